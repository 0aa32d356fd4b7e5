/*
 * Shows the gesture lock instructions. Its button clears any stored pattern through the
 * application's LockPatternUtils and then opens CreateGesturePasswordActivity.
 */
package cn.jalvetra.activity;

import android.content.Intent;

import butterknife.OnClick;

import cn.jalvetra.R;
import cn.jalvetra.base.MyApplication;

public class GuideGesturePasswordActivity extends ToolbarActivity {

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        setTitle("密码锁说明");
    }

    @OnClick(R.id.gesturepwd_guide_btn)
    public void startCreateGesturePasswordActivity(){
        //移动插件《手势密码》使用之前先调用clearLock()
        MyApplication.getInstance().getLockPatternUtils().clearLock();

        Intent intent = new Intent(this,CreateGesturePasswordActivity.class);
        startActivity(intent);
        // Closing the guide means Back from the creation screen does not return here.
        finish();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.gesturepassword_guide;
    }
}
