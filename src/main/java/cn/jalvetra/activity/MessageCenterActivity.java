/*
 * Builds a flat menu of message titles and their items from string array resources, chosen by the
 * role in the "identity" extra. The menu is shown through MessageAdapter, together with the
 * positions of the title rows. Taps are dispatched by the text of the tapped row. getData reads
 * identity, so initData must have run before initViews.
 */
package cn.jalvetra.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import butterknife.BindView;

import cn.jalvetra.R;
import cn.jalvetra.adapter.MessageAdapter;
import cn.jalvetra.utils.LogUtils;

import java.util.ArrayList;

/**
 * 消息中心
 */
public class MessageCenterActivity extends ToolbarActivity {

    @BindView(R.id.lv_message)
    ListView mListView;
    /** 标识角色 */
    private String identity;
    private ArrayList<String> data;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_message_center;
    }

    @Override
    protected void initData() {
        // The launching intent must carry extras. getExtras() returns null without them, and this
        // line then throws.
        identity = getIntent().getExtras().getString("identity");
    }

    @Override
    protected void initViews() {
        initEvent();
        setTitle("消息通知");
        int[] label = getData();
        BaseAdapter adapter = new MessageAdapter(mContext, data, label);
        mListView.setAdapter(adapter);
    }

    /**
     * 数据解析
     */
    private int[] getData() {
        data = new ArrayList<>();
        String[] message = mContext.getResources().getStringArray(
                R.array.setting_message);
        String[] notice;
        String[] feedback;

        // Any identity other than the identity_buyer string gets the supplier arrays.
        if (identity.equals(mContext.getResources().getString(
                R.string.identity_buyer))) {
            notice = mContext.getResources().getStringArray(
                    R.array.setting_message_buyer_notice);
            feedback = mContext.getResources().getStringArray(
                    R.array.setting_message_buyer_feedback);
        } else {
            notice = mContext.getResources().getStringArray(
                    R.array.setting_message_supply_notice);
            feedback = mContext.getResources().getStringArray(
                    R.array.setting_message_supply_feedback);
        }

        int[] label = null;
        // 生成动态数组，加入数据
        if (null != message && null != notice && null != feedback) {
            // Because j is declared outside the loop, the inner loop empties notice during i = 0
            // only. Example: message [A, B], notice [n1, n2] and feedback [f1] give A, n1, n2, B,
            // f1 with label {0, 3}.
            int j = 0;
            for (int i = 0; i < message.length; i++) {
                data.add(message[i]);
                // 通知项只跟在第一个标题之后
                for (; j < notice.length; j++) {
                    data.add(notice[j]);
                }
            }
            for (int k = 0; k < feedback.length; k++) {
                data.add(feedback[k]);
            }
            LogUtils.d("MessageCenterActivity data : " + data);
            // Title row positions: 0, and the row right after the notices. Label stays null if any
            // array is null.
            label = new int[]{0, notice.length + 1};
        }
        return label;
    }

    /**
     * 点击事件
     */
    private void initEvent() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Intent intent;
                // Matches on the row's text. Titles not listed here, and the two empty cases, do
                // nothing on tap.
                switch ((data.get(position))) {
                    case "我的公告":
                        intent = new Intent(mContext,
                                AnnouncementListActivity.class);
                        mContext.startActivity(intent);
                        break;
                    case "我的通知":
                        intent = new Intent(mContext,
                                NoticeListActivity.class);
                        mContext.startActivity(intent);
                        break;
                    case "通知公告":
                        break;
                    case "反馈管理":
                        break;
                    case "我的客户":
                        intent = new Intent(mContext,
                                ServiceAndSupplierFeedbackActivity.class);
                        // The same feedback screen serves both entries; signWhat tells it which
                        // one.
                        intent.putExtra("signWhat", "客服");
                        mContext.startActivity(intent);
                        break;
                    case "我的供应商":
                        intent = new Intent(mContext,
                                ServiceAndSupplierFeedbackActivity.class);
                        intent.putExtra("signWhat", "采购");
                        mContext.startActivity(intent);
                        break;
                    case "客服中心":
                        intent = new Intent(mContext, SysNotificationsActivity.class);
                        mContext.startActivity(intent);
                        break;
                }
            }
        });
    }
}
