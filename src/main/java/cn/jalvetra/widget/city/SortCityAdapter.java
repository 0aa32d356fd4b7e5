/*
 * Keeps a sorted copy of the regions it is given and builds each list row in code: a grey header
 * over the region name. The header is visible only on the first row of its index letter. Both the
 * header test and the public getPositionForSection scan the sorted list for the first row whose
 * nameSort starts with the same upper-cased character. A section is therefore a char value, and -1
 * means none.
 */
package cn.jalvetra.widget.city;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import cn.jalvetra.bean.CompanyAreaEntity;

/**
 * Rows of regions, sorted by their index letter (nameSort). The first row of each letter shows the
 * letter above the name, so SideBar can jump to it with getPositionForSection.
 */
public class SortCityAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<CompanyAreaEntity> mList;

    public SortCityAdapter(Context context, List<CompanyAreaEntity> list) {
        mContext = context;
        // A sorted copy: rows of one letter stay together, in the order they came.
        mList = list == null ? new ArrayList<CompanyAreaEntity>() : new ArrayList<>(list);
        // Sorts by the whole upper-cased nameSort, not only its first letter; Collections.sort is
        // stable, so rows with equal keys keep their input order.
        Collections.sort(mList, new Comparator<CompanyAreaEntity>() {
            @Override
            public int compare(CompanyAreaEntity a, CompanyAreaEntity b) {
                return sortKey(a).compareTo(sortKey(b));
            }
        });
    }

    /** "#" and anything that is not a letter sort last. */
    private static String sortKey(CompanyAreaEntity entity) {
        String sort = entity.getNameSort();
        // '{' follows 'Z' in char order, so null, empty and non-letter keys such as "#" go after
        // every key that starts with A to Z.
        if (sort == null || sort.isEmpty() || !Character.isLetter(sort.charAt(0))) return "{";
        return sort.toUpperCase();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions give null instead of throwing.
        return position >= 0 && position < getCount() ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Each row is built once per recycled view and found again through the ViewHolder kept in
        // its tag; 10 dp of padding at density 2 is 20 px.
        if (convertView == null) {
            holder = new ViewHolder();
            float density = mContext.getResources().getDisplayMetrics().density;
            int pad = (int) (10 * density);
            LinearLayout row = new LinearLayout(mContext);
            row.setOrientation(LinearLayout.VERTICAL);
            holder.letter = new TextView(mContext);
            holder.letter.setPadding(pad, pad / 2, pad, pad / 2);
            holder.letter.setBackgroundColor(Color.parseColor("#EEEEEE"));
            holder.letter.setTextColor(Color.parseColor("#999999"));
            holder.letter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            row.addView(holder.letter, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            holder.name = new TextView(mContext);
            holder.name.setPadding(pad, pad, pad, pad);
            holder.name.setTextColor(Color.parseColor("#333333"));
            holder.name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            row.addView(holder.name, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            convertView = row;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CompanyAreaEntity entity = mList.get(position);
        // A row shows its header only when it is the first of its section. A row without nameSort
        // has section -1, which no row matches, so its header stays hidden. Each call scans from
        // the top, so the cost grows with the row's position.
        if (position == getPositionForSection(getSectionForPosition(position))) {
            holder.letter.setVisibility(View.VISIBLE);
            // The header shows the whole nameSort, not only its first character.
            holder.letter.setText(entity.getNameSort());
        } else {
            holder.letter.setVisibility(View.GONE);
        }
        holder.name.setText(entity.getName());
        return convertView;
    }

    /**
     * The index letter of the row at position, as a char.
     */
    private int getSectionForPosition(int position) {
        String sort = mList.get(position).getNameSort();
        return sort == null || sort.isEmpty() ? -1 : Character.toUpperCase(sort.charAt(0));
    }

    /**
     * The first row whose index letter is section, or -1 when there is none.
     */
    public int getPositionForSection(int section) {
        // The scan runs in sorted order, so the first match is the topmost row of that letter; a
        // lower-case first character matches its upper-case section.
        for (int i = 0; i < getCount(); i++) {
            String sort = mList.get(i).getNameSort();
            if (sort != null && !sort.isEmpty() && Character.toUpperCase(sort.charAt(0)) == section) {
                return i;
            }
        }
        return -1;
    }

    private static class ViewHolder {
        TextView letter;
        TextView name;
    }
}
