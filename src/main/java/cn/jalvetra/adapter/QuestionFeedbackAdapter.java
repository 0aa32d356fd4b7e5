/*
 * Shows a chat-style list of feedback messages using two row layouts. An "I" row has a time, text,
 * a progress bar and a refresh icon; a "Him" row has a time, text and a sender company name. The
 * layout for each message depends on its flag_type and on the hosting activity's signText, so
 * getItemViewType and getView must agree, and the context must be a QuestionFeedbackActivity. On
 * an "I" row the progress bar and refresh icon follow the message's signJD, and tapping the icon
 * hands the message to the activity's asynchronousDate with code 3.
 */
package cn.jalvetra.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.activity.QuestionFeedbackActivity;
import cn.jalvetra.bean.ServiceAndSupplierFeedbackEntity;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.TimeUtil;

import java.util.List;

public class QuestionFeedbackAdapter extends BaseAdapter {
    private List<ServiceAndSupplierFeedbackEntity> data;
    /**
     * Held as the concrete activity because getItemViewType and getView read its signText and the
     * refresh listener calls its asynchronousDate; the constructor cast throws ClassCastException
     * for any other Context.
     */
    private QuestionFeedbackActivity context;

    public QuestionFeedbackAdapter(List<ServiceAndSupplierFeedbackEntity> data, Context context) {
        this.data = data;
        this.context = (QuestionFeedbackActivity) context;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data == null ? null : data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Two types, 0 for the "I" layout and 1 for the "Him" layout, let the ListView recycle
        // convertViews per type, so getView can trust the holder class it reads back from the tag.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // When signText is "发送", flag_type 0 gives type 0 and anything else gives type 1;
        // otherwise the mapping flips. Example: with signText "发送" a message with flag_type 0 gets
        // 0 (the "I" layout), while the same message under any other signText gets 1 (the "Him"
        // layout).
        return "发送".equals(context.signText) ? data.get(position).getFlag_type() == 0 ? 0 : 1 : data.get(position).getFlag_type() == 0 ? 1 : 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ServiceAndSupplierFeedbackEntity ofe = data.get(position);
        QuestionFeedbackI ofi = null;
        QuestionFeedbackHim ofh = null;
        // Computed once and used for inflating, for reading the tag and for filling, so all three
        // switches pick the same holder class.
        int itemSign = getItemViewType(position);
        if (convertView == null) {
            LogUtils.d("可回收View==null");
            switch (itemSign) {
                case 0:
                    ofi = new QuestionFeedbackI();
                    convertView = View.inflate(context, R.layout.question_feedback_i_item, null);
                    ofi.i_item_tv = (TextView) convertView.findViewById(R.id.i_item_tv);
                    ofi.i_image_shua = (LinearLayout) convertView.findViewById(R.id.i_image_shua);
                    ofi.i_item_text = (TextView) convertView.findViewById(R.id.i_item_text);
                    ofi.i_processBar = (ProgressBar) convertView.findViewById(R.id.i_processBar);
                    convertView.setTag(ofi);
                    LogUtils.d("可回收View==null>>>>>>11111111");
                    break;
                case 1:
                    ofh = new QuestionFeedbackHim();
                    convertView = View.inflate(context, R.layout.question_feedback_him_item, null);
                    ofh.him_item_text = (TextView) convertView.findViewById(R.id.him_item_text);
                    ofh.him_item_tv = (TextView) convertView.findViewById(R.id.him_item_tv);
                    ofh.him_item_name = (TextView) convertView.findViewById(R.id.him_item_name);
                    convertView.setTag(ofh);
                    LogUtils.d("可回收View==null>>>>>>222222222");
                    break;
            }
        } else {
            LogUtils.d("可回收View不等于null");
            // A non-null convertView already carries a holder of this same view type, because the
            // list recycles views only within a type.
            switch (itemSign) {
                case 0:
                    ofi = (QuestionFeedbackI) convertView.getTag();
                    LogUtils.d("1111111<<<<<<可回收View不等于null");
                    break;
                case 1:
                    ofh = (QuestionFeedbackHim) convertView.getTag();
                    LogUtils.d("2222222<<<<<<可回收View不等于null");
                    break;
            }
        }
        String date;
        // Messages whose fatherId is -1 show rq_create unchanged; all others pass it through
        // TimeUtil.getIncisionText with regex-escaped parentheses as the delimiters.
        if (ofe.getFatherId() == -1) {
            date = ofe.getRq_create();
        } else {
            date = TimeUtil.getIncisionText(ofe.getRq_create(), "\\(", "\\)");
        }
        String text = ofe.getText();
        switch (itemSign) {
            case 0:
                ofi.i_item_text.setText(date);
                ofi.i_item_tv.setText(text);
                // signJD 0 hides both the progress bar and the refresh icon, 1 shows only the
                // progress bar, and 2 shows only the refresh icon; any other value keeps whatever
                // state the recycled row had.
                switch (ofe.getSignJD()) {
                    case 0:
                        if (ofi.i_processBar.getVisibility() == View.VISIBLE) {
                            ofi.i_processBar.setVisibility(View.GONE);
                        }
                        if (ofi.i_image_shua.getVisibility() == View.VISIBLE) {
                            ofi.i_image_shua.setVisibility(View.GONE);
                        }
                        break;
                    case 1:
                        if (ofi.i_processBar.getVisibility() == View.GONE) {
                            ofi.i_processBar.setVisibility(View.VISIBLE);
                        }
                        if (ofi.i_image_shua.getVisibility() == View.VISIBLE) {
                            ofi.i_image_shua.setVisibility(View.GONE);
                        }
                        break;
                    case 2:
                        if (ofi.i_processBar.getVisibility() == View.VISIBLE) {
                            ofi.i_processBar.setVisibility(View.GONE);
                        }
                        if (ofi.i_image_shua.getVisibility() == View.GONE) {
                            ofi.i_image_shua.setVisibility(View.VISIBLE);

                        }
                        break;
                }
                // The constructor registers the new object as the refresh icon's click listener,
                // so creating it is enough, and it replaces the listener left by whichever message
                // used this row before.
                OnClickShuaXin onClickShuaXin = new OnClickShuaXin(ofi.i_processBar, ofi.i_image_shua, ofe);
                break;
            case 1:
                ofh.him_item_text.setText(date);
                ofh.him_item_tv.setText(text);
                // Same signText test as getItemViewType: with "发送" the name comes from
                // getReCompanyname, otherwise from getCompanyname.
                if ("发送".equals(context.signText)) {
                    ofh.him_item_name.setText(ofe.getReCompanyname());
                } else {
                    ofh.him_item_name.setText(ofe.getCompanyname());
                }

                break;
        }
        return convertView;
    }

    /**
     * Holder for view type 0, stored as the convertView tag.
     */
    class QuestionFeedbackI {
        //创建时间
        public TextView i_item_text;
        //内容
        public TextView i_item_tv;
        //加载进度条
        public ProgressBar i_processBar;
        //刷新图标
        public LinearLayout i_image_shua;
    }

    /**
     * Holder for view type 1, stored as the convertView tag.
     */
    class QuestionFeedbackHim {
        //创建时间
        public TextView him_item_text;
        //内容
        public TextView him_item_tv;
        //发送人名字
        public TextView him_item_name;
    }

    /**
     * 刷新点击事件
     */
    class OnClickShuaXin implements View.OnClickListener {
        public ProgressBar i_processBar;
        public LinearLayout i_image_shua;
        public ServiceAndSupplierFeedbackEntity ofe;

        /**
         * Keeps this row's own views and message, so a later click acts on the message bound when
         * the listener was created.
         */
        public OnClickShuaXin(ProgressBar i_processBar, LinearLayout i_image_shua, ServiceAndSupplierFeedbackEntity ofe) {
            this.i_processBar = i_processBar;
            this.i_image_shua = i_image_shua;
            this.ofe = ofe;
            i_image_shua.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // Puts the row right away into the same look as signJD 1, then passes the message to
            // the activity with code 3.
            i_processBar.setVisibility(View.VISIBLE);
            i_image_shua.setVisibility(View.GONE);
            context.asynchronousDate(3, ofe);
        }
    }
}
