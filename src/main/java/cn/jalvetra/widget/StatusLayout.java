/*
 * An overlay layout shows a loading spinner and an error panel with one of three image and text
 * pairs: no network, no data, or empty cart. Each constructor inflates status_layou into itself
 * and binds the views with ButterKnife, so the fields work right after construction. The spinner
 * and the error panel are switched independently, so callers hide each one themselves.
 */
package cn.jalvetra.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jalvetra.R;

public class StatusLayout extends RelativeLayout {

    public static final int STATUS_NO_NETWORK = 0;
    public static final int STATUS_NO_DATA = 1;
    public static final int STATUS_NO_GOODS = 2;
    private static final int IMG_NO_NETWORK = R.drawable.ic_no_network;
    private static final String STR_NO_NETWORK = "网络异常请重试";
    private static final int IMG_NO_DATA = R.drawable.ic_no_data;
    private static final String STR_NO_DATA = "暂无数据";

    private final int IMG_NO_GOODS = R.drawable.cart_no_data_icon;
    private final String STR_NO_GOODS = "购物车没有商品";

    @BindView(R.id.status_layout_progress)
    ProgressBar mProgress;
    @BindView(R.id.status_layout_iv_error)
    ImageView mIvError;
    @BindView(R.id.status_layout_btn_operation)
    Button mBtnOperation;
    @BindView(R.id.status_layout_tv_error)
    TextView mTvError;
    @BindView(R.id.status_layout_tv_error_parent)
    View mErrorParent;

    public StatusLayout(Context context) {
        super(context);
        init();
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public StatusLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }


    /**
     * Inflating with this as root attaches the layout's views as children; the bind must follow,
     * so the lookups find them.
     */
    public void init() {
        inflate(getContext(), R.layout.status_layou, this);
        ButterKnife.bind(this);
    }

    /**
     * Does not touch the error panel, so the spinner and an error can show together.
     */
    public void showProgress() {
        mProgress.setVisibility(VISIBLE);
    }

    public void hideProgress() {
        mProgress.setVisibility(GONE);
    }

    /**
     * All three error methods share one image, one text and one parent, so the last call wins;
     * clearError only hides the parent and leaves the image and text as set.
     */
    public void noGoods() {
        mIvError.setImageResource(IMG_NO_GOODS);
        mTvError.setText(STR_NO_GOODS);
        mErrorParent.setVisibility(VISIBLE);
    }

    public void clearError() {
        mErrorParent.setVisibility(GONE);
    }

    public void noNetwork() {
        mIvError.setImageResource(IMG_NO_NETWORK);
        mTvError.setText(STR_NO_NETWORK);
        mErrorParent.setVisibility(VISIBLE);
    }

    public void noData() {
        mIvError.setImageResource(IMG_NO_DATA);
        mTvError.setText(STR_NO_DATA);
        mErrorParent.setVisibility(VISIBLE);
    }

}
