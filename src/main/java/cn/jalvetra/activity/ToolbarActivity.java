/*
 * Base class for screens with a top bar. initToolbar uses the toolbar_root view from the content
 * or inflates R.layout.toolbar, and when the content has a Toolbar with id toolbar, installs it as
 * that action bar's custom view. It then caches the back button, title, text action, three icon
 * actions and divider line. Subclasses set the title, actions and elevation through the public
 * methods, which all use those cached views, so initToolbar must have run first. onStart shows the
 * back button, and on Lollipop and later the divider line.
 */
package cn.jalvetra.activity;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.base.BaseActivity;

/**
 * 具有toolbar的activity基类,可自由调整toolbar中action,title等的图标,文字.
 */
public abstract class ToolbarActivity extends BaseActivity {
    private View mLine;
    private ImageView mIvBack;
    private TextView mTvTitle;
    private TextView mTvAction;
    /**
     * Toolbar root, whether found in the content or inflated; the elevation methods act on it.
     */
    public View mToolbar;
    public ImageView mIvAction1;
    private ImageView mIvAction2;
    private ImageView mIvAction3;

    @Override
    protected void initToolbar() {
        // The base class setup runs before the views are looked up.
        super.initToolbar();
        View toolbar = getToolbar();
        findViews(toolbar);
    }

    private View getToolbar() {
        View toolbar = findViewById(R.id.toolbar_root);
        // When the view is inflated with a null root, it gets no parent layout params, so the line
        // is sized here in code.
        if (toolbar == null) {  //布局中没有toolbar
            toolbar = LayoutInflater.from(this).inflate(R.layout.toolbar, null);
            resetLineMargin(toolbar);
            initActionbar(toolbar);
        }
        mToolbar = toolbar;
        return toolbar;
    }

    private void findViews(View toolbar) {
        mLine = toolbar.findViewById(R.id.toolbar_line);
        mIvBack = (ImageView) toolbar.findViewById(R.id.toolbar_iv_back);
        // Back taps go through back(), so a subclass can override it to change what the button
        // does.
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back();
            }
        });
        mTvTitle = (TextView) toolbar.findViewById(R.id.toolbar_tv_title);
        mTvAction = (TextView) toolbar.findViewById(R.id.toolbar_tv_action);
        mIvAction1 = (ImageView) toolbar.findViewById(R.id.toolbar_iv_1);
        mIvAction2 = (ImageView) toolbar.findViewById(R.id.toolbar_iv_2);
        mIvAction3 = (ImageView) toolbar.findViewById(R.id.toolbar_iv_3);

    }

    /**
     * 重设toolbar分割线的高度和上下边距,位于返回按钮右侧并垂直居中
     */
    private void resetLineMargin(View toolbar) {
        View line = toolbar.findViewById(R.id.toolbar_line);
        Resources resources = getResources();
        int height = (int) resources.getDimension(R.dimen.height_toolbar_line);
        // The line is 1 pixel wide and its height comes from a dimension resource. RelativeLayout
        // params only take effect if its parent is a RelativeLayout.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(1, height);
        params.addRule(RelativeLayout.RIGHT_OF, R.id.toolbar_iv_back);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.topMargin = (int) resources.getDimension(R.dimen.margin_bottom_toolbar_line_appbar);
        params.bottomMargin = (int) resources.getDimension(R.dimen.margin_bottom_toolbar_line_appbar);
        line.setLayoutParams(params);
    }

    /**
     * 设置ActionBar为上面获取的toolbar
     */
    private void initActionbar(View toolbar) {
        Toolbar toolBar = (Toolbar) findViewById(R.id.toolbar);
        if (toolBar != null) {
            // After setSupportActionBar, getSupportActionBar returns that toolbar's bar, which
            // then receives the inflated view as its custom view.
            setSupportActionBar(toolBar);
            ActionBar actionBar = getSupportActionBar();
            actionBar.setCustomView(toolbar);
            actionBar.setDisplayShowCustomEnabled(true);

            // Hiding the home icon and default title leaves only the custom view visible in the
            // bar.
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        mIvBack.setVisibility(View.VISIBLE);
        // The divider line is shown only on API 21 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mLine.setVisibility(View.VISIBLE);
        }
    }

    public void back() {
        finish();
    }

    /**
     * Unlike the resource-id overload, this only sets the text and leaves the toolbar's visibility
     * unchanged.
     */
    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    @Override
    public void setTitle(@StringRes int strId) {
        mTvTitle.setText(strId);
        // Makes the title's parent visible if it is hidden, so setting a title also shows the bar.
        View toolbar = (View) mTvTitle.getParent();
        if (toolbar.getVisibility() != View.VISIBLE) {
            toolbar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each setAction method sets the icon and makes the slot visible; the overloads that take a
     * listener also replace its click handler.
     */
    public void setAction1(Drawable drawable, View.OnClickListener listener) {
        mIvAction1.setImageDrawable(drawable);
        mIvAction1.setVisibility(View.VISIBLE);
        mIvAction1.setOnClickListener(listener);
    }

    public void setAction1(@DrawableRes int drawableId, View.OnClickListener listener) {
        mIvAction1.setImageResource(drawableId);
        mIvAction1.setVisibility(View.VISIBLE);
        mIvAction1.setOnClickListener(listener);
    }

    public void setAction2(@DrawableRes int drawableId, View.OnClickListener listener) {
        mIvAction2.setImageResource(drawableId);
        mIvAction2.setVisibility(View.VISIBLE);
        mIvAction2.setOnClickListener(listener);
    }

    /**
     * Without a listener, any click handler set earlier on slot 2 is kept.
     */
    public void setAction2(@DrawableRes int drawableId) {
        mIvAction2.setImageResource(drawableId);
        mIvAction2.setVisibility(View.VISIBLE);
    }

    public void setAction3(@DrawableRes int drawableId, View.OnClickListener listener) {
        mIvAction3.setImageResource(drawableId);
        mIvAction3.setVisibility(View.VISIBLE);
        mIvAction3.setOnClickListener(listener);
    }


    public void setAction1(@DrawableRes int drawableId) {
        mIvAction1.setImageResource(drawableId);
        mIvAction1.setVisibility(View.VISIBLE);
    }


    public void setAction1Listener(View.OnClickListener listener) {
        mIvAction1.setOnClickListener(listener);
    }

    public String getTvAction() {
        return mTvAction.getText().toString();
    }

    public void setTvAction(@StringRes int strId) {
        mTvAction.setText(strId);
        mTvAction.setVisibility(View.VISIBLE);
    }

    public void setTvAction(@StringRes int strId, View.OnClickListener listener) {
        mTvAction.setText(strId);
        mTvAction.setVisibility(View.VISIBLE);
        mTvAction.setOnClickListener(listener);
    }


    /**
     * Fills action slot 1 with a transparent drawable and a click listener that does nothing, so
     * the slot is visible but shows nothing.
     */
    public void setPlaceHolderAction() {
        ColorDrawable draw = new ColorDrawable(Color.TRANSPARENT);
        setAction1(draw, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //do nothing
            }
        });
    }

    public void hideElevation() {
        // View.setElevation exists only from API 21, so older devices skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mToolbar.setElevation(0f);
        }
    }

    public void showElevation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The dimension is cut to an int before use as the elevation, so fractional pixels are
            // dropped.
            int elevation = (int) getResources().getDimension(R.dimen.elevation_search_bar);
            mToolbar.setElevation(elevation);
        }
    }

    /**
     * Hides the text action without clearing its text or listener; showTvAction shows them again.
     */
    public void hideTvAction() {
        mTvAction.setVisibility(View.GONE);
    }

    public void showTvAction() {
        mTvAction.setVisibility(View.VISIBLE);
    }
}
