/*
 * Shows a paged list of service feedback records, filtered to all, unanswered or answered, and
 * loads each page from a web endpoint. initViews wires the filter tabs, pull-to-refresh and scroll
 * listener, then starts the first load. asyncDataAll posts the page number and filter, and its
 * callback appends results to dataAll and refreshes the adapter. onRefresh and the filter tabs
 * restart from page 1, and reaching the end of the list asks for the next page. Tapping a record
 * opens its detail screen with request code 6, and a result code of 6 updates that record's state
 * in place.
 */
package cn.jalvetra.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnItemClick;

import cn.jalvetra.R;
import cn.jalvetra.adapter.ServiceAndSupplierFeedbackAdapter;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.ServiceAndSupplierFeedbackEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.widget.MessageMistakeFriendlyPromptUi;
import cn.jalvetra.widget.ProgressDialogUtil;
import cn.jalvetra.widget.RefreshListView;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * 服务反馈管理
 */
public class FeedbackManagementActivity extends ToolbarActivity implements View.OnClickListener,
																		   RefreshListView.OnRefreshListener,
																		   RefreshListView.OnScrollSlide {
	@BindView(R.id.feedback_management_tlv)
	RefreshListView mListView;
	@BindView(R.id.feedback_management_all)
	TextView feedback_management_all;
	@BindView(R.id.feedback_management_no)
	TextView feedback_management_no;
	@BindView(R.id.feedback_management_ok)
	TextView feedback_management_ok;
	@BindView(R.id.message_id)
	MessageMistakeFriendlyPromptUi message_id;//报错提示框

	/**
	 * The adapter is built over this list, so clearing or appending here and then calling
	 * notifyDataSetChanged changes the rows.
	 */
	private List<ServiceAndSupplierFeedbackEntity> dataAll = new ArrayList<ServiceAndSupplierFeedbackEntity>();
	private ServiceAndSupplierFeedbackAdapter mAdapter;
	/**
	 * dataAll index of the last tapped record, read by onActivityResult.
	 */
	private int itemPosition;

	/**
	 * onRefresh sets this false after clearing a non-empty list, so the first end-of-list scroll
	 * after that is skipped instead of requesting page 2, and onScrollSlide then sets it back to
	 * true.
	 */
	public boolean identifying = true;
	/**
	 * Page number sent to the server, starting at 1.
	 */
	private int pageIndex = 1;
	/**
	 * Filter sent as flag_state: -1 for all, 0 for unanswered, 1 for answered.
	 */
	private int signItem = -1;
	@Override
	protected void initData() {

	}

	@Override
	protected int getContentViewId() {
		return R.layout.feedback_management_activity;
	}

	@Override
	protected void initViews() {
		setTitle("反馈管理");
		mListView.setOnRefreshListener(this);
		feedback_management_all.setOnClickListener(this);
		feedback_management_no.setOnClickListener(this);
		feedback_management_ok.setOnClickListener(this);
		mListView.setOnScrollSlide(this);
		asyncDataAll();
	}

	@OnItemClick(R.id.feedback_management_tlv)
	public void showQuestions(AdapterView<?> parent,int position) {
		// The list's positions count one row ahead of the data, so one is subtracted to get the
		// dataAll index, while the parent's adapter is given the raw position.
		itemPosition = position - 1;
		ServiceAndSupplierFeedbackEntity sas = (ServiceAndSupplierFeedbackEntity) parent.getAdapter().getItem(position);
		Intent intent = new Intent(this,QuestionFeedbackActivity.class);
		intent.putExtra("orFatherId", sas.getId());//该服务反馈记录的id
		intent.putExtra("flag_state", sas.getFlag_state());
		intent.putExtra("signText", "管理");
		intent.putExtra("id_user_master", sas.getId_user_master());
		intent.putExtra("id_user", sas.getId_user());
		// Request code 6, and onActivityResult acts on a result code of 6.
		startActivityForResult(intent, 6);
	}

	@Override
	public void onRefresh() {
		messageLayoutConceal();
		if(!dataAll.isEmpty()){
			dataAll.clear();
			updateListView();
			identifying = false;
		}
		pageIndex = 1;
		asyncDataAll();
		// This runs right after the request starts, so the pull indicator closes while the
		// progress dialog covers the load.
		mListView.onRefreshComplete();
	}

	private void asyncDataAll() {
		ProgressDialogUtil.show(this, "正在获取中....");
		List<RequestSignEntity> reList = new ArrayList<RequestSignEntity>();
		reList.add(getAccountEntity());
		Hashtable<String, Object> hash = new Hashtable<String, Object>();
		hash.put("pageIndex", pageIndex);
		// -1 is sent as an empty flag_state. For example, the unanswered tab on a refresh sends
		// pageIndex 1 and flag_state 0.
		if (signItem==-1) {
			hash.put("flag_state","");
		} else {
			hash.put("flag_state",signItem);
		}
		String urlData = JSON.toJSONString(hash);
		RequestSignEntity param = new RequestSignEntity();
		param.setTitle(StataicHttpEntiy.obj);
		param.setContent(urlData);
		reList.add(param);
		// The request carries the account entity followed by the JSON parameters, and the callback
		// treats an empty response as a network error.
		new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + "ServiceFaq/Client", reList) {
			@Override
			public void result(String result){
				String tishi = "";
				int imager = 0;
				Log.e("反馈建议",result);
				ProgressDialogUtil.close();
				if (!"".equals(result)) {
					// Wraps the raw response under the key data so it parses into
					// NetworkSetAllData.
					String dataText = "{data:"+result+"}";
					ServiceAndSupplierFeedbackActivity.NetworkSetAllData nasd = JsonUtils.fromJson(dataText, ServiceAndSupplierFeedbackActivity.NetworkSetAllData.class);
					List<ServiceAndSupplierFeedbackEntity> list = nasd.getData();
					// A null or empty page sets the no-data message and image.
					if (null != list&&!list.isEmpty()) {
						dataAll.addAll(list);
					}else {
						tishi = "暂时没有反馈信息";
						imager = R.drawable.ic_no_data;
					}
				}else {
					tishi = "网络连接出错,请重试!";
					imager = R.drawable.ic_no_network;
				}
				// Runs on every outcome, so the adapter exists even when the first page fails.
				updateListView();
				if (!"".equals(tishi)) {
					// Messages are shown only for page 1. An empty later page is silent: if page 3
					// returns an empty list, pageIndex stays 3, and the next scroll to the end
					// requests page 4.
					if (pageIndex == 1) {
						setShowMessage(imager, tishi);
					} else if ("".equals(result)) {
						// A failed later page is stepped back so the next scroll asks for it again.
						pageIndex--;
					}
				}
			}
		}.execute();
	}

	private void updateListView() {
		// The adapter is created once with dataAll, and later updates only call
		// notifyDataSetChanged.
		if (mAdapter == null) {
			mAdapter = new ServiceAndSupplierFeedbackAdapter(dataAll, this, R.layout.service_and_supplier_feedback_item);
			mListView.setAdapter(mAdapter);
		} else {
			mAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onClick(View v) {
		// Each tab disables itself and enables the other two. After any click, onRefresh reloads
		// page 1 with the new signItem.
		switch (v.getId()) {
			case R.id.feedback_management_all://全部
				feedback_management_all.setEnabled(false);
				feedback_management_no.setEnabled(true);
				feedback_management_ok.setEnabled(true);
				signItem = -1;
				break;
			case R.id.feedback_management_no://未解答
				feedback_management_all.setEnabled(true);
				feedback_management_no.setEnabled(false);
				feedback_management_ok.setEnabled(true);
				signItem = 0;
				break;
			case R.id.feedback_management_ok://已解答
				feedback_management_all.setEnabled(true);
				feedback_management_no.setEnabled(true);
				feedback_management_ok.setEnabled(false);
				signItem = 1;
				break;
		}
		onRefresh();
	}

	@Override
	public void onScrollSlide(AbsListView view, int scrollState) {
		// The next page loads only when scrolling has stopped with the final row visible.
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() == (view.getCount() - 1)) {
			if (identifying) {
				pageIndex++;
				asyncDataAll();
			}
			identifying = true;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (resultCode) {
			case 6:
				// itemPosition was set by showQuestions before launching. The returned sateItem
				// replaces that record's flag_state and is 0 when the extra is absent.
				dataAll.get(itemPosition).setFlag_state(data.getIntExtra("sateItem", 0));
				mAdapter.notifyDataSetChanged();
				break;
		}
	}

	/**
	 * Hides the error prompt. onRefresh calls it so an old message does not stay over a new load.
	 */
	public void messageLayoutConceal(){
		if (message_id.getVisibility()==View.VISIBLE) {
			message_id.setVisibility(View.GONE);
		}
	}

	/**
	 * Shows the prompt with the given image and text. In this class it is called only for page-1
	 * errors or empty results.
	 */
	public void setShowMessage(int imager,String text){
		if (message_id.getVisibility()==View.GONE) {
			message_id.setVisibility(View.VISIBLE);
		}
		message_id.setImageViewPicture(imager,text);
	}
}
