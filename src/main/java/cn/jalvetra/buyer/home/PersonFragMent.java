/*
 * Supplies the buyer's personal/settings page by reusing one SetupActivityView built for the
 * purchase role with the activity's lar. The view is created on the first onCreateView and kept in
 * a field. On later calls the same view is detached from its old parent and returned again.
 */
package cn.jalvetra.buyer.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.supplier.ui.CommonTitleLayou;
import cn.jalvetra.supplier.ui.SetupActivityView;

public class PersonFragMent extends Fragment {

	private SetupActivityView view;
	private BuyerMainActivity activity;
	private TextView ui_title_text;
	private LinearLayout ui_title_text_handover_One;
	private LinearLayout ui_title_text_setup_Two;
	private CommonTitleLayou personFragMentTopLy;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		activity = (BuyerMainActivity) getActivity();
		// Built only once; after that its two title areas stay hidden because they are hidden here
		// at creation.
		if (view == null) {
			view = new SetupActivityView(activity, "采购",
					activity.lar);
			
			personFragMentTopLy  = (CommonTitleLayou) view.getSetupView().findViewById(R.id.setup_commontitle);
			personFragMentTopLy .setVisibility(View.GONE);
			view.getSetupView().findViewById(R.id.dhy_ctl_setup).setVisibility(View.GONE);
			
		}
		// A View may have only one parent, and adding one that still has a parent throws
		// IllegalStateException, so the cached view is removed from its old container first.
		ViewGroup parent = (ViewGroup) view.getSetupView().getParent();
		if (parent != null) {
			parent.removeView(view.getSetupView());
		}
		return view.getSetupView();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}
}
