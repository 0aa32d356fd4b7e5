/*
 * Lists feedback threads in one of two modes chosen by the "signWhat" extra: "客服" shows platform
 * feedback filterable by reply state, and "采购" shows feedback for a supplier picked from the
 * followed suppliers. asyncDataAll posts a paged request to the mode's URL and appends the entries
 * to dataAll, which backs the list adapter. A page-1 load clears the list when its response
 * arrives and advances loadGeneration, so responses of older loads are discarded. Pull-to-refresh
 * reloads page 1, scrolling to the bottom loads the next page, and tapping an item opens
 * QuestionFeedbackActivity, whose result updates that item's state. In supplier mode
 * asyncLoadingSupplier fetches the suppliers, builds the dropdown list on a worker thread and
 * signals the handler to show it.
 */
package cn.jalvetra.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.adapter.ServiceAndSupplierFeedbackAdapter;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.CommonalityListSuperclass;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.ServiceAndSupplierFeedbackEntity;
import cn.jalvetra.bean.ShoppingCartSupplier;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.bean.SupplierRequestEntity;
import cn.jalvetra.bean.SuppliersRequestResultList;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.widget.MessageMistakeFriendlyPromptUi;
import cn.jalvetra.widget.ProgressDialogUtil;
import cn.jalvetra.widget.RefreshListView;
import cn.jalvetra.widget.ShoppingCartSupplierDialog;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * 类功能描述：客服与供应商反馈
 */
public class ServiceAndSupplierFeedbackActivity extends ToolbarActivity implements RefreshListView.OnRefreshListener, View.OnClickListener, RefreshListView.OnScrollSlide {

	/**
	 * Gates next-page loading: onRefresh sets it false, so the first bottom-idle event after a
	 * refresh loads nothing, and onScrollSlide then sets it true again.
	 */
	public boolean identifying = true;
	private List<ServiceAndSupplierFeedbackEntity> dataAll = new ArrayList<>();
	private TextView service_supplier_btn;
	private RefreshListView mListView;
	private MessageMistakeFriendlyPromptUi message_id;
	/**
	 * CODE_ITEM and STATE_ITEM are passed as request codes, and onActivityResult matches them
	 * against the returned result code.
	 */
	public static final int CODE_ITEM = 5;
	public static final int STATE_ITEM = 6;
	private int itemPosition;
	private ServiceAndSupplierFeedbackAdapter mAdapter;
	/**
	 * The Handler is created when the activity is constructed, so message 2, which the
	 * supplier-building thread sends, is handled on that thread: it closes the progress dialog and
	 * shows the supplier dropdown.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 2:
					ProgressDialogUtil.close();
					showDialogSupplier();
					break;
			}
		}
	};
	private List<ShoppingCartSupplier> dataTwo;
	private ShoppingCartSupplierDialog scsDialog;
	/**
	 * Selected supplier id, sent as id_gys in "采购" mode; it must be above 0 before the feedback
	 * form can open, and -1 marks a failed supplier load, which makes onRefresh show an error
	 * instead of reloading.
	 */
	public long id;
	/**
	 * Reply-state filter for "客服" mode: -1 means all, 1 means replied and 0 means unreplied, each
	 * set by a popup option.
	 */
	private int signItem = -1;
	public String signWhat;
	/**
	 * Page number of the next request, counted from 1.
	 */
	private int pageIndex = 1;
	/**
	 * Advanced whenever a page-1 load starts, so responses of earlier loads are ignored.
	 */
	private int loadGeneration;
	public String idString;
	/**
	 * Set to 1 when the supplier list is requested from the feedback button and to 0 when it is
	 * requested from the toolbar action.
	 */
	public int onClickSign;

	@Override
	protected void initData() {
		Intent intent = getIntent();
		signWhat = intent.getStringExtra("signWhat");
	}

	@Override
	protected int getContentViewId() {
		return R.layout.service_supplier_feedback_activity;
	}

	@Override
	protected void initViews() {
		mListView = (RefreshListView) findViewById(R.id.service_supplier_tlv);
		mListView.setOnRefreshListener(this);
		service_supplier_btn = (TextView) findViewById(R.id.service_supplier_btn);
		service_supplier_btn.setOnClickListener(this);
		setTvAction(R.string.all, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showAll();
			}
		});
		// Any other signWhat value leaves the title unchanged and later sends a request without a
		// URL path or filter.
		if ("客服".equals(signWhat)) {
			setTitle("系统反馈建议");
		} else if ("采购".equals(signWhat)) {
			setTitle("建议与反馈");
		}
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// itemPosition stores position minus one as the dataAll index that
				// onActivityResult later updates, while the entity itself is read from the list's
				// adapter at the unadjusted position.
				itemPosition = position - 1;
				ServiceAndSupplierFeedbackEntity sas = (ServiceAndSupplierFeedbackEntity) parent.getAdapter().getItem(position);
				Intent intent = new Intent(ServiceAndSupplierFeedbackActivity.this, QuestionFeedbackActivity.class);
				intent.putExtra("orFatherId", sas.getId());
				intent.putExtra("flag_state", sas.getFlag_state());
				intent.putExtra("signText", "发送");
				// In "客服" mode the master user is fixed at 1; in "采购" mode it is taken from the
				// entry.
				if ("客服".equals(signWhat)) {
					intent.putExtra("id_user_master", 1);
				} else if ("采购".equals(signWhat)) {
					intent.putExtra("id_user_master", sas.getId_user_master());
				}
				intent.putExtra("id_user", sas.getId_user());
				startActivityForResult(intent, STATE_ITEM);
			}
		});
		mListView.setOnScrollSlide(this);
		message_id = (MessageMistakeFriendlyPromptUi) findViewById(R.id.message_id);
		asyncDataAll();
	}

	protected void asyncLoadingSupplier() {
		ProgressDialogUtil.show(this, "正在加载关注的供应商信息");
		final List<RequestSignEntity> reList = new ArrayList<RequestSignEntity>();
		reList.add(getAccountEntity());
		RequestSignEntity param = new RequestSignEntity();
		param.setTitle(StataicHttpEntiy.obj);
		// The supplier request carries the account entity plus an empty JSON object as its
		// content.
		param.setContent("{}");
		reList.add(param);
		new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + "ServiceSupplier/GetPage", reList) {
			@Override
			public void result(String result) {
				LogUtils.i("获取的供应商", result);
				String tishi = "";
				// An empty response string is treated as a network failure.
				if (!"".equals(result)) {
					CommonalityListSuperclass<SupplierRequestEntity> suppliersEachRequestResult = JsonUtils.fromJson(result, SuppliersRequestResultList.class);
					if (suppliersEachRequestResult.isSuccess()) {
						final List<SupplierRequestEntity> data = suppliersEachRequestResult.getData();
						if (!data.isEmpty()) {
							if (dataTwo == null) {
								dataTwo = new ArrayList<>();
							} else if (!dataTwo.isEmpty()) {
								dataTwo.clear();
							}
							// The worker thread puts an "all" entry with id 0 at index 0 and then
							// one entry per supplier, so 3 suppliers give 4 entries; it then posts
							// message 2 to the handler.
							new Thread() {
								@Override
								public void run() {
									for (int i = 0; i < data.size() + 1; i++) {
										ShoppingCartSupplier scs = new ShoppingCartSupplier();
										if (i == 0) {
											scs.setCompanyname("全　部");
											scs.setId(0L);
										} else {
											SupplierRequestEntity sre = data.get(i - 1);
											scs.setCompanyname(sre.getCompanyname());
											scs.setId(sre.getId());
										}
										dataTwo.add(scs);
									}
									handler.sendEmptyMessage(2);
								}
							}.start();
						} else {
							tishi = "无关注供应商";
						}
					} else {
						tishi = "供应商获取失败";
					}
				} else {
					tishi = "网络连接失败,请重试";
				}
				// On any failure the progress dialog closes, the message replaces the title and id
				// becomes -1, so a later refresh asks the user to reselect.
				if (!"".equals(tishi)) {
					ProgressDialogUtil.close();
					setTitle(tishi);
					id = -1;
				}
			}
		}.execute();
	}

	protected void showDialogSupplier() {
		if (dataTwo != null && !dataTwo.isEmpty()) {
			// The dialog is built once from the list; later calls pass the refilled list and the
			// current supplier id through setData.
			if (scsDialog == null) {
				scsDialog = new ShoppingCartSupplierDialog(this, dataTwo);
			} else {
				scsDialog.setData(dataTwo, id);
			}
			scsDialog.showAsDropDown(mToolbar);
		} else {
			Toast.makeText(this, "亲,没有关注的供应商!", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Builds a new full-screen popup on each call with three filters. Each filter clears the data,
	 * resets to page 1, relabels the toolbar action, sets signItem and reloads.
	 */
	private void getDialog() {
		View view = View.inflate(this, R.layout.popup_goods_type, null);
		LinearLayout linear = (LinearLayout) view.findViewById(R.id.dialog_linear);
		linear.setGravity(Gravity.RIGHT);
		final PopupWindow pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		pop.setOutsideTouchable(true);
		pop.setAnimationStyle(R.style.UptoInAnimation);
		pop.update();
		pop.setTouchable(true);
		pop.setFocusable(true);
		ColorDrawable cd = new ColorDrawable(0xa0000000);
		pop.setBackgroundDrawable(cd);
		// 获取焦点
		view.setFocusableInTouchMode(true);
		view.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK && pop.isShowing()) {
					pop.dismiss();
					return true;
				}
				return false;
			}
		});
		if (pop.isShowing()) {
			pop.dismiss();
		} else {
			pop.showAsDropDown(mToolbar, 0, 0);
		}
		TextView pop_all = (TextView) view.findViewById(R.id.popup_goods_type_tv_classification);
		pop_all.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				eliminateDataAll();
				setTvAction(R.string.all, new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						showAll();
					}
				});
				signItem = -1;
				asyncDataAll();
				pop.dismiss();
			}
		});
		TextView pop_untreated = (TextView) view.findViewById(R.id.pop_untreated);
		pop_untreated.setText("已回复");
		pop_untreated.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				eliminateDataAll();
				setTvAction(R.string.replied, new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						showAll();
					}
				});
				signItem = 1;
				asyncDataAll();
				pop.dismiss();
			}
		});
		TextView pop_no = (TextView) view.findViewById(R.id.pop_no);
		pop_no.setText("未回复");
		pop_no.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				eliminateDataAll();
				setTvAction(R.string.unreply, new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						showAll();
					}
				});
				signItem = 0;
				asyncDataAll();
				pop.dismiss();
			}
		});
	}

	public void asyncDataAll() {
		ProgressDialogUtil.show(this, "正在获取中....");
		List<RequestSignEntity> reList = new ArrayList<RequestSignEntity>();
		reList.add(getAccountEntity());
		String whatUrl = "";
		Hashtable<String, Object> hash = new Hashtable<>();
		if ("客服".equals(signWhat)) {
			whatUrl = "ServiceFaq/Platform";
			// A signItem of -1 is sent as an empty flag_state; any other value is sent as the
			// number.
			if (signItem == -1) {
				hash.put("flag_state", "");
			} else {
				hash.put("flag_state", signItem);
			}
		} else if ("采购".equals(signWhat)) {
			whatUrl = "ServiceFaq/Supplier";
			// Supplier mode sends the selected supplier id and no reply-state filter.
			hash.put("id_gys", id);
		}
		hash.put("pageIndex", pageIndex);
		final int requestPage = pageIndex;
		// Only page-1 loads start a new generation. For example, a page-1 load takes generation 3,
		// a page-2 scroll reuses 3, and a refresh then takes 4, so the late page-2 response tagged
		// 3 is dropped at the check below.
		final int requestGeneration = requestPage == 1 ? ++loadGeneration : loadGeneration;
		String urlData = JSON.toJSONString(hash);
		RequestSignEntity param = new RequestSignEntity();
		param.setTitle(StataicHttpEntiy.obj);
		param.setContent(urlData);
		reList.add(param);
		String url = StataicHttpEntiy.Url_2 + whatUrl;
		new AbstractAsyncWeb(url, reList) {
			@Override
			public void result(String json) {
				if (requestGeneration != loadGeneration) {
					return;
				}
				String tishi = "";
				int imager = 0;
				// The old rows are cleared only when a page-1 response arrives, so they stay
				// visible while the request is in flight.
				if (requestPage == 1 && !dataAll.isEmpty()) {
					dataAll.clear();
				}
				if (!"".equals(json)) {
					// The response is a bare JSON array, which is wrapped as the data field so it
					// parses into NetworkSetAllData.
					String dataText = "{data:" + json + "}";
					NetworkSetAllData result = JsonUtils.fromJson(dataText, NetworkSetAllData.class);
					List<ServiceAndSupplierFeedbackEntity> list = result.getData();
					if (list != null && !list.isEmpty()) {
						messageLayoutConceal();
						dataAll.addAll(list);
					} else {
						tishi = "暂时没有反馈信息";
						imager = R.drawable.ic_no_data;
					}
				} else {
					tishi = "网络连接出错,请重试!";
					imager = R.drawable.ic_no_network;
				}
				// The adapter is created on the first response and shares dataAll; later responses
				// only notify it.
				updateListView();
				ProgressDialogUtil.close();
				if (!"".equals(tishi)) {
					// A failed or empty later page moves pageIndex back to the last good page; for
					// example, an empty page 3 sets it to 2, so the next bottom scroll asks for
					// page 3 again.
					if (requestPage == 1) {
						setShowMessage(imager, tishi);
					} else {
						pageIndex = requestPage - 1;
						toast(tishi);
					}
				}
			}
		}.execute();
	}

	private void updateListView() {
		if (mAdapter == null) {
			mAdapter = new ServiceAndSupplierFeedbackAdapter(dataAll, this, R.layout.service_and_supplier_feedback_item);
			mListView.setAdapter(mAdapter);
		} else {
			mAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.service_supplier_btn:
				Intent intent = null;
				if ("客服".equals(signWhat)) {
					intent = new Intent(this, FeedbackSuggestActivity.class);
					intent.putExtra("signFeedback", signWhat);
				} else if ("采购".equals(signWhat)) {
					// In "采购" mode a supplier must be chosen first; without one the supplier list
					// is loaded so the user can pick one.
					if (id > 0) {
						intent = new Intent(this, FeedbackSuggestActivity.class);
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
		}
	}

	@Override
	public void onRefresh() {
		if (id != -1) {
			messageLayoutConceal();
			pageIndex = 1;
			identifying = false;
			asyncDataAll();
			// The pull-to-refresh indicator is closed as soon as the request starts, while the
			// progress dialog covers the wait.
			mListView.onRefreshComplete();
		} else {
			setShowMessage(R.drawable.ic_no_data, "获取供应商出现问题,请重选");
			if (!dataAll.isEmpty()) {
				dataAll.clear();
			}
			mAdapter.notifyDataSetChanged();
			mListView.onRefreshComplete();
		}
	}

	public void showAll() {
		if ("客服".equals(signWhat)) {
			getDialog();
		} else if ("采购".equals(signWhat)) {
			onClickSign = 0;
			asyncLoadingSupplier();
		}
	}

	private void eliminateDataAll() {
		if (!dataAll.isEmpty()) {
			dataAll.clear();
		}
		pageIndex = 1;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		LogUtils.d("返回进入了>>>>");
		// Branches on the result code, so the called activity has to return CODE_ITEM to trigger a
		// full reload or STATE_ITEM with a "sateItem" extra, which is written into the entry at
		// itemPosition.
		switch (resultCode) {
			case CODE_ITEM:
				onRefresh();
				break;
			case STATE_ITEM:
				int itemSing = data.getIntExtra("sateItem", 0);
				LogUtils.d("进入了>>>>");
				dataAll.get(itemPosition).setFlag_state(itemSing);
				mAdapter.notifyDataSetChanged();
				break;
		}
	}

	/**
	 * Holder that the JSON parser fills from the wrapped response.
	 */
	public class NetworkSetAllData {

		private List<ServiceAndSupplierFeedbackEntity> data;

		public List<ServiceAndSupplierFeedbackEntity> getData() {
			return data;
		}

		public void setData(List<ServiceAndSupplierFeedbackEntity> data) {
			this.data = data;
		}

	}

	@Override
	public void onScrollSlide(AbsListView absListView, int scrollState) {
		switch (scrollState) {
			case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
				break;
			case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
				// 滚动到底部时加载下一页
				if (absListView.getLastVisiblePosition() == absListView.getCount() - 1) {
					if (identifying) {
						pageIndex++;
						asyncDataAll();
					}
					identifying = true;
				}
				break;
			case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
				break;
		}
	}

	public void messageLayoutConceal() {
		if (message_id.getVisibility() == View.VISIBLE) {
			message_id.setVisibility(View.GONE);
		}
	}

	/**
	 * Shows the prompt view when it is hidden and sets its image and text; messageLayoutConceal
	 * hides it again once data arrives.
	 */
	public void setShowMessage(int imager, String text) {
		if (message_id.getVisibility() == View.GONE) {
			message_id.setVisibility(View.VISIBLE);
		}
		message_id.setImageViewPicture(imager, text);
	}

}
