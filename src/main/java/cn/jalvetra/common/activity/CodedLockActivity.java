/*
 * Settings screen for the gesture password lock. If the stored item value is 0 it hands off to the
 * gesture guide screen and closes; otherwise it shows a lock checkbox restored from the coded
 * preference. Tapping the lock row flips the checkbox, shows or hides the change-password button
 * to match, and saves the new state. Pressing back broadcasts the final state under itenCoded
 * before closing.
 */
package cn.jalvetra.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.supplier.ui.CommonTitleLayou;
import cn.jalvetra.tool.BaseSharePreference;

public class CodedLockActivity extends Activity implements CommonTitleLayou.OnClickTitleLayou{
    private CommonTitleLayou coded_ctl;//控件标题
    private CheckBox cpded_check_commodity;//是否显示密码锁
    private TextView coded_text_button;//更改密码
    private SharedPreferences spf;
    private LinearLayout cpded_lock_mima;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coded_lock_activity);
        spf= BaseSharePreference.getSharedPre(this);
        // 0 is also the default when nothing is stored, so a first visit goes straight to the
        // guide.
        int item=spf.getInt("item",0);
        if (item!=0){
            coded_ctl=(CommonTitleLayou)findViewById(R.id.coded_ctl);
            cpded_check_commodity=(CheckBox)findViewById(R.id.cpded_check_commodity);
            boolean coded =spf.getBoolean("coded",false);
            cpded_check_commodity.setChecked(coded);
            coded_text_button=(TextView)findViewById(R.id.coded_text_button);
            cpded_lock_mima=(LinearLayout)findViewById(R.id.cpded_lock_mima);
            incidentSet();
        }else {
            Intent intent=new Intent(this,GuideGesturePasswordActivity.class);
            startActivity(intent);
            finish();
        }

    }

    /**
     * Only called after the views are found, because the redirect branch leaves these fields null.
     */
    private void incidentSet(){
        coded_ctl.setTextViewText("密码锁设置");
        coded_ctl.setVisibilityLayou(true);
        coded_ctl.setOnClickTitleLayou(this);
        if (cpded_check_commodity.isChecked()){
            coded_text_button.setVisibility(View.VISIBLE);
        }else {
            coded_text_button.setVisibility(View.GONE);
        }
        coded_text_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //更改密码事件
                Intent intent =new Intent(CodedLockActivity.this,CreateGesturePasswordActivity.class);
                startActivity(intent);
            }
        });
        cpded_lock_mima.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // speVoice holds the state before the toggle, so every branch below uses its
                // negation as the new state; e.g. false makes the box checked, the button visible
                // and coded saved as true.
                boolean speVoice =cpded_check_commodity.isChecked();
                if (!speVoice){
                    cpded_check_commodity.setChecked(true);
                }else{
                    cpded_check_commodity.setChecked(false);
                }
                if (!speVoice){
                    coded_text_button.setVisibility(View.VISIBLE);
                }else{
                    coded_text_button.setVisibility(View.GONE);
                }
                spf.edit().putBoolean("coded",!speVoice).commit();
            }
        });
    }

    @Override
    public void onClickReturn() {
        // The receiver of the setupactivity action gets the checkbox state as it stands when
        // leaving.
        boolean speVoice =cpded_check_commodity.isChecked();
        Intent intent=new Intent("cn.jalvetra.setupactivity");
        intent.putExtra("itenCoded",speVoice);
        sendBroadcast(intent);
        finish();
        overridePendingTransition(R.anim.activity_in_anim_in, R.anim.activity_out_anim_in);
    }

    @Override
    public void onClickInquire() {

    }
}
