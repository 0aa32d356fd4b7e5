/*
 * Caches a row's child views so each is found by id only once. get either inflates a new row and
 * tags it with its holder, or takes the holder back from a recycled row's tag. getView looks up
 * and keeps views, and the setters build on it and return the holder so calls chain.
 */
package cn.jalvetra.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Row holder of LGAdapter: keeps the row's views by id, so convert finds each one once.
 */
public class ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;
    private int mPosition;

    private ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        this.mPosition = position;
        this.mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // get reads this tag back, so the row must keep it for as long as it is reused.
        mConvertView.setTag(this);
    }

    /**
     * The holder of convertView, or a new row of layoutId when convertView is null.
     */
    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId, position);
        }
        // convertView must be a row inflated by this class, since its tag is cast straight to
        // ViewHolder.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        // A recycled row now shows a new position, so the stored one is updated.
        holder.mPosition = position;
        return holder;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Unchecked: the caller's target type must match the real view, or the assignment throws
        // ClassCastException.
        return (T) view;
    }

    public View getConvertView() {
        return mConvertView;
    }

    public int getPosition() {
        return mPosition;
    }

    public ViewHolder setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public ViewHolder setImageResource(int viewId, int drawableId) {
        ImageView view = getView(viewId);
        view.setImageResource(drawableId);
        return this;
    }
}
