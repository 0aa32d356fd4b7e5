/*
 * Offers two choices for the account's phone number: change the bound number or open registration.
 * The current number arrives as the extra "value" and is passed to the update screen under request
 * code 4. When that screen returns result code 3, its result intent is forwarded unchanged to this
 * screen's caller with code 3, and this screen closes. The registration result under code 1 is not
 * handled.
 */
package cn.jalvetra.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.activity.MyAccountUpdateActivity;
import cn.jalvetra.activity.RegisterActivity;
import cn.jalvetra.supplier.ui.CommonTitleLayou;

public class MyAccountBindingNumberActivity extends Activity implements View.OnClickListener, CommonTitleLayou.OnClickTitleLayou {
    private CommonTitleLayou my_account_ctl;
    //修改绑定
    private TextView change_number, binding_number;
    private String value;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myaccount_binding_number);
        my_account_ctl = (CommonTitleLayou) findViewById(R.id.my_account_ctl);
        my_account_ctl.setTextViewText("更改手机号");
        my_account_ctl.setVisibilityLayou(true);
        my_account_ctl.setOnClickTitleLayou(this);
        change_number = (TextView) findViewById(R.id.change);
        binding_number = (TextView) findViewById(R.id.binding);
        change_number.setOnClickListener(this);
        binding_number.setOnClickListener(this);
        // getExtras() is used without a check, so callers must supply extras, and "value" should
        // hold the current number.
        value = getIntent().getExtras().getString("value");

    }

    @Override
    public void onClickReturn() {
        finish();
    }

    @Override
    public void onClickInquire() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.change:
                Intent intent4 = new Intent(this, MyAccountUpdateActivity.class);
                intent4.putExtra("title", "更改手机号码");
                intent4.putExtra("value", value);
                startActivityForResult(intent4, 4);
                break;
            case R.id.binding:
                Intent intent1 = new Intent(this, RegisterActivity.class);
                // Any result from registration is ignored, because onActivityResult checks only
                // code 4.
                startActivityForResult(intent1, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4 && resultCode == 3) {
            // The update screen's data is passed through as is, so the caller reads the new number
            // from the same extras.
            setResult(3, data);
            finish();
        }
    }
}
