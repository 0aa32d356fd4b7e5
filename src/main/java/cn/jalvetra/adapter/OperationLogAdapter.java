/*
 * Binds OperationOne records to list rows, reusing recycled rows through a holder stored as the
 * view tag. Each row shows the record's content, the user name and company joined by a slash (name
 * "A" and company "B" show as "A/B"), and a date text taken from the record's rq value.
 */
package cn.jalvetra.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.bean.OperationOne;
import cn.jalvetra.utils.TimeUtil;

import java.util.List;

public class OperationLogAdapter extends MyBaseAdapter<OperationOne> {

    public OperationLogAdapter(List<OperationOne> list, Context ctx, int layid) {
        super(list, ctx, layid);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        OperationLog viewHolder;
        final OperationOne operationOne = data.get(position);
        // A null view means there is no recycled row, so the layout given to the constructor is
        // inflated and its three text views are looked up once and kept in the tag.
        if (view == null) {
            view = View.inflate(context, layout, null);
            viewHolder = new OperationLog();

            viewHolder.operation_item_title = (TextView) view.findViewById(R.id.operation_item_title);
            viewHolder.operation_item_name = (TextView) view.findViewById(R.id.operation_item_name);
            viewHolder.operation_item_date = (TextView) view.findViewById(R.id.operation_item_date);
            view.setTag(viewHolder);
        } else {
            viewHolder = (OperationLog) view.getTag();
        }
        viewHolder.operation_item_title.setText(operationOne.getContent());
        viewHolder.operation_item_name.setText(operationOne.getUser_name() + "/" + operationOne.getUser_companyname());
        viewHolder.operation_item_date.setText(TimeUtil.getIncisionText(operationOne.getRq(), "\\(", "\\)"));
        return view;
    }


    class OperationLog {
        TextView operation_item_title, operation_item_name, operation_item_date;
    }
}
