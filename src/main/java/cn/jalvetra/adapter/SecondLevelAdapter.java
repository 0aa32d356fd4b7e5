/*
 * Adapts a list of second-level goods categories: each row shows the category text and a nested
 * grid driven by a new ThirdLevelAdapter over that category's children. Before a row is bound, a
 * category with a null or empty child list gets one child copied from itself, so the nested grid
 * always has at least one cell. Tapping "more" in a row posts a
 * CategoryFragment.ThirdLevelClickedEvent carrying that row's category id on MyEventBus. The id is
 * found through the position that getView stores in the ViewHolder.
 */
package cn.jalvetra.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jalvetra.R;
import cn.jalvetra.bean.GoodsCategories;
import cn.jalvetra.fragment.CategoryFragment;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.MyEventBus;
import cn.jalvetra.widget.FullScreenGridView;

import java.util.ArrayList;
import java.util.List;

public class SecondLevelAdapter extends BaseAdapter {
    public List<GoodsCategories> categoryList;

    public SecondLevelAdapter(List<GoodsCategories> categoryList) {
        this.categoryList = categoryList;
    }


    @Override
    public int getCount() {
        // A null list counts as zero rows, so getView, which indexes categoryList directly, is
        // only asked for rows that exist.
        return categoryList == null ? 0 : categoryList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so callers must read categoryList to get a row's
        // category.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_list_second_level, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        GoodsCategories goodsCategories = categoryList.get(position);
        // This changes the shared GoodsCategories object in place. After the first bind its child
        // list has size 1, so later binds do not add another copy.
        addChildIfEmpty(goodsCategories);

        // A recycled holder still has the old row's position, so it is overwritten on every bind
        // before onMoreClicked can read it.
        holder.position = position;
        holder.tvTitle.setText(goodsCategories.text);
        ThirdLevelAdapter thirdLevelAdapter = new ThirdLevelAdapter(goodsCategories.children);
        holder.gvThird.setAdapter(thirdLevelAdapter);

        return convertView;
    }

    private void addChildIfEmpty(GoodsCategories goodsCategories) {
        if (goodsCategories.children == null) {
            goodsCategories.children = new ArrayList<>();
        }
        // For example, a category with id 5 and no children gets one child with id 5 and the same
        // photo and text.
        if (goodsCategories.children.size() == 0) {
            GoodsCategories categories = new GoodsCategories();
            categories.id = goodsCategories.id;
            categories.photo = goodsCategories.photo;
            categories.text = goodsCategories.text;

            goodsCategories.children.add(categories);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_list_second_level_tv_title)
        TextView tvTitle;
        @BindView(R.id.item_list_second_level_rv_third)
        FullScreenGridView gvThird;

        public int position;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.item_list_second_level_tv_more)
        public void onMoreClicked() {

            // Reads the list when the click happens, so the row uses the category now stored at
            // the holder's position.
            GoodsCategories categories = categoryList.get(position);

            LogUtils.e("onClick" + "---categories:" + categories);
            MyEventBus.post(new CategoryFragment.ThirdLevelClickedEvent(categories.id));
        }
    }
}
