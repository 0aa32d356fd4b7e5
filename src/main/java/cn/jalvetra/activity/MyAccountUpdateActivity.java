/*
 * Edits one account value: it shows the "value" extra under the "title" extra, checks the input
 * against rules chosen by that title, and returns the text with result code 3. initValueCheck
 * returns null for valid input, or an error message that is shown as a toast while the screen
 * stays open.
 */
package cn.jalvetra.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import cn.jalvetra.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MyAccountUpdateActivity extends ToolbarActivity {
    @BindView(R.id.content_lable)
    EditText content_lable;
    private String title;

    @Override
    protected void initData() {
        // getExtras returns null for an intent without extras, so callers must always pass
        // "title".
        title = getIntent().getExtras().getString("title");
    }

    @Override
    protected void initViews() {
        String value = getIntent().getExtras().getString("value");
        setTitle(title);
        setTvAction(R.string.saving, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        content_lable.setText(value);
        // Puts the cursor after the existing text; a missing "value" extra would make length throw
        // NullPointerException.
        content_lable.setSelection(value.length());
    }

    private void save() {
        String error = initValueCheck(content_lable.getText().toString());
        if (error == null) {
            Intent intent = new Intent();
            intent.putExtra("value", content_lable.getText().toString());
            // Callers must test for result code 3, not RESULT_OK, to read the edited value.
            setResult(3, intent);
            finish();
        } else {
            toast(error);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_account_update;
    }

    /**
     * Each title literal is different, so at most one of the checks below applies after the
     * empty-input check; a title matching none of them accepts any non-empty text.
     */
    private String initValueCheck(String string) {
        String tishi = null;
        if (string != null && "".equals(string)) {
            tishi = "输入内容不能为空";
            return tishi;
        }
        // length counts characters, so a two-character Chinese name passes.
        if (title.equals("更改名字") && string.length() < 2) {
            tishi = "姓名输入不能少于两个字";
        }
        if (title.equals("更改职位") && string.length() < 2) {
            tishi = "职位输入不能少于两个字";
        }
        if (title.equals("更改邮箱")) {
            String numPan = "^([a-z0-9A-Z]+[-|_\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
            Pattern pattern = Pattern.compile(numPan);
            Matcher match = pattern.matcher(string);
            if (!match.matches()) {
                tishi = "你输入的邮箱不符合规范";
            }
        }
        if (title.equals("更改QQ") && string.length() < 5) {
            tishi = "QQ号必须在五位数字以上";
        }
        if (title.equals("更改手机号码")) {
            // Length is checked first, so charAt(0) below is only reached for 11 characters; for
            // example, "12345678901" passes all three checks.
            if (string.length() != 11) {
                tishi = "手机号码必须是11位数字";
            } else if (String.valueOf(string.charAt(0)).equals("1") | String.valueOf(string.charAt(0)).equals("0")) {  //手机号第一个数字的判定
                // Strips digits. Any characters left over, such as letters, CJK characters, '-',
                // whitespace or '+', are reported.
                if (string.replaceAll("\\d*", "").length() > 0) {
                    tishi = "手机号码含有非法字符";
                }
            } else {
                tishi = "手机号第一个字必须为1或0";
            }
        }
        return tishi;
    }
}
