/*
 * Hub screen for a buyer looking for suppliers: one row opens the client list titled as suppliers,
 * one opens supplier discovery for the logged-in buyer, and one scans a QR code. The scan returns
 * through onActivityResult with request code 3. The last "/"-separated segment of the scanned text
 * is posted to ServiceCustomer/Scan, and the server's first message is shown as a toast. initData
 * must have stored the LoginResult from the "result" extra before discovery() reads it.
 */
package cn.jalvetra.activity;

import android.content.Intent;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalvetra.R;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.AllResultObjectClass;
import cn.jalvetra.bean.LoginResult;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.widget.ProgressDialogUtil;

import java.util.ArrayList;
import java.util.List;

public class BuyerFindSupplierActivity extends ToolbarActivity {


    @BindView(R.id.clientele_supplier)
    LinearLayout clientele_supplier;     //客户关系
    @BindView(R.id.clientele_supplier_shen)
    LinearLayout clientele_supplier_shen; //发现供应商
    @BindView(R.id.saoyisao)
    LinearLayout saoyisao;           //扫一扫

    /**
     * Extra key and value passed to ClientActivity; both are set on each click.
     */
    private String title1;
    private String titleValue;

    /**
     * Login result passed in by the caller; only its buyer id is read here.
     */
    private LoginResult mResult;



    @Override
    protected void initViews() {
        setTitle("发现供应商");
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_me_support;
    }

    @Override
    protected void initData() {
        mResult = (LoginResult) getIntent().getExtras().get("result");
    }

    @OnClick(R.id.clientele_supplier)
    public void showClient() {

        Intent intent = new Intent(mContext, ClientActivity.class);

        titleValue = "供应商";
        title1 = "title";
        intent.putExtra(title1, titleValue);
        startActivity(intent);
    }

    @OnClick(R.id.clientele_supplier_shen)
    public void discovery() {
        Intent intent = new Intent(mContext,SupplierDiscoverActivity.class);
        intent.putExtra("id_cgs",mResult.getId_buyer() );
        startActivity(intent);
    }
    @OnClick(R.id.saoyisao)
    public void scan() {
        Intent intent = new Intent(mContext,ScannerActivity.class);
        intent.putExtra("ClassName",getClass().getSimpleName());
        // Request code 3 is matched again in onActivityResult.
        startActivityForResult(intent,3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //二维码扫描结束的resultCode
        if (requestCode == 3 && resultCode == RESULT_OK) {

            String result = data.getStringExtra("result");
            LogUtils.d("BuyerFindSupplierActivity ic_scan result : "+result);
            Toast.makeText(getActivity(),result,Toast.LENGTH_SHORT).show();
            if (result != null && !"".equals(result)) {
                // Only the last path segment is sent: "a/b/c123" sends "c123", and text without
                // "/" is sent whole.
                String[] str=result.split("/");
                saveCompany(str[str.length-1]);

            } else {
                Toast.makeText(getActivity(), "二维码不正确", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Posts the account entry plus the scanned value under title "obj" and closes the dialog when
     * the reply arrives. A non-empty reply is parsed and its first message is toasted. An empty
     * reply is treated as a network failure and shows a reconnect message instead.
     */
    private void saveCompany(String value) {

        ProgressDialogUtil.show(this, "正在获取中....");

        List<RequestSignEntity> data = new ArrayList<>();

        data.add(getAccountEntity());

        RequestSignEntity requestL = new RequestSignEntity();
        requestL.setContent(value);
        requestL.setTitle("obj");
        data.add(requestL);
        Log.e("二维码扫描 data ",data.toString());
        new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + "ServiceCustomer/Scan", data) {
            @Override
            public void result(final String result) {

                String tishi = "";
                ProgressDialogUtil.close();
                if (!"".equals(result)) {
                    AllResultObjectClass aoc = JsonUtils.fromJson(result, AllResultObjectClass.class);

                    LogUtils.d(aoc.getMessage().get(0).toString());
                    Toast.makeText(BuyerFindSupplierActivity.this,aoc.getMessage().get(0).toString(),Toast.LENGTH_SHORT).show();

                } else {
                    tishi = "网络出现异常,请重新连接!";

                }
                if (!"".equals(tishi)) {
                    Toast.makeText(BuyerFindSupplierActivity.this, tishi, Toast.LENGTH_SHORT).show();
                }
            }
        }.execute();


    }
}
