/*
 * Shows a feedback conversation in a pull-to-refresh list and lets the user reply or mark the
 * thread resolved. The "signText" extra picks the mode: "发送" or "管理" decide which server endpoints
 * asynchronousDate calls, and any other value closes the screen. After each load, the flag_state
 * of the newest message decides which bottom panel is visible: the reply editor, the yes/no panel,
 * or neither. The shared data list backs the adapter and is filled by loads and by locally added
 * replies. returnSignItem records what changed, and it is handed back as result code 6 when the
 * screen closes.
 */
package cn.jalvetra.common.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.adapter.QuestionFeedbackAdapter;
import cn.jalvetra.supplier.entity.AllResultListClass;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.ServiceAndSupplierFeedbackEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.supplier.ui.CommonTitleLayou;
import cn.jalvetra.supplier.ui.SoftKeyboardSizeMonitor;
import cn.jalvetra.supplier.ui.TelListView;
import cn.jalvetra.tool.BaseSharePreference;
import cn.jalvetra.tool.NetWorkUtil;
import cn.jalvetra.tool.TimeUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Serves as its own click listener, title-bar callback, pull-to-refresh listener and
 * keyboard-resize listener, so every user event is routed through methods of this class.
 */
public class QuestionFeedbackActivity extends Activity implements View.OnClickListener,
		CommonTitleLayou.OnClickTitleLayou, TelListView.OnRefreshListener, SoftKeyboardSizeMonitor.OnResizeListener {

	private CommonTitleLayou question_ctl;
	private TelListView question_tlv;
	private LinearLayout question_edit_linear, question_yesorno_linear_all,
			question_yesorno_one;
	private EditText question_edit;
	private Button question_button_go;
	private TextView question_yesorno_text;

	private AppApplication application;
	private SharedPreferences spf;
	private QuestionFeedbackAdapter feedbackAdapter;
	/**
	 * Backs the list adapter; loads append to it, onClick adds a pending reply before the request
	 * is sent, and onRefresh clears it before reloading.
	 */
	private List<ServiceAndSupplierFeedbackEntity> data = new ArrayList<ServiceAndSupplierFeedbackEntity>();
	public String signText;
	private Gson gson;
	/**
	 * Read from the intent with default 0, and 0 means the id is left out of a request;
	 * id_user_master is compared against 1 rather than 0.
	 */
	private long orFatherId, id_user, id_user_master;
	/**
	 * Starts as the intent extra, then is replaced by the flag_state of the last message returned
	 * by a load.
	 */
	private int flag_state;

	/**
	 * Stays -1 until something succeeds: 0 after a reply in "发送" mode, 1 after a reply in "管理"
	 * mode, 2 after the thread is resolved.
	 */
	private int returnSignItem = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.question_feedback_activity);
		// ADJUST_RESIZE makes the layout shrink when the keyboard opens, which is what lets
		// SoftKeyboardSizeMonitor report size changes; STATE_HIDDEN keeps the keyboard closed on
		// entry.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
						| WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		application = (AppApplication) getApplication();
		spf = BaseSharePreference.getSharedPre(this);
		gson = application.getGson();
		iniLayout();
	}

	private SoftKeyboardSizeMonitor question_jp;
	/**
	 * Defaults to 0; it is set to 1 after a reply in "发送" mode so the keyboard-closed handler
	 * stops bringing back the yes/no panel.
	 */
	private int itenRuanSign;

	private void iniLayout() {
		question_ctl = (CommonTitleLayou) findViewById(R.id.question_ctl);
		question_ctl.setTextViewText("反馈建议");
		question_ctl.setVisibilityLayou(true);
		question_ctl.setOnClickTitleLayou(this);
		question_tlv = (TelListView) findViewById(R.id.question_tlv);
		question_tlv.setDividerHeight(0);
		question_tlv.setonRefreshListener(this);
		question_edit_linear = (LinearLayout) findViewById(R.id.question_edit_linear);
		question_yesorno_linear_all = (LinearLayout) findViewById(R.id.question_yesorno_linear_all);

		question_yesorno_one = (LinearLayout) findViewById(R.id.question_yesorno_one);
		question_yesorno_one.setOnClickListener(this);
		question_edit = (EditText) findViewById(R.id.question_edit);
		question_button_go = (Button) findViewById(R.id.question_button_go);
		question_button_go.setOnClickListener(this);
		question_yesorno_text = (TextView) findViewById(R.id.question_yesorno_text);
		question_yesorno_text.setOnClickListener(this);
		Intent intent = getIntent();
		signText = intent.getStringExtra("signText");
		orFatherId = intent.getLongExtra("orFatherId", 0);
		id_user = intent.getLongExtra("id_user", 0);
		id_user_master = intent.getLongExtra("id_user_master", 0);
		flag_state = intent.getIntExtra("flag_state", 0);
		// Must come after the extras are read, because the request body is built from those
		// fields.
		renovation_Sign();

	}

	/**
	 * Called from iniLayout and again on every pull-to-refresh, so in "发送" mode the resize
	 * listener is registered again on each refresh.
	 */
	private void renovation_Sign() {
		if ("发送".equals(signText)) {
			asynchronousDate(1, null);
			question_jp = (SoftKeyboardSizeMonitor) findViewById(R.id.question_jp);
			question_jp.setOnResizeListener(this);
		} else if ("管理".equals(signText)) {
			asynchronousDate(5, null);
		} else {
			finish();
		}
	}

	/**
	 * g：管理
	 */
	private void getFlag_State_G() {
		// In "管理" mode, states 0 and 1 show the editor and hide the yes/no panel, state 2 hides
		// both, and any other value leaves the panels as they are.
		switch (flag_state) {
		case 0:
		case 1:
			if (question_yesorno_linear_all.getVisibility() == View.VISIBLE) {
				question_yesorno_linear_all.setVisibility(View.GONE);
			}
			if (question_edit_linear.getVisibility() == View.GONE) {
				question_edit_linear.setVisibility(View.VISIBLE);
			}
			break;
		case 2:
			if (question_edit_linear.getVisibility() == View.VISIBLE) {
				question_edit_linear.setVisibility(View.GONE);
			}
			if (question_yesorno_linear_all.getVisibility() == View.VISIBLE) {
				question_yesorno_linear_all.setVisibility(View.GONE);
			}
			break;
		}
	}

	/**
	 * f：发送
	 */
	private void getFlag_State_F() {
		// In "发送" mode, states 0 and 2 only hide the yes/no panel and leave the editor unchanged;
		// state 1 swaps the editor for the yes/no panel.
		switch (flag_state) {
		case 0:
		case 2:
			if (question_yesorno_linear_all.getVisibility() == View.VISIBLE) {
				question_yesorno_linear_all.setVisibility(View.GONE);
			}
			break;
		case 1:
			if (question_edit_linear.getVisibility() == View.VISIBLE) {
				question_edit_linear.setVisibility(View.GONE);
			}
			if (question_yesorno_linear_all.getVisibility() == View.GONE) {
				question_yesorno_linear_all.setVisibility(View.VISIBLE);
			}
			break;
		}
	}

	/**
	 * 请求网络数据
	 * 
	 * @param sign
	 *            1（获取信息），2(解决标签)，3（回复作用，回调对象），5（f：发送生成的页面）
	 */
	public void asynchronousDate(final int sign,
			final ServiceAndSupplierFeedbackEntity conten) {

		// Every request carries two entries: first the stored account, password and session id
		// (empty strings when missing), then the JSON body built below.
		List<RequestSignEntity> reList = new ArrayList<RequestSignEntity>();
		RequestSignEntity identityRse = NetWorkUtil.getRequest(
				spf.getString(application.getEncryptAccount(), ""),
				spf.getString(application.getEncryptPassword(), ""),
				spf.getString("sessionid", ""), this);
		reList.add(identityRse);
		Hashtable<String, Object> hash = new Hashtable<String, Object>();
		String urlAll = "", tishiAll = "";
		// Example: sign 1 with orFatherId 7, id_user 0 and id_user_master 1 sends {orFatherId:7,
		// id_user_master:1}; sign 5 sends id_user_master even when it is 0.
		switch (sign) {
		case 1:
			urlAll = "ServiceFaq/GetFaqInfo";
			tishiAll = "正在获取中....";
			if (orFatherId != 0) {
				hash.put("orFatherId", orFatherId);
			}
			if (id_user != 0) {
				hash.put("id_user", id_user);
			}
			if (id_user_master == 1) {
				hash.put("id_user_master", id_user_master);
			}
			break;
		case 5:
			urlAll = "ServiceFaq/GetFaqInfo";
			tishiAll = "正在获取中....";
			hash.put("id_user_master", id_user_master);
			if (orFatherId != 0) {
				hash.put("orFatherId", orFatherId);
			}
			break;
		case 2:
			urlAll = "ServiceFaq/Resolved";
			tishiAll = "正在加载中....";
			if (orFatherId != 0) {
				hash.put("fatherId", orFatherId);
			}
			break;
		case 3:// 回复 回调的对象是建议内容
			if ("发送".equals(signText)) {
				urlAll = "ServiceFaq/AddToSupplier";
				if (orFatherId != 0) {
					hash.put("fatherId", orFatherId);
				}
				if (conten != null) {
					hash.put("contents", conten.getText());
				}
				// In "发送" mode, id_user_master and the "contain" marker are added only when
				// id_user_master is not 1.
				if (id_user_master != 1) {
					hash.put("id_user_master", id_user_master);
					hash.put("contain", "contain");
				}
			} else if ("管理".equals(signText)) {
				urlAll = "ServiceFaq/ReplyClient";
				if (conten != null) {
					hash.put("contents", conten.getText());
				}
				if (orFatherId != 0) {
					hash.put("fatherId", orFatherId);
				}
				if (id_user != 0) {
					hash.put("id_user", id_user);
				}

			}
			break;
		}

		// Sign 3 never sets a prompt, so replies are sent without a loading dialog.
		if (!"".equals(tishiAll)) {
			ProgressDialogUtil.showLoadingDialog(this, tishiAll);
		}
		String urlData = gson.toJson(hash);
		RequestSignEntity param = new RequestSignEntity();
		param.setTitle(StataicHttpEntiy.obj);
		param.setContent(urlData);
		reList.add(param);

		// The request runs asynchronously, and result is where the screen is updated; an empty
		// response string is treated as a network failure.
		new AbstractAsyncWeb(StataicHttpEntiy.Url + urlAll, reList) {

			@Override
			public void result(String result) {
				Log.e("反馈建议子页面", result);
				String tishi = "";
				if (!"".equals(result)) {

					switch (sign) {
					case 1:
					case 5:
						AllDataReturn nasd = gson.fromJson(result,
								AllDataReturn.class);
						// Only the last entry's flag_state matters, so the panels reflect the
						// newest message in the thread.
						if (nasd.isSuccess()) {
							List<ServiceAndSupplierFeedbackEntity> list = nasd
									.getData();
							if (!list.isEmpty()) {
								flag_state = list.get(list.size() - 1)
										.getFlag_state();
								if ("发送".equals(signText)) {
									getFlag_State_F();
								} else if ("管理".equals(signText)) {
									getFlag_State_G();
								}
								// Appends rather than replaces, which is why onRefresh clears data
								// first so messages are not listed twice.
								data.addAll(list);
							} else {
								tishi = "暂时没有反馈信息";
							}
						} else {
							// When the call fails, the first server message becomes the toast
							// text.
							tishi = nasd.getMessage().get(0);
						}
						break;
					case 2:
						AllDataStateYesOrNo nasdYes = gson.fromJson(result,
								AllDataStateYesOrNo.class);
						if (nasdYes.isSuccess()) {
							returnSignItem = 2;
							question_yesorno_linear_all
									.setVisibility(View.GONE);
						} else {
							tishi = nasdYes.getMessage()[0];
						}
						break;

					case 3:
						AllDataStateYesOrNo nasdYesTwo = gson.fromJson(result,
								AllDataStateYesOrNo.class);
						if (nasdYesTwo.isSuccess()) {
							if ("发送".equals(signText)) {
								returnSignItem = 0;
							} else if ("管理".equals(signText)) {
								returnSignItem = 1;
							}
							// signJD tracks a locally added reply: 1 means pending (set in
							// onClick), 0 means the server accepted it, and 2 means it failed.
							conten.setSignJD(0);
						} else {
							tishi = nasdYesTwo.getMessage()[0];
						}
						break;

					}
				} else {
					tishi = "网络连接出错,请重试!";
				}
				// The adapter is created on the first response, and later responses only notify
				// it; after a reply the list scrolls to its last row.
				if (feedbackAdapter == null) {
					feedbackAdapter = new QuestionFeedbackAdapter(data,
							QuestionFeedbackActivity.this);
					question_tlv.setAdapter(feedbackAdapter);
				} else {
					feedbackAdapter.notifyDataSetChanged();
					if (conten != null) {
						question_tlv.setSelection(question_tlv.getCount() - 1);
					}
				}
				ProgressDialogUtil.closeLoadingDialog();
				if (!"".equals(tishi)) {
					Toast.makeText(QuestionFeedbackActivity.this, tishi,
							Toast.LENGTH_SHORT).show();
					// A non-empty prompt means failure or no data; for loads both panels are then
					// hidden, so no input is offered on an empty thread.
					switch (sign) {
					case 1:
					case 5:
						// 重置
						if (question_yesorno_linear_all.getVisibility() == View.VISIBLE) {
							question_yesorno_linear_all.setVisibility(View.GONE);
						}
						if (question_edit_linear.getVisibility() == View.VISIBLE) {
							question_edit_linear.setVisibility(View.GONE);
						}
						break;
					case 3:
						conten.setSignJD(2);
						feedbackAdapter.notifyDataSetChanged();
						if (conten != null) {
							question_tlv.setSelection(question_tlv.getCount() - 1);
						}
						break;
					}
				}
			}

		}.execute();

	}

	@Override
	public void onRefresh() {
		if (!data.isEmpty()) {
			data.clear();
			if (feedbackAdapter != null) {
				feedbackAdapter.notifyDataSetChanged();
			}
		}
		question_tlv.onRefreshComplete();
		renovation_Sign();
	}

	@Override
	public void onClickReturn() {
		// A result is set only if something changed, with code 6 and the "sateItem" extra;
		// otherwise the screen just finishes.
		if (returnSignItem != -1) {
			Intent intent = new Intent();
			intent.putExtra("sateItem", returnSignItem);
			setResult(6, intent);
		} 
			finish();
	}

	@Override
	public void onClickInquire() {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.question_button_go:// 发送回复
			String conten = question_edit.getText().toString().trim();
			// Text that is empty after trimming is rejected with a toast and nothing is sent.
			if (!"".equals(conten) && conten != null) {
				ServiceAndSupplierFeedbackEntity ofe = new ServiceAndSupplierFeedbackEntity();
				ofe.setText(conten);
				String date = TimeUtil.getDayss();
				ofe.setRq_create(date);
				if ("发送".equals(signText)) {
					// In "发送" mode, the editor hides and the keyboard is dismissed after sending,
					// and the item gets flag_type 0; in "管理" mode the editor stays open and the
					// item gets flag_type 1.
					itenRuanSign = 1;
					ofe.setFlag_type(0);
					question_edit_linear.setVisibility(View.GONE);
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(question_edit.getWindowToken(), 0);
				} else if ("管理".equals(signText)) {
					ofe.setFlag_type(1);
				}
				ofe.setSignJD(1);
				ofe.setFatherId(-1);
				// The reply shows in the list at once; the sign 3 request then updates its signJD.
				data.add(ofe);
				if (feedbackAdapter != null) {
					feedbackAdapter.notifyDataSetChanged();
				}
				question_edit.setText("");
				asynchronousDate(3, ofe);
			} else {
				Toast.makeText(QuestionFeedbackActivity.this, "发送内容不能为空",
						Toast.LENGTH_SHORT).show();
			}

			break;
		// Tapping the yes/no text focuses the editor, opens the keyboard and swaps the yes/no
		// panel for the editor.
		case R.id.question_yesorno_text:
			question_edit.setFocusable(true);
			question_edit.setFocusableInTouchMode(true);
			question_edit.requestFocus();
			InputMethodManager inputManager = (InputMethodManager) question_edit
					.getContext().getSystemService(
							Context.INPUT_METHOD_SERVICE);
			inputManager.showSoftInput(question_edit, 0);
			question_yesorno_linear_all.setVisibility(View.GONE);
			question_edit_linear.setVisibility(View.VISIBLE);
			break;
		// 标记问题已解决
		case R.id.question_yesorno_one:
			// Sends the resolve request; on success returnSignItem becomes 2 and the yes/no panel
			// is hidden.
			asynchronousDate(2, null);
			break;

		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Reports the change through onClickReturn only when something changed, then still passes
		// the key to the default handling.
		if (returnSignItem != -1 && keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			onClickReturn();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void OnResize(int w, int h, int oldw, int oldh) {
		// 高度变大表示软键盘已收起
		if (h > oldh) {
			// The resize callback only posts message 1, and the Handler changes the panels when it
			// handles that message.
			handler.sendEmptyMessage(1);
		}
	}

	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				System.out.println("软键盘关闭了>>>>>");
				// Before any reply has been sent in "发送" mode, closing the keyboard restores the
				// yes/no panel and hides the editor.
				if (itenRuanSign == 0) {
					if (question_yesorno_linear_all.getVisibility() == View.GONE) {
						question_yesorno_linear_all.setVisibility(View.VISIBLE);
					}
					if (question_edit_linear.getVisibility() == View.VISIBLE) {
						question_edit_linear.setVisibility(View.GONE);
					}
				}
				break;
			}
		}
	};

	/**
	 * 所有固定数据返回数据
	 * 
	 */
	class AllDataStateYesOrNo {
		/**
		 * The capitalised field names line up with the response's JSON keys, because Gson maps
		 * fields by their names.
		 */
		private boolean Success;
		private String[] Message;

		public boolean isSuccess() {
			return Success;
		}

		public void setSuccess(boolean success) {
			Success = success;
		}

		public String[] getMessage() {
			return Message;
		}

		public void setMessage(String[] message) {
			Message = message;
		}

		public AllDataStateYesOrNo() {
		}
	}

	/**
	 * 网络数据返回
	 */
	class AllDataReturn extends
			AllResultListClass<ServiceAndSupplierFeedbackEntity> {
		/**
		 * Fixes the element type of AllResultListClass, so gson.fromJson can be given a plain
		 * class for load responses.
		 */
		public AllDataReturn() {
		}
	}

}
