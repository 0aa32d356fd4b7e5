/*
 * Shows a list of system notifications, or a placeholder view when the list is empty. onCreate
 * wires the title, scroll, refresh and tap listeners, then runs AsyncData, whose onPostExecute
 * switches between list and placeholder based on the shared data list. A tap marks the entry,
 * recolours its icon and opens InformDetailsActivity with its name, opening and account. Stopping
 * at the bottom sets offset to 1 and runs AsyncData again; pull-to-refresh only ends the
 * indicator.
 */
package cn.jalvetra.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.supplier.adapter.SysNotificationsAdapter;
import cn.jalvetra.supplier.entity.Banks_Entity;
import cn.jalvetra.supplier.ui.CommonTitleLayou;
import cn.jalvetra.supplier.ui.TelListView;

import java.util.ArrayList;
import java.util.List;

public class SysNotificationsActivity extends Activity implements AbsListView.OnScrollListener , CommonTitleLayou.OnClickTitleLayou ,TelListView.OnRefreshListener{
	private CommonTitleLayou sys_ctl;// 头部布局
	private TelListView sys_listview;// listview	
	private View view;
	private SysNotificationsAdapter adapter ;	
	/**
	 * Shared by the tap handler and AsyncData; it starts empty.
	 */
	private List<Banks_Entity> data=new ArrayList<Banks_Entity>();//银行卡集合
	/**
	 * Set to 1 once the list is scrolled to the bottom.
	 */
	private int offset=0;
	private final int layout= R.layout.sys_notifications_item;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sys_notifications_activity);
		sys_ctl=(CommonTitleLayou) findViewById(R.id.sys_ctl);
		sys_listview=(TelListView) findViewById(R.id.sys_listview);
		incidentGet();
		ExecuteAsync();
	}
	
	/**
	 * 初始化数据
	 */
	private void incidentGet() {
		sys_ctl.setTextViewText("系统通知");
		sys_ctl.setVisibilityLayou(true);
		sys_ctl.setOnClickTitleLayou(this);
		sys_listview.setOnScrollListener(this);// 滚动监听
		sys_listview.setonRefreshListener(this);
		view=findViewById(R.id.sys_view);
		sys_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				((TextView)view.findViewById(R.id.sys_tubiao)).setBackgroundResource(R.drawable.ic_red_circle_fb);
				Banks_Entity entity=data.get(position);
				// Setting item to 1 marks the entry before the detail screen opens.
				entity.setItem(1);
				Intent intent=new Intent(SysNotificationsActivity.this, InformDetailsActivity.class);
				intent.putExtra("name",entity.getName());
				intent.putExtra("opening", entity.getOpening());
				intent.putExtra("account",entity.getAccount());
				startActivity(intent);
				overridePendingTransition(R.anim.activity_in_anim, R.anim.activity_out_anim);
				Log.e("点击运行", "点击"+position);
				
			}
		});
	}
	

	private void ExecuteAsync() {
		new AsyncData().execute();
	}

	/**
	 * The background step does no work and returns null; only onPostExecute, on the UI thread,
	 * changes views.
	 */
	class AsyncData extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... params) {			
		return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// A non-empty list is shown and the placeholder hidden. The first run creates the
			// adapter, and later runs hand it the same list and notify it.
			if (!data.isEmpty()) {
				sys_listview.setVisibility(View.VISIBLE);
				view.setVisibility(View.GONE);
				if (adapter == null) {
					adapter = new SysNotificationsAdapter(data,
							SysNotificationsActivity.this, layout);
					Log.e("dada00111",data.size()+"");
					sys_listview.setAdapter(adapter);
				} else {
					adapter.setData(data);		
					Log.e("dada002",data.size()+"");
					adapter.notifyDataSetChanged();
				}
			} else {
				sys_listview.setVisibility(View.GONE);
				view.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// 判断什么时候停止滚动
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
			// 滚动到底部
			view.getFirstVisiblePosition();
			int lastItem = view.getLastVisiblePosition();
			// Bottom means the last visible position is the final index, e.g. a count of 20 with
			// last visible 19. Each such stop reruns AsyncData and shows the toast again.
			if (lastItem == view.getCount() - 1) {
				offset = 1;
				ExecuteAsync();
				Toast.makeText(this, "已经到底啦！", Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		
	}

	@Override
	public void onClickReturn() {
		finish();
		overridePendingTransition(R.anim.activity_in_anim_in, R.anim.activity_out_anim_in);
	}

	@Override
	public void onClickInquire() {
		
	}

	@Override
	public void onRefresh() {
		// Refresh reloads nothing; it only ends the indicator.
		sys_listview.onRefreshComplete();
	}
	
}
