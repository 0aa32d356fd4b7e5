/*
 * Builds rows for feedback and service-evaluation entries. Each row shows the entry text, a date
 * cut out of rq_create by TimeUtil.getIncisionText, a state label with an optional left icon, and
 * an avatar image that depends on the state. Row views are looked up once per inflated row and
 * cached in a ServiceAndFeedback holder kept as the view's tag. The data, context and layout come
 * from MyBaseAdapter.
 */
package cn.jalvetra.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.bean.ServiceAndSupplierFeedbackEntity;
import cn.jalvetra.utils.TimeUtil;

import java.util.List;

/**
 * 意见反馈和服务评价
 */
public class ServiceAndSupplierFeedbackAdapter extends MyBaseAdapter<ServiceAndSupplierFeedbackEntity> {

    public ServiceAndSupplierFeedbackAdapter(List<ServiceAndSupplierFeedbackEntity> data,
                                             Context context,
                                             int layout) {
        super(data, context, layout);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ServiceAndFeedback saf;
        // Reads the entry before the view is checked, so position must be within data.
        ServiceAndSupplierFeedbackEntity sasfe = data.get(position);
        if (convertView == null) {
            saf = new ServiceAndFeedback();
            convertView = View.inflate(context, layout, null);

            saf.service_and_feedback_date =
                    (TextView) convertView.findViewById(R.id.service_and_feedback_date);
            saf.service_and_feedback_image =
                    (ImageView) convertView.findViewById(R.id.service_and_feedback_image);
            saf.service_and_feedback_state =
                    (TextView) convertView.findViewById(R.id.service_and_feedback_state);
            saf.service_and_feedback_title =
                    (TextView) convertView.findViewById(R.id.service_and_feedback_title);

            convertView.setTag(saf);

        } else {
            saf = (ServiceAndFeedback) convertView.getTag();
        }

        saf.service_and_feedback_title.setText(sasfe.getText());
        // The delimiters are passed as escaped parentheses, so the date text is taken from what
        // sits between "(" and ")" in rq_create.
        saf.service_and_feedback_date.setText(TimeUtil.getIncisionText(sasfe.getRq_create(), "\\(", "\\)"));

        int sign = sasfe.getFlag_state();
        getStateALL(sign, saf.service_and_feedback_state);

        // Only state 2 gets dhy_person_2; every other value, including unknown ones, falls back to
        // dhy_person.
        if (sign == 2) {//已解决
            saf.service_and_feedback_image.setImageResource(R.drawable.dhy_person_2);
        } else {
            saf.service_and_feedback_image.setImageResource(R.drawable.dhy_person);
        }

        return convertView;
    }

    /**
     * Maps the flag state to a label and icon: 0 gives "待回复" with dhy_repling, 1 gives "已回复" with
     * dhy_have_reply, and 2 gives "已解决" with no icon. Any other value leaves the label null and no
     * icon.
     */
    private void getStateALL(int sign, TextView stateSign) {
        String state = null;
        Drawable nav_up = null;
        switch (sign) {
            case 0:
                state = "待回复";
                nav_up = context.getResources().getDrawable(R.drawable.dhy_repling);
                break;
            case 1:
                state = "已回复";
                nav_up = context.getResources().getDrawable(R.drawable.dhy_have_reply);
                break;
            case 2:
                state = "已解决";
                break;
        }
        if (nav_up != null) {
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first or the icon would have empty bounds.
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            stateSign.setCompoundDrawables(nav_up, null, null, null);
        } else {
            // A recycled row may still show the previous state's icon, so the icon is cleared
            // explicitly when there is none.
            stateSign.setCompoundDrawables(null, null, null, null);
        }

        stateSign.setText(state);
    }

    class ServiceAndFeedback {
        public TextView service_and_feedback_title;
        public TextView service_and_feedback_date;
        public TextView service_and_feedback_state;
        public ImageView service_and_feedback_image;
    }
}
