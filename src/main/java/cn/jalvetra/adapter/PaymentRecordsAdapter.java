/*
 * Fills rows of payment records, using the data list, context and row layout that the
 * MyBaseAdapter constructor receives. getView reuses a row's holder through its tag, then writes
 * the serial number, a status label from getState, the creation date, the amount through
 * FormatString and the payment mode. The date is parsed out of a parenthesised number in the
 * creation field.
 */
package cn.jalvetra.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jalvetra.R;
import cn.jalvetra.bean.OrderPaymentRecordsWhyTwo;
import cn.jalvetra.utils.FormatString;
import cn.jalvetra.utils.TimeUtil;

import java.util.List;

public class PaymentRecordsAdapter extends MyBaseAdapter<OrderPaymentRecordsWhyTwo> {
    public PaymentRecordsAdapter(List<OrderPaymentRecordsWhyTwo> data, Context context, int layout) {
        super(data, context, layout);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The record is read before the row is set up, so the position must lie within data.
        OrderPaymentRecordsWhyTwo be = data.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.paymentRecordsId.setText("流水号：" + be.getDh());
        holder.paymentRecordsStatus.setText(getState(be.getFlag_state()));
        // Takes the text between the first "(" and the next ")", so "x(123)y" gives "123". Text
        // with no "(" makes index 1 fail, and non-numeric content makes Long.valueOf throw.
        String dateEnd = be.getRq_create().split("\\(")[1].split("\\)")[0];
        long longHT = Long.valueOf(dateEnd);
        // A formatted date that contains 1900-01-01 is shown as blank instead.
        holder.paymentRecordsDate.setText(TimeUtil.LonggetStringDate(longHT).contains("1900-01-01") ? "" : TimeUtil.LonggetStringDate(longHT));
        double je = be.getJe();
        FormatString.setText(je, holder.paymentRecordsMoney, "金额：");
        holder.paymentRecordsMode.setText(be.getFlag_pay());
        return convertView;
    }

    /**
     * Maps flag state 0, 1 and 2 to fixed status labels; any other value leaves the empty string.
     */
    private String getState(int sign) {
        String state = "";
        switch (sign) {
            case 0:
                state = "已作废";
                break;
            case 1:
                state = "未审核";
                break;
            case 2:
                state = "已审核";
                break;
        }
        return state;
    }

    /**
     * Fields are package-visible so the binding class can assign them.
     */
    class ViewHolder {
        @BindView(R.id.payment_records_item_id)
        TextView paymentRecordsId;
        @BindView(R.id.payment_records_item_status)
        TextView paymentRecordsStatus;
        @BindView(R.id.payment_records_item_date)
        TextView paymentRecordsDate;
        @BindView(R.id.payment_records_item_money)
        TextView paymentRecordsMoney;
        @BindView(R.id.tv_payment_records_mode_of_payment)
        TextView paymentRecordsMode;
        @BindView(R.id.iv_pay)
        ImageView payImage;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
