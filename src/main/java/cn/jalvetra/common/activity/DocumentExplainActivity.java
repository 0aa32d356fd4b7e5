/*
 * Shows the about screen: the version name from UpdateDialog.getAppVersionName is displayed after
 * "For Android V", so version 2.1 would show "For Android V2.1". The title bar's return button
 * closes the screen with the same transition animation used elsewhere.
 */
package cn.jalvetra.common.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.supplier.ui.CommonTitleLayou;
import cn.jalvetra.utils.UpdateDialog;

/**
 * 关于订货易
 */
public class DocumentExplainActivity extends Activity implements CommonTitleLayou.OnClickTitleLayou {
	private CommonTitleLayou explain_ctl;
	private TextView explain_text;// 版本
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.document_explain_activity);
		explain_ctl = (CommonTitleLayou) this.findViewById(R.id.explain_ctl);
		explain_ctl.setTextViewText("关于订货易");
		explain_ctl.setVisibilityLayou(true);
		explain_ctl.setOnClickTitleLayou(this);
		explain_text = (TextView) this.findViewById(R.id.explain_text);
		String version = UpdateDialog.getAppVersionName(DocumentExplainActivity.this);
		explain_text.setText("For Android V" + version);

	}
	@Override
	public void onClickReturn() {
		finish();
		overridePendingTransition(R.anim.activity_in_anim_in, R.anim.activity_out_anim_in);
	}
	/**
	 * The title bar's right-hand action has nothing to do on this screen.
	 */
	@Override
	public void onClickInquire() {
		
	}

}
