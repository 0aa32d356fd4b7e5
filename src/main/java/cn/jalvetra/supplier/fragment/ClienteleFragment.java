/*
 * Supplier-side customer panel with five tiles, each of which opens a screen and passes the
 * logged-in supplier's ids taken from the host activity's lar. The host must be
 * OrderingMianActivity, because both the ids and the order-setup loader are reached through it.
 * After the views are bound, and each time the fragment becomes visible after that, it asks the
 * host to load order-setup parameters with obtainUserOrderSetup(1) if activity.aat.uoss is still
 * null. The order-on-behalf tile instead checks application.uoss before opening the buyer goods
 * screen, and if that is null it shows a toast and starts the load again.
 */
package cn.jalvetra.supplier.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.buyer.home.goodsopera.BuyerGoodsOperaActivity;
import cn.jalvetra.common.activity.AppApplication;
import cn.jalvetra.supplier.activity.AddClienteleActivity;
import cn.jalvetra.supplier.activity.ClientAuditActivity;
import cn.jalvetra.supplier.activity.ClienteleActivity;
import cn.jalvetra.supplier.activity.FeedbackManagementActivity;
import cn.jalvetra.supplier.activity.OrderingMianActivity;

/*
 *供应商端------->客户端
 */
public class ClienteleFragment extends BaseFragment implements View.OnClickListener{
	private LinearLayout clientele_clientele_ok;
	private AppApplication application;
	private LinearLayout clientele_clientele_zeng;
	private LinearLayout clientele_clientele_shen;
	private LinearLayout clientele_clientele_feedback;
	private LinearLayout clientele_clientele_addorder;
	private OrderingMianActivity activity;
	/**
	 * Set only after activity and application are assigned, so setUserVisibleHint never
	 * dereferences activity before onActivityCreated has run.
	 */
	private boolean sign=false;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.clientele_fragment_activity, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The cast throws ClassCastException if the fragment is hosted by any other activity.
		activity = (OrderingMianActivity) getActivity();	
		application =(AppApplication) activity.getApplication();
		sign=true;
		iniLayou();
	}

	private void iniLayou() {		
		clientele_clientele_ok=(LinearLayout) activity.findViewById(R.id.clientele_clientele_ok);
		clientele_clientele_ok.setOnClickListener(this);
		clientele_clientele_zeng=(LinearLayout) activity.findViewById(R.id.clientele_clientele_zeng);
		clientele_clientele_zeng.setOnClickListener(this);
		clientele_clientele_shen=(LinearLayout) activity.findViewById(R.id.clientele_clientele_shen);
		clientele_clientele_shen.setOnClickListener(this);
		clientele_clientele_feedback=(LinearLayout) activity.findViewById(R.id.clientele_clientele_feedback);
		clientele_clientele_feedback.setOnClickListener(this);
		clientele_clientele_addorder=(LinearLayout) activity.findViewById(R.id.clientele_clientele_addorder);
		clientele_clientele_addorder.setOnClickListener(this);
		//获取用户订单设置参数
		if(activity.aat.uoss==null){
			activity.obtainUserOrderSetup(1);
		}
	}
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// A visibility change that arrives before onActivityCreated is ignored, and the same check
		// then runs from iniLayou instead.
		if(isVisibleToUser && sign){
			if(activity.aat.uoss==null){
				activity.obtainUserOrderSetup(1);
			}	
		}
	}
	@Override
	public void onClick(View v) {
		Intent intent=null;
		// Each case builds an intent with the extras its screen needs; the default case leaves
		// intent null, so nothing is started.
		switch (v.getId()) {
		case R.id.clientele_clientele_ok:
			//客户管理
			intent=application.OrderDetailsIntent(activity, ClienteleActivity.class);
			intent.putExtra("id_user", activity.lar.getId_user());
			intent.putExtra("id_supplier", activity.lar.getId_supplier());
			intent.putExtra("title", "客　户");
			break;
		case R.id.clientele_clientele_zeng:
			//增加客户
			intent=application.OrderDetailsIntent(activity, AddClienteleActivity.class);
			intent.putExtra("id_supplier", activity.lar.getId_supplier());
			intent.putExtra("id_user_master",activity.lar.getId_user_master());
			intent.putExtra("id_user", activity.lar.getId_user());
			intent.putExtra("sign", "增加");
			break;
		case R.id.clientele_clientele_shen:
			//客户审核
			intent=application.OrderDetailsIntent(activity, ClientAuditActivity.class);
			// The supplier id goes out under the key "id_gys" here and for the goods screen, but
			// under "id_supplier" for the other screens.
			intent.putExtra("id_gys", activity.lar.getId_supplier());
			intent.putExtra("id_user",activity.lar.getId_user());
			break;
		case R.id.clientele_clientele_feedback:
			//意见管理
			intent=application.OrderDetailsIntent(activity, FeedbackManagementActivity.class);
			break;
		case R.id.clientele_clientele_addorder:
			//代为下单
			if(application.uoss!=null){
				intent=application.OrderDetailsIntent(activity, BuyerGoodsOperaActivity.class);
				intent.putExtra("id_gys", activity.lar.getId_supplier());
				intent.putExtra("sign_item", 1);
			}else{
				Toast.makeText(activity, "订单设置参数获取失败,无法进入", Toast.LENGTH_SHORT).show();
				// Retrying the load means a later tap can succeed once the parameters arrive.
				activity.obtainUserOrderSetup(1);
			}
			break;
		default:
			break;
		}
		if(intent!=null){
			activity.startActivity(intent);	
		}
	}
}
