/*
 * Binds each parameter's tag and value into the two TextViews of a row inflated from
 * item_merchandise_param, reusing convertView when given. The list is fixed at construction, and
 * this class offers no way to replace it.
 */
package cn.jalvetra.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.bean.DescriptionDataName;

import java.util.List;

/**
 * The "规格参数" page of the goods details: one parameter per row, its name and its value.
 */
public class MerchandiseParamAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<DescriptionDataName.ParamListBean> mParams;

    public MerchandiseParamAdapter(Context context, List<DescriptionDataName.ParamListBean> params) {
        this.mContext = context;
        this.mParams = params;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return mParams == null ? 0 : mParams.size();
    }

    @Override
    public Object getItem(int position) {
        return mParams.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with a null parent, so the row root's layout params are not applied.
            convertView = View.inflate(mContext, R.layout.item_merchandise_param, null);
        }
        // Both views are set on every bind, overwriting whatever a recycled row showed.
        DescriptionDataName.ParamListBean param = mParams.get(position);
        ((TextView) convertView.findViewById(R.id.tv_item_param_tag)).setText(param.getTag());
        ((TextView) convertView.findViewById(R.id.tv_item_param_val)).setText(param.getVal());
        return convertView;
    }
}
