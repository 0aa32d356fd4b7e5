/*
 * Lists the buyer's order forms in a pull-to-refresh list, fetched page by page from the
 * ServiceOrder/GetPage endpoint. Every load goes through executeAsynData, which posts the stored
 * credentials plus a JSON limit/pageIndex body and appends the parsed page to dataTwo, the same
 * list the adapter displays. First visibility, pull-down refresh, the order broadcast and
 * scrolling to the bottom each set PageIndex before calling it. The result callback moves
 * PageIndex back by one when a later page fails, so the next attempt asks for that page again. The
 * broadcast receiver is registered on first visibility and unregistered in onDestroyView.
 */
package cn.jalvetra.supplier.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.buyer.home.BuyerMainActivity;
import cn.jalvetra.buyer.home.order.OrderFragmentAdapter;
import cn.jalvetra.buyer.order.OrderItemDetailActivity;
import cn.jalvetra.buyer.order.OrderQueryActivity;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.activity.AppApplication;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.entity.CommonalityListSuperclass;
import cn.jalvetra.supplier.entity.OrderFormEntity;
import cn.jalvetra.supplier.entity.OrderFormRelevance;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.supplier.ui.TelListView;
import cn.jalvetra.tool.BaseSharePreference;
import cn.jalvetra.tool.NetWorkUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Shows the buyer's order forms one page at a time. The first page loads the first time the
 * fragment becomes visible. A pull-down refresh or a "cn.jalvetra.ordergoods" broadcast reloads from
 * page 1, and reaching the bottom appends the next page.
 */
public class OrderGoodsFragment extends Fragment implements TelListView.OnRefreshListener, AdapterView.OnItemClickListener, View.OnClickListener, TelListView.OnScrollSlide{
	/**
	 * 本地存储
	 */
	public SharedPreferences spf;
	/**
	 * Taken from the application; it builds the request body and parses each response.
	 */
	public Gson gson;
	private AppApplication appApplication;
	/**
	 * 是否显示加载对话框(首次加载或加载更多)
	 */
	private boolean identifying=true;
	/**
	 * 内容主体
	 */
	private TelListView gooods_form_tlv;
	/**
	 * 是否允许上拉加载更多
	 */
	private boolean canLoadMore=true;
	/**
	 * 接口获取到的数据
	 */
	private List<OrderFormEntity> dataTwo=new ArrayList<OrderFormEntity>();
	/**
	 * One-based page that is requested next. Load-more raises it, refresh and the broadcast reset
	 * it to 1, and a failed page above 1 lowers it again.
	 */
	private int PageIndex=1;
	/**
	 * Page size sent as "limit". With 15, page 3 covers items 31 to 45.
	 */
	private int Limit=15;
	/**
	 * Total count reported by the last successful response. Load-more stops once dataTwo holds
	 * this many; for example, 45 loaded of 45 shows the bottom toast.
	 */
	private	int totalCount;
	/**
	 * 自定义适配器
	 */
	private OrderFragmentAdapter orderFragmentAdapter;
	/**
	 * Its spf supplies credentials and its lar supplies the buyer and user ids sent with requests
	 * and intents.
	 */
	private BuyerMainActivity activity;
	/**
	 * 初始化Layout控件
	 */
	private TextView ui_title_text;
	/**
	 * Title-bar views inside dhy_ctl_cd belong to the activity layout, so this fragment changes
	 * the shared bar.
	 */
	private LinearLayout ui_title_text_handover_One;
	private LinearLayout ui_title_text_setup_Two;
	/**
	 * 创建监听器对象
	 */
    private Broadcst broadcastReceiver;
	/**
	 * Views are not attached here; iniLayout later finds them through activity.findViewById, so
	 * their ids must be unique within the activity.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		return inflater.inflate(R.layout.order_goods_fragment, container,false);
		
	}
	
	 @Override
	 public void onActivityCreated(Bundle savedInstanceState) {
	 	 // executeAsynData reads activity, appApplication and gson, so it relies on these being
	 	 // set here before a load starts.
	 	 super.onActivityCreated(savedInstanceState);
		 activity = (BuyerMainActivity)getActivity();
		 appApplication=(AppApplication)activity.getApplication();
		 spf=BaseSharePreference.getSharedPre(activity);
		 gson=appApplication.getGson();
		 iniLayout();
	 }
	 /**
	  * 初始化控件
	  */
	 private void iniLayout() {
		 gooods_form_tlv=(TelListView)activity.findViewById(R.id.gooods_form_tlv);
		 gooods_form_tlv.setonRefreshListener(this);
		 gooods_form_tlv.setOnItemClickListener(this);
		 gooods_form_tlv.setOnScrollSlide(this);
		 // When the view is recreated, the existing adapter is reattached, so rows already loaded
		 // stay visible without a new request.
		 if(orderFragmentAdapter!=null){
			 gooods_form_tlv.setAdapter(orderFragmentAdapter);
		 }
		 // The handover button in the shared title bar is hidden for this screen.
		 ui_title_text_handover_One =(LinearLayout)activity.findViewById(R.id.dhy_ctl_cd).findViewById(R.id.ui_title_text_handover);
		 ui_title_text_handover_One.setVisibility(View.GONE);
		 ui_title_text_setup_Two =(LinearLayout)activity.findViewById(R.id.dhy_ctl_cd).findViewById(R.id.ui_title_text_setup);
		 ui_title_text_setup_Two.setOnClickListener(this);
		 ui_title_text=(TextView)activity.findViewById(R.id.dhy_ctl_cd).findViewById(R.id.ui_title_text);
		 ui_title_text.setText("订货单");
 	}
     /**
      * 当Fragement可见时加载数据
      */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// identifying is still true only until the first result arrives, so only the first visible
		// state shows the dialog and loads page 1; later visibility changes do not reload.
		if (isVisibleToUser) {	
			if(identifying){
				ProgressDialogUtil.showLoadingDialog(activity, "正在加载中....");
				executeAsynData();
			}
				//创建一个监听器对象
			    if(broadcastReceiver==null){
					// The receiver is created once and registered on the activity, so it keeps
					// listening until onDestroyView unregisters it.
					broadcastReceiver = new Broadcst();
					 //注册监听器，该监听器只监听action的标志位为cn.pos.ordergoods的广播
					activity.registerReceiver(broadcastReceiver, new IntentFilter("cn.jalvetra.ordergoods"));
			    }	
		}		
		super.setUserVisibleHint(isVisibleToUser);
	}
    
	/**
	 * 异步加载数据
	 */
	private void executeAsynData() {
		// 向服务器发送请求
		 List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
		 // The first form field is the signed credential entry, built from the stored encrypted
		 // account, password and session id.
		 RequestSignEntity request=NetWorkUtil.getRequest(activity.spf.getString(appApplication.getEncryptAccount(), ""), 
				    activity.spf.getString(appApplication.getEncryptPassword(), ""), activity.spf.getString("sessionid", ""), activity);
				    data.add(request);
				 // Gson serializes this map into the second form field, e.g.
				 // {"limit":15,"pageIndex":2}, sent under the title StataicHttpEntiy.obj.
				 Hashtable<String, Object> cre=new Hashtable<String, Object>();
				 cre.put("limit", Limit);
				 cre.put("pageIndex",PageIndex);
				 String creGson=gson.toJson(cre);
				 RequestSignEntity  requestL=new RequestSignEntity();
				 requestL.setContent(creGson);
				 requestL.setTitle(StataicHttpEntiy.obj);
				 data.add(requestL);	 
				 AbstractAsyncWeb alb=new AbstractAsyncWeb(StataicHttpEntiy.Url+"ServiceOrder/GetPage",data) {
					@Override
					public void result(String result) {
						Log.e("订货接口数据",result);
						 //接受结果
						 String tishi = "";
						    // An empty response string is treated as a network problem.
						    if(!"".equals(result)){
								@SuppressWarnings("unchecked")
								CommonalityListSuperclass<OrderFormEntity> alc=gson.fromJson(result,OrderFormRelevance.class);
								if(alc.isSuccess()){
									// Results are appended. Refresh and the broadcast clear the
									// list first, so page 1 replaces the content and later pages
									// extend it.
									dataTwo.addAll(alc.getData());
									totalCount=alc.getTotalCount();
									if(dataTwo.isEmpty()){
										tishi="亲,你还没有产生的[订货单]数据哦!!";	
									}					
							   }else{
								    tishi ="亲,数据获取失败!";
								    // The failed page is rolled back so the next scroll requests
								    // it again. Page 1 is never lowered.
								    if(PageIndex>1){
								    	PageIndex--;
								    }
						    	}
								Log.e("商品返回",alc.toString());
						   }else{
								tishi ="网络出现问题,请重试!";
								if(PageIndex>1){
									PageIndex--;
								}
						   }
						 // Only loads that opened the dialog (first load and load-more) set
						 // identifying, so only those close it. Refresh and the broadcast load
						 // silently.
						 if(identifying){
						    	ProgressDialogUtil.closeLoadingDialog();
						    	identifying=false;
						 }	
						 // The adapter is built on the first result around dataTwo itself, so
						 // later changes to that list appear through notifyDataSetChanged.
						 if(orderFragmentAdapter==null){
								orderFragmentAdapter=new OrderFragmentAdapter(activity,dataTwo,gson,appApplication,spf,activity.lar.getId_buyer());
								gooods_form_tlv.setAdapter(orderFragmentAdapter);
						 }else{
								orderFragmentAdapter.notifyDataSetChanged();  
						 }
						 // The pull-down indicator is ended whether the load succeeded or failed.
						 gooods_form_tlv.onRefreshComplete();
                         if (!"".equals(tishi)) {
								Toast.makeText(activity, tishi, Toast.LENGTH_SHORT).show();
							}
					}};
					alb.execute();
	   }
     /**
      *  下拉刷新监听事件
      */
	@Override
	public void onRefresh() {
		// The list restarts at page 1 and is cleared so the reloaded rows are not appended after
		// stale ones. canLoadMore is turned off so the next idle-at-bottom scroll only turns it
		// back on and does not fetch.
		PageIndex=1;
		if(!dataTwo.isEmpty()){
			dataTwo.clear();
			canLoadMore=false;		
		}
		executeAsynData();
	 }
	/**
	 * 每item的点击方式
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {	  
				// The entity comes from the list's adapter and is passed whole to the detail
				// screen, together with the buyer and user ids.
				OrderFormEntity info = (OrderFormEntity)(((Adapter) parent.getAdapter()).getItem(position));
				Intent intent=new Intent(activity,OrderItemDetailActivity.class);
				intent.putExtra("particulars", info);
				intent.putExtra("cgs_id", activity.lar.getId_buyer());
				intent.putExtra("user_id", activity.lar.getId_user());
				startActivity(intent);
		
	}
	/**
	 * 按钮点击事件
	 */
	@Override
	public void onClick(View v) {
		Intent intent=null;
		switch (v.getId()) {
		// Only the setup button registers this listener. It opens the order query screen with the
		// same ids.
		case R.id.ui_title_text_setup:
			intent=new Intent(activity,OrderQueryActivity.class); //订货单查询
			intent.putExtra("cgs_id", activity.lar.getId_buyer());
			intent.putExtra("user_id", activity.lar.getId_user());
			break;
		default:
			break;
		}
		 if(intent!=null){		 
		    	 activity.startActivity(intent);		    	
		 }
	}
	/**
	 * 上拉加载更多数据
	 */
	@Override
	public void onScrollSlide(AbsListView listView, int scrollState) {
		  // A next page is requested only when scrolling stops with the last row visible.
		  if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) { 
			   int firstVisibleItem = listView.getFirstVisiblePosition(); 			  		  
			   if (listView.getLastVisiblePosition() == (listView.getCount() - 1)) { 
				   if (canLoadMore) {  
		              
					   // Stops once every counted item is loaded. For example, with totalCount 30
					   // and 30 rows loaded, it shows the bottom toast and sends no request.
					   if(dataTwo.size()>=totalCount){
						    Toast.makeText(activity, "已经到底啦！", Toast.LENGTH_SHORT).show();	
						    return;
					   }
					   ProgressDialogUtil.showLoadingDialog(activity, "正在加载中....");
					   // This is set so the result callback closes the dialog opened on the
					   // previous line.
					   identifying=true;
					   PageIndex++;
					   executeAsynData();		 
		            }
		            // Re-enables load-more after refresh disabled it, so the following
		            // idle-at-bottom scroll can fetch.
		            canLoadMore = true; 
		       } 
		  }		
		
	}
	/**
	 * 注销广播监听
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The receiver is unregistered once and nulled, so the next visibility registers a fresh
		// one.
		if(broadcastReceiver!=null){
		    activity.unregisterReceiver(broadcastReceiver);
		    broadcastReceiver=null;
		}
		 System.out.println("注销广播>>>>>>>");	
		 
	}
	/**
	 * 广播数据
	 */
	  class Broadcst extends BroadcastReceiver {

			@Override
			public void onReceive(Context context, Intent intent) {
				// On this action the list reloads from page 1 with no dialog, the same way as a
				// refresh.
				if(intent.getAction().equals("cn.jalvetra.ordergoods")){
					PageIndex=1;
					if(!dataTwo.isEmpty()){
						dataTwo.clear();
					}
					executeAsynData();
                    Log.e("广播接收器", "订货叮咚注册广播加接受广播");	
				}
			}
		}

}
