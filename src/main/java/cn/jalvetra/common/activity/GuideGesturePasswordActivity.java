/*
 * Explains the gesture lock, and its single button clears the lock stored by the application's
 * LockPatternUtils before it opens CreateGesturePasswordActivity. Finishing right after starting
 * the create screen means going back does not return here. The title bar's return button simply
 * closes the screen.
 */
package cn.jalvetra.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.jalvetra.R;
import cn.jalvetra.supplier.ui.CommonTitleLayou;

/**
 * 手势密码引导界面，清除旧的手势密码后跳转到创建手势密码界面
 */
public class GuideGesturePasswordActivity extends Activity {
	private CommonTitleLayou password_ctl;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gesturepassword_guide);

		findViewById(R.id.gesturepwd_guide_btn).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						// 手动清除密码信息
						AppApplication.getInstance().getLockPatternUtils().clearLock();
						Intent intent = new Intent(GuideGesturePasswordActivity.this, CreateGesturePasswordActivity.class);
						startActivity(intent);
						finish();
					}
				});

		password_ctl = (CommonTitleLayou) this
				.findViewById(R.id.password_ctl);
		password_ctl.setTextViewText("密码锁说明");
		password_ctl.setVisibilityLayou(true);

		password_ctl.setOnClickTitleLayou(new CommonTitleLayou.OnClickTitleLayou() {

			public void onClickReturn() {
				finish();
			}

			public void onClickInquire() {

			}
		});

	}

}
