/*
 * Binds a list of GoodsCategories to rows that each show one category's text in a single TextView,
 * reusing recycled rows through a small view holder.
 */
package cn.jalvetra.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.bean.GoodsCategories;

import java.util.List;

/**
 * 商品按照分类展示适配器
 */
public class GoodsCategoryAdapter extends MyBaseAdapter<GoodsCategories> {

    public GoodsCategoryAdapter(List<GoodsCategories> data, Context context, int layout) {
        super(data, context, layout);
    }


    /**
     * Inflates the row layout only when no recycled view is offered; otherwise the holder stored
     * in the view's tag supplies the TextView, which is then set to this category's text.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GoodsCategories be = data.get(position);
        View view;
        MerchandiseClassify mm;
        if (convertView == null) {
            view = View.inflate(context, layout, null);
            mm = new MerchandiseClassify();
            mm.item_classify = (TextView) view.findViewById(R.id.item_classify);
            view.setTag(mm);
        } else {
            view = convertView;
            mm = (MerchandiseClassify) view.getTag();
        }
        mm.item_classify.setText(be.getText());
        return view;
    }


    class MerchandiseClassify {
        TextView item_classify;
    }
}
