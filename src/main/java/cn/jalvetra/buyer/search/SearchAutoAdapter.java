/*
 * Backs the search-history list. It reads a "#-#"-joined string from SharedPreferences into
 * mOriginalValues and displays mObjects, which is either that full list or a filtered copy.
 * performFiltering swaps mObjects and notifies the list. getView binds each entry's text into a
 * recycled row through a holder.
 */
package cn.jalvetra.buyer.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.activity.SearchBarActivity;
import cn.jalvetra.bean.SearchAutoData;

import java.util.ArrayList;
import java.util.List;

public class SearchAutoAdapter extends BaseAdapter {
	private Context mContext;
	private List<SearchAutoData> mObjects;
	private final Object mLock = new Object();
	/**
	 * Stays null when nothing is stored, so getCount returns 0 and getItem returns null.
	 */
	private ArrayList<SearchAutoData> mOriginalValues = null;
	
	public SearchAutoAdapter(Context context) {
		mContext = context;
		readSearchHistory();
		// Both fields point to the same list object, so clearSearchHistory empties the full
		// history as well as the view.
		mObjects = mOriginalValues;
	}
	
	public int getCount() {
		return mObjects == null ? 0 : mObjects.size();
	}

	public Object getItem(int position) {
		return mObjects == null ? null : mObjects.get(position);
	}

	public long getItemId(int position) {
		return mObjects == null ? -1 : position;
	}

	@SuppressLint("InflateParams")
	public View getView(int position, View convertView, ViewGroup parent) {
		SearchAutoData data = mObjects.get(position);
		
		AutoSearchHolder autoSearchHolder;
		if(convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.dhy_buyer_search_history_list_item, null);
			autoSearchHolder = new AutoSearchHolder();
			autoSearchHolder.content = (TextView) convertView.findViewById(R.id.buyer_search_history_content);
			convertView.setTag(autoSearchHolder);
		} else {
			autoSearchHolder = (AutoSearchHolder) convertView.getTag();
		}
		autoSearchHolder.content.setText(data.getContent());
		
		return convertView;
	}

	protected void clearSearchHistory() {
		mObjects.clear();
	}
	
	protected void resetSearchHistory() {
		readSearchHistory();
		mObjects = mOriginalValues;
	}
	  
	protected void readSearchHistory() {
		SharedPreferences sp = mContext.getSharedPreferences(SearchBarActivity.SEARCH_HISTORY, Context.MODE_PRIVATE);
		String long_history = sp.getString(SearchBarActivity.SEARCH_HISTORY, "");
		
		Log.d("SearchAutoAdapter", "long_history == " + long_history);
		
		if(long_history != null && !long_history.equals("")) {
			// A stored "b#-#a#-#" yields two entries, b then a, because split drops the trailing
			// empty piece.
			String[] historyArrays = long_history.split("#-#");
			mOriginalValues = new ArrayList<SearchAutoData>();
			for(int i=0; i<historyArrays.length; i++) {
				mOriginalValues.add(new SearchAutoData().setContent(historyArrays[i]));
			}
			Log.d("SearchAutoAdapter", "mOriginalValues == " + mOriginalValues);
		}
	
	}
	
	public void performFiltering(CharSequence prefix) {
		// An empty query restores the full unfiltered history.
		if (prefix == null || prefix.length() == 0) {
			synchronized (mLock) {
				mObjects = mOriginalValues;
			}
		} else {
			// Matching is a case-insensitive substring test, not a prefix test: "Ab" matches
			// "xaby". Matches are stored trimmed and lowercased, so tapping one copies the
			// lowercase text.
			String prefixString = prefix.toString().trim().toLowerCase();
			if (mOriginalValues != null) {
				int count = mOriginalValues.size();

				ArrayList<SearchAutoData> newValues = new ArrayList<SearchAutoData>(count);

				for (int i = 0; i < count; i++) {
					SearchAutoData value = mOriginalValues.get(i);
					String valueText = value.getContent().trim().toLowerCase();

					if (valueText.contains(prefixString)) {
						newValues.add(new SearchAutoData().setContent(valueText));
					}
				}
				// When no history was read, mObjects is left as it was.
				mObjects = newValues;
			} 
		}
		notifyDataSetChanged();
	}
	
	private class AutoSearchHolder{
		TextView content;
	}

}
