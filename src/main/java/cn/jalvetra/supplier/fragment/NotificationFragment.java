/*
 * Shows the supplier settings view built by SetupActivityView as a tab of OrderingMianActivity,
 * hiding its title bar and the view with id dhy_ctl_setup.
 */
package cn.jalvetra.supplier.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalvetra.R;
import cn.jalvetra.supplier.activity.OrderingMianActivity;
import cn.jalvetra.supplier.ui.CommonTitleLayou;
import cn.jalvetra.supplier.ui.SetupActivityView;

/**
 * 供应找商家  提醒Fragment
 */
public class NotificationFragment extends BaseFragment {
	/**
	 * 上下文
	 */
	private OrderingMianActivity activity;
	private SetupActivityView view;  //供应设置View
	private CommonTitleLayou personFragMentTopLy; //个人设置的顶部导航
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		activity = (OrderingMianActivity) getActivity();
		// The setup view is built once and reused on later onCreateView calls, so the views hidden
		// here stay hidden.
		if (view == null) {
			view = new SetupActivityView(activity, "供应", activity.lar);
			personFragMentTopLy = (CommonTitleLayou) view.getSetupView().findViewById(R.id.setup_commontitle);
			personFragMentTopLy.setVisibility(View.GONE);
			View signout=view.getSetupView().findViewById(R.id.dhy_ctl_setup);
			signout.setVisibility(View.GONE);
		}
		// A reused view can still sit in the container of an earlier creation, and Android rejects
		// adding a view that already has a parent, so it is detached first.
		ViewGroup parent=(ViewGroup)view.getSetupView().getParent();
         if(parent!=null){
       	    parent.removeView(view.getSetupView());
         }
		return view.getSetupView();
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}
	
}
