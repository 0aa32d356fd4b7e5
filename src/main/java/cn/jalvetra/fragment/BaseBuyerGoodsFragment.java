/*
 * Shared base for goods list fragments. In onAttach, the caller's Intent, kept in the arguments,
 * is read into filter fields: type id, supplier, buyer, keyword, sign and page sign. onAttach also
 * creates a GoodsPresenter, whose returns mode comes from the subclass through getIsReturns. The
 * swipe layout reports refreshes to this object, leaving onRefresh to subclasses, and showError
 * toggles an empty-list prompt.
 */
package cn.jalvetra.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.jalvetra.R;
import cn.jalvetra.base.BaseActivity;
import cn.jalvetra.contract.GoodsContract;
import cn.jalvetra.presenter.GoodsPresenter;
import cn.jalvetra.utils.BaseSharePreference;

public abstract class BaseBuyerGoodsFragment extends BaseFragment implements GoodsContract.GoodsView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Paging state starts at page 1 with 15 items per page.
     */
    public int pageIndex = 1;
    public int limit = 15;

    public static final int mFromBuyer = -1;
    private static final int mFromSupplier = 1;
    public long mGoodsTypeId;
    public long mSupplierId;
    public long mBuyerId;

    public String keyword;
    public String sign = "";
    public int sign_page = -1;
    public String identifying;
    public int mTotalCount;
    public boolean isLoadMore;

    public boolean showPic;

    GoodsPresenter mPresenter;

    @BindView(R.id.activity_goods_list_swipe)
    SwipeRefreshLayout mSwipe;

    @BindView(R.id.list_no_in)
    View mViewPrompt;

    private String identigying;

    @BindView(R.id.msm_tishi)
    TextView text;

    private Intent intent;

    /**
     * Keeps the caller's Intent in the arguments, which a re-created fragment gets back. Its
     * extras are only read in onAttach.
     */
    public BaseBuyerGoodsFragment(Intent intent) {
        // 得到从上一个Activity传来的值
        Bundle args = new Bundle();
        args.putParcelable("intent", intent);
        setArguments(args);
    }

    public BaseBuyerGoodsFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mSP is loaded here as well as in BaseFragment.onCreate because onAttach runs first, and
        // showPic below needs it.
        mSP = BaseSharePreference.getSharedPre(getActivity());

        // The host must be a BaseActivity, or this cast throws ClassCastException.
        BaseActivity activity = (BaseActivity) getActivity();

        mPresenter = new GoodsPresenter(activity, this, getIsReturns());
        // Requires arguments holding an "intent" entry, as the Intent constructor sets. Absent
        // numeric extras fall back to 0, or to -1 for sign_page. Absent string extras become null,
        // which also replaces the initial empty string of sign.
        intent = getArguments().getParcelable("intent");
        identifying = intent.getStringExtra("indentifier");
        mGoodsTypeId = intent.getLongExtra("merchandise", 0);//商品分类id
        keyword = intent.getStringExtra("keyword");
        sign = intent.getStringExtra("sign");
        mSupplierId = intent.getLongExtra("supplier", 0);
        mBuyerId = intent.getLongExtra("buyer", 0);
        sign_page = intent.getIntExtra("sign_page", -1);
        showPic = mSP.getBoolean("showPic", false);
    }

    @Override
    protected void initViews() {
        mSwipe.setOnRefreshListener(this);
    }

    protected abstract boolean getIsReturns();

    public void showError(String tishi) {
        // An empty message hides the prompt; anything else shows it with the text.
        if (!"".equals(tishi)) {
            this.mViewPrompt.setVisibility(View.VISIBLE);
            text.setText(tishi);
        } else {
            this.mViewPrompt.setVisibility(View.GONE);
        }
    }

}
