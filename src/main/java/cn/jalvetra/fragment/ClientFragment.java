/*
 * Supplier-side client tab: each button opens a client-related activity and passes supplier and
 * user ids read from the host SupplierMainActivity's mResult. initData caches the host and sets
 * sign. After that, initViews and setUserVisibleHint request the user order setup whenever the
 * application's userOrderSetup is still null. The order button goes ahead only once
 * mApplication.userOrderSetup is present. The order and returns buttons open the same
 * ClientSelectActivity with identical extras except clientOrderManage, which is ORDERS or RETURNS.
 */
package cn.jalvetra.fragment;

import android.content.Intent;

import butterknife.OnClick;

import cn.jalvetra.R;
import cn.jalvetra.activity.AddClientActivity;
import cn.jalvetra.activity.ClientActivity;
import cn.jalvetra.activity.ClientAuditActivity;
import cn.jalvetra.activity.ClientSelectActivity;
import cn.jalvetra.activity.FeedbackManagementActivity;
import cn.jalvetra.activity.SupplierMainActivity;
import cn.jalvetra.utils.LogUtils;

/**
 * 客户
 */

public class ClientFragment extends ToolbarFragment {
    /** 客户相关 */
    public static final int ORDERS = 1;//客户下单 客户管理进入
    /**
     * Sent as the clientOrderManage extra. It is the only extra that differs between
     * clienteleReturns and selectClient.
     */
    public static final int RETURNS = 2; //退货单 客户退货进入
    /**
     * Set in initData. Every click handler dereferences it and its mResult, so they depend on
     * initData having run first.
     */
    private SupplierMainActivity activity;
    /**
     * Stays false until initData runs. This lets setUserVisibleHint, which a pager may call before
     * the fragment's data is set up, avoid touching a null activity.
     */
    private boolean sign = false;
    @Override
    public int getRootViewId() {
        return R.layout.fragment_client;
    }

    @Override
    protected void initData() {
        // The cast throws ClassCastException if this fragment is hosted by any other activity
        // type.
        activity=(SupplierMainActivity)getActivity();
        sign=true;

    }


    @Override
    protected void initViews() {
        // Fetches the setup only if it has not been loaded yet. The same check in
        // setUserVisibleHint and selectConsumer repeats the request later if this one fails.
        if(activity.mApplication.userOrderSetup==null) {
            activity.getUserOrderSetup(1);
        }
        setTitle("客户");
    }
    /**
     * 可见且尚未取得用户订单高级设置参数时，获取一次
     * @param isVisibleToUser  是否对用户可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Both conditions are needed: becoming visible before initData would otherwise dereference
        // the null activity.
        if (isVisibleToUser && sign) {
            if(activity.mApplication.userOrderSetup==null) {
                activity.getUserOrderSetup(1);
            }
        }
    }



    /**
     * 客户下单按钮
     */
    @OnClick(R.id.fragment_client_btn_order)
    public void selectConsumer(){
        // Ordering is blocked without the order setup. The else branch tells the user and starts
        // another fetch, so a later tap can succeed.
        if (mApplication.userOrderSetup!=null){
            selectClient();
        }else {
            toast("订单设置参数获取失败,无法进入");
            activity.getUserOrderSetup(1);
        }
    }

    /**
     * 客户管理  客户下单进入
     */
    public void selectClient() {
        // sign_item, sign and both supplier-id keys are the same as in clienteleReturns, so the
        // selection screen receives one extra set for both flows.
        Intent intent=new Intent(mContext, ClientSelectActivity.class);
        intent.putExtra("id_gys",activity.mResult.getId_supplier());//供货商
        intent.putExtra("sign_item",1);
        intent.putExtra("id_supplier",activity.mResult.getId_supplier());
        intent.putExtra("id_user_master",activity.mResult.getId_user_master());
        intent.putExtra("id_user",activity.mResult.getId_user());
        intent.putExtra("sign","增加");
        intent.putExtra("clientOrderManage",ORDERS);
        startActivity(intent);
    }

    /**
     * 客户反馈
     */
    @OnClick(R.id.fragment_client_btn_feedback)
    public void showFeedback(){
        Intent intent = new Intent(mContext,FeedbackManagementActivity.class);
        startActivity(intent);
    }

    /**
     * 审核客户
     */
    @OnClick(R.id.fragment_client_btn_examine)
    public void verifyClient(){
        // Only the supplier and user ids are passed here, not id_user_master.
        Intent intent=new Intent(mContext,ClientAuditActivity.class);
        intent.putExtra("id_gys",activity.mResult.getId_supplier());//供货商
        intent.putExtra("id_user",activity.mResult.getId_user());
        startActivity(intent);
    }

    /**
     * 添加客户
     */
    @OnClick(R.id.fragment_client_btn_add_client)
    public void addClient(){
        // Same supplier, master and user ids and "sign" value as the order flow, but without
        // sign_item or clientOrderManage.
        Intent intent = new Intent(mContext, AddClientActivity.class);
        intent.putExtra("id_supplier",activity.mResult.getId_supplier());
        intent.putExtra("id_user_master",activity.mResult.getId_user_master());
        intent.putExtra("id_user",activity.mResult.getId_user());
        intent.putExtra("sign","增加");
        startActivity(intent);
    }

    /**
     * 客户按钮
     */
    @OnClick(R.id.client_fragment_btn_client)
    public void toClientActivity(){
        // The title extra is fixed to this tab's own title.
        Intent intent = new Intent(mContext,ClientActivity.class);
        intent.putExtra("id_user",activity.mResult.getId_user());
        intent.putExtra("id_supplier",activity.mResult.getId_supplier());
        intent.putExtra("title","客户");
        startActivity(intent);
    }

    /**
     * 客户退货
     */
    @OnClick(R.id.fragment_client_btn_returns)
    void clienteleReturns() {
        LogUtils.d("clientFragment clientele returns tabClicked ");
        // Shares its target and extras with selectClient. Unlike selectConsumer, it does not check
        // userOrderSetup first.
        Intent intent=new Intent(mContext, ClientSelectActivity.class);
        intent.putExtra("id_gys",activity.mResult.getId_supplier());//供货商
        intent.putExtra("sign_item",1);
        intent.putExtra("id_supplier",activity.mResult.getId_supplier());
        intent.putExtra("id_user_master",activity.mResult.getId_user_master());
        intent.putExtra("id_user",activity.mResult.getId_user());
        intent.putExtra("sign","增加");
        intent.putExtra("clientOrderManage",RETURNS);
        startActivity(intent);
    }
}
