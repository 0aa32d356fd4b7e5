/*
 * Lets the user write a feedback message and sends it either to the platform or to a supplier,
 * depending on the signFeedback extra read in initData. initViews sets a matching hint and, in the
 * supplier case, reads the supplier id. confirm checks that the text is non-empty and at most 2000
 * characters, then asyncDataAll posts it. On success the screen finishes with result code 5, and
 * both back paths also return 5.
 */
package cn.jalvetra.activity;

import android.util.Log;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalvetra.R;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * 反馈建议界面
 */
public class FeedbackSuggestActivity extends ToolbarActivity {
	@BindView(R.id.buyer_feedback_suggestion_content)
	EditText buyer_feedback_suggestion_content;
	/**
	 * Selects the target: "客服" posts to the platform path, and "采购" posts to the supplier path
	 * together with id_gys.
	 */
	private String signFeedback;
	/**
	 * Supplier id, read only in the "采购" case, and 0 if the extra is absent.
	 */
	private long id_gys;
	@Override
	protected void initData() {
		signFeedback = getIntent().getStringExtra("signFeedback");
	}

	@Override
	protected int getContentViewId() {
		return R.layout.dhy_buyer_feedback_msg_layout;
	}

	@Override
	protected void initViews() {
		setTitle("新建问题");
		if ("客服".equals(signFeedback)) {
			buyer_feedback_suggestion_content.setHint("期待您对订货系统使用的意见反馈（非订货系统使用问题,请勿使用此功能反馈）");
		} else if ("采购".equals(signFeedback)) {
			buyer_feedback_suggestion_content.setHint("请输入你要反馈的内容,供应商会尽快给你回复");
			id_gys = getIntent().getLongExtra("id_gys",0);
		}
	}

	@Override
	public void back() {
		// Every exit path shown here sets result code 5, whether or not anything was sent.
		setResult(5);
		super.back();
	}

	@OnClick(R.id.sure_request_button)
	public void confirm() {
		String editText = buyer_feedback_suggestion_content.getText().toString().trim();
		// trim() makes input of only whitespace count as empty.
		if (null == editText || "".equals(editText)) {
			toast("反馈信息不能为空");
		}else {
			// Length is counted in UTF-16 chars after trimming, so 2000 chars pass and 2001 are
			// refused.
			if (editText.length()<=2000) {
				asyncDataAll(editText);
			}else {
				toast("反馈信息不能超过2000个字");
			}
		}
	}

	private void asyncDataAll(String contents) {
		ProgressDialogUtil.show(this, "正在新建中....");
		List<RequestSignEntity> reList = new ArrayList<RequestSignEntity>();
		reList.add(getAccountEntity());
		String whatUrl = "";
		Hashtable<String, Object> hash = new Hashtable<String, Object>();
		// The platform call sends only contents, and the supplier call adds id set to id_gys.
		if ("客服".equals(signFeedback)) {
			whatUrl = "ServiceFaq/AddToPlatform";
			hash.put("contents", contents);
		}else if("采购".equals(signFeedback)){
			whatUrl = "ServiceFaq/AddToSupplier";
			hash.put("contents", contents);
			hash.put("id",id_gys);
		}
		String urlData = JSON.toJSONString(hash);
		RequestSignEntity param = new RequestSignEntity();
		param.setTitle(StataicHttpEntiy.obj);
		param.setContent(urlData);
		reList.add(param);
		new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + whatUrl, reList) {
			@Override
			public void result(String result){
				String tishi = "";
				ProgressDialogUtil.close();
				if (!"".equals(result)) {
					AddDataFeedbackSuggest adfs = JsonUtils.fromJson(result, AddDataFeedbackSuggest.class);
					// On failure the first entry of the server's message array is shown as a
					// toast.
					if (adfs.isSuccess()) {
						setResult(5);
						finish();
					}else {
						tishi = adfs.getMessage()[0];
					}
				}else {
					tishi = "网络出现问题,请重试";
				}
				if (!"".equals(tishi)) {
					Toast.makeText(FeedbackSuggestActivity.this,tishi,Toast.LENGTH_SHORT).show();
				}
				Log.e("增加反馈建议", result);
			}
		}.execute();
	}
	/**
	 * Holds the add response: a success flag and a message array whose first entry is shown on
	 * failure.
	 */
	class AddDataFeedbackSuggest{
		private boolean Success;
		private String[] Message;

		public AddDataFeedbackSuggest() {
			super();
		}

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
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A hardware back key-down sets result 5, finishes directly, and consumes the event
		// instead of passing it on.
		if(keyCode==KeyEvent.KEYCODE_BACK&&event.getAction()==KeyEvent.ACTION_DOWN){
			setResult(5);
			getActivity().finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
