package cn.jalvetra.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Base of the list adapters: holds the rows, the context and the row layout id. Subclasses only
 * write getView, inflating `layout` with `context` and reading `data`.
 *
 * @param <T> the row type
 */
public abstract class MyBaseAdapter<T> extends BaseAdapter {

    protected List<T> data;
    protected Context context;
    protected int layout;

    public MyBaseAdapter(List<T> data, Context context, int layout) {
        this.data = data;
        this.context = context;
        this.layout = layout;
    }

    /**
     * Replaces the rows and redraws the list.
     */
    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
