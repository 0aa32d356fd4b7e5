/*
 * Builds the buyer's discovery screen and sends each tapped entry to its own screen. onCreateView
 * inflates the layout, and onActivityCreated then binds the rows, sets the title and registers
 * this fragment as their click listener; every other method uses fields set there, so that call
 * must come first. The scan row opens a QR capture screen for result. The host activity is
 * expected to hand that result to onActivityForResult, which takes the last path segment of the
 * scanned text and posts it to the server through saveCompany.
 */
package cn.jalvetra.buyer.home;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.app.scan.MipcaActivityCapture;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.activity.AppApplication;
import cn.jalvetra.common.activity.ServiceAndSupplierFeedbackActivity;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.activity.ClienteleActivity;
import cn.jalvetra.supplier.activity.SupplierDiscoverActivity;
import cn.jalvetra.supplier.entity.AllResultObjectClass;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.tool.BaseSharePreference;
import cn.jalvetra.tool.NetWorkUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class MessageFragMent extends Fragment implements View.OnClickListener {
	/**
	 * Set in onActivityCreated by casting getActivity(), so the fragment only works inside a
	 * BuyerMainActivity.
	 */
	private BuyerMainActivity activity;
	private SharedPreferences sharedPreferences;
	private AppApplication appApplication;
	private Gson gson;
	private TextView ui_title_text;
	private LinearLayout ui_title_text_handover_One;
	private LinearLayout ui_title_text_setup_Two;
	private LinearLayout clientele_supplier;// 显示所有加入的商家
	private LinearLayout clientele_supplier_shen;
	private LinearLayout clientele_supplier_feedback;// 意见反馈
	private LinearLayout saoyisao;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.discovery_buyer_fragment, container,
				false);
	}

	/**
	 * Views are found through the activity, not the fragment's own view, so for each id the first
	 * match in the whole window is used.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		activity = (BuyerMainActivity) getActivity();
		sharedPreferences = BaseSharePreference.getSharedPre(activity);
		appApplication = (AppApplication) activity.getApplication();
		gson = appApplication.getGson();
		clientele_supplier = (LinearLayout) activity
				.findViewById(R.id.clientele_supplier);
		clientele_supplier.setOnClickListener(this);
		clientele_supplier_shen = (LinearLayout) activity
				.findViewById(R.id.clientele_supplier_shen);
		clientele_supplier_shen.setOnClickListener(this);
		clientele_supplier_feedback = (LinearLayout) activity
				.findViewById(R.id.clientele_supplier_feedback);
		clientele_supplier_feedback.setOnClickListener(this);
		// Both title-bar buttons inside the dhy_ctl_fx bar are hidden, leaving only the title text
		// on this screen.
		ui_title_text_handover_One = (LinearLayout) activity.findViewById(
				R.id.dhy_ctl_fx).findViewById(R.id.ui_title_text_handover);
		ui_title_text_handover_One.setVisibility(View.GONE);
		ui_title_text_setup_Two = (LinearLayout) activity.findViewById(
				R.id.dhy_ctl_fx).findViewById(R.id.ui_title_text_setup);
		ui_title_text_setup_Two.setVisibility(View.GONE);
		ui_title_text = (TextView) activity.findViewById(R.id.dhy_ctl_fx)
				.findViewById(R.id.ui_title_text);
		ui_title_text.setText("发现");
		saoyisao = (LinearLayout) activity.findViewById(R.id.saoyisao);
		saoyisao.setOnClickListener(this);
	}

	/**
	 * The three list rows build an intent and fall through to the shared startActivity call, each
	 * with its own extra.
	 */
	@Override
	public void onClick(View v) {
		Intent intent = null;
		switch (v.getId()) {
		case R.id.clientele_supplier:
			intent = activity.aat.OrderDetailsIntent(activity,
					ClienteleActivity.class);
			intent.putExtra("title", "供应商");
			break;
		case R.id.clientele_supplier_shen:
			intent = activity.aat.OrderDetailsIntent(activity,
					SupplierDiscoverActivity.class);
			intent.putExtra("id_cgs", activity.lar.getId_buyer());
			break;
		case R.id.clientele_supplier_feedback:// 意见反馈
			intent = activity.aat.OrderDetailsIntent(activity,
					ServiceAndSupplierFeedbackActivity.class);
			intent.putExtra("signWhat", "采购");
			break;
		// The scan row uses a separate intent and leaves intent null, so the shared call below
		// does not launch it a second time. Request code 3 goes to the activity, not the fragment,
		// so the result comes back to the activity first.
		case R.id.saoyisao:
			Intent intent2 = new Intent(activity, MipcaActivityCapture.class);
			activity.startActivityForResult(intent2, 3);
			break;
		}
		if (intent != null) {
			activity.startActivity(intent);
		}
	}

	// - 扫一扫入口
	private void saveCompany(final String value) {
		ProgressDialogUtil.showLoadingDialog(activity, "正在获取中....");
		List<RequestSignEntity> list = new ArrayList<RequestSignEntity>();
		RequestSignEntity requestSignEntity = NetWorkUtil.getRequest(
				sharedPreferences.getString(appApplication
						.getEncryptAccount(), ""), sharedPreferences
						.getString(appApplication.getEncryptPassword(), ""),
				sharedPreferences.getString("sessionid", ""), activity);
		list.add(requestSignEntity);
		RequestSignEntity signEntity = new RequestSignEntity();
		signEntity.setContent(value);
		signEntity.setTitle("obj");
		list.add(signEntity);
		new AbstractAsyncWeb(StataicHttpEntiy.Url + "ServiceCustomer/Scan",
				list) {
			@Override
			public void result(String result) {
				// tishi is set only when the response is empty, so the last toast shows only then.
				String tishi = "";
				ProgressDialogUtil.closeLoadingDialog();
				// A non-empty response is parsed with the shared Gson, and the first entry of its
				// message list is printed and shown as a toast.
				if (!"".equals(result)) {
					AllResultObjectClass aoc = gson.fromJson(result,
							AllResultObjectClass.class);
					System.out.println(aoc.getMessage().get(0).toString());
					Toast.makeText(activity, aoc.getMessage().get(0).toString(),
							Toast.LENGTH_SHORT).show();

				} else {
					tishi = "网络出现异常,请重新连接!";
				}
				if (!"".equals(tishi)) {
					Toast.makeText(activity, tishi, Toast.LENGTH_SHORT).show();
				}
			}

		}.execute();
	}

	/**
	 * 页面二维码跳转回来
	 * 
	 * @param data
	 */
	public void onActivityForResult(Intent data) {
		// The path is split on "/" and the last piece is kept: "a/b/123" becomes "123", and a text
		// with no slash is sent whole. split drops trailing empty pieces, so "a/b/" sends "b".
		String result = data.getStringExtra("result");
		System.out.println(result + "=================");
		if (result != null && !"".equals(result)) {
			String[] value = result.split("/");
			saveCompany(value[value.length - 1]);
		} else {
			Toast.makeText(getActivity(), "二维码不正确", Toast.LENGTH_SHORT)
					.show();
		}
	}
}
