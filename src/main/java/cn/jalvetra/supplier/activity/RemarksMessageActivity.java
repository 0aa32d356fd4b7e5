/*
 * Shows a list of remark entries and lets the user add new ones through a dialog. On creation the
 * views are bound and an AsyncTask fills the shared `data` list off the UI thread. On the UI
 * thread it then either attaches a SysNotificationsAdapter over that list or shows the empty-state
 * view. The add dialog appends to the same `data` list and refreshes the adapter and view
 * visibility, so `data` and `ola` are the state that both paths share.
 */
package cn.jalvetra.supplier.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.adapter.SysNotificationsAdapter;
import cn.jalvetra.bean.Banks_Entity;
import cn.jalvetra.supplier.ui.CommonTitleLayou;
import cn.jalvetra.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class RemarksMessageActivity extends Activity implements
		CommonTitleLayou.OnClickTitleLayou, View.OnClickListener {
	private CommonTitleLayou remarks_ctl;
	private ListView remarks_lv;
	private TextView remarks_state;
	private List<Banks_Entity> data;
	private SysNotificationsAdapter ola;
	private View remarks_view;// 当listview中没数据时显示的提示视图

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.remarks_message_activity);
		iniLayout();
	}

	private void iniLayout() {
		remarks_ctl = (CommonTitleLayou) this.findViewById(R.id.remarks_ctl);
		remarks_ctl.setTextViewText("备注信息");
		remarks_ctl.setOnClickTitleLayou(this);
		remarks_ctl.setVisibilityLayou(true);
		remarks_lv = (ListView) this.findViewById(R.id.remarks_lv);
		remarks_state = (TextView) this.findViewById(R.id.remarks_state);
		remarks_state.setOnClickListener(this);
		remarks_view = this.findViewById(R.id.remarks_view);
		executeAsynData();

	}

	private void executeAsynData() {
		// A new task instance is needed on each call, because an AsyncTask can be executed only
		// once.
		new AsynData().execute();
	}

	/**
	 * Runs in three steps: onPreExecute makes sure the list exists, doInBackground appends ten
	 * entries to it, and onPostExecute decides which view is visible.
	 */
	class AsynData extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The list is created on the UI thread before the background step runs, so both the
			// background loop and the add dialog append to this one instance.
			if (data == null) {
				data = new ArrayList<Banks_Entity>();
			}
		}

		@Override
		protected Void doInBackground(Void... params) {
			for (int i = 0; i < 10; i++) {
				Banks_Entity be = new Banks_Entity();
				be.setName("老老老老老老老老老老王+0" + i);
				be.setOpening("小费+" + i + "/小王+" + i);
				be.setAccount("2015-02-0" + i + "\u300010:0" + i);
				data.add(be);
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			if(!data.isEmpty()){
				remarks_view.setVisibility(View.GONE);
				// The adapter is built only on the first successful load. Later loads only notify
				// it, since it was given this same `data` list.
				if(ola==null){
					ola=new SysNotificationsAdapter(data, RemarksMessageActivity.this, R.layout.sys_notifications_item);
					remarks_lv.setAdapter(ola);
				}else{
					ola.notifyDataSetChanged();
				}
				remarks_lv.setVisibility(View.VISIBLE);
			}else{
				((TextView) remarks_view.findViewById(R.id.msm_tishi)).setText("没有备注信息");
				// In the empty case the list is hidden and the hint view shows "没有备注信息".
				remarks_view.setVisibility(View.VISIBLE);
				remarks_lv.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onClickReturn() {
		finish();
	}

	@Override
	public void onClickInquire() {

	}

	@Override
	public void onClick(View v) {
		// The only view registered with this listener is `remarks_state`, and each click builds
		// and shows a new dialog.
		addDialogMessage().show();
	}

	private Dialog addDialogMessage() {
		final Dialog dialog = new Dialog(RemarksMessageActivity.this,
				R.style.MyDialogTheme);
		dialog.setContentView(R.layout.add_dialog_message);
		// Touching outside the dialog cannot dismiss it, so the user has to press one of its two
		// buttons.
		dialog.setCanceledOnTouchOutside(false);
		final EditText diaglog_edit = (EditText) dialog
				.findViewById(R.id.diaglog_edit_dialog);
		TextView dialog_no = (TextView) dialog.findViewById(R.id.dialog_no);
		dialog_no.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		TextView dialog_ok = (TextView) dialog.findViewById(R.id.dialog_ok);
		dialog_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String name = diaglog_edit.getText().toString().trim();
				// Input that is empty after trimming only shows a toast and adds nothing. The
				// dialog is dismissed afterwards in both branches.
				if (("").equals(name) || name == null) {
					Toast.makeText(RemarksMessageActivity.this,
							"没有输入内容,添加失败!", Toast.LENGTH_SHORT).show();
				} else {
					Banks_Entity be = new Banks_Entity();
					be.setName(name);
					be.setOpening("XXXX/xxxx");
					be.setAccount(TimeUtil.getDayss());
					data.add(be);
					// If no adapter exists yet, the new entry still stays in `data` and appears
					// once onPostExecute creates the adapter.
					if (ola != null) {
						ola.notifyDataSetChanged();
					}
					// These checks show the list and hide the empty hint, in case the first load
					// had produced the empty state.
					if (remarks_lv.getVisibility() == View.GONE) {
						remarks_lv.setVisibility(View.VISIBLE);
					}
					if (remarks_view.getVisibility() == View.VISIBLE) {
						remarks_view.setVisibility(View.GONE);
					}
					// The soft keyboard is hidden using the edit field's window token before the
					// dialog is dismissed.
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE); 
					imm.hideSoftInputFromWindow(diaglog_edit.getWindowToken(), 0);
				}
				dialog.dismiss();
			}
		});
		return dialog;
	}
}
