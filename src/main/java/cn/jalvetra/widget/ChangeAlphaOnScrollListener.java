/*
 * Fades a toolbar view in as an AbsListView scrolls. Opacity stays 0 until the estimated scroll
 * distance passes one eleventh of the display height, then rises linearly to 1 at twice that
 * distance. The constructor fixes that threshold once from the Activity's display, so the
 * toolbar's context must be an Activity or the cast fails. Each onScroll call estimates the offset
 * with getScrollY and sets the alpha; onScrollStateChanged does nothing.
 */
package cn.jalvetra.widget;

import android.app.Activity;
import android.view.View;
import android.widget.AbsListView;

import cn.jalvetra.utils.LogUtils;

public class ChangeAlphaOnScrollListener implements AbsListView.OnScrollListener {


    /**
     * Last computed scroll offset; it is written and logged in onScroll only.
     */
    private int to_dy;

    private final int titleType=11; //屏幕高度的分母，得到开始变化的距离

    private final float defMaxType=2; //0~2变化距离

    private final View mToolbar;

    private int startHeight;

    public ChangeAlphaOnScrollListener(View toolbar) {
        Activity activity =(Activity) (toolbar.getContext());
        // Threshold in pixels; for example, a 1100 px tall display gives 100.
        startHeight = (activity.getWindowManager().getDefaultDisplay().getHeight())/titleType;
        mToolbar = toolbar;
    }



    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }




    /**
     * Estimates the offset as the first visible position times the first child's height, plus how
     * far that child sits above the top. This assumes all rows share one height. Position 3,
     * height 200 and top -50 give 650; with no child it returns 0.
     */
    private int getScrollY(AbsListView absListView) {
        int top ;
        View c = absListView.getChildAt(0);
        if (c == null) {
            top = 0;
        }else{
            top = c.getTop();
            int firstVisiblePosition = absListView.getFirstVisiblePosition();
            int top1 = -top;
            int height = c.getHeight();
            int itemY = firstVisiblePosition * height;
            top = itemY + top1;
        }
        return top;
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Skips the update when there is no list or no child laid out.
        if (absListView == null || absListView.getChildAt(0) == null) {
            return;
        }

        to_dy = getScrollY(absListView);
        LogUtils.d("PersonalFragment ---- rv_fragment --- to_dy --> "+to_dy);


        // type is positive only past startHeight, and f is the distance in multiples of
        // startHeight.
        int type = (Math.abs(to_dy)-startHeight);
        LogUtils.d("PersonalFragment ---- rv_fragment --- type --> "+type);
        float scr = (float) to_dy /startHeight;float f=Math.abs(scr);
        LogUtils.d("PersonalFragment ---- rv_fragment --- scr --> "+"maxType --> "+f);
        if (type > 0){
            if (f < defMaxType){
                if ((defMaxType-f) > 0) {
                    // Alpha equals f - 1: with startHeight 100, to_dy 150 gives f 1.5 and alpha
                    // 0.5, while to_dy 250 falls to the branch below and gives alpha 1.
                    mToolbar.setAlpha(1-(defMaxType-f) );
                }
            }else{
                mToolbar.setAlpha(1);
            }
        } else {
            mToolbar.setAlpha(0);
        }
    }

}
