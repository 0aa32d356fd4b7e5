/*
 * Admin screen that replaces the static Constants.Url.BASE_URL with a host typed by the user and
 * then closes; the id field is hidden.
 */
package cn.jalvetra.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.jalvetra.Constants;
import cn.jalvetra.R;

/**
 * 超级管理员界面
 */
public class SuperAdminActivity extends Activity {

    private EditText url;
    private EditText idMaster;
    private Button query;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supper_admin);
        initView();
        initEvent();
    }

    private void initEvent() {

        query.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constants.Url.BASE_URL = "http://" + SuperAdminActivity.this.url.getText().toString().trim() + "/";
                SuperAdminActivity.this.finish();
            }
        });

    }

    private void initView() {
        url = (EditText) findViewById(R.id.tv_supper_admin_url);
        idMaster = (EditText) findViewById(R.id.tv_supper_admin_id_master);
        idMaster.setVisibility(View.GONE);
        query = (Button) findViewById(R.id.bt_supper_admin_query);
    }
}
