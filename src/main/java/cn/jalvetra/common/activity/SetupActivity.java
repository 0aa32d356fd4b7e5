/*
 * Hosts the supplier settings screen: it builds a SetupActivityView from this activity, a fixed
 * label and the "login" extra, shows that view, and keeps the live instance in a static field
 * until destroy.
 */
package cn.jalvetra.common.activity;

import android.app.Activity;
import android.os.Bundle;

import cn.jalvetra.supplier.entity.LogonAndResul;
import cn.jalvetra.supplier.ui.SetupActivityView;

/**
 * 设置Activity,来控制这个界面
 */
public class SetupActivity extends Activity {

	private SetupActivityView setupActivityView;
	public static SetupActivity oSetupActivity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupActivityView = new SetupActivityView(this, "供应",
				(LogonAndResul) getIntent().getSerializableExtra("login"));
		setContentView(setupActivityView.getSetupView());
		oSetupActivity=this;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		setupActivityView.onDestroyReceiver();
		// The static is cleared only while it still points at this instance, so a newer instance
		// created before this one is destroyed keeps its reference.
		if (oSetupActivity == this) {
			oSetupActivity = null;
		}
	}

}
