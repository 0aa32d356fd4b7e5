/*
 * Shows a buyer's delivery addresses in a pull-to-refresh list and can hand a chosen address back
 * to the caller with result code 8. The "sege" extra picks the mode: "代客" takes the list from a
 * serialized extra, and any other value fetches it from the server filtered by id_buyer and
 * reloads it on refresh. The add action opens ConfigureRecipientActivity, and its result either
 * appends a new entry (code 1) or edits the entry at index item (code 2). The list dae is shared
 * by the network callback, the refresh handler, back() and onActivityResult, and it is what the
 * adapter displays.
 */
package cn.jalvetra.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import cn.jalvetra.R;
import cn.jalvetra.adapter.ShippingAddressAdapter;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.DeliveryAddressEntity;
import cn.jalvetra.bean.DeliveryAddressRelevance;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.bean.ValetOrderClienteleSiteData;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.widget.MessageMistakeFriendlyPromptUi;
import cn.jalvetra.widget.ProgressDialogUtil;
import cn.jalvetra.widget.RefreshListView;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

/**
 * 收货地址
 */
public class ShippingAddressActivity extends ToolbarActivity implements RefreshListView.OnRefreshListener {
    @BindView(R.id.shipping_tlv)
    RefreshListView mListView;
    /**
     * Prompt view found in initViews; messageLayoutConceal and setShowMessage toggle its
     * visibility.
     */
    private MessageMistakeFriendlyPromptUi message_id;
    private ShippingAddressAdapter mAdapter;
    /**
     * Outside "代客" mode both ids are read from extras with 0 as the default; id_buyer filters the
     * server list and both are forwarded to the add screen.
     */
    public long id_buyer, id_user;
    /**
     * Index into dae that onActivityResult edits when the result code is 2.
     */
    public int item;
    /**
     * Mode string from the "sege" extra; "点击" and "代客" make a tapped row return its address.
     */
    public String sege;
    /**
     * Backing list for the adapter: replaced by each server response, cleared on refresh and
     * appended to by onActivityResult.
     */
    private List<DeliveryAddressEntity> dae = new ArrayList<>();

    @Override
    protected void initData() {
        sege = getIntent().getStringExtra("sege");
    }

    @Override
    protected int getContentViewId() {
        return R.layout.shipping_address_activity;
    }

    @Override
    protected void initViews() {
        setTitle("收货地址");
        setAction1(R.drawable.ic_add_circular, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShippingAddressActivity.this.add();
            }
        });

        // In this mode the list comes from the caller's ValetOrderClienteleSiteData, no request is
        // made and no refresh listener is set.
        if ("代客".equals(sege)) {
            ValetOrderClienteleSiteData vocs = (ValetOrderClienteleSiteData) getIntent().getSerializableExtra("daeData");
            dae = vocs.daeData;
            if (mAdapter == null) {
                mAdapter = new ShippingAddressAdapter(dae, ShippingAddressActivity.this, R.layout.shipping_address_item);
                mListView.setAdapter(mAdapter);
            } else {
                mAdapter.setData(dae);
                mAdapter.notifyDataSetChanged();
                mListView.onRefreshComplete();
            }
        } else {
            id_buyer = getIntent().getLongExtra("id_buyer", 0L);
            id_user = getIntent().getLongExtra("id_user", 0L);
            mListView.setOnRefreshListener(this);
            executeAsynData();
        }
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In any other mode a tap does nothing; result code 8 matches the one back() sets
                // for the default address.
                if ("点击".equals(sege) || "代客".equals(sege)) {
                    DeliveryAddressEntity dae = (DeliveryAddressEntity) parent.getAdapter().getItem(position);
                    Intent intent = new Intent();
                    intent.putExtra("dae", dae);
                    setResult(8, intent);
                    finish();
                }
            }
        });
        message_id = (MessageMistakeFriendlyPromptUi) findViewById(R.id.message_id);
    }

    //    请求数据
    private void executeAsynData() {
        // The dialog stays up until the request callback closes it.
        ProgressDialogUtil.show(ShippingAddressActivity.this, "正在获取中....");
        // The request body holds two signed entries, the account signature first and then the
        // parameters, e.g. id_buyer 42 gives content {"id_buyer":42} titled StataicHttpEntiy.obj.
        final List<RequestSignEntity> data = new ArrayList<>();
        data.add(getAccountEntity());
        Hashtable<String, Object> params = new Hashtable<>(); //代表只显示id_buyer的数据
        params.put("id_buyer", id_buyer);
        String paramsJson = JSON.toJSONString(params);
        RequestSignEntity requestEntity = new RequestSignEntity();
        requestEntity.setContent(paramsJson);
        requestEntity.setTitle(StataicHttpEntiy.obj);
        data.add(requestEntity);
        new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + "ServiceRecieverAddress/List", data) {
            @Override
            public void result(String result) {
                LogUtils.i("收货地址", result);

                String tip = "";
                int imageRes = 0;
                // An empty result is treated as a network failure; otherwise the parsed response
                // decides between showing data, a no-data hint or the server's message.
                if (!"".equals(result)) {
                    final cn.jalvetra.bean.Result<DeliveryAddressEntity> response =
                            JsonUtils.fromJson(result, DeliveryAddressRelevance.class);
                    if (response.isSuccess()) {
                        dae = response.getData();
                        // A missing data list becomes an empty one so later clear, add and adapter
                        // calls have a list to work on.
                        if (dae == null) {
                            dae = new ArrayList<>();
                        }
                        if (dae.isEmpty()) {
                            tip = "亲,服务端没有数据返回!";
                            imageRes = R.drawable.ic_no_data;
                        } else {
                            ShippingAddressActivity.this.messageLayoutConceal();
                        }
                    } else {
                        // Shows only the first message the server returned.
                        tip = response.getMessage().get(0);
                        imageRes = R.drawable.ic_no_data;
                    }
                } else {
                    tip = "访问网络失败,请重试!";
                    imageRes = R.drawable.ic_no_network;
                }
                // The dialog is closed and the list redrawn in every outcome; the prompt appears
                // only when tip was set, that is on empty data, a server error or a network
                // failure.
                ProgressDialogUtil.close();
                updateListView();
                if (!"".equals(tip)) {
                    setShowMessage(imageRes, tip);
                }

            }
        }.execute();
    }

    /**
     * The first call creates and attaches the adapter; later calls swap in the current dae and end
     * the pull-to-refresh animation.
     */
    private void updateListView() {
        if (mAdapter == null) {
            mAdapter = new ShippingAddressAdapter(dae, ShippingAddressActivity.this, R.layout.shipping_address_item);
            mListView.setAdapter(mAdapter);
        } else {
            mAdapter.setData(dae);
            mAdapter.notifyDataSetChanged();
            mListView.onRefreshComplete();
        }
    }

    @Override
    public void onRefresh() {
        // Empties the current list before reloading; the callback then replaces dae with the
        // response list.
        if (dae != null) {
            dae.clear();
        }
        executeAsynData();
    }

    //    处理返回键
    @Override
    public void back() {
        // Every entry with flag_default 1 sets result 8 with itself, so when several are flagged
        // the last one wins, and with none no result is set here.
        if (dae != null) {
            for (DeliveryAddressEntity bean : dae) {
                if (bean.getFlag_default() == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("dae", bean);
                    setResult(8, intent);
                }
            }
        }
        overridePendingTransition(R.anim.activity_in_anim_in, R.anim.activity_out_anim_in);
        super.back();
    }

    //    添加收货地址跳转
    //	点击跳转 识别码
    public void add() {
        // identifying 1 and request code 1 open the recipient screen for adding.
        Intent intent = new Intent(this, ConfigureRecipientActivity.class);
        intent.putExtra("id_buyer", id_buyer);
        intent.putExtra("id_user", id_user);
        intent.putExtra("identifying", 1);
        startActivityForResult(intent, 1);
        overridePendingTransition(R.anim.activity_in_anim, R.anim.activity_out_anim);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-null data is parsed, whatever the request code; it must carry a Bundle "bun"
        // whose "region" splits on "-" into at least three parts, e.g. "广东-深圳-无" gives province
        // 广东, city 深圳 and an empty county, since "无" maps to "".
        if (data != null) {
            Bundle bundle = data.getBundleExtra("bun");
            String man = bundle.getString("man");
            String number = bundle.getString("number");
            String phone = bundle.getString("phone");
            String[] region = bundle.getString("region").split("-");
            LogUtils.d(bundle.getString("region") + "切割出来的" + Arrays.toString(region));
            String site = bundle.getString("site");
            String zipcode = bundle.getString("zipcode");
            // Result 1 appends a new entity, result 2 edits dae.get(item) in place, and any other
            // code only redraws the list.
            if (resultCode == 1) {
                DeliveryAddressEntity deliveryAddress = new DeliveryAddressEntity();
                deliveryAddress.setShr(man);
                deliveryAddress.setPhone(number);
                deliveryAddress.setTel(phone);
                deliveryAddress.setZipcode(zipcode);
                //region 信息要切割
                deliveryAddress.setProvince_name("无".equals(region[0]) ? "" : region[0]);
                deliveryAddress.setCity_name("无".equals(region[1]) ? "" : region[1]);
                deliveryAddress.setCounty_name("无".equals(region[2]) ? "" : region[2]);
                deliveryAddress.setAddress(site);
                dae.add(deliveryAddress);
            }
            if (resultCode == 2) {
                DeliveryAddressEntity deliveryAddress = dae.get(item);
                deliveryAddress.setShr(man);
                deliveryAddress.setPhone(number);
                deliveryAddress.setTel(phone);
                deliveryAddress.setZipcode(zipcode);
                //region 信息要切割
                deliveryAddress.setProvince_name("无".equals(region[0]) ? "" : region[0]);
                deliveryAddress.setCity_name("无".equals(region[1]) ? "" : region[1]);
                deliveryAddress.setCounty_name("无".equals(region[2]) ? "" : region[2]);
                deliveryAddress.setAddress(site);
            }
            // Redraws with the changed list and hides any empty-data or error prompt.
            mAdapter.setData(dae);
            mAdapter.notifyDataSetChanged();
            messageLayoutConceal();
        }

    }

    /**
     * 消除提示性消息
     */
    public void messageLayoutConceal() {
        if (message_id.getVisibility() == View.VISIBLE) {
            message_id.setVisibility(View.GONE);
        }
    }

    /**
     * 设置提示性消息.<br>
     */
    public void setShowMessage(int id, String message) {
        if (message_id.getVisibility() == View.GONE) {
            message_id.setVisibility(View.VISIBLE);
        }
        message_id.setImageViewPicture(id, message);
    }
}
