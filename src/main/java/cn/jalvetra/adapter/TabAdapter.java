/*
 * Drives a tab bar in a RecyclerView. Each position takes a title and an icon from two parallel
 * resource-id arrays, and the tab at mSelectedPosition is drawn selected. A tap on a row, or a
 * call to setSelectedPosition, stores the new position and rebinds every row. A tap also reports
 * the position to the registered OnItemClickListener. Only the tab at index CART carries a badge,
 * which shows cartCount.
 */
package cn.jalvetra.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jalvetra.R;
import cn.jalvetra.widget.TabItem;
import cn.jalvetra.widget.badge.QBadgeView;

public class TabAdapter extends RecyclerView.Adapter<TabAdapter.ViewHolder> {

    /**
     * 保存要显示的文字标题
     */
    private final int[] titleIds;
    /**
     * 保存显示图标的id
     */
    private final int[] drawIds;
    /**
     * 当前选中的item下标
     */
    public int mSelectedPosition;
    /**
     * Index 2, the third tab, is the only one that can show a badge.
     */
    private static final int CART = 2;
    /**
     * Read only during binding, so a new count appears after the adapter is notified, for example
     * through setSelectedPosition or notifyDataSetChanged.
     */
    public int cartCount;

    public void setSelectedPosition(int position) {
        mSelectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * @param titleIds 保存要显示的文字标题
     * @param srcIds   保存显示图标的id
     */
    public TabAdapter(int[] titleIds, int[] srcIds) {
        this.titleIds = titleIds;
        this.drawIds = srcIds;
    }

    @Override
    public TabAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_list_tab, null);

        // Each tab gets the parent's full measured height and an equal share of its measured
        // width. For example, a 1080-pixel-wide parent with five titles gives tabs 216 pixels
        // wide.
        int height = parent.getMeasuredHeight();
        int width = parent.getMeasuredWidth() / titleIds.length;
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(width, height);
        view.setLayoutParams(params);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TabAdapter.ViewHolder holder, int position) {
        // The bound position is stored in the holder because its click listener reads it. drawIds
        // is read at the same position, so it needs at least as many entries as titleIds.
        holder.position = position;
        holder.item.setIcon(drawIds[position]);
        holder.item.setTitle(titleIds[position]);
        holder.item.setSelected(mSelectedPosition == position);
        // The badge is created and attached to the TabItem once per holder and kept on later
        // binds, so a reused holder never gets a second badge.
        if (holder.badge == null) {
            holder.badge = new QBadgeView(holder.item.getContext());
            holder.badge.bindTarget(holder.item);
        }
        // Only the cart tab shows a badge; every other tab hides it. A count of 0 hides it.
        if (position == CART) {
            if (cartCount != 0) {
                holder.badge.setVisibility(View.VISIBLE);
                holder.badge.setBadgeNumber(cartCount);

            } else {
                holder.badge.setVisibility(View.GONE);

            }
        } else {
            holder.badge.setVisibility(View.GONE);
        }
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return titleIds.length;
    }

    /**
     * 自定义ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set on each bind. The click listener reads this value rather than asking the
         * RecyclerView for the holder's position.
         */
        public int position;
        @BindView(R.id.item_list_tab_item)
        TabItem item;
        QBadgeView badge;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Storing the selection and rebinding all rows redraws both the old and the
                    // new selected tab before the listener is told.
                    mSelectedPosition = position;
                    TabAdapter.this.notifyDataSetChanged();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.tabClicked(position);
                    }
                }
            });
        }
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void tabClicked(int position);
    }
}
