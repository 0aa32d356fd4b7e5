/*
 * Activity base whose getActivity returns the activity itself, for uniform access.
 */
package cn.jalvetra.app.activity;

import android.app.Activity;

public class BaseCyActivity extends Activity {
	public Activity getActivity() {
		return this;
	}
}
