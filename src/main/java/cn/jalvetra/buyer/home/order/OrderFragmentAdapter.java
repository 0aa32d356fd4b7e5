/*
 * Binds a list of purchase orders to list rows, each showing the order number, supplier, creation
 * time, amount payable and a grid of five workflow stages. getView reuses recycled rows through a
 * view holder plus a second keyed tag that holds the stage-grid adapter. The stage list is built
 * once, on the first getView call, and every grid adapter shares it. Tapping a row's copy button
 * calls asyncLoadingList, which sends the order number and signed credentials to the order-clone
 * service. On a successful reply it opens the shopping-cart screen for that supplier; on any other
 * outcome it shows a toast.
 */
package cn.jalvetra.buyer.home.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.buyer.order.OrderStateEntity;
import cn.jalvetra.buyer.shopcar.BuyerShopCarActivityTest;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.activity.AppApplication;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.adapter.OrderStateGridViewAdapter;
import cn.jalvetra.supplier.entity.OrderFormEntity;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.tool.NetWorkUtil;
import cn.jalvetra.tool.TimeUtil;
import cn.jalvetra.tool.Validation;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * @ClassName: OrderFragmentAdapter
 * @Description:采购订单适配器
 * 
 */
public class OrderFragmentAdapter extends BaseAdapter {
	
	/**
	 * Activity used to inflate rows, show the loading dialog and toasts, and start the cart
	 * screen.
	 */
	private Activity context;
	
	/**
	 * Backing list; when it is null, getCount reports 0 rows.
	 */
	private List<OrderFormEntity> orderList;
	
	// 转换Json
	private Gson gson; 
	
	private AppApplication appApplication;
	
	/**
	 * Holds the row being bound; getView reassigns it on every call, so it only describes the
	 * current row during that call.
	 */
	private OrderItemViewHolder orderItemViewHolder;
	
	/**
	 * 单据状态图标
	 */
	private List<OrderStateEntity> orderStateList=new ArrayList<OrderStateEntity>();
	/**
	 * 采购商编号
	 */
	private long cgs_id;
	/**
	 * Read for the encrypted account, the password and the session id when the clone request is
	 * built.
	 */
	public SharedPreferences spf;
	
	public OrderFragmentAdapter(Activity context, List<OrderFormEntity> orderList, Gson gson,
			AppApplication appApplication,SharedPreferences spf,long cgs_id) {
		super();
		this.context = context;
		this.orderList = orderList;
		this.gson = gson;
		this.appApplication = appApplication;
		this.spf=spf;
		this.cgs_id=cgs_id;
	}

	@Override
	public int getCount() {
		return orderList==null?0:orderList.size();
	}

	@Override
	public OrderFormEntity getItem(int position) {
		return orderList==null?null:orderList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return orderList==null?0:position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Declared final so the click listener created below captures this row's own order.
		final OrderFormEntity orderItem = orderList.get(position);
		//如果订单单据状态列表为空的情况下，初始化数据
		if (orderStateList.isEmpty()) {
			// After the first call the list is non-empty, so the five stages are added only once
			// and every row shares them.
			initOrderStateList();
		}
		
		OrderStateGridViewAdapter grideAdapter;
		if (convertView == null) {
			convertView = LayoutInflater.from(context)
					.inflate(R.layout.dhy_buyer_order_fragment_item, null);
			orderItemViewHolder = new OrderItemViewHolder();
			// 图标
			
			orderItemViewHolder.orderTypeIconTv = (TextView) convertView
					.findViewById(R.id.order_type_icon_tv);
			// 订单号
			orderItemViewHolder.orderNumTv = (TextView) convertView
					.findViewById(R.id.order_num);
			// 订单状态
			orderItemViewHolder.orderStateTv = (TextView) convertView
					.findViewById(R.id.order_state_go);
			//订单下单时间
			orderItemViewHolder.orderSubmitTimeTv = (TextView) convertView
					.findViewById(R.id.order_submit_time);
			//订单货款金额
			orderItemViewHolder.orderGoodMoneyTv = (TextView) convertView
					.findViewById(R.id.order_good_money);
			// 一键复制按钮
			orderItemViewHolder.orderCopyOneTv = (TextView) convertView
					.findViewById(R.id.order_copy_one);
			// 订单供应商名称
			orderItemViewHolder.order_supplier_name = (TextView) convertView
					.findViewById(R.id.order_supplier_name);
			//订单状态
			orderItemViewHolder.order_copy_grid=(GridView) convertView.findViewById(R.id.order_copy_grid);
			// Only freshly inflated rows get a new grid adapter; it receives the shared stage list
			// and this order's flag state.
			grideAdapter=new OrderStateGridViewAdapter(context, orderStateList, orderItem.getFlag_state());
			// Stored under a keyed tag, separate from the holder's default tag, so a recycled row
			// can get its adapter back.
			convertView.setTag( R.id.order_num ,grideAdapter);
			convertView.setTag(orderItemViewHolder);
		} else {
			orderItemViewHolder = (OrderItemViewHolder) convertView.getTag();
			grideAdapter=(OrderStateGridViewAdapter) convertView.getTag(R.id.order_num);
			// A recycled row keeps its adapter and only updates the state to the new order's flag.
			grideAdapter.setState(orderItem.getFlag_state());
		}
		
		// Set on every bind so the grid redraws with the state just assigned.
		orderItemViewHolder.order_copy_grid.setAdapter(grideAdapter);
		/** 设置单据类型图标 **/
			orderItemViewHolder.orderTypeIconTv
					.setBackgroundResource(R.drawable.dhy_buyer_order_type_icon_dh);
			orderItemViewHolder.orderTypeIconTv.setText("订");
		orderItemViewHolder.orderNumTv.setText(orderItem.getDh());
		orderItemViewHolder.orderStateTv.setText(orderItem.getMc_flag_state());
		orderItemViewHolder.order_supplier_name.setText("供应商："+orderItem.getAlias_gys());
		orderItemViewHolder.orderSubmitTimeTv.setText("下单时间："+TimeUtil.getIncisionText(orderItem.getRq_create(), "\\(", "\\)"));
		orderItemViewHolder.orderGoodMoneyTv.setText("应付金额："+"￥"+Validation.JeShow(Double.valueOf(orderItem.getJe_pay()), 2));
		// The listener is replaced on every bind; otherwise a recycled row would still copy the
		// order it showed before.
		orderItemViewHolder.orderCopyOneTv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				asyncLoadingList(orderItem.getDh(),orderItem.getId_gys(),orderItem.getAlias_gys());
			}
		});
		return convertView;
	}
	/**
	 * @Method: asyncLoadingList
	 * @Description:复制采购订单方法
	 * @param dh   采购订单编号
	 * @param id_gys  供应商编号
	 * @param alias_gys  供应商别名
	 */
	private void asyncLoadingList(String dh, final long id_gys,
			final String alias_gys) {
		// Shown before the request is built; result() closes it first, whatever the outcome.
		ProgressDialogUtil.showLoadingDialog(context, "正在获取中....");
		// The request body is two entries in order: the credential/sign entity, then an entity
		// whose content is the JSON query.
		List<RequestSignEntity> data=new ArrayList<RequestSignEntity>();
		// 设置查询请求实体
		RequestSignEntity request = NetWorkUtil.getRequest(
				spf.getString(appApplication.getEncryptAccount(), ""),
				spf.getString(appApplication.getEncryptPassword(), ""),
				spf.getString("sessionid", ""), context);
		data.add(request);
		Hashtable<String,Object> hash=new Hashtable<String,Object>();
		hash.put("dh", dh);
		// Gson turns the one-entry table into a JSON object, e.g. dh "D001" gives {"dh":"D001"}.
		String content = gson.toJson(hash);
		// 设置查询请求实体
		RequestSignEntity request1 = new RequestSignEntity();
		request1.setContent(content);
		request1.setTitle(StataicHttpEntiy.obj);
		data.add(request1);
		
		//定义一个异步加载
		AbstractAsyncWeb aw=new AbstractAsyncWeb(StataicHttpEntiy.Url+"ServiceOrder/OrderClone",data) {
			
			@Override
			public void result(String result) {
				ProgressDialogUtil.closeLoadingDialog();
				String tishi="";
				// An empty response is treated as a network failure.
				if(!"".equals(result)){
					CopyClazz cc=null;
					try{
						// Malformed JSON is caught and handled like an unsuccessful reply.
						cc=gson.fromJson(result, CopyClazz.class);
					}catch(JsonParseException e){
						cc=null;
					}
					if(cc!=null&&cc.isSuccess()){
						// On success the first server message becomes the toast text, and the cart
						// screen opens with the buyer id, the supplier id and the supplier alias
						// as extras.
						tishi=cc.getMessage()[0].toString();
						Intent intent = appApplication.OrderDetailsIntent(context, BuyerShopCarActivityTest.class);
						intent.putExtra("cgs",cgs_id);
						intent.putExtra("gys", id_gys);
						intent.putExtra("buyer_Name", alias_gys);
						context.startActivity(intent);
					}else{
						tishi="复制订单出现异常,请重试!";
					}
				}else{
					tishi="访问网络出现问题,请重试!";
				}
				//出现提示内容
				if(!"".equals(tishi)){
					Toast.makeText(context,tishi, Toast.LENGTH_SHORT).show();
				}
					
			}
		};
		// Nothing is sent until execute is called.
		aw.execute();
	}
	/**
	 * @ClassName: OrderItemViewHolder
	 * @Description:订单条目
	 * 
	 */
	class OrderItemViewHolder {
		// 单据类型图标
		TextView orderTypeIconTv;
		// 单据编号
		TextView orderNumTv;
		//订单供应商
		TextView order_supplier_name;
		// 订单状态文字
		TextView orderStateTv;
		// 下单日期
		TextView orderSubmitTimeTv;
		// 订单金额
		TextView orderGoodMoneyTv;
		// 一键复制按钮
		TextView orderCopyOneTv;
		
		GridView order_copy_grid;
		
	}
	/**
	 * @ClassName: CopyClazz 
	 * @Description:返回结果集
	 */
	class CopyClazz{
		//是否成功
		private boolean success;
		//返回的消息内容
		private String[] Message;
		
		public CopyClazz() {
		}
		
		public boolean isSuccess() {
			return success;
		}

		public void setSuccess(boolean success) {
			this.success = success;
		}

		public String[] getMessage() {
			return Message;
		}

		public void setMessage(String[] message) {
			Message = message;
		}
		
	}
	/**
	 * @Method: initOrderStateList
	 * @Description:初始化采购单单据状态
	 */
	private void initOrderStateList() {
		// Builds five stages in display order, with values rising from 1 through 30, 50 and 70 to
		// 80 set as their completion values.
		for (int i = 0; i < 5; i++) {
			OrderStateEntity orderStateEntity = new OrderStateEntity();

			switch (i) {
			case 0:
				orderStateEntity.setOrderStateName("审核");
				orderStateEntity.setOrderStateIsComplete(1);
				break;
			case 1:
				orderStateEntity.setOrderStateName("出库");
				orderStateEntity.setOrderStateIsComplete(30);
				break;
			case 2:
				orderStateEntity.setOrderStateName("发货");
				orderStateEntity.setOrderStateIsComplete(50);
				break;
			case 3:
				orderStateEntity.setOrderStateName("收货");
				orderStateEntity.setOrderStateIsComplete(70);
				break;
			case 4:
				orderStateEntity.setOrderStateName("完成");
				orderStateEntity.setOrderStateIsComplete(80);
				break;

			}
			// Appended in loop order, so the grid lists the stages in that order.
			orderStateList.add(orderStateEntity);
		}
	}
}
