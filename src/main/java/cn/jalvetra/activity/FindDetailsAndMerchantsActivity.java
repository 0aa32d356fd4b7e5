/*
 * Shows a supplier's details as a list of label/value rows. initData reads the supplier id from
 * the launching intent, and initViews posts it to the server with a progress dialog open. The
 * result callback parses the reply. On success, a background thread turns the entity into twelve
 * title/content tables and sends them by Message to the handle field, which closes the dialog and
 * binds the rows to the ListView. On any failure, the callback closes the dialog itself and shows
 * a toast.
 */
package cn.jalvetra.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;

import cn.jalvetra.R;
import cn.jalvetra.adapter.FindMerchantsAdapter;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.AllResultObjectClass;
import cn.jalvetra.bean.DetailsAndMerchantsEntity;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.TimeUtil;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class FindDetailsAndMerchantsActivity extends ToolbarActivity {
    /**
     * 供应商主健
     */
    private long id;
    @BindView(R.id.find_merchants_list)
    ListView mListView;
    /**
     * Stays null until the first case 1 message reaches the handler, which creates it around that
     * message's list.
     */
    private FindMerchantsAdapter mAdapter;

    @Override
    protected void initData() {
        // Falls back to 0 when the intent has no "id" extra, and that 0 is then sent as the
        // supplier key.
        id = getIntent().getLongExtra("id", 0);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.find_details_merchants_activity;
    }

    @Override
    protected void initViews() {
        setTitle("供应商详情");
        mListView.setDividerHeight(0);
        // Runs after the views are bound, so mListView exists by the time the handler sets its
        // adapter.
        executeAsynData();
    }

    private void executeAsynData() {
        // On success the dialog stays open until the handler's case 1 closes it; every failure
        // branch below closes it before its toast.
        ProgressDialogUtil.show(this, "正在查询中....");
        //链接服务器,返回值的处理
        List<RequestSignEntity> data = new ArrayList<>();
        // The request list is ordered: the account entry from getAccountEntity comes first, then
        // the payload entry.
        data.add(getAccountEntity());
        Hashtable<String, Object> cre = new Hashtable<>();
        cre.put("id", id);
        // For id 42 the payload content is {"id":42}, sent under the title StataicHttpEntiy.obj.
        String creGson = JSON.toJSONString(cre);
        RequestSignEntity requestL = new RequestSignEntity();
        requestL.setContent(creGson);
        requestL.setTitle(StataicHttpEntiy.obj);
        data.add(requestL);
        new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + "ServiceSupplier/DialogDetail", data) {
            @Override
            public void result(String result) {
                Log.e("供应商详情", result);
                String tishi = "";
                // An empty result string is treated as a network failure; any non-empty reply is
                // parsed.
                if (!"".equals(result)) {
                    // FindDetailsAndMerchants is passed so the parsed object carries
                    // DetailsAndMerchantsEntity as the type of its data.
                    AllResultObjectClass<DetailsAndMerchantsEntity> alc = JsonUtils.fromJson(result, FindDetailsAndMerchants.class);
                    if (alc.isSuccess()) {
                        DetailsAndMerchantsEntity dame = alc.getData();
                        if (dame != null) {
                            // The rows are built off the callback and handed to handle, so the
                            // ListView work happens on the handler's thread.
                            new Thread() {
                                @Override
                                public void run() {
                                    List<Hashtable<String, String>> listHash = new ArrayList<Hashtable<String, String>>();
                                    // Twelve rows in fixed display order, each index mapped to one
                                    // case below, so adding a row means raising the bound and
                                    // adding a case.
                                    for (int i = 0; i < 12; i++) {
                                        // Hashtable throws NullPointerException on a null value,
                                        // so every getter used below has to return non-null for
                                        // the row to be stored.
                                        Hashtable<String, String> hash = new Hashtable<String, String>();
                                        switch (i) {
                                            case 0:
                                                hash.put("title", "供应商:");
                                                hash.put("content", dame.getCompanyname());
                                                break;
                                            case 1:
                                                hash.put("title", "邮　编:");
                                                hash.put("content", dame.getZipcode());
                                                break;
                                            case 2:
                                                hash.put("title", "电　话:");
                                                hash.put("content", dame.getTel());
                                                break;
                                            case 3:
                                                hash.put("title", "传　真:");
                                                hash.put("content", dame.getFax());
                                                break;
                                            case 4:
                                                hash.put("title", "所属行业:");
                                                hash.put("content", dame.getName_hy());
                                                break;
                                            case 5:
                                                hash.put("title", "详细地址:");
                                                hash.put("content", dame.getAddress());
                                                break;
                                            case 6:
                                                hash.put("title", "签约时间:");
                                                // The date field must hold a number in parentheses:
                                                // for "/Date(86400000)/", the first split keeps
                                                // "86400000)/", the second keeps "86400000", and
                                                // that is parsed as a long and formatted by
                                                // TimeUtil.
                                                String dateStart = dame.getRq_treaty_start().split("\\(")[1].split("\\)")[0];
                                                long longHT = Long.valueOf(dateStart);
                                                // A formatted date containing 1900-01-01 is shown as
                                                // "-", so a contract with neither date set renders
                                                // as "-至-".
                                                String dateText = TimeUtil.LonggetStringDate(longHT).contains("1900-01-01") ? "-" : TimeUtil.LonggetStringDate(longHT);
                                                dateStart = dame.getRq_treaty_end().split("\\(")[1].split("\\)")[0];
                                                longHT = Long.valueOf(dateStart);
                                                dateText += "至" + (TimeUtil.LonggetStringDate(longHT).contains("1900-01-01") ? "-" : TimeUtil.LonggetStringDate(longHT));
                                                hash.put("content", dateText);
                                                break;
                                            case 7:
                                                hash.put("title", "姓　名:");
                                                hash.put("content", dame.getName());
                                                break;
                                            case 8:
                                                hash.put("title", "职　位:");
                                                hash.put("content", dame.getJob());
                                                break;
                                            case 9:
                                                hash.put("title", "手　机:");
                                                hash.put("content", dame.getPhone());
                                                break;
                                            case 10:
                                                hash.put("title", "Email:");
                                                hash.put("content", dame.getEmail());
                                                break;
                                            case 11:
                                                hash.put("title", "Q　Q:");
                                                hash.put("content", dame.getQq());
                                                break;
                                        }
                                        listHash.add(hash);
                                    }
                                    Message msg = new Message();
                                    // what = 1 is the only code handleMessage acts on.
                                    msg.what = 1;
                                    msg.obj = listHash;
                                    handle.sendMessage(msg);
                                }
                            }.start();
                        } else {
                            tishi = "Sorry!数据丢失在二次元中了,请重试!";
                        }
                    } else {
                        tishi = "亲,数据加载失败!";
                    }
                } else {
                    tishi = "网络出现问题,请重试!";
                }
                // tishi stays empty only on the success path, which leaves the dialog for the
                // handler to close.
                if (!"".equals(tishi)) {
                    ProgressDialogUtil.close();
                    Toast.makeText(FindDetailsAndMerchantsActivity.this, tishi, Toast.LENGTH_SHORT).show();
                }
            }
        }.execute();
    }

    /**
     * Concrete subclass with the type argument fixed, so a plain Class object can be handed to
     * JsonUtils.fromJson and the result assigned as
     * AllResultObjectClass<DetailsAndMerchantsEntity>.
     */
    class FindDetailsAndMerchants extends AllResultObjectClass<DetailsAndMerchantsEntity> {
        public FindDetailsAndMerchants() {
        }
    }


    /**
     * Built with the no-argument constructor, so it uses the looper of the thread that runs the
     * activity's field initializers.
     */
    @SuppressLint("HandlerLeak")
    private Handler handle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ProgressDialogUtil.close();
                    List<Hashtable<String, String>> listHash = (List<Hashtable<String, String>>) msg.obj;
                    // The first message creates the adapter around its list and attaches it; later
                    // messages only ask the existing adapter to redraw.
                    if (mAdapter == null) {
                        mAdapter = new FindMerchantsAdapter(listHash, FindDetailsAndMerchantsActivity.this, R.layout.customer_item_two);
                        mListView.setAdapter(mAdapter);
                    } else {
                        mAdapter.notifyDataSetChanged();
                    }
            }
        }
    };

}
