/*
 * Lists categories from the public categoryList and remembers the tapped row in mSelectedPosition,
 * then redraws so only that row is selected. It then posts a LoadSecondLevelCategoryEvent through
 * MyEventBus carrying that category's id for subscribers to act on. An owner that replaces
 * categoryList must call notifyDataSetChanged itself.
 */
package cn.jalvetra.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.bean.GoodsCategory;
import cn.jalvetra.utils.MyEventBus;

import java.util.List;

/**
 * First-level goods categories, one per row; the chosen row is highlighted. A tap selects the row
 * and posts LoadSecondLevelCategoryEvent with the category's id.
 */
public class FirstLevelAdapter extends BaseAdapter {

    public List<GoodsCategory> categoryList;
    /**
     * Starts at 0, so the first category shows as selected before any tap, although no event is
     * posted for it.
     */
    private int mSelectedPosition;

    public FirstLevelAdapter(List<GoodsCategory> categoryList) {
        this.categoryList = categoryList;
    }

    @Override
    public int getCount() {
        return categoryList == null ? 0 : categoryList.size();
    }

    @Override
    public Object getItem(int position) {
        return categoryList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_list_first_level, null);
        }
        TextView name = (TextView) convertView.findViewById(R.id.item_list_first_level_tv_name);
        final GoodsCategory category = categoryList.get(position);
        name.setText(category.name);
        // Set on each bind, so a recycled row loses a stale highlight.
        convertView.setSelected(position == mSelectedPosition);
        // A fresh listener per bind captures this row's position and category, so a recycled view
        // never reports the item it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectedPosition = position;
                // Redraws the visible rows so the old row loses its highlight and the tapped one
                // gains it.
                notifyDataSetChanged();
                // Tapping the row that is already selected posts the event again.
                MyEventBus.post(new LoadSecondLevelCategoryEvent(category.id));
            }
        });
        return convertView;
    }

    /**
     * Asks for the second-level categories under categoryId.
     */
    public static class LoadSecondLevelCategoryEvent {
        /**
         * The id of the first-level category whose children are wanted.
         */
        public final long categoryId;

        public LoadSecondLevelCategoryEvent(long categoryId) {
            this.categoryId = categoryId;
        }
    }
}
