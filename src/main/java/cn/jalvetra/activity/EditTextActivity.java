/*
 * Shows the edit-text layout with a bound edit field, and closes itself when a configuration
 * change reports that the hardware keyboard is hidden; the init hooks do nothing.
 */
package cn.jalvetra.activity;

import android.content.res.Configuration;
import android.widget.EditText;

import butterknife.BindView;

import cn.jalvetra.R;
import cn.jalvetra.base.BaseActivity;

/**
 * 编辑
 * 
 */
public class EditTextActivity extends BaseActivity {
	@BindView(R.id.activity_edit_text_ed)
	EditText mEditText;
	@Override
	protected void initData() {
		
	}

	@Override
	protected void initViews() {
		
	}

	@Override
	protected int getContentViewId() {
		return R.layout.activity_edit_text;
	}
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Any other keyboard state leaves the screen open.
		if (newConfig.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES) {// 物理键盘收起
		       finish();
		} 
		
	}
}
