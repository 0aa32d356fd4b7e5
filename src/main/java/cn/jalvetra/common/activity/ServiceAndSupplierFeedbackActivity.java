/*
 * Shows a paged list of feedback and suggestion threads in one of two modes chosen by the signWhat
 * extra. In "客服" mode it loads platform feedback that can be filtered by reply state through a
 * popup; in "采购" mode it loads feedback filtered by a followed supplier chosen in a dialog.
 * asyncDataAll is the single loader: it signs each request with stored credentials, sends the
 * current filter and pageIndex, appends the page to dataAll and refreshes the one adapter bound to
 * that list. Filter changes and pull-to-refresh clear dataAll and reset pageIndex to 1 before
 * loading, while scrolling to the bottom loads the next page. In supplier mode,
 * asyncLoadingSupplier builds the chooser arrays on a worker thread and hands off through the
 * handler to showDialogSupplier, whose OK button either filters the list or opens a new feedback
 * screen, depending on onClickSign.
 */
package cn.jalvetra.common.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.buyer.attention.SupplierRequstEntity;
import cn.jalvetra.buyer.attention.SuppliersRequestResultList;
import cn.jalvetra.buyer.home.message.FeedbackSuggestActivity;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.adapter.ServiceAndSupplierFeedbackAdapter;
import cn.jalvetra.supplier.entity.CommonalityListSuperclass;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.ServiceAndSupplierFeedbackEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.supplier.ui.CommonTitleLayouText;
import cn.jalvetra.supplier.ui.TelListView;
import cn.jalvetra.tool.BaseSharePreference;
import cn.jalvetra.tool.NetWorkUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * 客服与供应商反馈建议
 * 
 */
public class ServiceAndSupplierFeedbackActivity extends Activity implements
		TelListView.OnRefreshListener, View.OnClickListener,
		CommonTitleLayouText.OnClickTitleLayou, TelListView.OnScrollSlide {

	/* Item间的标识 */
	/**
	 * code类型
	 */
	public static final int CODE_ITEM = 5;
	/**
	 * 状态类型
	 */
	public static final int STATE_ITEM = 6;

	private CommonTitleLayouText service_supplier_ctl;
	private TelListView service_supplier_tlv;
	private Button service_supplier_btn;
	/**
	 * Message view shown in place of the list when page 1 comes back empty or the request fails.
	 */
	private TextView service_supplier_tishi;

	private AppApplication application;
	private Gson gson;
	private SharedPreferences spf;
	/**
	 * The adapter is given this same list instance, so clearing or appending here followed by
	 * notifyDataSetChanged is how the screen updates; it is set to null in onDestroy so late
	 * network callbacks can detect the closed screen.
	 */
	private List<ServiceAndSupplierFeedbackEntity> dataAll = new ArrayList<ServiceAndSupplierFeedbackEntity>(); // 全部数据
	private ServiceAndSupplierFeedbackAdapter sasfa;
	/**
	 * Expected to be "客服" or "采购"; it selects the title, the endpoint, the request fields and what
	 * the bottom button does.
	 */
	private String signWhat;// 标识哪个Item数据进入
	/**
	 * Index into dataAll, not the raw list position; onActivityResult uses it to update the state
	 * of the row that was opened.
	 */
	private int itemPosition; // 点击的Item位置

	private long id; // 供应商的ID
	private String idString; // 供应商的name
	private long[] dialogId; // 供应商的Id集合
	private String[] dialogString;// 供应商的Name集合

	// 判断点了那个
	private int onClickSign; // 判断点了那个：0 查询,1底部Button
	/**
	 * Created on the main thread, so message 2 sent from the supplier worker thread runs its case
	 * here on the UI thread, where showing a dialog is allowed.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(final Message msg) {
			switch (msg.what) {
			case 2:
				// 关闭进度条
				ProgressDialogUtil.closeLoadingDialog();
				// 供应商数据请求完成
				showDialogSupplier();
				break;
			default:
				break;
			}
		};
	};
	/**
	 * Set to 1 only when a row in the supplier chooser is actually tapped; the preselected first
	 * row does not fire a click, so it stays 0 in that case.
	 */
	private int idBiaoshi = 0; // 标识ID appear

	private int signItem = -1; // -1为全部，0未回复，1已回复
	private int pageIndex = 1; // 页数
	/**
	 * Cleared by onRefresh so that the first bottom-of-list idle event after a refresh does not
	 * also request page 2; onScrollSlide sets it back to true after skipping once.
	 */
	public boolean identifying = true;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.service_supplier_feedback_activity);
		application = (AppApplication) getApplication();
		spf = BaseSharePreference.getSharedPre(this);
		gson = application.getGson();
		// Must be read before iniLayout, because the title and the first request both depend on
		// it.
		signWhat = getIntent().getStringExtra("signWhat");// 标识哪个Item

		// 初始化控件
		iniLayout();
	}

	/**
	 * 初始化控件
	 */
	private void iniLayout() {
		service_supplier_ctl = (CommonTitleLayouText) findViewById(R.id.service_supplier_ctl);
		service_supplier_tlv = (TelListView) findViewById(R.id.service_supplier_tlv);
		service_supplier_tlv.setonRefreshListener(this);
		service_supplier_btn = (Button) findViewById(R.id.service_supplier_btn);
		service_supplier_btn.setOnClickListener(this);
		service_supplier_ctl.setOnClickTitleLayou(this);
		service_supplier_ctl.setInquireText("全　部");
		// 设置查询按钮显示（默认隐藏）
		service_supplier_ctl.setVisibilityLayou(false);
		if ("客服".equals(signWhat)) {
			service_supplier_ctl.setTextViewText("系统反馈建议");
		} else if ("采购".equals(signWhat)) {
			service_supplier_ctl.setTextViewText("建议与反馈");
		}
		service_supplier_tlv
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(final AdapterView<?> parent,
							final View view, final int position, final long id) {
						// The click position is lowered by one to index dataAll, while getItem
						// below uses the raw position against the list view's own adapter.
						itemPosition = position - 1; // 标识点击的Item
						ServiceAndSupplierFeedbackEntity sas = (ServiceAndSupplierFeedbackEntity) parent
								.getAdapter().getItem(position);
						// 跳转页面
						Intent intent = application.OrderDetailsIntent(
								ServiceAndSupplierFeedbackActivity.this,
								QuestionFeedbackActivity.class);
						// 父代ID(传递)
						intent.putExtra("orFatherId", sas.getId());
						// 反馈建议的状态
						intent.putExtra("flag_state", sas.getFlag_state());
						// 标识是详细信息的getData请求
						intent.putExtra("signText", "发送");
						// "客服" sends a fixed 1 as id_user_master; "采购" forwards the row's own
						// value.
						if ("客服".equals(signWhat)) {
							intent.putExtra("id_user_master", 1);
						} else if ("采购".equals(signWhat)) {
							intent.putExtra("id_user_master",
									sas.getId_user_master());
						}
						intent.putExtra("id_user", sas.getId_user());
						// QuestionFeedbackActivity can hand back result code STATE_ITEM with a
						// "sateItem" extra, which onActivityResult writes into this row.
						startActivityForResult(intent, STATE_ITEM);
					}
				});
		// 监听滑动
		service_supplier_tlv.setOnScrollSlide(this);
		service_supplier_tishi = (TextView) findViewById(R.id.service_supplier_tishi);
		// 执行异步操作
		asyncDataAll();
	}

	/**
	 * 请求采购关注的供应商
	 */
	protected void asyncLoadingSupplier() {
		// 正在加载提示框
		ProgressDialogUtil.showLoadingDialog(this, "正在加载关注的供应商信息");
		// The request body is two entries: first the signature built from the account, password
		// and sessionid kept in preferences, then the JSON payload, here the empty object "{}".
		List<RequestSignEntity> reList = new ArrayList<RequestSignEntity>();
		// 获取签名验证
		RequestSignEntity identityRse = NetWorkUtil.getRequest(spf.getString(
				application.getEncryptAccount(), ""),
				spf.getString(application.getEncryptPassword(), ""),
				spf.getString("sessionid", ""), this);
		reList.add(identityRse);

		String urlData = "{}";
		RequestSignEntity param = new RequestSignEntity();
		param.setTitle(StataicHttpEntiy.obj);
		param.setContent(urlData);
		reList.add(param);

		new AbstractAsyncWeb(StataicHttpEntiy.Url + "ServiceSupplier/GetPage",
				reList) {
			@Override
			public void result(final String result) {
				// onDestroy nulls dataAll, so a response that arrives after the screen has closed
				// is dropped here.
				if (dataAll == null) {
					return;
				}
				Log.e("获取的供应商", result);
				String tishi = "";

				// An empty response string is treated as a failed request.
				if (!"".equals(result)) {
					@SuppressWarnings("unchecked")
					final CommonalityListSuperclass<SupplierRequstEntity> suppliersEachRequestResult = gson
							.fromJson(result,
									SuppliersRequestResultList.class);
					if (suppliersEachRequestResult.isSuccess()) {
						final List<SupplierRequstEntity> data = suppliersEachRequestResult
								.getData();
						if (!data.isEmpty()) {
							dialogString = new String[data.size() + 1];
							dialogId = new long[data.size() + 1];
							new Thread() {
								@Override
								public void run() {
									for (int i = 0; i < data.size() + 1; i++) {
										if (i == 0) {
											dialogString[i] = "全　部";
											dialogId[i] = 0;
										} else {
											SupplierRequstEntity sre = data
													.get(i - 1);
											dialogString[i] = sre
													.getCompanyname();
											dialogId[i] = sre.getId();
										}

									}
									// The field is read once into a local because onDestroy can
									// null it; message 2 then closes the loading dialog and opens
									// the chooser.
									Handler h = handler;
									if (h != null) {
										h.sendEmptyMessage(2);
									}
								}
							}.start();
						} else {
							tishi = "无关注供应商";
						}
					} else {
						tishi = "供应商获取失败";
					}
				} else {
					tishi = "供应商获取失败";
				}
				// Only the failure and no-supplier paths close the loading dialog here; on success
				// the handler closes it after the arrays are filled. The reason is shown in the
				// query view's text.
				if (!"".equals(tishi)) {
					// 关闭进度条
					ProgressDialogUtil.closeLoadingDialog();
					service_supplier_ctl.setInquireText(tishi);
				}
			}
		}.execute();
	}

	/**
	 * 选择供应商
	 */
	protected void showDialogSupplier() {
		// The arrays are null if no load has filled them, or if a previous chooser has already
		// been closed and cleared them.
		if (dialogString == null) {
			Toast.makeText(this, "亲,没有关注的供应商!", Toast.LENGTH_SHORT).show();
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("请选择您所关注的供应商");
			if (dialogString != null) {
				// Row 0 is preselected without firing this listener, so an untouched dialog still
				// has idBiaoshi at 0 when OK is pressed.
				builder.setSingleChoiceItems(dialogString, 0,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(final DialogInterface dialog,
									final int which) {
								System.out.println("采购商名字>>"
										+ dialogString[which] + ">>采购商IDID"
										+ dialogId[which] + "Item》》》" + which);
								id = dialogId[which];
								idString = dialogString[which];
								idBiaoshi = 1;
							}
						});
			}

			builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(final DialogInterface dialog, final int which) {
					// 每次请求都要删除AllData的数据
					if (onClickSign == 0) {
						eliminateDataAll();
					}
					if (idBiaoshi == 0) {
						idString = dialogString[0];
						id = dialogId[0];
						service_supplier_ctl.setInquireText(idString);
						if (onClickSign == 0) {
							// 执行异步操作
							asyncDataAll();
						} else {
							Toast.makeText(ServiceAndSupplierFeedbackActivity.this,
									"亲,必须选择一个供应商", Toast.LENGTH_SHORT).show();
						}
					} else {
						if (onClickSign != 0) {
							Intent intent = application.OrderDetailsIntent(
									ServiceAndSupplierFeedbackActivity.this,
									FeedbackSuggestActivity.class);
							intent.putExtra("signFeedback", signWhat);
							intent.putExtra("id_gys", id);
							startActivityForResult(intent, CODE_ITEM);
							idString = dialogString[0];
							id = dialogId[0];
							System.out.println("ID值>>" + id);
						} else {
							service_supplier_ctl.setInquireText(idString);
							// 执行异步操作
							asyncDataAll();
						}
					}
					// These resets run on every OK: the mode returns to filtering, the tap flag
					// clears, and the arrays are dropped so the next use reloads suppliers.
					if (onClickSign != 0) {
						onClickSign = 0;
					}
					idBiaoshi = 0;
					if (dialogString != null) {
						dialogString = null;
					}
					if (dialogId != null) {
						dialogId = null;
					}
				}
			});
			// Cancel drops the arrays but keeps the current id and list unchanged.
			builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(final DialogInterface dialog, final int which) {
					dialog.dismiss();
					if (dialogString != null) {
						dialogString = null;
					}
					if (dialogId != null) {
						dialogId = null;
					}
				}
			});
			// With cancel-by-back disabled, the dialog can only close through OK or Cancel, and
			// both clear the arrays.
			builder.setCancelable(false);
			builder.show();
		}

	}

	/**
	 * PopupWindow下滑框
	 */
	private void getDialog() {
		// 加载布局
		View view = View.inflate(this, R.layout.dialog_pop, null);
		// 声明一个PopupWindow类
		final PopupWindow pop = new PopupWindow(view,
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// 点击外部区域可关闭
		pop.setOutsideTouchable(true);
		// 设置动画效果
		pop.setAnimationStyle(R.style.UptoInAnimation);
		pop.update();
		pop.setTouchable(true);
		pop.setFocusable(true);
		// Transparent background (colour 0) for the popup window.
		ColorDrawable cd = new ColorDrawable(0);
		pop.setBackgroundDrawable(cd);
		// 设置View监听返回键
		view.setFocusableInTouchMode(true);
		// The popup is focusable, so key events reach its content view; returning true consumes
		// the back key only while the popup is showing.
		view.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(final View v, final int keyCode,
					final KeyEvent event) {
				boolean z = false;
				if ((keyCode == KeyEvent.KEYCODE_BACK) && (pop.isShowing())) {
					pop.dismiss();
					z = true;
				}
				return z;
			}
		});
		// 显示在查询按钮下方
		if (pop.isShowing()) {
			pop.dismiss();
		} else {
			// Anchored under the query view inside the title layout, 5 pixels down.
			pop.showAsDropDown(service_supplier_ctl
					.findViewById(R.id.common_ui_inquire_two), 0, 5);
		}
		TextView pop_all = (TextView) view.findViewById(R.id.pop_all);

		pop_all.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				// 每次请求都要删除AllData的数据
				eliminateDataAll();
				service_supplier_ctl.setInquireText("全　部");
				// The three options map to signItem -1 (all), 1 (replied) and 0 (unreplied). Each
				// one clears the list and resets to page 1 before reloading.
				signItem = -1;
				// 执行异步操作
				asyncDataAll();
				pop.dismiss();
			}
		});
		TextView pop_untreated = (TextView) view
				.findViewById(R.id.pop_untreated);
		pop_untreated.setText("已回复");
		pop_untreated.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				// 每次请求都要删除AllData的数据
				eliminateDataAll();
				service_supplier_ctl.setInquireText("已回复");
				signItem = 1;
				// 执行异步操作
				asyncDataAll();
				pop.dismiss();
			}
		});
		final TextView pop_no = (TextView) view.findViewById(R.id.pop_no);
		pop_no.setText("未回复");
		pop_no.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				// 每次请求都要删除AllData的数据
				eliminateDataAll();
				service_supplier_ctl.setInquireText("未回复");
				signItem = 0;
				// 执行异步操作
				asyncDataAll();
				pop.dismiss();
			}
		});
	}

	/**
	 * 请求数据
	 */
	private void asyncDataAll() {
		// 正在加载提示框
		ProgressDialogUtil.showLoadingDialog(this, "正在获取中....");
		List<RequestSignEntity> reList = new ArrayList<RequestSignEntity>();
		// 获取签名验证
		RequestSignEntity identityRse = NetWorkUtil.getRequest(spf.getString(
				application.getEncryptAccount(), ""),
				spf.getString(application.getEncryptPassword(), ""),
				spf.getString("sessionid", ""), this);
		reList.add(identityRse);

		String whatUrl = "";
		// "客服" sends flag_state, as an empty string for "all" or the 0/1 state; "采购" sends the
		// supplier id instead. Both send the page number.
		Hashtable<String, Object> hash = new Hashtable<String, Object>();
		if ("客服".equals(signWhat)) {
			whatUrl = "ServiceFaq/Platform";
			if (signItem == -1) {
				hash.put("flag_state", "");
			} else {
				hash.put("flag_state", signItem);
			}
		} else if ("采购".equals(signWhat)) {
			whatUrl = "ServiceFaq/Supplier";
			hash.put("id_gys", id);
		}
		hash.put("pageIndex", pageIndex);
		String urlData = gson.toJson(hash);
		RequestSignEntity param = new RequestSignEntity();
		param.setTitle(StataicHttpEntiy.obj);
		param.setContent(urlData);
		reList.add(param);

		new AbstractAsyncWeb(StataicHttpEntiy.Url + whatUrl, reList) {
			@Override
			public void result(final String result) {
				if (dataAll == null) {
					return;
				}
				String tishi = "";
				Log.e("反馈建议", result);
				if (!"".equals(result)) {
					// The response body is wrapped as the value of a "data" key, so Gson can map
					// it onto NetworkSetAllData.data.
					String dataText = "{data:" + result + "}";
					final NetworkSetAllData nasd = gson.fromJson(dataText,
							NetworkSetAllData.class);
					final List<ServiceAndSupplierFeedbackEntity> list = nasd
							.getData();
					if (!list.isEmpty()) {
						if (service_supplier_tishi.getVisibility() == View.VISIBLE) {
							service_supplier_tishi.setVisibility(View.GONE);
						}
						// Pages accumulate; only filter changes and refreshes clear dataAll before
						// a request.
						dataAll.addAll(list);
					} else {
						tishi = "暂时没有反馈信息";
					}
				} else {
					tishi = "网络连接出错,请重试!";
				}

				// 判断适配器是否为空，如果为空设置，如果不为空就刷新数据
				if (sasfa == null) {
					sasfa = new ServiceAndSupplierFeedbackAdapter(dataAll,
							ServiceAndSupplierFeedbackActivity.this,
							R.layout.service_and_supplier_feedback_item);
					service_supplier_tlv.setAdapter(sasfa);
				} else {
					sasfa.notifyDataSetChanged();
				}
				// 关闭进度条（Dialog占用）
				ProgressDialogUtil.closeLoadingDialog();
				if (!"".equals(tishi)) {
					Toast.makeText(ServiceAndSupplierFeedbackActivity.this,
							tishi, Toast.LENGTH_SHORT).show();
					// On later pages an empty result only shows the toast, so rows already loaded
					// stay on screen; the page is stepped back so the next scroll asks for it again.
					if (pageIndex == 1) { // 为了判断页数时隐藏
						if (service_supplier_tishi.getVisibility() == View.GONE) {
							service_supplier_tishi.setVisibility(View.VISIBLE);
						}
						service_supplier_tishi.setText(tishi);
					} else {
						pageIndex--;
					}
				}
			}
		}.execute();

	};

	@Override
	public void onClick(final View v) {
		switch (v.getId()) {
		case R.id.service_supplier_btn:
			Intent intent = null;
			if ("客服".equals(signWhat)) {
				intent = application.OrderDetailsIntent(this,
						FeedbackSuggestActivity.class);
				intent.putExtra("signFeedback", signWhat);
			} else if ("采购".equals(signWhat)) {
				// A nonzero id means a supplier filter is active and is reused. Otherwise the
				// suppliers are loaded with onClickSign 1, so the chooser's OK opens the
				// new-feedback screen instead of filtering.
				if (id != 0) {
					intent = application.OrderDetailsIntent(this,
							FeedbackSuggestActivity.class);
					intent.putExtra("signFeedback", signWhat);
					intent.putExtra("id_gys", id);
				} else {
					onClickSign = 1;
					asyncLoadingSupplier();
				}
			}
			if (intent != null) {
				startActivityForResult(intent, CODE_ITEM);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onRefresh() {
		// Skipping the clear when the list is empty also skips notifying the adapter, which may
		// not exist yet.
		if (!dataAll.isEmpty()) {
			dataAll.clear();
			sasfa.notifyDataSetChanged();
			identifying = false;
		}
		pageIndex = 1;
		asyncDataAll();
		// Called right after the request starts, before its result arrives; the loading dialog
		// covers the wait.
		service_supplier_tlv.onRefreshComplete();
	}

	@Override
	public void onClickReturn() {
		finish();
	}

	@Override
	public void onClickInquire() {
		if ("客服".equals(signWhat)) {
			getDialog();
		} else if ("采购".equals(signWhat)) {
			// onClickSign 0 makes the chooser's OK filter the list.
			onClickSign = 0;
			asyncLoadingSupplier();
		}
	}

	/**
	 * 如果List<数据是不为空删除一下
	 */
	private void eliminateDataAll() {
		// The adapter is not notified here; the notify in asyncDataAll's result shows the cleared
		// list together with the new rows.
		if (!dataAll.isEmpty()) {
			dataAll.clear();
		}
		pageIndex = 1;
	}

	@Override
	protected void onActivityResult(final int requestCode,
			final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		System.out.println("返回进入了>>>>");
		// The switch is on resultCode, so these branches depend on the value the child screen
		// passes to setResult.
		switch (resultCode) {
		case CODE_ITEM:
			// 刷新列表
			onRefresh();
			break;
		case STATE_ITEM:
			// A missing "sateItem" extra gives state 0; the row is updated in place and nothing is
			// reloaded.
			int itemSing = data.getIntExtra("sateItem", 0);
			System.out.println("进入了>>>>");
			dataAll.get(itemPosition).setFlag_state(itemSing);
			sasfa.notifyDataSetChanged();
			break;
		default:
			break;
		}
	}

	/**
	 * 内部类<数据集合
	 */
	public class NetworkSetAllData {
		private List<ServiceAndSupplierFeedbackEntity> data;

		public List<ServiceAndSupplierFeedbackEntity> getData() {
			return data;
		}

		public void setData(
				final List<ServiceAndSupplierFeedbackEntity> data) {
			this.data = data;
		}

	}

	@Override
	public void onScrollSlide(final AbsListView view, final int scrollState) {
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
			// The next page loads only when scrolling stops with the last row visible; an empty
			// later page then steps pageIndex back in asyncDataAll.
			if (view.getLastVisiblePosition() == view.getCount() - 1) {
				// 滑到底部时加载下一页
				if (identifying) {
					pageIndex++;
					// 执行异步操作
					asyncDataAll();
				}
				identifying = true;
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Nulling these makes pending network callbacks return early on dataAll == null, and makes
		// the worker thread skip sending message 2.
		sasfa = null;
		dataAll = null;
		handler = null;
		gson = null;
		spf = null;
		application = null;
	}

}
