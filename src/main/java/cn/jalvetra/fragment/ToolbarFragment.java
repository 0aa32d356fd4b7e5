/*
 * Base fragment that owns a shared toolbar layout and exposes helpers for its title, title icon,
 * two image actions, a text action and a search field. The views are injected by the binding
 * class, so every helper needs the fragment to be bound first. Each setter both fills the view and
 * makes it visible, so actions stay hidden until a subclass configures them.
 */
package cn.jalvetra.fragment;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.jalvetra.R;
import cn.jalvetra.utils.ToastUtils;
import cn.jalvetra.widget.SearchBarAnimator;

public abstract class ToolbarFragment extends BaseFragment {

    /**标题*/
    @BindView(R.id.toolbar_tv_title)
    public TextView mTvTitle;

    /**右上角文字*/
    @BindView(R.id.toolbar_tv_action)
    TextView mTvAction;

    @BindView(R.id.toolbar_ed_search)
    public EditText mEdSearch;

    @BindView(R.id.toolbar_ed_search_parent)
    public View mLayoutSearch;

    @BindView(R.id.toolbar_root)
    View mToolbar;

    @BindView(R.id.toolbar_iv_title_icon)
    ImageView mIvTitleIcon;

    /**第一个按钮*/
    @BindView(R.id.toolbar_iv_1)
    public ImageView mIvAction1;

    @BindView(R.id.toolbar_iv_2)
    ImageView mIvAction2;

    @BindView(R.id.toolbar_btn_search)
    public ImageView mBtnSearch;

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setTitle(@StringRes int title) {
        mTvTitle.setText(title);
    }

    /**
     * Makes the icon visible but attaches no click listener; the overload below adds one.
     */
    public void setTitleIcon(@DrawableRes int resId) {
        mIvTitleIcon.setImageResource(resId);
        mIvTitleIcon.setVisibility(View.VISIBLE);
    }

    public void setTitleIcon(@DrawableRes int resId,View.OnClickListener listener) {
        mIvTitleIcon.setImageResource(resId);
        mIvTitleIcon.setVisibility(View.VISIBLE);
        mIvTitleIcon.setOnClickListener(listener);
    }


    /**
     * The same listener also goes to the search button, so tapping search does what action 1 does.
     */
    public void setAction1(@DrawableRes int drawableId,
                           final View.OnClickListener listener) {
        mIvAction1.setImageResource(drawableId);
        mIvAction1.setVisibility(View.VISIBLE);
        mIvAction1.setOnClickListener(listener);
        mBtnSearch.setOnClickListener(listener);
    }

    public void setAction2(@DrawableRes int drawableId,
                           final View.OnClickListener listener) {
        mIvAction2.setImageResource(drawableId);
        mIvAction2.setVisibility(View.VISIBLE);
        mIvAction2.setOnClickListener(listener);
    }

    public void setTvAction(@StringRes int resId, final View.OnClickListener listener) {
        mTvAction.setVisibility(View.VISIBLE);
        mTvAction.setText(resId);
        mTvAction.setOnClickListener(listener);
    }

    /**
     * Overrides BaseFragment's toast to show the message through ToastUtils with the fragment's
     * context.
     */
    @Override
    public void toast(String message) {
        ToastUtils.show(mContext, message);
    }

    public View getAction1() {
        return mIvAction1;
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    public void setAction1Vis(int visible) {
        mIvAction1.setVisibility(visible);
    }

    /**
     * 显示搜索框
     */
    public void showSearchBar(@StringRes int stringId) {
        // The hint is set before animating, and a new SearchBarAnimator is created on each call.
        mEdSearch.setHint(stringId);
        SearchBarAnimator animator = new SearchBarAnimator(this);
        animator.showSearchBar();
    }

    /**
     * 获取标题
     */
    public String getTitle() {
        // Returns whatever the title currently shows, including messages written there by
        // subclasses.
        return mTvTitle.getText().toString();
    }

}
