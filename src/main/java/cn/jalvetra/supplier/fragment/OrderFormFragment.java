/*
 * Shows the supplier's sales orders as a paged list inside OrderingMianActivity, fetching Limit
 * rows per page from ServiceSaleOrder/GetPage and appending them to dataTwo. The first load runs
 * when the fragment becomes visible, pull-to-refresh restarts from page 1, and an idle scroll to
 * the last row fetches the next page. All three go through executeAsynData, whose callback updates
 * totalCount, fills or refreshes the one adapter and ends the refresh state. Tapping an order
 * opens its details, and the sales button opens the order query screen.
 */
package cn.jalvetra.supplier.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.activity.AppApplication;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.activity.OrderDetailsActivity;
import cn.jalvetra.supplier.activity.OrderInquireActivity;
import cn.jalvetra.supplier.activity.OrderingMianActivity;
import cn.jalvetra.supplier.adapter.OrderFormFragmentAdapter;
import cn.jalvetra.supplier.entity.CommonalityListSuperclass;
import cn.jalvetra.supplier.entity.OrderFormEntity;
import cn.jalvetra.supplier.entity.OrderFormRelevance;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.supplier.ui.TelListView;
import cn.jalvetra.tool.NetWorkUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * 订单页面
 */
public class OrderFormFragment extends BaseFragment implements View.OnClickListener ,TelListView.OnRefreshListener,TelListView.OnScrollSlide{
	public AppApplication aat;                  //全局变量
	private Gson gson ;
	private OrderingMianActivity activity;  //供应找商家的Activity
	private TextView order_form_message;  //消息
	private TextView order_form_inquire;//销售按钮
	private TelListView order_form_tlv;  //订单列表
	private OrderFormFragmentAdapter orderFormAdapter;  //订单列表的适配器
	/**
	 * True until the first load returns and set again by load-more; the callback closes the
	 * loading dialog only while it is true.
	 */
	private boolean identifying=true;  //是否加载
	/**
	 * Set when a request starts and cleared in its callback; only the visibility path reads it, so
	 * becoming visible again does not start a second first load.
	 */
	private boolean requesting = false;  //请求进行中
	private boolean canLoadMore = true;  //是否加载更多
	private List<OrderFormEntity> dataTwo=new ArrayList<OrderFormEntity>();  //列表数据
	private int totalCount;  //总条数
	private int PageIndex= 1;  //页码
	private int Limit= 15;  //页显示最大条数
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Log.e("订单页面","订单页面》》》》订单页面》》》》》");
		return inflater.inflate(R.layout.orderform_fragment_activity, container,false);
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		activity = (OrderingMianActivity) getActivity();
		aat = (AppApplication) activity.getApplication();
		gson=aat.getGson();
		iniLayou();
	}
	/**
	 * 初始化控件
	 */
	private void iniLayou() {
		order_form_message=(TextView) activity.findViewById(R.id.order_form_message);
		order_form_message.setOnClickListener(this);
		order_form_inquire=(TextView) activity.findViewById(R.id.order_form_inquire);
		order_form_inquire.setOnClickListener(this);
		order_form_tlv=(TelListView) activity.findViewById(R.id.order_form_tlv);  //订单列表
		/**
		 * 跳转详情页面
		 */
		order_form_tlv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
				// The details screen gets the order number dh and buyer id id_cgs from the tapped
				// row plus the current user and supplier ids.
				OrderFormEntity form= (OrderFormEntity) adapterView.getAdapter().getItem(position);
				System.out.println("点击获取的>>>"+form.toString());
			    Intent intent=aat.OrderDetailsIntent(activity, OrderDetailsActivity.class);
			    intent.putExtra("dh",form.getDh());
			    intent.putExtra("id_user", activity.lar.getId_user());
			    intent.putExtra("id_gys", activity.lar.getId_supplier());
			    intent.putExtra("id_cgs", form.getId_cgs());
			    activity.startActivity(intent);
			}
		});
		order_form_tlv.setonRefreshListener(this);
		order_form_tlv.setOnScrollSlide(this);
	}
	
	
	
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		if(isVisibleToUser){
            // Uses activity without a null check, so this depends on onActivityCreated having run
            // before the fragment is shown.
            if (identifying && !requesting) {
					ProgressDialogUtil.showLoadingDialog(activity, "正在加载中....");
					executeAsynData();
			}
		}
		Log.e("显示>>>", "显示>>>");
		super.setUserVisibleHint(isVisibleToUser);
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	@Override
	public void onClick(View v) {
		Intent intent=null;
		switch (v.getId()) {
		case R.id.order_form_inquire:  //销售
			   // Opens OrderInquireActivity on its 销售 tab with the current user and supplier ids.
			   intent=aat.OrderDetailsIntent(activity, OrderInquireActivity.class); //转到查询
			   intent.putExtra("tab", "销售");
			   intent.putExtra("id_user", activity.lar.getId_user());
			   intent.putExtra("id_gys", activity.lar.getId_supplier());
		 break;
		case R.id.order_form_message:  //消息
			 Toast.makeText(activity, "功能建设中,敬请期待!", Toast.LENGTH_SHORT).show();
		 break;
		default:
			break;
		}
		if(intent!=null){
			activity.startActivity(intent);
		}
		
	}
	
	
	/**
	 * 执行异步加载数据
	 */
	private void executeAsynData() {
		// Marked before the request is built so setUserVisibleHint cannot start another load while
		// this one is pending.
		requesting = true;
		List<RequestSignEntity> data=new ArrayList<RequestSignEntity>();
		RequestSignEntity request=NetWorkUtil.getRequest(activity.spf.getString(aat.getEncryptAccount(), ""),
				activity.spf.getString(aat.getEncryptPassword(), ""),activity.spf.getString("sessionid", ""),activity);
		data.add(request);
		
		// Gson writes the Hashtable as a JSON object holding limit and pageIndex.
		Hashtable<String, Object> cre=new Hashtable<String, Object>();
		cre.put("limit", Limit);
		cre.put("pageIndex", PageIndex);
		String creGson=gson.toJson(cre);
		RequestSignEntity requestL=new RequestSignEntity();
		requestL.setContent(creGson);
		requestL.setTitle(StataicHttpEntiy.obj);
		data.add(requestL);
		
		new AbstractAsyncWeb(StataicHttpEntiy.Url+"ServiceSaleOrder/GetPage",data) {
			@Override
			public void result(String result) {
				Log.e("销售接口数据", result);
				requesting = false;
				String hint="";
				// There are two failure paths, an empty result and a parsed result whose isSuccess
				// is false; both show a hint and step PageIndex back, e.g. a failed page 4 leaves
				// 3 and the next load-more asks for 4 again.
				if(!"".equals(result)){
					CommonalityListSuperclass<OrderFormEntity> listResult=gson.fromJson(result, OrderFormRelevance.class);
					 if(listResult.isSuccess()){
					   dataTwo.addAll(listResult.getData());
					   totalCount=listResult.getTotalCount();
					   if(dataTwo.isEmpty()){
						  hint="亲,你还没有产生的[销售单]数据哦!";
					   }
					 }else{
						 hint="亲,数据获取失败!";
						 if(PageIndex>1){
							 PageIndex--;
						 }
					 }
					 Log.e("商品返回",  listResult.toString());
				}else{
				    hint="网络出现问题";
				    if(PageIndex>1){
				    	PageIndex--;
				    }
				}
				if(identifying){
					  ProgressDialogUtil.closeLoadingDialog();
					  identifying = false;
				}
				// The adapter is created once over dataTwo; later loads hand it the same list and
				// redraw.
				if(orderFormAdapter==null){
					orderFormAdapter=new OrderFormFragmentAdapter(dataTwo,activity,R.layout.orderform_fragment_item);
					order_form_tlv.setAdapter(orderFormAdapter);
				}else{
					orderFormAdapter.setData(dataTwo);
					orderFormAdapter.notifyDataSetChanged();
				}
				// Ends the pull-to-refresh state whatever the outcome.
				order_form_tlv.onRefreshComplete();
				if(!"".equals(hint)){
			       Toast.makeText(activity, hint, Toast.LENGTH_SHORT).show();
				}
			}
		}.execute();
	}
	

	
	/**
	 * 下拉刷新
	 */
	@Override
	public void onRefresh() {
		PageIndex= 1;  //下拉刷新页码归为第一页
		// The callback appends, so old rows are cleared first; a refresh opens no dialog because
		// identifying is normally false by now.
		if(!dataTwo.isEmpty()){
			dataTwo.clear();
			canLoadMore = false;
		}
		executeAsynData();
	}
	/**
	 * 上啦加载更多
	 */
	@Override
	public void onScrollSlide(AbsListView listView, int scrollState) {
		switch (scrollState) {
		case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
			  //停止滚动
			   //首个位置索引
			   int  firstVisibleItem = listView.getFirstVisiblePosition();  //可见item的第一项
			   //末尾位置索引
			   int lastVisibleItem = listView.getLastVisiblePosition();  //可见item的最后一项
		      // E.g. totalCount 32 with 30 rows held asks for page 3; once 32 rows are held,
		      // reaching the bottom only shows the end toast.
		      if (lastVisibleItem == (listView.getCount() - 1)) {
		    	  //滚动到底部
		    	   if(canLoadMore){
			    		if(dataTwo.size() >= totalCount){
		    	    		Toast.makeText(activity, "已经到底啦！", Toast.LENGTH_SHORT).show();
		    	    		return ;
		    	    	}
		    	    	ProgressDialogUtil.showLoadingDialog(activity, "正在加载中....");
		    	    	identifying=true;
		    	    	PageIndex++;
		    	    	executeAsynData();
		    		}
		    		// Re-arms load-more after a refresh cleared it, so the first bottom scroll
		    		// after such a refresh loads nothing.
		    		canLoadMore = true;
		    	}
			break;
		default:
			break;
		}
	}
	
	
	
  
}
