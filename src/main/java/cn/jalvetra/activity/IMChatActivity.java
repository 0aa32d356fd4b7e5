/*
 * Hosts a chat page in a Tencent X5 WebView and acts as the view side of IMChatPresenter. initData
 * builds the presenter with this activity as its IIMChatView and hands it the bound web view. From
 * then on the presenter drives the screen through the callbacks here: progress dialog, toasts,
 * starting activities and finishing. Activity results are forwarded to the presenter, which pairs
 * with intentManager starting activities for a result.
 */
package cn.jalvetra.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.Toast;

import butterknife.BindView;

import cn.jalvetra.R;
import cn.jalvetra.base.MyApplication;
import cn.jalvetra.interfaces.iPrensenter.IIMChatPresenter;
import cn.jalvetra.interfaces.iView.IIMChatView;
import cn.jalvetra.presenter.IMChatPresenter;

import com.tencent.smtt.sdk.WebView;

public class IMChatActivity extends ToolbarActivity implements IIMChatView {
    private IIMChatPresenter mPresenter;
    @BindView(R.id.web_chat)
    WebView web;
    private ProgressDialog dialog;

    @Override
    protected void initData() {
        setTitle("聊天");
        mPresenter = new IMChatPresenter(mContext, this);
        mPresenter.setWebParameter(web);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_im_chat;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The presenter sees each result before the base class handles it.
        mPresenter.onResult(requestCode,resultCode,data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void hideProgress() {
        if(dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    @Override
    public void showProgress(String title,String msg) {
        // Only one dialog is shown at a time: any visible one is dismissed, and a fresh dialog is
        // built with the new title and message instead of reusing the old one.
        if(dialog != null && dialog.isShowing())
            dialog.dismiss();
        newProgressDialog(title,msg);
        dialog.show();
    }

    /**
     * Each call replaces the dialog field, so hideProgress only ever dismisses the most recently
     * created dialog.
     */
    private void newProgressDialog(String title,String msg){
        dialog = new ProgressDialog(mContext);
        dialog.setProgress(0);
        /* 设置ProgressDialog 标题 */
        dialog.setTitle(title);
        /* 设置ProgressDialog 提示信息 */
        dialog.setMessage(msg);
        /* 设置ProgressDialog 的进度条是否不明确 */
        dialog.setIndeterminate(false);
        /* 设置ProgressDialog 是否可以按退回按键取消 */
        dialog.setCancelable(true);
    }

    @Override
    public void toast(String errorMsg) {
        Toast.makeText(this,errorMsg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public MyApplication getMyApplication() {
        return (MyApplication)getApplication();
    }

    @Override
    public void intentManager(Class cls, Intent intent) {
        intent.setClass(this,cls);
        startActivity(intent);
    }

    /**
     * This overload only acts when isResult is true; otherwise nothing starts. With cls null, the
     * intent is started exactly as the caller built it, so it must already carry its own target or
     * action.
     */
    @Override
    public void intentManager(Class cls,Intent intent,boolean isResult,int requestCode){
        if(isResult){
            if(cls != null) {
                intent.setClass(this, cls);
                startActivityForResult(intent, requestCode);
            }else
                startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void pageFinish() {
        finish();
    }
}
