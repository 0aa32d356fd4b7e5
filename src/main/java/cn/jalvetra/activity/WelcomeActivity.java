/*
 * Splash screen that fades in its background layout over three seconds and routes the user when
 * the fade ends. Saved preferences decide the target: the gesture unlock screen if "coded" is set,
 * login if no role is stored, otherwise the main screen for the stored role. The preferences are
 * read when the animation starts and kept in fields until onAnimationEnd.
 */
package cn.jalvetra.activity;

import android.content.Intent;
import android.provider.Settings;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.base.BaseActivity;
import cn.jalvetra.utils.LogUtils;

public class WelcomeActivity extends BaseActivity implements Animation.AnimationListener{

    private static final String DEVICE_ID_OSZ = "39f96f8f8da7ba52";
    @BindView(R.id.welcome_t) RelativeLayout layout;

    private boolean coded;
    private String assign;

    @Override
    protected void initData() {
        initTestingVariable();
    }
    private void initTestingVariable(){
        // Reads the device's ANDROID_ID and logs it before comparing it with DEVICE_ID_OSZ.
        String deviceId = Settings.Secure.getString(getContentResolver(),Settings.Secure.ANDROID_ID);
        LogUtils.e("initData---deviceId:"+deviceId);
        if(deviceId.equals(DEVICE_ID_OSZ)){
            Constants.TESTING = true;
        }
        Constants.TESTING = false;
    }
    @Override
    protected void initViews() {
        animateBackground();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_welcome;
    }

    /**
     * "supplier" maps to SupplierMainActivity, and "buyer" or "" maps to BuyerMainActivity. Any
     * other value, such as "admin", returns null, and the caller then starts nothing. A non-null
     * intent always carries welcome=1.
     */
    private Intent startMainActivity(String assign) {
        Intent intent = null;
        if("supplier".equals(assign)){ //给应商
            intent = new Intent(this, SupplierMainActivity.class);
        }else if("buyer".equals(assign)||"".equals(assign)){
            intent = new Intent(this, BuyerMainActivity.class);
        }
        if(intent!=null)
            intent.putExtra("welcome", 1);
        return intent;
    }
    private void animateBackground() {
        /* 渐变展示启动屏，从0.2到1.0逐渐展示 */
        AlphaAnimation animation = new AlphaAnimation(0.2f,1.0f);
        animation.setDuration(3000);
        // The listener callbacks drive the navigation, so the screen changes only after the full
        // 3000 ms fade.
        animation.setAnimationListener(this);
        layout.setAnimation(animation);
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Read at animation start so both values are ready when onAnimationEnd runs.
        coded = mSP.getBoolean("coded", false);
        assign = mSP.getString("assign", "");
        LogUtils.d("Welcome assign : "+assign);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intent intent = null;
        LogUtils.d("Welcome assign : "+assign);
        // A set gesture lock wins over any stored role.
        if (coded) {
            intent = new Intent(this,UnlockGesturePasswordActivity.class);
            intent.putExtra("welcome", 1);
        } else {
            if ("".equals(assign))
                intent = new Intent(this, LoginActivity.class);
            else{
                intent = startMainActivity(assign);
            }
        }
        // A null intent, from an unknown role, leaves the splash screen open.
        if (intent != null) {
            LogUtils.d("Welcome assign : "+assign);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
