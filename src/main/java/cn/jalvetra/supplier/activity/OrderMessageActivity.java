/*
 * Shows a pull-to-refresh list of order messages built from sample data on a background thread.
 * executeAsynData generates ten entries and posts them to handler, which runs on the main thread.
 * Depending on the static page counter count, handler either replaces or extends dataOne, then
 * sorts it by state and refreshes the adapter. onRefresh resets count to 1 so the list is
 * replaced; onLoadMore increments it so another ten entries are appended.
 */
package cn.jalvetra.supplier.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import cn.jalvetra.R;
import cn.jalvetra.app.widget.XListView;
import cn.jalvetra.base.MyApplication;
import cn.jalvetra.supplier.adapter.MessageExpandableAdapter;
import cn.jalvetra.supplier.ui.CommonTitleLayou;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 订单信息
 *
 */
public class OrderMessageActivity extends Activity implements XListView.IXListViewListener{

	private Context context;
	private CommonTitleLayou message_ctl;
	private XListView message_elv_wei,message_elv_yi;//订单信息列表的未读已读对象
	
	/**
	 * Built over dataOne; handler changes dataOne and then calls notifyDataSetChanged on this
	 * adapter.
	 */
	private MessageExpandableAdapter meaOne;//未读分组数据
	
	private List<OrderMessageEntity> dataOne = new ArrayList<OrderMessageEntity>();
	
	private MyApplication aat;//获取应用对象
	
	/**
	 * Static, so it is shared by every instance and survives activity recreation while the process
	 * lives. Any value of 1 makes the next load clear the list first.
	 */
	private static int count = 1;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.order_message_activity);
		context = this;
		
		iniLayou();
		
		aat = (MyApplication)getApplication();
		
	}
	
	/**
	 * 初始化布局
	 */
	private void iniLayou(){
		message_ctl = (CommonTitleLayou)findViewById(R.id.message_ctl);//自定义上部布局
		message_ctl.setTextViewText("订单消息");
		message_ctl.setVisibilityLayou(true);
		
		message_elv_wei = (XListView)findViewById(R.id.listview);//XListView对象（添加到自定义上部布局下面）
		
		meaOne = new MessageExpandableAdapter(dataOne, context);//XListView适配
		
		
		message_elv_wei.setXListViewListener(this);//刷新加载更多监听
		message_elv_wei.setAdapter(meaOne);//添加适配
		message_elv_wei.setDivider(null);//将默认的白色布局改为空布局
		message_elv_wei.setDividerHeight(20);//设置空布局的高度
		
		message_elv_wei.setOnItemClickListener(new AdapterView.OnItemClickListener() {//给列表添加点击监听
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
				
			}
		});
		
		
		// The first load starts once the list is wired. Because count is static, it uses whatever
		// value a previous instance left.
		executeAsynData();
	}
	
	
	public void executeAsynData() {

		new Thread(new Runnable() {
			
			@Override
			public void run() {
				
				// 生成示例消息数据
				List<OrderMessageEntity> data = new ArrayList<OrderMessageEntity>();
				// For example, i = 3 gives id 1003, title "400" and state "1"; even i gives state
				// "0".
				for(int i=0; i<10; i++){
					OrderMessageEntity entity = new OrderMessageEntity();
					entity.setId(1000 + i);
					entity.setDate("2015-5-1" + i);
					entity.setTitle(String.valueOf((i + 1) * 100));//订单号
					entity.setState(String.valueOf(i%2 == 0 ? 0 : 1));
					data.add(entity);
				}
				/**
				 * 通过获取Message对象的方法获得一个消息对象
				 */
				Message msg = handler.obtainMessage(22, data);
				// The Handler was created in a field initializer while the activity was built on
				// the main thread, so handleMessage runs there and can touch the views. The list
				// travels in obj; what 22 is not checked.
				handler.sendMessage(msg);//发送消息
			}
		}).start();
	}
	
	
	Handler handler = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			
			List<OrderMessageEntity> list = (List<OrderMessageEntity>)msg.obj;// 获得返回的数据
			
			// count 1 means a refresh, so the old entries are cleared and the new batch replaces
			// them; any other count appends the batch.
			if(count == 1){
				dataOne.clear();
				message_elv_wei.setPullLoadEnable(true);
			}else{
				message_elv_wei.setPullLoadEnable(true);
			}
			
			dataOne.addAll(list);
			//进行排序
			Collections.sort(dataOne, new StateCompare());
			meaOne.notifyDataSetChanged();//通知刷新未读数据
			
			message_elv_wei.setPullLoadEnable(true);
		}
		
	};

	/**
	 * 给消息进行排序的
	 *
	 */
	private class StateCompare implements Comparator<OrderMessageEntity>{

		@Override
		public int compare(OrderMessageEntity o1, OrderMessageEntity o2) {
			return o1.getState().compareTo(o2.getState());
		}
		
	}
	
	@Override
	public void onRefresh() {
		
		count = 1;
		executeAsynData();
	}


	@Override
	public void onLoadMore() {
		count++;
		executeAsynData();
	}
	
	
	/**
	 * 订单消息实体类
	 *
	 */
	public class OrderMessageEntity implements Serializable{
		
		private int id;
		private String title;
		private String date;
		private String state;
		
		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}

		public String getTitle() {
			return title;
		}
		
		public void setTitle(String title) {
			this.title = title;
		}
		
		public String getDate() {
			return date;
		}
		
		public void setDate(String date) {
			this.date = date;
		}
		
		public String getState() {
			return state;
		}
		
		public void setState(String state) {
			this.state = state;
		}
		
		
	}
	
}
