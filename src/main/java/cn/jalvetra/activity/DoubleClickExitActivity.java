/*
 * Turns the back key into a two-press exit. A first press shows a toast and records the time. A
 * second press within 2000 ms ends the whole process with System.exit(0). Other keys go to the
 * superclass.
 */
package cn.jalvetra.activity;

import android.view.KeyEvent;

import cn.jalvetra.R;
import cn.jalvetra.base.BaseActivity;

/**
 * 双击退出
 * 
 */
public abstract class DoubleClickExitActivity extends BaseActivity {
	long exitTime = 0;
	public static BuyerMainActivity bmActivity;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			if ((System.currentTimeMillis() - exitTime) > 2000) {
				toast(R.string.press_again_exit);
				exitTime = System.currentTimeMillis();

			} else {
				System.exit(0);
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
