/*
 * A full-screen popup lists suppliers for one of three hosts: a ShoppingCartFragment, a
 * BuyerShopCarActivityTest or a ServiceAndSupplierFeedbackActivity. Each constructor fills only
 * its own host field. setUpIncident and onItemClick test which one is non-null, to read the
 * current supplier id and to push the chosen supplier back. Releasing a touch below the list's top
 * edge dismisses the popup. Picking a row writes the id and name into the host, then triggers that
 * host's refresh or navigation and dismisses. setData swaps in a new list and selected id after
 * construction.
 */
package cn.jalvetra.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import cn.jalvetra.R;
import cn.jalvetra.activity.BuyerShopCarActivityTest;
import cn.jalvetra.activity.FeedbackSuggestActivity;
import cn.jalvetra.activity.ServiceAndSupplierFeedbackActivity;
import cn.jalvetra.adapter.ShoppingCartSupplierAdapter;
import cn.jalvetra.bean.ShoppingCartSupplier;
import cn.jalvetra.fragment.ShoppingCartFragment;
import cn.jalvetra.utils.ToastUtils;

import java.util.List;

public class ShoppingCartSupplierDialog extends PopupWindow implements AdapterView.OnItemClickListener {
    private Activity activity;
    private ShoppingCartFragment shoppingCartFragment;
    private View view;
    private ListView listview;
    private List<ShoppingCartSupplier> dataTwo;
    private ShoppingCartSupplierAdapter voca;
    private BuyerShopCarActivityTest activityTest;
    private ServiceAndSupplierFeedbackActivity mActivity;


    /**
     * For a fragment host, getActivity() must be non-null here, so the fragment has to be
     * attached.
     */
    public ShoppingCartSupplierDialog(ShoppingCartFragment context, List<ShoppingCartSupplier> dataTwo) {
        super(context.getActivity());
        activity = context.getActivity();
        shoppingCartFragment = context;
        this.dataTwo = dataTwo;
        setupAttribute();
    }

    public ShoppingCartSupplierDialog(BuyerShopCarActivityTest context, List<ShoppingCartSupplier> dataTwo) {
        super(context);
        activityTest = context;
        activity = context;
        this.dataTwo = dataTwo;
        setupAttribute();

    }

    public ShoppingCartSupplierDialog(ServiceAndSupplierFeedbackActivity context, List<ShoppingCartSupplier> dataTwo) {
        super(context);
        mActivity = context;
        activity = context;
        this.dataTwo = dataTwo;
        setupAttribute();

    }

    /**
     * Inflates the list layout and makes the popup fill the window over a 0xA0000000 backdrop; it
     * takes focus and allows outside touches so the list and root receive input.
     */
    private void setupAttribute() {
        view = View.inflate(activity, R.layout.order_app_list, null);
        listview = (ListView) view.findViewById(R.id.list);
        listview.setVisibility(View.VISIBLE);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        ColorDrawable color = new ColorDrawable(0xA0000000);
        setBackgroundDrawable(color);
        setAnimationStyle(R.style.UptoInAnimation);
        view.setFocusableInTouchMode(true);
        setUpIncident();
    }

    private void setUpIncident() {
        // Since setupAttribute is its only caller, voca is null here, so the adapter is built with
        // the host's current supplier id; when no single host matches, the id passed is 0.
        if (voca == null) {
            long id_gys = 0;
            if (shoppingCartFragment != null && activityTest == null && mActivity == null) {
                id_gys = shoppingCartFragment.id_gys;
            } else if (activityTest != null & shoppingCartFragment == null & mActivity == null) {
                id_gys = activityTest.id_gys;
            } else if (activityTest == null & shoppingCartFragment == null & mActivity != null) {
                id_gys = mActivity.id;
            }
            voca = new ShoppingCartSupplierAdapter(dataTwo, activity, R.layout.item_list_supplier_pop, id_gys);
            listview.setAdapter(voca);

        } else {
            voca.notifyDataSetChanged();
        }


        view.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                // On ACTION_UP, a release below the list's top dismisses the popup; for example,
                // with the list top at 200 px, a release at y 350 dismisses and one at y 150 does
                // not. Returning true consumes every touch on the root.
                int heigth = listview.getTop();
                int y = (int) arg1.getY();
                if (MotionEvent.ACTION_UP == arg1.getAction()) {
                    if (y > heigth) {
                        dismiss();
                    }
                }
                return true;
            }
        });

        listview.setOnItemClickListener(this);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row comes from the adapter, so position maps to adapter order.
        ShoppingCartSupplier scc = (ShoppingCartSupplier) parent.getAdapter().getItem(position);
        String companyname = scc.getCompanyname();
        long i_id = scc.getId();
        // Cart fragment host: it stores the id, retitles, hides its message layout and asks its
        // presenter to rebuild the cart list for the new supplier.
        if (shoppingCartFragment != null && activityTest == null && mActivity == null) {
            shoppingCartFragment.id_gys = i_id;
            shoppingCartFragment.setTitle(companyname);
            shoppingCartFragment.messageLayoutConceal();
            shoppingCartFragment.mPresenter.postUpdateListView(shoppingCartFragment.dataCart, shoppingCartFragment.id_gys);
        } else if (activityTest != null && shoppingCartFragment == null && mActivity == null) {
            activityTest.id_gys = i_id;
            activityTest.idString = companyname;
            activityTest.setTitle(companyname);
            activityTest.messageLayoutConceal();
            activityTest.asyncDataMbd(activityTest.dataCart, activityTest.id_gys);
        } else if (activityTest == null && shoppingCartFragment == null && mActivity != null) {
            mActivity.id = i_id;
            mActivity.idString = companyname;
            // Feedback host: with onClickSign 0 it just refreshes; otherwise it needs a non-zero
            // supplier id before opening the feedback page, and id 0 shows a toast, but the popup
            // still dismisses.
            if (mActivity.onClickSign == 0) {
                mActivity.onRefresh();
            } else {
                if (mActivity.id == 0) {
                    ToastUtils.show(mActivity, "亲,必须选择一个供应商");
                } else {
                    startFeedbackSuggestActivity();
                }
            }  //启动反馈页面
        }
        dismiss();
    }

    // 跳转到反馈页面
    private void startFeedbackSuggestActivity() {
        Intent intent = new Intent(mActivity, FeedbackSuggestActivity.class);
        // Passes the host's signWhat and the chosen supplier id; the result returns to mActivity
        // under request code 5.
        intent.putExtra("signFeedback", mActivity.signWhat);
        intent.putExtra("id_gys", mActivity.id);
        mActivity.startActivityForResult(intent, 5);
    }

    /**
     * Needs the adapter, which every constructor creates through setupAttribute; it replaces the
     * rows and the highlighted id, then redraws.
     */
    public void setData(List<ShoppingCartSupplier> dataTwo, long id_gys) {
        this.dataTwo = dataTwo;
        voca.setData(this.dataTwo);
        voca.id_gys = id_gys;
        voca.notifyDataSetChanged();
    }

}
