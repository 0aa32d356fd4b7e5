/*
 * Shows the password-lock setting screen, which keeps its checkbox state under the "coded" key in
 * mSP. If the "item" preference is 0, initData opens GuideGesturePasswordActivity and closes this
 * screen instead. Otherwise, tapping the lock row flips the checkbox, shows or hides the
 * draw-password button and saves the new state; that button opens CreateGesturePasswordActivity.
 */
package cn.jalvetra.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jalvetra.R;

/**
 * 密码锁设置
 */
public class CodedLockActivity extends ToolbarActivity {
    @BindView(R.id.coded_text_button)
    TextView coded_text_button;// 绘制密码按钮
    /**
     * Found with findViewById in initData rather than by the binder, so it is set only on the
     * branch where item is not 0.
     */
    private CheckBox cpded_check_commodity;// 状态按钮
    private LinearLayout cpded_lock_mima;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

        // A missing key reads as 0 and takes the guide branch.
        int item = mSP.getInt("item", 0);
        if (item != 0) {
            cpded_check_commodity = (CheckBox) findViewById(R.id.cpded_check_commodity);
            cpded_check_commodity.setChecked(mSP.getBoolean("coded", false));
            cpded_lock_mima = (LinearLayout) findViewById(R.id.cpded_lock_mima);
            incidentSet();
        } else {
            Intent intent = new Intent(this, GuideGesturePasswordActivity.class);
            startActivity(intent);
            finish();
        }

    }

    @Override
    protected int getContentViewId() {
        return R.layout.coded_lock_activity;
    }

    /**
     * 事件设置
     */
    private void incidentSet() {
        setTitle("密码锁设置");
        // The button's visibility starts out matching the saved state.
        if (cpded_check_commodity.isChecked()) {
            coded_text_button.setVisibility(View.VISIBLE);
        } else {
            coded_text_button.setVisibility(View.GONE);
        }
        coded_text_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CodedLockActivity.this, CreateGesturePasswordActivity.class);
                startActivity(intent);
            }
        });
        cpded_lock_mima.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Holds the state before the tap; each of the three updates below uses its
                // negation, so the checkbox, the button and the stored value stay in agreement.
                boolean speVoice = cpded_check_commodity.isChecked();
                if (!speVoice) {
                    cpded_check_commodity.setChecked(true);
                } else {
                    cpded_check_commodity.setChecked(false);
                }
                if (!speVoice) {
                    coded_text_button.setVisibility(View.VISIBLE);
                } else {
                    coded_text_button.setVisibility(View.GONE);
                }
                // commit writes synchronously, so the value is stored before the click handler
                // returns.
                mSP.edit().putBoolean("coded", !speVoice).commit();

            }
        });
    }


    /**
     * Broadcasts the current checkbox state as "itenCoded" to the "cn.jalvetra.setupactivity" action
     * before closing.
     */
    @Override
    public void back() {
        boolean speVoice = cpded_check_commodity.isChecked();
        Intent intent = new Intent("cn.jalvetra.setupactivity");
        intent.putExtra("itenCoded", speVoice);
        sendBroadcast(intent);
        overridePendingTransition(R.anim.activity_in_anim_in, R.anim.activity_out_anim_in);
        super.back();
    }
}
