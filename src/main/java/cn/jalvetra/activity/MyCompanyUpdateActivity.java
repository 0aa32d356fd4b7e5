/*
 * Edits a single text value of the company profile; the field is named by the title extra. When
 * initValueCheck() passes, the value is returned in the "value" extra with result code 3.
 * Otherwise a toast explains the problem and the screen stays open.
 */
package cn.jalvetra.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import cn.jalvetra.R;
import cn.jalvetra.utils.ToastUtils;

/**
 * 功能简述:我的公司
 */

public class MyCompanyUpdateActivity extends ToolbarActivity {

    private String title;

    @BindView(R.id.content_lable)
    EditText mEditText;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_account_update;
    }

    @Override
    protected void initData() {
        title = getIntent().getExtras().getString("title");
    }

    @Override
    protected void initViews() {
        setTitle(title);
        setTvAction(R.string.saving, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        // The value extra must be non-null, because its length is used to put the cursor at the
        // end of the prefilled text.
        String value = getIntent().getExtras().getString("value");
        mEditText.setText(value);
        mEditText.setSelection(value.length());
    }

    /**
     * 保存
     */
    private void save() {
        String message = initValueCheck(mEditText.getText().toString());
        if (message == null) {
            Intent intent = new Intent();
            intent.putExtra("value",mEditText.getText().toString());
            setResult(3, intent);
            finish();
        } else {
            ToastUtils.show(mContext, message);
        }
    }

    /**
     * 判断输入框输入内容是否符合规范
     */
    private String initValueCheck(String s) {
        // The checks run one after another, and a later failure overwrites an earlier message. The
        // last failing check's message is returned, and null means the value is valid.
        String message = null;

        if (s==null||"".equals(s)) {
            message =  "输入内容不能为空";
        }

        // For the phone title, "138a0000000" has 11 characters and starts with 1. Stripping
        // digits, dashes, underscores and whitespace still leaves "a", so it is rejected.
        if (title.equals("电话号码")) {
            if (s.length() != 11) {
                message =  "手机号码必须是11位数字";
            } else if (!String.valueOf(s.charAt(0)).equals("1") & !String.valueOf(s.charAt(0)).equals("0")) {
                message =  "手机号第一个字必须为1或0";
            } else if (s.replaceAll("\\d*-*_*\\s*", "").length() > 0) {
                message =  "手机号码含有非法字符";
            }
        }

        // A postcode must consist only of matches of a non-zero digit followed by five digits.
        // "100080" strips to nothing, while "012345" keeps all six characters and fails.
        if (title.equals("邮编") && s.replaceAll("[1-9]\\d{5}", "").length() > 0) {
            message =  "邮编不合规范";
        }

        // An optional 3 to 4 digit area code and dash, then 7 to 8 digits. "010-12345678" strips
        // to nothing and passes.
        if (title.equals("传真号码") && s.replaceAll("(\\d{3,4})?(\\-)?\\d{7,8}", "").length() > 0) {
            message =  "传真号码不合规范";
        }

        return message;
    }
}
