/*
 * FragmentActivity base whose getActivity returns itself, matching the plain-activity base.
 */
package cn.jalvetra.app.fragment;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

public class BaseCyFragmentActivity extends FragmentActivity {
	public Activity getActivity(){
		return this;
	}
}
