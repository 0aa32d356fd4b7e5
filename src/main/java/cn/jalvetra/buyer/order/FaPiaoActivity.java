/*
 * Lets the buyer choose no invoice, a general invoice or a VAT invoice for an order, and returns
 * that choice to the caller. onCreate reads any earlier invoice details from the launching Intent,
 * then setUpTopBarView builds five label/value rows into data. Checking a radio button attaches
 * FaPiaoListAdapter to that list the first time, then shows or hides it. The "保存" title action
 * copies each row's value back into the fields and finishes with result code 3, packing only the
 * fields the checked option needs.
 */
package cn.jalvetra.buyer.order;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.jalvetra.R;
import cn.jalvetra.app.activity.BaseCyActivity;
import cn.jalvetra.supplier.adapter.FaPiaoListAdapter;
import cn.jalvetra.supplier.ui.CommonTitleLayou;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * 描述：选择发票界面
 */
public class FaPiaoActivity extends BaseCyActivity implements CommonTitleLayou.OnClickTitleLayou, RadioGroup.OnCheckedChangeListener {
    private CommonTitleLayou orderFaPiaoTitleLy;
    private RadioGroup order_fapiao_radiogroup;
    /**
     * Created on the first radio change, so the list has no adapter before that.
     */
    private FaPiaoListAdapter fla;
    private ListView list_view_go;

    public String title;//发票抬头
    public String content;//发票内容
    public String name;//专票开户银行名称
    public String account;//专票开户账号
    public String tax;//专票纳税号码

    /**
     * Five rows in a fixed order, each with a "title" label and a "content" value; this same list
     * is given to the adapter and read back on save.
     */
    List<Hashtable<String, String>> data = new ArrayList<Hashtable<String, String>>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dhy_buyer_fapiao_layout);
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        // A missing or empty content extra defaults to "商品明细", so the invoice content row is never
        // blank.
        if (content == null || "".equals(content)) content = "商品明细";
        name = getIntent().getStringExtra("name");
        account = getIntent().getStringExtra("account");
        tax = getIntent().getStringExtra("tax");
        setUpTopBarView();
        initViews();
    }

    /**
     * 方法用途和描述：设置头
     */
    private void setUpTopBarView() {
        orderFaPiaoTitleLy = (CommonTitleLayou) getActivity().findViewById(
                R.id.order_fapiao_topbar);
        orderFaPiaoTitleLy.setTitle(R.string.buyer_order_fapiao_title);
        orderFaPiaoTitleLy.setInquireText("保存");
        orderFaPiaoTitleLy.setOnClickTitleLayou(this);

        list_view_go = (ListView) findViewById(R.id.list_view_go);
        order_fapiao_radiogroup = (RadioGroup) findViewById(R.id.order_fapiao_radiogroup);

        // "0".equals tolerates a null extra, so the VAT option is hidden only when the caller
        // sends exactly "0".
        String zzShuiVal = getIntent().getStringExtra("zz_shui_val");
        if ("0".equals(zzShuiVal)) {
            order_fapiao_radiogroup.findViewById(R.id.order_value_tax_fapiao).setVisibility(View.GONE);
        }

        order_fapiao_radiogroup.setOnCheckedChangeListener(this);

        // Row i maps to field i: title, content, bank name, account, tax number. A value is null
        // when its extra was absent.
        for (int i = 0; i < 5; i++) {
            Hashtable<String, String> hashData = new Hashtable<String, String>();
            switch (i) {
                case 0:
                    hashData.put("title", "发票抬头:");
                    hashData.put("content", title);
                    break;
                case 1:
                    hashData.put("title", "发票内容:");
                    hashData.put("content", content);
                    break;
                case 2:
                    hashData.put("title", "开户银行:");
                    hashData.put("content", name);
                    break;
                case 3:
                    hashData.put("title", "开户账号:");
                    hashData.put("content", account);
                    break;
                case 4:
                    hashData.put("title", "纳税号码:");
                    hashData.put("content", tax);
                    break;
            }

            data.add(hashData);
        }
    }

    private void initViews() {

    }

    @Override
    public void onClickReturn() {
        // Finishing here sets no result, so the caller receives nothing from a back press through
        // the title bar.
        getActivity().finish();
    }

    @Override
    public void onClickInquire() {
        RadioButton fapiaoNo = (RadioButton) order_fapiao_radiogroup.findViewById(R.id.order_not_fapiao);
        RadioButton fapiaoPu = (RadioButton) order_fapiao_radiogroup.findViewById(R.id.order_common_fapiao);
        RadioButton fapiaoZeng = (RadioButton) order_fapiao_radiogroup.findViewById(R.id.order_value_tax_fapiao);
        Log.e("ListView发票", data.toString());

        // Rows are matched by label text rather than by position. Every label contains one
        // keyword, so each of the five fields is overwritten from its row's content, possibly with
        // null.
        for (Hashtable<String, String> item : data) {
            String title = item.get("title");
            String content = item.get("content");
            if (title.contains("发票抬头")) {
                this.title = content;
            } else if (title.contains("发票内容")) {
                this.content = content;
            } else if (title.contains("开户银行")) {
                this.name = content;
            } else if (title.contains("开户账号")) {
                this.account = content;
            } else if (title.contains("纳税号码")) {
                this.tax = content;
            }
        }

        Intent intent = new Intent();
        Bundle bundle = new Bundle();

        // This stays empty if no button is checked, and the caller then gets fapiao_sign "" with
        // no other keys.
        String fapiao_sign = "";
        if (fapiaoNo.isChecked()) {
            fapiao_sign = "none";
        } else if (fapiaoPu.isChecked()) {
            fapiao_sign = "general";
            bundle.putString("title", this.title);
            bundle.putString("content", this.content);
        } else if (fapiaoZeng.isChecked()) {
            fapiao_sign = "vat";
            bundle.putString("title", this.title);
            bundle.putString("content", this.content);
            bundle.putString("name", this.name);
            bundle.putString("account", this.account);
            bundle.putString("tax", this.tax);
        }

        bundle.putString("fapiao_sign", fapiao_sign);
        intent.putExtra("bundle", bundle);
        // The caller gets everything nested under the "bundle" extra with result code 3, not
        // RESULT_OK.
        setResult(3, intent);
        getActivity().finish();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // The adapter is built once and reused; later changes only switch the sign and refresh it.
        if (fla == null) {
            fla = new FaPiaoListAdapter(data, this, R.layout.fapiao_activity_item);
            list_view_go.setAdapter(fla);
        }

        switch (checkedId) {
            case R.id.order_not_fapiao:
                // Choosing no invoice hides the rows but leaves their values in data, so they are
                // still copied into the fields on save.
                list_view_go.setVisibility(View.GONE);
                break;
            case R.id.order_common_fapiao:
                list_view_go.setVisibility(View.VISIBLE);
                if (fla != null) {
                    // A general invoice passes sign 1 and VAT passes sign 0; both refresh from the
                    // same data list.
                    fla.setSign(1);
                    fla.setData(data);
                    fla.notifyDataSetChanged();
                }
                break;
            case R.id.order_value_tax_fapiao:
                list_view_go.setVisibility(View.VISIBLE);
                if (fla != null) {
                    fla.setSign(0);
                    fla.setData(data);
                    fla.notifyDataSetChanged();
                }
                break;

            default:
                break;
        }

    }
}
