/*
 * Shows one supplier's details. The supplier passed in the launching Intent provides the title and
 * an id, and the id is sent to the ServiceSupplier/GetItem endpoint. The reply's "Data" value is
 * parsed into a SupplierDetailItem and reshaped into two expandable groups, contact rows and
 * signing-date rows, which an adapter renders and which are expanded once the task ends. An empty
 * reply or a parse failure swaps the button bar for an error prompt; messageLayoutConceal and
 * setShowMessage always toggle these two views together. The phone button opens a
 * confirm-then-call dialog and the message button opens an SMS composer, both using the supplier's
 * phone number.
 */
package cn.jalvetra.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jalvetra.R;
import cn.jalvetra.adapter.SupplierDetailsExpandableAdapter;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.ClientResultEntity;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.bean.SupplierDetailItem;
import cn.jalvetra.bean.SupplierDetailItemKV;
import cn.jalvetra.bean.SupplierDetailItemStair;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.TimeUtil;
import cn.jalvetra.utils.ToastUtils;
import cn.jalvetra.widget.MessageMistakeFriendlyPromptUi;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  这个Activity是 显示 供应商  详细信息的
 */
public class SupplierDetailActivity extends  ToolbarActivity implements  View.OnClickListener{

    /**
     * Filled by SupplierDetailActivity_ViewBinding, like the four views below; shows the groups
     * built from the server reply.
     */
    @BindView(R.id.supplier_details_item)
    ExpandableListView supplierExpandableListView;
    @BindView(R.id.supplier_details_phone)
    TextView makeCallTv;
    @BindView(R.id.supplier_details_message)
    TextView sendMsgTv;
    @BindView(R.id.message_id)
    MessageMistakeFriendlyPromptUi message_id;
    @BindView(R.id.messgae_linear_button)
    LinearLayout messgae_linear_button;
    /**
     * The supplier passed in under the extra key "sreEntiry"; its company name, id and phone are
     * read from it.
     */
    private ClientResultEntity sreEntiry;
    /**
     * Parameter list handed to the async web task: the account entry first, then the encoded
     * supplier id.
     */
    private List<RequestSignEntity> data;
    private SupplierDetailsExpandableAdapter mAdapter;
    /**
     * Parsed "Data" object of the latest reply, assigned inside result() before any row is built
     * from it.
     */
    private SupplierDetailItem sdItem;

    @Override
    protected int getContentViewId() {
        // This layout must contain every id bound above, or binding fails when the screen is
        // created.
        return R.layout.dhy_buyer_supplier_detail_layout;
    }

    @Override
    protected void initViews() {
        // The extra has to be read before the two calls below, since both take values from it.
        sreEntiry= (ClientResultEntity) getIntent().getSerializableExtra("sreEntiry");
        setUpTopBar();
        initLayout();
    }

    @Override
    protected void initData() {

    }

    private void setUpTopBar() {
        setTitle(sreEntiry.getCompanyname());
    }

    private void initLayout() {
        // A null group indicator hides the default expand arrow for every group.
        supplierExpandableListView.setGroupIndicator(null);
        if (sreEntiry!=null){
            // The request is sent only when a supplier was passed; otherwise the list never gets
            // an adapter.
            executeAsynServerData(sreEntiry.getId_cgs());
        }

        makeCallTv.setOnClickListener(this);
        sendMsgTv.setOnClickListener(this);
    }

    /**
     * Builds the request parameters and starts the fetch; result() turns the reply into groups and
     * onPostExecute expands them and closes the progress dialog.
     */
    private void executeAsynServerData(long id) {
        /**
         * 获取到 供应商 数据
         */
        data = new ArrayList<>();
        data.add(getAccountEntity());
        // Only the id is set before the object is serialised to JSON with fastjson and used as the
        // request content.
        SupplierDetailItem sdi=new SupplierDetailItem();
        sdi.setId(id);
        String sdiGson = JSON.toJSONString(sdi);
        RequestSignEntity requestParamsRse = new RequestSignEntity();
        // The title slot carries the constant StataicHttpEntiy.obj and the content slot carries
        // the JSON text.
        requestParamsRse.setTitle(StataicHttpEntiy.obj);
        requestParamsRse.setContent(sdiGson);
        data.add(requestParamsRse);
        // The endpoint is the base address in StataicHttpEntiy.Url_2 with the service path
        // appended.
        new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + "ServiceSupplier/GetItem",data) {
            @Override
            protected void onPreExecute() {
                // The loading dialog stays up until onPostExecute closes it.
                ProgressDialogUtil.show(getActivity(), "正在加载...");
            }

            @Override
            public void result(String result) {
                // A null or empty reply goes to the else branch, which shows the error prompt and
                // builds no adapter.
                if (result != null && !result.equals("")){
                    // A usable reply hides the error prompt and brings back the call and message
                    // buttons.
                    messageLayoutConceal();
                    Log.d("DhyBuyerTag","供应商Item == "+result);
                    //子类详细数据
                    List<SupplierDetailItemStair> beData = new ArrayList<>();
                    try {
                        // The reply's "Data" value is read as text and mapped onto
                        // SupplierDetailItem; a missing key or malformed reply throws
                        // JSONException.
                        JSONObject jObject = new JSONObject(result);
                        //封装Bean
                        sdItem = JsonUtils.fromJson(jObject.getString("Data"), SupplierDetailItem.class);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        // On a parse failure the error prompt is shown and the method returns
                        // before any adapter is set.
                        setShowMessage(R.drawable.ic_no_network, "数据获取出现问题,请重试!");
                        return;
                    }
                    // Fixed two-pass loop: pass 0 builds the contact group and pass 1 the signing
                    // group, so the groups appear in that order; adding a group means raising the
                    // bound and adding a case.
                    for (int i = 0; i < 2; i++) {
                        switch (i) {
                            //联系人信息的key值对
                            case 0:
                                //创建父类目
                                SupplierDetailItemStair stair = new SupplierDetailItemStair();
                                //设置父类目 标题
                                stair.setItemTopLevelName("联系人信息");
                                //创建 联系人信息的key值对
                                List<SupplierDetailItemKV> eachDataKVList01 = new ArrayList<>();
                                // Nine passes, one per case, so rows appear as name, job, QQ,
                                // Email, Phone, Tel, Fax, zip code, address; a new row needs both
                                // a new case and a higher bound. Each value is passed on exactly
                                // as returned by the getter.
                                for (int j = 0; j < 9; j++) {
                                    switch (j) {
                                        case 0:
                                            //创建 key值对 eachDataKV01
                                            SupplierDetailItemKV eachDataKV01 = new SupplierDetailItemKV();
                                            //key 是 姓名
                                            eachDataKV01.setItemDetailKey("姓名");
                                            eachDataKV01.setItemDetailValue(sdItem.getName());
                                            //给联系人信息key集合里面 添加子项
                                            eachDataKVList01.add(eachDataKV01);
                                            break;
                                        case 1:
                                            SupplierDetailItemKV eachDataKV01_1 = new SupplierDetailItemKV();
                                            eachDataKV01_1.setItemDetailKey("职业");
                                            eachDataKV01_1.setItemDetailValue(sdItem.getJob());
                                            eachDataKVList01.add(eachDataKV01_1);
                                            break;
                                        case 2:
                                            SupplierDetailItemKV eachDataKV01_2 = new SupplierDetailItemKV();
                                            eachDataKV01_2.setItemDetailKey("QQ");
                                            eachDataKV01_2.setItemDetailValue(sdItem.getQq());

                                            eachDataKVList01.add(eachDataKV01_2);
                                            break;
                                        case 3:
                                            SupplierDetailItemKV eachDataKV01_3 = new SupplierDetailItemKV();
                                            eachDataKV01_3.setItemDetailKey("Email");
                                            eachDataKV01_3.setItemDetailValue(sdItem.getEmail());
                                            eachDataKVList01.add(eachDataKV01_3);
                                            break;
                                        case 4:
                                            SupplierDetailItemKV eachDataKV01_4 = new SupplierDetailItemKV();
                                            eachDataKV01_4.setItemDetailKey("Phone");
                                            eachDataKV01_4.setItemDetailValue(sdItem.getPhone());
                                            eachDataKVList01.add(eachDataKV01_4);
                                            break;
                                        case 5:
                                            SupplierDetailItemKV eachDataKV01_5 = new SupplierDetailItemKV();
                                            eachDataKV01_5.setItemDetailKey("Tel");
                                            eachDataKV01_5.setItemDetailValue(sdItem.getTel());
                                            eachDataKVList01.add(eachDataKV01_5);
                                            break;
                                        case 6:
                                            SupplierDetailItemKV eachDataKV01_6 = new SupplierDetailItemKV();
                                            eachDataKV01_6.setItemDetailKey("Fax");
                                            eachDataKV01_6.setItemDetailValue(sdItem.getFax());
                                            eachDataKVList01.add(eachDataKV01_6);
                                            break;
                                        case 7:
                                            SupplierDetailItemKV eachDataKV01_7 = new SupplierDetailItemKV();
                                            eachDataKV01_7.setItemDetailKey("邮编");
                                            eachDataKV01_7.setItemDetailValue(sdItem.getZipcode());
                                            eachDataKVList01.add(eachDataKV01_7);
                                            break;
                                        case 8:
                                            SupplierDetailItemKV eachDataKV01_8 = new SupplierDetailItemKV();
                                            eachDataKV01_8.setItemDetailKey("详细地址");
                                            eachDataKV01_8.setItemDetailValue(sdItem.getAddress());
                                            eachDataKVList01.add(eachDataKV01_8);
                                            break;
                                    }

                                }
                                //给父类目 赋值 子目录集合(就是续项标题的key值对)
                                stair.setItemSecondLevelData(eachDataKVList01);
                                //把 父类 包装好的 子项KV 加入到 beData
                                beData.add(stair);
                                break;
                            //签约信息的key值
                            case 1:
                                //创建父类目
                                SupplierDetailItemStair stair1 = new SupplierDetailItemStair();
                                //设置父类目  标题
                                stair1.setItemTopLevelName("签约信息");
                                //创建 签约信息key值对集合
                                List<SupplierDetailItemKV> eachDataKVList02 = new ArrayList<>();
                                // Two passes: the start-date row, then the end-date row.
                                for (int k = 0; k < 2; k++) {
                                    switch (k) {
                                        case 0:
                                            //创建 签约信息Key值对  eachDataKV02
                                            SupplierDetailItemKV eachDataKV02 = new SupplierDetailItemKV();
                                            //key  签约开始时间
                                            eachDataKV02.setItemDetailKey("签约开始时间");
                               /**
                               * 如果  是返回空字符串或者返回的是1900-01-01  这里就是要显示一个 空 字符串,不需要显示 1900-01-01
                               * 判断流程为: 先判断不是空  再判断不是空字符串,然后去切分,得到 毫秒数,然后 得到 毫秒时间戳.
                               * 再转换成 正常数据格式了,
                               * */
                                            String dateStart ="";
                                            // "".endsWith(s) is true only when s is empty, so this
                                            // branch runs for any non-null, non-empty value.
                                            if (sdItem.getRq_treaty_start()!=null&&!"".endsWith(sdItem.getRq_treaty_start())){
                                                // Takes the text between the first "(" and the next
                                                // ")": for "/Date(1500000000000)/" the split on "("
                                                // gives "1500000000000)/" at index 1, and the split
                                                // on ")" leaves "1500000000000", which is parsed as
                                                // a long and formatted by TimeUtil.
                                                String dateStartMillon = sdItem.getRq_treaty_start().split("\\(")[1].split("\\)")[0];
                                                Log.d("DhyBuyerTag","1---> "+sdItem.getRq_treaty_start().split("\\(")[1] );
                                                long longDateStart = Long.valueOf(dateStartMillon);
                                                dateStart=TimeUtil.LonggetStringDate(longDateStart);
                                            }
                                            // Runs after formatting, so both an empty value and
                                            // the 1900-01-01 placeholder end up as an empty
                                            // string.
                                            if (dateStart.contains("1900-01-01")){
                                                dateStart="";
                                            }

                                            eachDataKV02.setItemDetailValue(dateStart);
                                            //key值对集合 添加续项
                                            eachDataKVList02.add(eachDataKV02);
                                            break;
                                        case 1:
                                            /**
                                             * 创建  签约信息Key值队  eachDataKV02_1
                                             */
                                            SupplierDetailItemKV eachDataKV02_1 = new SupplierDetailItemKV();
                                            eachDataKV02_1.setItemDetailKey("签约结束时间");
                                            String dateEnd ="";
                                            // Same parsing as the start date: the value must be
                                            // non-empty, and the number between the parentheses is
                                            // formatted by TimeUtil.
                                            if (sdItem.getRq_treaty_end()!=null&&!"".endsWith(sdItem.getRq_treaty_end())){
                                                String dateEndMillon = sdItem.getRq_treaty_end().split("\\(")[1].split("\\)")[0];
                                                long longDateEnd = Long.valueOf(dateEndMillon);
                                                dateEnd=TimeUtil.LonggetStringDate(longDateEnd);
                                            }
                                            if (dateEnd.contains("1900-01-01")){
                                                dateEnd="";
                                            }

                                            eachDataKV02_1.setItemDetailValue(dateEnd);
                                            eachDataKVList02.add(eachDataKV02_1);
                                            break;
                                    }
                                }
                                stair1.setItemSecondLevelData(eachDataKVList02);
                                beData.add(stair1);
                                break;
                        }
                    }

                    //adapter负责处理数据
                     mAdapter = new SupplierDetailsExpandableAdapter(getActivity(), beData);
                    //调用方法设置适配器
                    supplierExpandableListView.setAdapter(mAdapter);
                }else {
                    setShowMessage(R.drawable.ic_no_network, "数据获取出现问题,请重试!");
                }

            }

            // Expands each group so all rows are visible without tapping; the count is read once
            // before the loop, and the progress dialog opened in onPreExecute is closed here.
            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                //展开所有父类目
                int count = supplierExpandableListView.getCount();
                for (int i = 0; i < count; i++) {
                    supplierExpandableListView.expandGroup(i);
                }
                ProgressDialogUtil.close();
            }
        }.execute();
    }

    /**
     * Both buttons use the phone number of the supplier passed in; a missing or empty number shows
     * a toast instead.
     */
    @Override
    public void onClick(View v) {
        String supplierPhoneNum = sreEntiry.getPhone();
        switch (v.getId()){
            // Calling goes through a confirmation dialog before anything is dialled.
            case R.id.supplier_details_phone:
                if (sreEntiry!=null){
                    if (supplierPhoneNum!=null&&!supplierPhoneNum.equals("")){
                        dialNumberDialog(supplierPhoneNum);
                    }else {
                        ToastUtils.showLong(getActivity(), "sorry!没有号码可以拨打!");
                    }
                };
                break;
            case R.id.supplier_details_message:
                if (sreEntiry!=null){
                    if (supplierPhoneNum!=null&&!supplierPhoneNum.equals("")){
                        // ACTION_SENDTO with an smsto: URI opens a messaging app addressed to that
                        // number; nothing is sent until the user sends it there.
                        Uri uri = Uri.parse("smsto:" + supplierPhoneNum);
                        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                        startActivity(intent);
                    }else {
                        ToastUtils.showLong(getActivity(), "sorry!没有号码可以发信息!");
                    }
                };
                break;
        }
    }

    //拨号 确认的弹窗
    private void dialNumberDialog(final String number) {
        // Touches outside the dialog don't close it, so the user has to pick one of its two text
        // views.
        final Dialog dialog = new Dialog(this, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.sytem_dialog_ui);
        dialog.setCanceledOnTouchOutside(false);
        TextView sysytem_dialog_number = (TextView) dialog.findViewById(R.id.sysytem_dialog_number);
        // The number is shown above the prompt text, with a blank line between them.
        sysytem_dialog_number.setText(number+"\n\n亲,"+"你是否要拨打");
        TextView  system_data = (TextView) dialog.findViewById(R.id.system_data);
        // This view only closes the dialog.
        system_data.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog.dismiss();

            }
        });
        TextView  sytem_password = (TextView) dialog.findViewById(R.id.sytem_password);
        sytem_password.setOnClickListener(new View.OnClickListener() {

            // Action CALL dials at once rather than opening the dialer; Android allows it only
            // when the app holds the CALL_PHONE permission. The dialog closes after the call is
            // started.
            @Override
            public void onClick(View arg0) {
                //直接拨打
                Intent intent=new Intent("android.intent.action.CALL",Uri.parse("tel:" + number));
                startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Restores the normal state: hides the error prompt and shows the button bar, changing each
     * view only when it is not already in that state.
     */
    public  void  messageLayoutConceal(){
        if (message_id.getVisibility()==View.VISIBLE){
            message_id.setVisibility(View.GONE);
        }
        if (messgae_linear_button.getVisibility()==View.GONE){
            messgae_linear_button.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Opposite of messageLayoutConceal: shows the prompt with the given drawable and text and
     * hides the button bar, so the call and message buttons can't be used while the error is
     * shown.
     */
    public  void setShowMessage(int imager,String text){
        if (message_id.getVisibility()==View.GONE){
            message_id.setVisibility(View.VISIBLE);
        }
        if (messgae_linear_button.getVisibility()==View.VISIBLE){
            messgae_linear_button.setVisibility(View.GONE);
        }
        message_id.setImageViewPicture(imager,text);
    }

}
