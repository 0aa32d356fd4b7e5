/*
 * Lets the user write a feedback text and posts it to one of two server paths, chosen by the
 * "signFeedback" intent extra: "客服" sends it to the platform, "采购" sends it to the supplier given
 * by the "id_gys" extra. onCreate reads that extra, the preferences and the shared Gson, then
 * initView sets the input hint for the chosen mode. onClick checks the trimmed text before
 * asyncDataAll shows a loading dialog, builds a request list of an identity entry plus a JSON
 * parameter, and runs it. The callback closes the dialog and parses the reply: on success it
 * returns result code 5 and finishes, otherwise it shows a toast.
 */
package cn.jalvetra.buyer.home.message;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.app.activity.BaseCyActivity;
import cn.jalvetra.app.widget.CyToast;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.activity.AppApplication;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.supplier.ui.CommonTitleLayou;
import cn.jalvetra.tool.BaseSharePreference;
import cn.jalvetra.tool.NetWorkUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * 反馈建议
 */
public class FeedbackSuggestActivity extends BaseCyActivity implements
		View.OnClickListener, CommonTitleLayou.OnClickTitleLayou {
	// 反馈建议标题布局
	private CommonTitleLayou feedBackActivityTitleLayout;
	// 发送反馈信息按钮
	private Button sendFeedBackMsgBtn;
	// 建议与反馈的内容
	private EditText buyer_feedback_suggestion_content;

	// 用于获取网络请求类的对象
	private AppApplication aat;
	// 数据解析
	private Gson gson;
	// 获取账户密码
	private SharedPreferences spf;
	// 标识来自采购、客服
	private String signFeedback;
	// 记载 供应商的ID
	private long id_gys;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dhy_buyer_feedback_msg_layout);
		// This value drives both the hint here and the URL path in asyncDataAll; with any other
		// value, or none, neither branch runs in either place.
		signFeedback = getIntent().getStringExtra("signFeedback");
		aat = (AppApplication) getApplication();
		spf = BaseSharePreference.getSharedPre(this);
		gson = aat.getGson();
		initView();
	}

	protected void initView() {
		feedBackActivityTitleLayout = (CommonTitleLayou) getActivity()
				.findViewById(R.id.buyer_feedback_topbar);
		feedBackActivityTitleLayout.setTextViewText("新建问题");
		feedBackActivityTitleLayout.setVisibilityLayou(true);

		sendFeedBackMsgBtn = (Button) getActivity().findViewById(
				R.id.buyer_send_feedback_suggestion_btn);
		sendFeedBackMsgBtn.setOnClickListener(this);

		buyer_feedback_suggestion_content = (EditText) findViewById(R.id.buyer_feedback_suggestion_content);

		if ("客服".equals(signFeedback)) {
			buyer_feedback_suggestion_content.setHint("期待您对订货系统使用的意见反馈（非订货系统使用问题,请勿使用此功能反馈）");
		} else if ("采购".equals(signFeedback)) {
			buyer_feedback_suggestion_content
					.setHint("请输入你要反馈给供应商的内容,供应商会尽快给你回复");
			// Read only in supplier mode, and sent only in that mode; it defaults to 0 when the
			// extra is absent.
			id_gys = getIntent().getLongExtra("id_gys", 0);
			System.out.println("传过来的ID值》》》" + id_gys);
		}

		feedBackActivityTitleLayout.setOnClickTitleLayou(this);
	}

	@Override
	public void onClickReturn() {
		getActivity().finish();
	}

	@Override
	public void onClickInquire() {

	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.buyer_send_feedback_suggestion_btn:
			// 获得输入的反馈的内容
			String feedBackContent = buyer_feedback_suggestion_content
					.getText().toString().trim();
			// The text is trimmed first, so input made only of spaces is rejected as empty here.
			if (feedBackContent == null || "".equals(feedBackContent)) {
				CyToast.showLong(getActivity(), "反馈信息不能为空");
			} else if (feedBackContent.length() > 2000) {
				CyToast.showLong(getActivity(), "反馈信息不能超过2000个字");
			} else {
				asyncDataAll(feedBackContent);
			}
			break;
		}
	}

	/**
	 * 异步访问数据(增加反馈建议)
	 * 
	 * @param contents
	 */
	private void asyncDataAll(String contents) {

		// The dialog is closed at the start of result(), which handles both the success and
		// failure replies.
		ProgressDialogUtil.showLoadingDialog(this, "正在新建中....");

		List<RequestSignEntity> reList = new ArrayList<RequestSignEntity>();
		// The identity entry is built from the values stored under the encrypted account and
		// password keys plus the session id; a missing preference becomes "".
		RequestSignEntity identityRse = NetWorkUtil.getRequest(
				spf.getString(aat.getEncryptAccount(), ""),
				spf.getString(aat.getEncryptPassword(), ""),
				spf.getString("sessionid", ""), this);

		// The identity entry goes first and the JSON parameter second, so the list order is
		// identity, then payload.
		reList.add(identityRse);

		String whatUrl = "";
		Hashtable<String, Object> hash = new Hashtable<String, Object>();
		if ("客服".equals(signFeedback)) {
			whatUrl = "ServiceFaq/AddToPlatform";
			// 存入反馈信息
			hash.put("contents", contents);
		} else if ("采购".equals(signFeedback)) {
			whatUrl = "ServiceFaq/AddToSupplier";
			hash.put("contents", contents);
			hash.put("id", id_gys);
		}

		// Gson writes the Hashtable as a JSON object, for example {"contents":"text","id":12} in
		// supplier mode with id_gys 12; the long is boxed and written as a number.
		String urlData = gson.toJson(hash);

		RequestSignEntity param = new RequestSignEntity();

		// 参数类型
		param.setTitle(StataicHttpEntiy.obj);
		// 参数值
		param.setContent(urlData);
		reList.add(param);

		// The full address is the shared base URL followed by the mode's path, for example the
		// base plus "ServiceFaq/AddToSupplier".
		new AbstractAsyncWeb(StataicHttpEntiy.Url + whatUrl, reList) {

			@Override
			public void result(String result) {
				// 关闭新建中的对话框
				ProgressDialogUtil.closeLoadingDialog();

				// An empty tishi means there is nothing to show; the success path leaves it empty,
				// so no toast appears before finishing.
				String tishi = "";
				// 处理网络访问的结果
				if (!"".equals(result)) {
					// 解析数据
					AddDataFeedbackSuggest adfs = gson.fromJson(result,
							AddDataFeedbackSuggest.class);
					// An empty reply is treated as a network failure; any other reply is parsed,
					// and only a true Success closes the screen.
					if (adfs.isSuccess()) {
						// 返回状态码
						setResult(5);
						finish();
					} else {
						// Only the first server message is shown, even when the reply holds
						// several.
						tishi = adfs.getMessage()[0];
					}
				} else {
					tishi = "网络出现问题,请重试";
				}

				if (!"".equals(tishi)) {
					Toast.makeText(FeedbackSuggestActivity.this, tishi,
							Toast.LENGTH_SHORT).show();
				}
				// The raw reply is logged in every case, including an empty one.
				Log.e("增加反馈建议", result);
			}
		}.execute();
	}

	/**
	 * 存储增加反馈建议时候的接口返回的数据
	 */
	class AddDataFeedbackSuggest {
		// 是否成功
		private boolean Success;
		// 返回消息
		private String[] Message;

		/**
		 * Gson fills Success from the JSON key of the same capitalised spelling, so a reply
		 * without that key reads as false.
		 */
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

		public AddDataFeedbackSuggest() {
			super();
		}

	}

}
