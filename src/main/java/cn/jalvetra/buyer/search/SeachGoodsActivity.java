/*
 * Lets a buyer type a keyword, pick a past search, or fill the box from a barcode scan, then opens
 * the merchandise list filtered by that keyword. Past searches are kept as one string in
 * SharedPreferences under "search_history", with entries joined by "#-#" and the newest first.
 * saveSearchHistory writes that string, while SearchAutoAdapter supplies the list shown below the
 * box. Typing filters that list through the adapter, and tapping an entry copies it into the box.
 * On restart the box is cleared and the list reloaded, so searches saved while away appear.
 */
package cn.jalvetra.buyer.search;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import cn.jalvetra.R;
import cn.jalvetra.app.scan.MipcaActivityCapture;
import cn.jalvetra.app.widget.CyToast;
import cn.jalvetra.supplier.activity.MerchandiseListActivity;
import cn.jalvetra.supplier.ui.CommonTitleLayou;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 采购商搜索商品界面
 * 
 */
public class SeachGoodsActivity extends Activity implements View.OnClickListener, CommonTitleLayou.OnClickTitleLayou {
	private CommonTitleLayou goodsSearchTitleLayout;
	private EditText searchEd;
	private Button searchBtn, clearSearchHistoryBtn;	
	private ListView mAutoListView;
	private SearchAutoAdapter mSearchAutoAdapter;
	/**
	 * Set from the trimmed box text at the start of every onClick; saveSearchHistory reads it, so
	 * it must run after that assignment.
	 */
	private String searchContent;
	/**
	 * Supplier id from the "id" extra, 0 when absent, forwarded as the "supplier" extra of the
	 * merchandise list.
	 */
	private long id;
	public static final String SEARCH_HISTORY = "search_history";

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dhy_buyer_goods_search_layout);
		Intent intent = getIntent();
		this.id = intent.getLongExtra("id", 0);
		setUpTopBarView();
		initView();
	}

	protected void setUpTopBarView() {
		goodsSearchTitleLayout = (CommonTitleLayou) findViewById(R.id.buyer_good_search_topbar);
		goodsSearchTitleLayout.setOnClickTitleLayou(this);
		goodsSearchTitleLayout.setTitle(R.string.buyer_search_label);
		goodsSearchTitleLayout.setTextBackground(R.drawable.merchandise_selecton_qr);
	}
	
	protected void initView() {
		searchEd = (EditText) findViewById(R.id.search_goods_edit);
		searchBtn = (Button) findViewById(R.id.to_search_btn);
		searchBtn.setOnClickListener(this);
		mAutoListView = (ListView) findViewById(R.id.buyer_search_history_list);
		clearSearchHistoryBtn = (Button) findViewById(R.id.buyer_clear_search_history_btn);
		setAdapterForListView();
		// The clear button gets its listener only when history exists, so with an empty list taps
		// on it do nothing.
		if(mSearchAutoAdapter.getCount() != 0){
			clearSearchHistoryBtn.setEnabled(true);
			clearSearchHistoryBtn.setOnClickListener(this);
		}
		searchEdAddTextListen();
	}
	
	private void searchEdAddTextListen() {
		searchEd.addTextChangedListener(new TextWatcher() {
			
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Every edit refilters the list; deleting all text restores the full history.
				mSearchAutoAdapter.performFiltering(s);
				
			}
			
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			public void afterTextChanged(Editable s) {
				
			}
		});
	}

	private void setAdapterForListView() {
		mSearchAutoAdapter = new SearchAutoAdapter(this);
		mAutoListView.setAdapter(mSearchAutoAdapter);
		mAutoListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				SearchAutoData data = (SearchAutoData) mSearchAutoAdapter.getItem(position);
				// Tapping an entry only fills the box and puts the cursor at its end; the search
				// still needs the button.
				searchEd.setText(data.getContent());
				searchEd.setSelection(data.getContent().length());
			}
		});
	}
	
	private void saveSearchHistory() {
		// Blank input is never stored, even though onClick calls this method after showing the
		// empty-keyword warning.
		if(searchContent.length() >= 1) {
			SharedPreferences sp = getSharedPreferences(SEARCH_HISTORY, Activity.MODE_PRIVATE);
			String historySearch = sp.getString(SEARCH_HISTORY, "");
			// split drops trailing empty strings. For example, stored "a#-#b#-#" gives [a, b], and
			// saving "b" removes it and reinserts it first, which stores "b#-#a#-#".
			String[] tempHistory = historySearch.split("#-#");
			ArrayList<String> historyList = new ArrayList<String>(Arrays.asList(tempHistory));
			if(historyList.size() > 0) {
				//remove duplicate history
				for(int i=0; i<historyList.size(); i++) {
					if(searchContent.equals(historyList.get(i))) {
						historyList.remove(i);
						break;
					}
				}
				historyList.add(0, searchContent);
				StringBuilder sb = new StringBuilder();
				for(int j=0; j<historyList.size(); j++) {
					sb.append(historyList.get(j) + "#-#");
				}
				sp.edit().putString(SEARCH_HISTORY, sb.toString()).commit();
			} else {
				sp.edit().putString(SEARCH_HISTORY, searchContent + "#-#").commit();
			}
		}
	}
	
	public void onClickReturn() {
    	InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);  
        // Hides the soft keyboard attached to the search box before the screen closes.
        imm.hideSoftInputFromWindow(searchEd.getWindowToken(), 0);
        finish();
	}

	public void onClickInquire() {
		// 简单扫描界面
    	Intent intent = new Intent(SeachGoodsActivity.this, MipcaActivityCapture.class);
    	startActivityForResult(intent, 0);     ////// 0 标识从简单扫描功能中返回 result 
	}

	public void onClick(View v) {
		searchContent = searchEd.getText().toString().trim();
		switch (v.getId()) {
		case R.id.to_search_btn:
				// Besides the keyword, the list receives the supplier id, an "identifying" of
				// "查询", a "sign" of "buyer", and the "buyer" id forwarded from this screen's own
				// intent (default 0).
				if(searchContent!=null&&!searchContent.equals("")){
					startActivity(new Intent(SeachGoodsActivity.this, MerchandiseListActivity.class)
														.putExtra("supplier", this.id)
														.putExtra("identifying", "查询")
														.putExtra("keyword", searchContent)
														.putExtra("sign", "buyer")
														.putExtra("buyer", getIntent().getLongExtra("buyer", 0)));
				}else{
					CyToast.showLong(this, R.string.buyer_searchcontent_empty_warm);
				}
				saveSearchHistory();
			break;
		case R.id.buyer_clear_search_history_btn:
			SharedPreferences sp = getSharedPreferences(SEARCH_HISTORY, Activity.MODE_PRIVATE);
			// clear() wipes every key in this preferences file, not just the history string.
			sp.edit().clear().commit();
			// The list is emptied in a posted task that runs after this click handler returns. The
			// button is disabled at once so it cannot be pressed again meanwhile.
			new Handler().post(new Runnable() {
				
				public void run() {
					mSearchAutoAdapter.clearSearchHistory();
					mSearchAutoAdapter.notifyDataSetChanged();
				}
			});
			clearSearchHistoryBtn.setEnabled(false);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Deferred to the main looper. It reloads history from storage and re-enables the clear
		// button when entries exist, because the button was disabled after a clear.
		new Handler().post(new Runnable() {
			
			public void run() {
				searchEd.getText().clear();
				mSearchAutoAdapter.resetSearchHistory();
				mSearchAutoAdapter.notifyDataSetChanged();
				if(mSearchAutoAdapter.getCount() != 0){
					clearSearchHistoryBtn.setEnabled(true);
					clearSearchHistoryBtn.setOnClickListener(SeachGoodsActivity.this);
				}
			}
		});
	}
	
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the result code is checked, not the request code. The scanned "result" text is
		// placed in the box, which triggers filtering but not a search.
		if (resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            String scanResult = bundle.getString("result");
            Log.e("扫描出来",scanResult);
            searchEd.setText(scanResult);
            
		}
		
		
    }

	
}
