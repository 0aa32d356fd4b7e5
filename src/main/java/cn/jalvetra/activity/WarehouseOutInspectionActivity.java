/*
 * Shows an audit screen for an order passed in the launching Intent, listing its item rows and
 * offering either an outbound or a shipping confirmation depending on the "sign" extra. Both modes
 * gather the rows whose gb_sl quantity, cast to int, is above zero into one hashtable per row.
 * Outbound mode asks for confirmation in a dialog, then posts the order head, the rows and blank
 * logistics fields as JSON to the ServiceSaleOut/Out endpoint, and on success returns result code
 * 3. Shipping mode instead hands the rows to IssuanceMessageActivity with request code 3, and a
 * result code 3 coming back is passed on and closes this screen too.
 */
package cn.jalvetra.activity;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.jalvetra.R;
import cn.jalvetra.adapter.EXWarehouseAuditAdapter;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.ChuKu_DeliverGoods;
import cn.jalvetra.bean.EXWarehouseAuditTransmit;
import cn.jalvetra.bean.IssuanceRecordsOneTwo;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class WarehouseOutInspectionActivity extends ToolbarActivity implements View.OnClickListener {
    /**
     * 捕获控件，取消，出库
     */
    @BindView(R.id.ex_text_qx)
    TextView ex_text_qx;
    @BindView(R.id.ex_text_ck)
    TextView ex_text_ck;
    /**
     * adapter
     */
    private EXWarehouseAuditAdapter exwaa;
    /**
     * 接收数据对象
     */
    public EXWarehouseAuditTransmit exat;
    /**
     * 标记
     */
    private String sign;
    @BindView(R.id.ex_list)
    ListView ex_list;

    @Override
    protected void initData() {
        // Read once here; getGetOut_body() is then used without a null check in initViews and in
        // both click paths, so the extra must carry the order.
        exat = (EXWarehouseAuditTransmit) this.getIntent().getSerializableExtra("exat");
        // Exactly "出库" selects outbound audit; any other value, including a missing extra (null),
        // selects shipping audit, because equals is always called on the literal.
        sign = this.getIntent().getStringExtra("sign");
    }

    @Override
    protected int getContentViewId() {
        return R.layout.ex_warehouse_audit_activity;
    }

    @Override
    protected void initViews() {
        ex_text_qx.setOnClickListener(this);
        ex_text_ck.setOnClickListener(this);
        // The title and the confirm button text follow the same sign test that onClick uses later.
        if ("出库".equals(sign)) {
            setTitle("出库审核");
            ex_text_ck.setText("出　库");
        } else {
            setTitle("发货审核");
            ex_text_ck.setText("发　货");
        }
        // The adapter is created only once; a later call reuses it with the current rows and
        // refreshes the list instead of replacing it.
        if (exwaa == null) {
            exwaa = new EXWarehouseAuditAdapter(exat.getGetOut_body(), this,
                    R.layout.ex_warehouse_audit_item);
            ex_list.setAdapter(exwaa);
        } else {
            exwaa.setData(exat.getGetOut_body());
            exwaa.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ex_text_qx:
                finish();
                break;
            case R.id.ex_text_ck:
                // Outbound mode builds and posts the rows only after the dialog's confirm button;
                // shipping mode builds them right away and opens the next screen.
                if ("出库".equals(sign)) {
                    dialAuditDialog("是否通过审核");
                } else {
                    List<IssuanceRecordsOneTwo> getOut_body = exat.getGetOut_body();
                    List<Hashtable<String, Object>> dataHash = new ArrayList<Hashtable<String, Object>>();
                    // A row is kept only when gb_sl cast to int is above zero, so a quantity of 0
                    // is dropped; each kept row carries the order number plus its own sku,
                    // quantities, pack size, sequence and unit, the same keys the outbound dialog
                    // builds.
                    for (int i = 0; i < getOut_body.size(); i++) {
                        IssuanceRecordsOneTwo oneTwo = getOut_body.get(i);
                        int count = (int) oneTwo.getGb_sl();
                        if (count > 0) {
                            Hashtable<String, Object> hash = new Hashtable<String, Object>();
                            hash.put("dh_order", exat.getDh_order());// 入库单号 订单号
                            hash.put("id_sku", oneTwo.getId_sku());// 条码号
                            hash.put("sl", oneTwo.getGb_sl());// 数量
                            hash.put("sl_ck", oneTwo.getSl_ck());// 申请出库数量
                            hash.put("sl_fh", oneTwo.getSl_fh());// 实出库数量
                            hash.put("zhl", oneTwo.getZhl());// 中包量
                            hash.put("xh_order", oneTwo.getXh());// 序号
                            hash.put("unit", oneTwo.getUnit());// 单位
                            dataHash.add(hash);
                        }
                    }
                    LogUtils.d("发货审核Hash>>" + dataHash.toString());
                    // If every row was dropped, nothing is sent and a toast blocks shipping.
                    if (!dataHash.isEmpty()) {
                        //执行出库操作
                        ChuKu_DeliverGoods ck_goods = new ChuKu_DeliverGoods();
                        ck_goods.dataHash = dataHash;
                        ck_goods.dh_order = exat.getDh_order();
                        ck_goods.id_cgs = exat.getId_cgs();
                        ck_goods.id_gys = exat.getId_gys();
                        ck_goods.id_user = exat.getId_user();
                        startIssuanceMessageActivity(ck_goods);
                    } else {
                        toast("所有商品发货数量【小于<1】,不允许发货!");
                    }
                }
                break;
        }
    }

    private void startIssuanceMessageActivity(ChuKu_DeliverGoods ck_goods) {
        Intent intent = new Intent(this, IssuanceMessageActivity.class);
        intent.putExtra("ck_goods", ck_goods);
        // The next screen receives the same sign literal that selects outbound mode here, and
        // request code 3.
        intent.putExtra("sign", "出库");
        startActivityForResult(intent, 3);
    }

    private void dialAuditDialog(String number) {
        // Touching outside does not close the dialog; system_data only dismisses it, and
        // sytem_password builds the rows and starts the post.
        final Dialog dialog = new Dialog(WarehouseOutInspectionActivity.this, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.sytem_dialog_ui);
        dialog.setCanceledOnTouchOutside(false);
        TextView sysytem_dialog_number = (TextView) dialog.findViewById(R.id.sysytem_dialog_number);
        sysytem_dialog_number.setText(number);
        TextView system_data = (TextView) dialog.findViewById(R.id.system_data);
        TextView t = (TextView) dialog.findViewById(R.id.system_dialog_title);
        t.setText("出库提示");
        system_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView sytem_password = (TextView) dialog.findViewById(R.id.sytem_password);
        sytem_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<IssuanceRecordsOneTwo> getOut_body = exat.getGetOut_body();
                List<Hashtable<String, Object>> dataHash = new ArrayList<Hashtable<String, Object>>();
                for (int i = 0; i < getOut_body.size(); i++) {
                    IssuanceRecordsOneTwo oneTwo = getOut_body.get(i);
                    int count = (int) oneTwo.getGb_sl();
                    if (count > 0) {
                        Hashtable<String, Object> hash = new Hashtable<String, Object>();
                        hash.put("dh_order", exat.getDh_order());// 入库单号 订单号
                        hash.put("id_sku", oneTwo.getId_sku());// 条码号
                        hash.put("sl", oneTwo.getGb_sl());// 数量
                        hash.put("sl_ck", oneTwo.getSl_ck());// 申请出库数量
                        hash.put("sl_fh", oneTwo.getSl_fh());// 实出库数量
                        hash.put("zhl", oneTwo.getZhl());// 中包量
                        hash.put("xh_order", oneTwo.getXh());// 序号
                        hash.put("unit", oneTwo.getUnit());// 单位
                        dataHash.add(hash);
                    }
                }
                LogUtils.d("出库审核Hash>>" + dataHash.toString());
                if (!dataHash.isEmpty()) {
                    //保存出库数据
                    executeAsynData(dataHash);
                } else {
                    Toast.makeText(WarehouseOutInspectionActivity.this,
                            "所有商品出库数量【小于<1】,不允许出库!", Toast.LENGTH_SHORT).show();
                }
                // Dismissed in both outcomes, after the post has been started or the empty-list
                // toast shown.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * data holds the account entity first and the JSON payload second; AbstractAsyncWeb performs
     * the call and its result callback handles the reply.
     */
    private void executeAsynData(List<Hashtable<String, Object>> body) {
        List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
        data.add(getAccountEntity());

        Hashtable<String, Object> creHead = new Hashtable<String, Object>();
        creHead.put("dh_order", exat.getDh_order());
        creHead.put("id_user", exat.getId_user());
        // The master user id is filled with the same value as id_user.
        creHead.put("id_user_master", exat.getId_user());
        creHead.put("id_cgs", exat.getId_cgs());// 操作员传递cgsID
        creHead.put("id_gys", exat.getId_gys());// 传递gysID

        Hashtable<String, Object> shoppingInfo = new Hashtable<String, Object>();
        shoppingInfo.put("company_logistics", "");// 物流公司
        shoppingInfo.put("no_logistics", "");// 物流单号
        shoppingInfo.put("no_logistics", "");

        Hashtable<String, Object> cre = new Hashtable<String, Object>();
        cre.put("head", creHead);
        cre.put("body", body);
        cre.put("ShoppingInfo", shoppingInfo);
        // The top-level id_supplier, id_user and id_user_master repeat the values already in head.
        cre.put("id_supplier", exat.getId_gys());
        cre.put("id_user", exat.getId_user()); // 跟head里的用户ID一个意思
        cre.put("id_user_master", exat.getId_user());// 跟head里的主管ID一个意思

        String creGson = JSON.toJSONString(cre);// 转json字符串
        RequestSignEntity requestL = new RequestSignEntity();

        requestL.setContent(creGson);
        requestL.setTitle(StataicHttpEntiy.obj);
        data.add(requestL);

        // Closed again at the start of result, before any outcome is handled.
        ProgressDialogUtil.show(this, "正在出库中....");
        Log.e("出库审核 data " + StataicHttpEntiy.Url_2 + "ServiceSaleOut/Out", data.toString());
        String url = StataicHttpEntiy.Url_2 + "ServiceSaleOut/Out";
        new AbstractAsyncWeb(url, data) {
            @Override
            public void result(String result) {
                Log.e("出库详细", result);
                String tishi = "";
                ProgressDialogUtil.close();
                // An empty reply counts as a network failure; otherwise the parsed JSON decides:
                // success returns code 3 and closes, a failure shows the first server Message, and
                // a null parse or empty Message array shows a generic failure text.
                if (!"".equals(result)) {
                    EXWarehouseAuditWhy alc = JsonUtils.fromJson(result, EXWarehouseAuditWhy.class);
                    if (alc != null && alc.isSuccess()) {
                        Toast.makeText(WarehouseOutInspectionActivity.this, "出库成功", Toast.LENGTH_SHORT).show();
                        setResult(3);
                        finish();
                    } else if (alc != null && alc.getMessage() != null && alc.getMessage().length > 0) {
                        tishi = alc.getMessage()[0];
                    } else {
                        tishi = "出库失败";
                    }
                } else {
                    tishi = "访问网络出现问题,请重试!";
                }
                // tishi stays empty only on success, so a toast appears for every failure path.
                if (!"".equals(tishi)) {
                    Toast.makeText(WarehouseOutInspectionActivity.this, tishi,
                            Toast.LENGTH_SHORT).show();
                }
            }
        }.execute();
    }

    /**
     * Target type for JsonUtils.fromJson on the server reply; only success and the first Message
     * entry are read.
     */
    class EXWarehouseAuditWhy {
        private boolean success;
        private String[] Message;

        public EXWarehouseAuditWhy() {
        }

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public String[] getMessage() {
            return Message;
        }

        public void setMessage(String[] message) {
            Message = message;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any child returning 3 closes this screen with 3 as well,
        // giving the launching screen the same code as a direct outbound success.
        switch (resultCode) {
            case 3:
                setResult(3);
                finish();
                break;
        }
    }
}
