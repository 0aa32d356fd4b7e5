package cn.jalvetra.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.utils.BaseSharePreference;

/**
 * The rows of one group of the "mine" tab menu. Each row shows its label; the two switch rows
 * ("展示商品图片", "提示声音") also show a check box with the saved preference (showPic, voice).
 * A tap reports the row and the group to the listener, then flips a switch row's check box, so
 * isCbIconChecked still tells the state from before the tap while the listener runs.
 */
public class BuyerFragmentRecyclerItemListAdapter extends BaseAdapter {

    private static final String SHOW_PIC = "展示商品图片";
    private static final String VOICE = "提示声音";

    /**
     * State of the last tapped check box, before the tap. Shared by every group's adapter, since
     * the menu reads it from whichever adapter it built last.
     */
    private static boolean sCbIconChecked;

    private final Context mContext;
    private final String[] mItems;
    private final int mRootPosition;
    private final int mRootSize;
    private final SharedPreferences mSP;
    private OnItemClickListener mOnItemClickListener;

    /**
     * @param items        the labels of the group's rows
     * @param rootPosition the group's index in the menu
     * @param rootSize     the number of groups
     */
    public BuyerFragmentRecyclerItemListAdapter(Context context, String[] items, int rootPosition, int rootSize) {
        this.mContext = context;
        this.mItems = items;
        this.mRootPosition = rootPosition;
        this.mRootSize = rootSize;
        this.mSP = BaseSharePreference.getSharedPre(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * @return the state the last tapped check box had before the tap
     */
    public boolean isCbIconChecked() {
        return sCbIconChecked;
    }

    @Override
    public int getCount() {
        return mItems == null ? 0 : mItems.length;
    }

    @Override
    public Object getItem(int position) {
        return mItems[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_fragment_buyer_rv_content_item, null);
        }
        TextView title = (TextView) convertView.findViewById(R.id.item_fragment_buyer_rv_content_item_tv);
        final CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.item_fragment_buyer_rv_content_item_cb);
        View line = convertView.findViewById(R.id.item_fragment_buyer_rv_content_item_line);
        final String label = mItems[position];
        title.setText(label);
        if (SHOW_PIC.equals(label)) {
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setChecked(mSP.getBoolean("showPic", false));
        } else if (VOICE.equals(label)) {
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setChecked(mSP.getBoolean("voice", false));
        } else {
            checkBox.setVisibility(View.GONE);
        }
        // No divider under the last row of the group.
        line.setVisibility(position == mItems.length - 1 ? View.GONE : View.VISIBLE);
        checkBox.setClickable(false);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isSwitch = checkBox.getVisibility() == View.VISIBLE;
                if (isSwitch) {
                    sCbIconChecked = checkBox.isChecked();
                }
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.setOnItemClickListener(v, position, mRootPosition);
                }
                if (isSwitch) {
                    checkBox.setChecked(!sCbIconChecked);
                }
            }
        });
        return convertView;
    }

    /**
     * @return the number of groups in the menu
     */
    public int getRootSize() {
        return mRootSize;
    }

    public interface OnItemClickListener {
        /**
         * @param position     the row in the group
         * @param RootPosition the group in the menu
         */
        void setOnItemClickListener(View itemView, int position, int RootPosition);
    }
}
