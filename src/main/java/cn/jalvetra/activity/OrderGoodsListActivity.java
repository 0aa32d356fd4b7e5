/*
 * Shows the goods list of one order loaded from the server, and for sales orders lets the user
 * edit that list and save it back. initData reads the buyer id, supplier id and order kind (sign)
 * from the intent, and initViews starts the load. getHttpDetailsListData picks the endpoint from
 * sign, stores the reply in pscData and calls updateListView to build or refresh the adapter.
 * modify toggles between view mode and edit mode by reading the action text; in edit mode a row
 * tap opens SupplerAddGoodsActivity. Saving converts pscData into an OrderChangeBean and posts it.
 * Each request uses a fresh HttpHelper that shows a progress dialog before the call and closes it
 * afterwards.
 */
package cn.jalvetra.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.adapter.CommodityListAdapter;
import cn.jalvetra.bean.AllResultObjectClass;
import cn.jalvetra.bean.OnlineSystemGoThree;
import cn.jalvetra.bean.OrderAndSellCommodityOne;
import cn.jalvetra.bean.OrderChangeBean;
import cn.jalvetra.bean.OrderDetailsEditClazz;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.Result;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.utils.HttpHelper;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.widget.MessageMistakeFriendlyPromptUi;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class OrderGoodsListActivity extends ToolbarActivity {
    @BindView(R.id.commedity_list_listview)
    ListView mListView;
    @BindView(R.id.message_id)
    MessageMistakeFriendlyPromptUi message_id_three;

    /**
     * Created on the first updateListView call and replaced whenever modify switches between view
     * and edit mode.
     */
    private CommodityListAdapter mAdapter;
    /**
     * Filled from the detail-list reply; it stays null until a successful reply arrives, and
     * addChangeData iterates over it.
     */
    private List<OrderAndSellCommodityOne> pscData;
    /**
     * Read from the "showPic" preference, which defaults to false when unset.
     */
    public boolean pictureYesNo;
    private long buyerId;// 采购商id
    /**
     * Read from the "id_gys" extra and forwarded to the add-goods screen.
     */
    private long supplierId;
    /**
     * Request code passed to startActivityForResult when adding goods.
     */
    public static final int GOODS_ADD_REQUEST = 1;
    /**
     * "订货" or "销售"; it selects the list endpoint, and only "销售" shows the modify action.
     */
    private String sign;

    @Override
    protected void initData() {
        // getLongExtra returns 0 when the extra is missing.
        buyerId = getIntent().getLongExtra("id_cgs", 0);// 采购商id
        supplierId = getIntent().getLongExtra("id_gys", 0);// 供应商id
        sign = getIntent().getStringExtra("sign");
        // Must run before the check below, because it sets pictureYesNo.
        setPictureYesNo();
        if (!pictureYesNo) {
            toast("亲,你设置了不显示图片!");
        }
    }

    @Override
    protected void initViews() {
        setTitle("商品清单");
        // Only sales orders can be edited; for "订货" orders no action button is set, so modify is
        // never reached.
        if ("销售".equals(sign)) {
            setTvAction(R.string.modification, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    modify();
                }
            });
        }
        getHttpDetailsListData();
        // Every row tap goes to addClick whatever the position, and it does nothing unless edit
        // mode is on.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                addClick();
            }
        });
    }

    // 添加商品的点击事件
    private void addClick() {
        // isEdit is true only between a "修改" tap and the next "保存" tap in modify.
        if (isEdit) {
            Intent intent = new Intent(mContext, SupplerAddGoodsActivity.class);
            intent.putExtra("id_gys", supplierId);
            intent.putExtra("id_cgy", buyerId);
            startActivityForResult(intent, GOODS_ADD_REQUEST);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.order_commodity_list_activity;
    }

    //保存数据
    private void getHttpDetailsListEdit() {
        // A new helper per request keeps the success listener of this save separate from the
        // list-load listener.
        HttpHelper mHttpHelper = getHttpHelper();
        mHttpHelper.setOnStringSuccess(new HttpHelper.OnStringSuccess() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LogUtils.d("OrderCommodity data : " + s);
                AllResultObjectClass<String> alc = JsonUtils.fromJson(s, OrderDetailsEditClazz.class);
                // On success the screen closes; on failure the first server message is toasted.
                if (alc.isSuccess()) {
                    Toast.makeText(mContext, "修改成功", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    toast(alc.getMessage().get(0));
                }
            }
        });
        String url = "ServiceSaleOrder/EditOrder";
        // addChangeData builds the bean, setRequestEdit wraps its JSON under "orderData", and
        // getRequestParameter turns that map into the posted body.
        mHttpHelper.postHashMap(Constants.Url.BASE_URL + url, getRequestParameter(setRequestEdit(addChangeData())));
    }

    @NonNull
    private HttpHelper getHttpHelper() {
        return new HttpHelper(mContext) {
            @Override
            public void after(String s, Exception e) {
                ProgressDialogUtil.close();
                LogUtils.d("onAfter : " + s);
                super.after(s, e);
            }

            @Override
            public void error(Call call, Response response, Exception e) {
                LogUtils.d("onError : " + e.getMessage());
                super.error(call, response, e);
            }

           // 开启对话框
            @Override
            public void before(BaseRequest request) {
                LogUtils.d("onBefore : " + request.toString());
                ProgressDialogUtil.show(mContext, "正在加载中....");
                super.before(request);
            }

        };
    }

    // 获取详单数据
    private void getHttpDetailsListData() {
        String url = "";
        if ("订货".equals(sign)) {
            url = "ServiceOrder/DetailedList";
        } else if ("销售".equals(sign)) {
            url = "ServiceSaleOrder/DetailedList";
        }
        HttpHelper mHttpHelper = getHttpHelper();
        mHttpHelper.setOnStringSuccess(new HttpHelper.OnStringSuccess() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("商品清单", s);
                // type holds the message to show, and an empty type means no message; errorIcon is
                // read only when type is set.
                String type = "";
                int errorIcon = 0;
                // An empty reply body is treated as a network failure and shown with the
                // no-network icon.
                if (!"".equals(s)) {
                    // The concrete subclass OrderAndSellCommodityTwo gives JsonUtils a class with
                    // the element type fixed for parsing.
                    Result<OrderAndSellCommodityOne> alc = JsonUtils.fromJson(s, OrderAndSellCommodityTwo.class);
                    if (alc.isSuccess()) {
                        pscData = alc.getData();
                        if (pscData.isEmpty()) {
                            type = "商品清单没有商品";
                            errorIcon = R.drawable.ic_no_data;
                        } else {
                            messageLayoutConceal();
                        }
                    } else {
                        type = "数据异常";
                        errorIcon = R.drawable.ic_no_data;
                    }
                    Log.e("商品返回", alc.toString());
                } else {
                    type = "网络出现问题,请重试!";
                    errorIcon = R.drawable.ic_no_network;
                }
                // Runs on every path, so a failed load still creates or refreshes the adapter with
                // whatever pscData holds.
                updateListView();
                if (!"".equals(type)) {
                    setShowMessage(errorIcon, type);
                }
            }
        });
        mHttpHelper.postHashMap(Constants.Url.BASE_URL + url, getRequestParameter(setRequestEntityData()));
    }

    /**
     * Exists only to pin Result's type parameter to OrderAndSellCommodityOne as a class that can
     * be passed to the parser.
     */
    class OrderAndSellCommodityTwo extends Result<OrderAndSellCommodityOne> {
        public OrderAndSellCommodityTwo() {
        }
    }

    /**
     * The first call creates and attaches the adapter; later calls reuse it and only swap its
     * data.
     */
    private void updateListView() {
        if (mAdapter == null) {
            mAdapter = new CommodityListAdapter(pscData, this, R.layout.commodity_list_item, false);
            mListView.setAdapter(mAdapter);
        } else {
            mAdapter.setData(pscData);
            mAdapter.notifyDataSetChanged();
        }
    }

    @NonNull
    private HashMap<String, Object> setRequestEntityData() {
        HashMap<String, Object> map = new HashMap<>();
        // The order number from the "dh" extra is the only parameter of the list request.
        map.put("dh", getIntent().getStringExtra("dh"));
        return map;
    }

    //获取请求参数
    private HashMap<String, Object> setRequestEdit(OrderChangeBean orderChangeBean) {
        HashMap<String, Object> map = new HashMap<>();
        // The bean is sent as a JSON string value, not as nested map entries.
        map.put("orderData", JSON.toJSONString(orderChangeBean));
        return map;
    }


    /**
     * Serializes hash with fastjson and appends one RequestSignEntity titled StataicHttpEntiy.obj
     * to data.
     */
    private void getRequestEntity(List<RequestSignEntity> data, Hashtable<String, Object> hash) {
        String creGson = JSON.toJSONString(hash);
        RequestSignEntity requestL = new RequestSignEntity();
        requestL.setContent(creGson);
        requestL.setTitle(StataicHttpEntiy.obj);
        data.add(requestL);
    }

    private boolean isEdit = false;
    // 修改按钮的单击
    public void modify() {
        View.inflate(mContext, R.layout.item_add_goods, null);
        // The branch is chosen by the current action text, which this method itself switches
        // between "修改" and "保存".
        switch (getTvAction()) {
            //订单明细列表的保存业务
            case "保存":
                LogUtils.d("OrderGoodsListActivity Data : " + mAdapter.getData());
                // The save is asynchronous; the screen closes later, in the success callback,
                // while the list below is already switched back to view mode.
                getHttpDetailsListEdit();

            // The fourth adapter argument is false here and true in the "修改" branch; a new adapter
            // is set instead of updating the old one.
            mAdapter = new CommodityListAdapter(pscData, this, R.layout.commodity_list_item, false);
            mListView.setAdapter(mAdapter);
            setTvAction(R.string.modification);
            isEdit = false;// 保存后点击不能增加商品
            break;
            //修改按钮的业务逻辑
            case "修改":
            // The list is rebuilt from the same pscData, with the adapter's flag set to true for
            // editing.
            mAdapter = new CommodityListAdapter(pscData, this, R.layout.commodity_list_item, true);
            mListView.setAdapter(mAdapter);
            setTvAction(R.string.saving);
            isEdit = true;
            break;
            default:
            break;
        }
    }

    private void setPictureYesNo() {
        pictureYesNo = mSP.getBoolean("showPic", false);
    }


    /**
     * Hides the prompt widget only when it is visible, so the list becomes visible.
     */
    public void messageLayoutConceal() {
        if (message_id_three.getVisibility() == View.VISIBLE) {
            message_id_three.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the prompt widget if it is gone, then sets its icon and text.
     */
    public void setShowMessage(int imager, String text) {
        if (message_id_three.getVisibility() == View.GONE) {
            message_id_three.setVisibility(View.VISIBLE);
        }
        message_id_three.setImageViewPicture(imager, text);
    }

    /**
     * Copies each list row into an OnlineSystemGoThree: dj goes to dj_bhs, dj_hs goes to dj_pay,
     * and zhl is cast to long. It also sums je_pay over all rows; for example, rows with 12.5 and
     * 7.5 give a total of 20.0. With an empty list the body is empty and the total is 0.0.
     */
    public OrderChangeBean addChangeData() {
        OrderChangeBean osgt = new OrderChangeBean();
        List<OnlineSystemGoThree> order_body = new ArrayList<>();
        double jePay = 0.0;
        OnlineSystemGoThree osgth;
        for (OrderAndSellCommodityOne commodity : pscData) {
            osgth = new OnlineSystemGoThree();
            osgth.setSl(commodity.getSl());
            osgth.setDj_bhs(commodity.getDj());
            osgth.setId_sku(commodity.getId_sku());
            osgth.setId_sp(commodity.getId_sp());
            osgth.setRemark(commodity.getRemark());
            osgth.setUnit(commodity.getUnit());
            osgth.setDj_pay(commodity.getDj_hs());
            osgth.setZhl((long) commodity.getZhl());
            order_body.add(osgth);
            jePay += commodity.getJe_pay();
        }
        osgt.setJe_pay(jePay);
        // The order number comes from the same "dh" extra that the list request used.
        osgt.setDh(getIntent().getStringExtra("dh"));
        osgt.setOrder_body(order_body);
        LogUtils.d("OrderCommodity data order_body ： " + JSON.toJSONString(osgt));
        return osgt;
    }

}
