/*
 * Lists plain strings as TextViews, styling the two positions given in the label array as headers
 * and all other rows as tappable items. Nothing is recycled, because getView builds a new TextView
 * on every call.
 */
package cn.jalvetra.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.UIUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class MessageAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<String> data;
    /**
     * Holds the positions of the two header rows. getView reads indices 0 and 1, so the array
     * needs at least two entries.
     */
    private int[] label;

    public MessageAdapter(Context mContext, ArrayList<String> data, int[] label) {
        this.mContext = mContext;
        this.data = data;
        this.label = label;
    }

    @Override
    public int getCount() {
        LogUtils.d("MessageAdapter size : " + (data == null ? 0 : data.size()));
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv = new TextView(mContext);
        tv.setText(data.get(position));
        // For example, with label {0, 4}, rows 0 and 4 are headers drawn on dark gray with 8/5 dp
        // padding. Every other row gets the ripple background with 15/13 dp padding.
        boolean isLabel = (label[0] == position) || (label[1] == position);
        if (isLabel) {
            tv.setBackgroundColor(mContext.getResources().getColor(R.color.darkgray));
            tv.setPadding(getPixSize(8), getPixSize(5), getPixSize(8), getPixSize(5));
        } else {
            tv.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ripple_white));
            tv.setPadding(getPixSize(15), getPixSize(13), getPixSize(15), getPixSize(13));
        }
        return tv;
    }

    /**
     * Arrays.binarySearch expects arr to be sorted in ascending order, and its result is undefined
     * for unsorted input. It returns a non-negative index only when the value is found, so true
     * means targetValue is present.
     */
    public boolean useArraysBinarySearch(int[] arr, int targetValue) {

        boolean result = false;
        LogUtils.d(Arrays.toString(arr));
        int index = Arrays.binarySearch(arr, targetValue);
        if (index >= 0) {
            result = true;
            LogUtils.d("MessageAdapter true targetValue : " + targetValue);
        } else {
            LogUtils.d("MessageAdapter false targetValue : " + targetValue);
        }
        return result;
    }

    /**
     * Converts dp to pixels through UIUtils.dp2px, so the paddings scale with screen density.
     */
    private int getPixSize(int size) {
        return UIUtils.dp2px(size);
    }
}
