/*
 * Feeds a grid from a list of categories: getView reuses or inflates a cell, fills in its name and
 * picture, and binds a tap that posts the category's id on MyEventBus. The list is held by
 * reference and never changed here, so after changing it the caller must call
 * notifyDataSetChanged.
 */
package cn.jalvetra.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.bean.GoodsCategories;
import cn.jalvetra.fragment.CategoryFragment;
import cn.jalvetra.utils.MyEventBus;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Third-level goods categories in a grid cell each: picture and name. A tap posts
 * CategoryFragment.ThirdLevelClickedEvent, which opens the goods of that category.
 */
public class ThirdLevelAdapter extends BaseAdapter {

    private final List<GoodsCategories> categoryList;

    public ThirdLevelAdapter(List<GoodsCategories> categoryList) {
        this.categoryList = categoryList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows no cells instead of failing.
        return categoryList == null ? 0 : categoryList.size();
    }

    @Override
    public Object getItem(int position) {
        return categoryList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not follow a category when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled cell when the grid passes one, so every part below is set again and
        // nothing of the earlier category stays.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_grid_third_level, null);
        }
        ImageView icon = (ImageView) convertView.findViewById(R.id.item_grid_third_level_iv);
        TextView name = (TextView) convertView.findViewById(R.id.item_grid_third_level_tv);
        final GoodsCategories category = categoryList.get(position);
        name.setText(category.text);
        // A null or empty photo gets default_image at once; otherwise Picasso shows default_image
        // until the download lands.
        if (category.photo != null && !"".equals(category.photo)) {
            Picasso.with(parent.getContext()).load(category.photo)
                    .placeholder(R.drawable.default_image).into(icon);
        } else {
            icon.setImageResource(R.drawable.default_image);
        }
        // The listener is replaced on each bind, so a recycled cell posts the id of the category
        // it now shows, captured in the final local.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyEventBus.post(new CategoryFragment.ThirdLevelClickedEvent(category.id));
            }
        });
        return convertView;
    }
}
