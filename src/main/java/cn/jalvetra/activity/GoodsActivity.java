/*
 * Shows a buyer's orderable goods, one followed supplier at a time. On start it fetches the
 * suppliers the buyer follows and copies their names and IDs into two parallel arrays on a worker
 * thread, then hands control back to the UI thread through the handler. With one supplier its
 * goods load at once; with several, a dialog chooses one. Goods arrive in pages of 15 that are
 * appended to one shared list backing the adapter, with pull-to-refresh restarting at page 1 and
 * scrolling to the end fetching the next page until totalCount is reached.
 */
package cn.jalvetra.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.jalvetra.R;
import cn.jalvetra.adapter.GoodsListAdapter;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.CommonalityListSuperclass;
import cn.jalvetra.bean.GoodsDetailRequestEntity;
import cn.jalvetra.bean.GoodsRequestEntity;
import cn.jalvetra.bean.GoodsResultsList;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.bean.SupplierRequestEntity;
import cn.jalvetra.bean.SuppliersRequestResultList;
import cn.jalvetra.contract.GoodsContract;
import cn.jalvetra.presenter.GoodsPresenter;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.NetworkUtil;
import cn.jalvetra.utils.ToastUtils;
import cn.jalvetra.widget.ProgressDialogUtil;
import cn.jalvetra.widget.RefreshListView;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 采购商商品订购界面
 *
 */
public class GoodsActivity extends ToolbarActivity implements
		RefreshListView.OnRefreshListener,View.OnClickListener,RefreshListView.OnScrollSlide,GoodsContract.GoodsView{
	//商品列表
	@BindView(R.id.fragment_buyer_main_lv)RefreshListView mListView;
	
	private RelativeLayout buyer_search_goods_layout;//搜索商品
	private RelativeLayout buyer_rencently_order;//最近购买
	private RelativeLayout buyer_cuxiao_goods;//采购商品促销
	private RelativeLayout buyer_favourite_goods;//订购商品收藏
	private TextView buyer_class_goods_btn;//批发中心
	private TextView buyer_goods_num;//当前购物车中商品种类的数量
	private TextView buyer_goods_count_label;
	
	private GoodsListAdapter mAdapter;
	
	/**
	 * 是否显示图片
	 */
	public boolean pictureYesNo;

	private GoodsPresenter mPresenter;
	private ImageView buyer_code_scane;
	/**
	 * 采购商关注的供应商名称数组
	 */
	private String[] dialogString;
	/**
	 * 采购商关注的供应商ID数组
	 */
	private long[] dialogId;
	
	/**
	 * 0 until the first supplier choice has been made, 1 afterwards; the dialog buttons use it to
	 * tell the first load from a later supplier switch.
	 */
	private byte sign = 0;
	/**
	 * 采购商ID
	 */
	public long buyer;
	/**
	 * 商品列表
	 */
	private List<GoodsResultsList> mGoodsList = new ArrayList<GoodsResultsList>();
	
	/**
	 * pageIndex is 1-based and is sent with limit in every goods request, so page n covers items
	 * (n-1)*15+1 to n*15.
	 */
	private int pageIndex = 1 , limit = 15 ;
	/**
	 * ID of the currently selected supplier; stays 0 until a supplier is chosen or defaulted to
	 * the first one.
	 */
	public long idTwo;
	/**
	 * Total goods count reported by the latest goods reply, compared with the loaded list size to
	 * decide whether more pages exist.
	 */
	private int totalCount;

	/**
	 * Name of the selected supplier, shown in the count label and used to find that supplier's
	 * position in the name array.
	 */
	private String idString;

	@Override
	protected int getContentViewId() {
		return R.layout.fragment_buyer_home;
	}

	@Override
	protected void initData() {
		mPresenter = new GoodsPresenter(this, this,false);
		// A missing "buyer" extra leaves the buyer ID at 0, which is still sent in every goods
		// request.
		buyer = getIntent().getLongExtra("buyer", 0);
		pictureYesNo = mSP.getBoolean("showPic",true);
	}


	@Override
	protected void initViews() {
		setTitle("订购商品");
		setAction1(R.drawable.ic_shopping_cart, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openShoppingCart();
			}
		});
		initEvent();
		// Loading starts with the supplier list, because every goods request needs a supplier ID
		// that only this reply provides.
		asyncLoadingSupplier();
	}
	private void initEvent() {
		mListView.setOnItemClickListener(homeGoodsItemClickListener);
		buyer_class_goods_btn.setOnClickListener(this);
		buyer_search_goods_layout.setOnClickListener(this);
		buyer_rencently_order.setOnClickListener(this);
		buyer_cuxiao_goods.setOnClickListener(this);
		buyer_favourite_goods.setOnClickListener(this);
		buyer_code_scane.setOnClickListener(this);
		buyer_goods_num.setOnClickListener(this);
		mListView.setOnRefreshListener(this);
		mListView.setOnScrollSlide(this);
	}
	/**
	 * 查询采购商所关注的供应商列表
	 */
	protected void asyncLoadingSupplier() {
		ProgressDialogUtil.show(this, "正在加载关注的供应商信息");
		//请求参数集合
		List<RequestSignEntity> reList = new ArrayList<RequestSignEntity>();
		// The account entity goes first, and the parameter entity holding the request body follows
		// it.
		reList.add(getAccountEntity());
		RequestSignEntity param = new RequestSignEntity();
		param.setTitle(StataicHttpEntiy.obj);
		// An empty JSON object is sent as the body, so the request carries no filter and asks for
		// all followed suppliers.
		param.setContent("{}");
		reList.add(param);
		//发送请求
		new AbstractAsyncWeb(StataicHttpEntiy.Url_2+"ServiceSupplier/GetPage", reList) {
			@Override
			public void result(String result) {
				LogUtils.i("获取的供应商", result);
				String tishi = "";
				// The user message is chosen in three cases: an empty reply gives the network
				// error text, a failed reply gives the server's first message, and a successful
				// but empty list gives the no-followed-suppliers text.
				if(!"".equals(result)){
					CommonalityListSuperclass<SupplierRequestEntity> suppliersEachRequestResult = JsonUtils.fromJson(result, SuppliersRequestResultList.class);
					if(suppliersEachRequestResult.isSuccess()){
						final List<SupplierRequestEntity> data = suppliersEachRequestResult.getData();
						if(!data.isEmpty()){
							if(data.size()<1){
								buyer_goods_num.setVisibility(View.GONE);
							}else{
								buyer_goods_num.setVisibility(View.VISIBLE);
							}
							// Both arrays are allocated here before the worker starts, so index i
							// in each refers to the same supplier.
							dialogString = new String[data.size()];
							dialogId = new long[data.size()];
							//子线程处理供应商信息数组
							new Thread(){
								@Override
								public void run() {
									for (int i = 0; i < data.size(); i++) {
										SupplierRequestEntity sre = data.get(i);
										dialogString[i] = sre.getCompanyname();
										dialogId[i] = sre.getId();
									}
									// Message 1 is delivered on the UI thread, where the handler
									// closes the progress dialog and acts on the filled arrays.
									handler.sendEmptyMessage(1);
								}
							}.start();
						}else{
							tishi = "亲,你还没有关注的供应商哦!";
						}
					}else{
						tishi = suppliersEachRequestResult.getMessage().get(0);
					}
				}else{
					tishi = "访问网络出现问题,请重试!";
				}
				// Only the error paths set the message; on success the progress dialog stays open
				// until the handler closes it.
				if(!"".equals(tishi)){
					ProgressDialogUtil.close();
					Toast.makeText(GoodsActivity.this, tishi, Toast.LENGTH_SHORT).show();
					buyer_goods_count_label.setText(tishi);
					buyer_goods_num.setVisibility(View.GONE);
				}
			}
		}.execute();
	}
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				ProgressDialogUtil.close();
				LogUtils.d("长度>>>"+dialogString.length+"Why>>>"+dialogId.length);
				// The list is non-empty at this point, so the else branch covers exactly one
				// supplier, which is selected without asking.
				if(dialogString.length>1&&dialogId.length>1){
					showDialogSupplier();
				}else{
					//如果是一个供应商,就直接进行加载当前供应商的商品
					sign = 1;
					idString = dialogString[0];
					idTwo = dialogId[0];
					buyer_goods_num.setVisibility(View.GONE);
					executeAsynLoadData(idTwo,buyer);
				}
				break;
			default:
				break;
			}
		};
	};
	/**
	 * 显示单选的供应商信息列表
	 */
	protected void showDialogSupplier() {
		if(dialogString!=null){
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("请选择您所关注的供应商");
			// Item 0 appears preselected, but idTwo and idString change only when the user taps an
			// item; otherwise the OK handler falls back to index 0.
			builder.setSingleChoiceItems(dialogString, 0, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					LogUtils.d("供应商名字>>"+dialogString[which]
							+">>供应商IDID"+dialogId[which]
									+ "Item》》》" + which);
					//赋值供应商--当前选择的供应商ID和名字
						idTwo = dialogId[which];
						idString = dialogString[which];
				}
			});
			
			builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					//首次加载的时候全清再来,后面的话全由用户控制来赋值
					if(sign!=0){
						pageIndex = 1;
						//非首次需要清空
						if(!mGoodsList.isEmpty()){
							mGoodsList.clear();
						}
					}
					if(idTwo==0){
						idTwo = dialogId[0];
					}
					if("".equals(idString)||idString==null){
						idString = dialogString[0];
					}
					//把用户选中的供应商移到数组首位
					LogUtils.d("ID数组没有没有交换位置》》"+Arrays.toString(dialogId));
					// The chosen ID is moved to the front and the other IDs keep their order. For
					// example, {11,22,33} with 22 chosen fills idTest as {22,11,0,33}, and
					// dropping the zeros gives {22,11,33}. Because zero marks an empty slot, a
					// supplier ID of 0 would be dropped as well.
					long[] idTest = new long[dialogId.length+1];
					for (int i = 0; i < dialogId.length; i++) {
						if(dialogId[i]==idTwo){
							idTest[0] = idTwo;//使用户第一次数据加载时自动显示用户之前的选择
						}else{
							idTest[i+1] = dialogId[i];
						}
					}
					long idTestOne[] = new long[dialogId.length];
					//把之前加载的0去掉
					int nI = 0;//写入位置
					for (long idTemP : idTest) {
						if(idTemP!=0){
							idTestOne[nI++] = idTemP;
						}
					}
					dialogId = idTestOne;
					LogUtils.d("ID数组交换位置》》"+Arrays.toString(dialogId));
					
					//名称数组同样需要交换位置
					LogUtils.d(idString+"数组内容没有没有交换位置》》"+Arrays.toString(dialogString));
					// Names are reordered the same way but matched by equality, so every name
					// equal to the chosen one goes to slot 0, and any duplicate leaves a null at
					// the end.
					String[] stringTest = new String [dialogString.length+1];
					for (int i = 0; i < dialogString.length; i++) {
						if(idString.equals(dialogString[i])){
							stringTest[0] = idString;
						}else{
							stringTest[i+1] = dialogString[i];
						}
					}
					String stringTestOne [] = new String[dialogString.length];
					//把之前的空位去掉
					int Xi = 0;//写入位置
					for (String stringTemp : stringTest) {
						if(!"".equals(stringTemp)&&stringTemp!=null){
							stringTestOne[Xi++] = stringTemp;
						}
					}
					dialogString = stringTestOne;
					LogUtils.d("数组内容交换位置》》"+Arrays.toString(dialogString));
					//加载指定供应商(通过供应商ID)的全部的商品
					executeAsynLoadData(idTwo,buyer);
					sign = 1;//第一次进入的时候修改为非首次进入
					//保存用户最后使用的供应商ID
					mSP.edit().putLong("id_gys", idTwo).commit();
				}
			});
			
			builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Cancelling on the first choice still loads the first supplier, so the screen
					// is never left without goods; a later cancel keeps the current supplier.
					if(sign==0){
						idTwo = dialogId[0];
						idString = dialogString[0];
						//加载指定供应商(通过供应商ID)的全部的商品
						executeAsynLoadData(dialogId[0],buyer);
						//保存用户最后使用的供应商ID
						mSP.edit().putLong("id_gys", idTwo).commit();
						
					}
					sign = 1;//第一次进入的时候修改为非首次进入
					dialog.dismiss();
				}
			});
			// The dialog cannot be dismissed with back or an outside tap, so one of the two
			// buttons always runs.
			builder.setCancelable(false);
			builder.show();
		}else{
			Toast.makeText(this, "亲,没有关注供应商信息!", Toast.LENGTH_SHORT).show();
		}
	}
	/**
	 * 点击事件
	 */
	@Override
	public void onClick(View v) {
		Intent i = null ;
		boolean isKong = false ;
		switch (v.getId()) {
		case R.id.search_bar_iv_scan:
			query();
			break;
		default:
			break;
		}
		if(i!=null&&isKong == false){
			startActivity(i);
		}
	}
	/**
	 * 扫描跳转
	 */
	public void query(){
		Intent intent = new Intent(this, ScannerActivity.class);
		intent.putExtra("ClassName", getClass().getSimpleName());
		// The scanner gets this class's simple name; its result returns through onActivityResult
		// with request code 0.
		startActivityForResult(intent, 0);
	}
	
	/**
	 * 跳转到采购商的购物车
	 */
	public void openShoppingCart() {
		// The cart is opened with "signWhy" reset to 0 in preferences and the buyer ID passed as
		// "cgs".
		mSP.edit().putInt("signWhy", 0).commit();
		startActivity(new Intent(this,BuyerShopCarActivity.class)
				.putExtra("cgs", buyer));
	}
	



	/**
	 * 采购商主界面Item点击事件
	 */
	private AdapterView.OnItemClickListener homeGoodsItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {
			// The item is read from the adapter at the clicked position, and its ID, the buyer and
			// the current supplier go to the detail screen in the request entity and as separate
			// extras.
			GoodsResultsList goodItem = (GoodsResultsList) parent.getAdapter().getItem(position);
			//请求实体(获取到商品图片地址)
			GoodsDetailRequestEntity gdre = new GoodsDetailRequestEntity();
			gdre.setId(goodItem.getId());
			gdre.setId_cgs(buyer);
			gdre.setId_gys(idTwo);
			Intent intent = new Intent(GoodsActivity.this,GoodsDetailsActivity.class);
			intent.putExtra("goodsEntity",gdre);
			intent.putExtra("sku",goodItem.getId());
			intent.putExtra("gys",idTwo);
			startActivity(intent);
		}
	};
	
	/**
	 * 商品请求数据
	 * @param gysId 供应商ID
	 * @param cgsId 采购商ID
	 */
	private void executeAsynLoadData(long gysId, long cgsId) {
		// The request list follows the same layout as the supplier request: the account entity,
		// then a parameter entity whose content is the JSON of the goods query.
		List<RequestSignEntity> requestSignList = new ArrayList<>();
		requestSignList.add(getAccountEntity());
		
		GoodsRequestEntity gre = new GoodsRequestEntity();
		gre.setId_gys(gysId);
		gre.setId_cgs(cgsId);		
		
		gre.setLimit(limit);
		gre.setPageIndex(pageIndex);
		String greGson = JSON.toJSONString(gre);
		
		RequestSignEntity requestParamsRse = new RequestSignEntity();
		requestParamsRse.setTitle(StataicHttpEntiy.obj);
		requestParamsRse.setContent(greGson);
		requestSignList.add(requestParamsRse);
		ProgressDialogUtil.show(this, "正在加载...");
		new AbstractAsyncWeb(StataicHttpEntiy.Url_2+"ServiceGoods/GetPage",requestSignList){
			@Override
			public void result(String result) {
				Log.d("DhyBuyerTag", "GoodFragment页面请求商品返回数据 == "+result);
				String tishi = "";
				if(!"".equals(result)){
					CommonalityListSuperclass<GoodsResultsList> goodsRequestResult = JsonUtils.fromJson(result,GoodRequestResultListCls.class);
					// totalCount is read before the success check, so a failed reply leaves it at
					// the value parsed from that reply.
					totalCount = goodsRequestResult.getTotalCount();
					if(goodsRequestResult.isSuccess()){
						// Each page is appended to the list; callers that need a fresh list clear
						// it and reset pageIndex before calling.
						mGoodsList.addAll(goodsRequestResult.getData());
						if(mGoodsList.isEmpty()){
							tishi = "亲,你关注的供应商没有商品!";
						}
					}else{
						tishi = goodsRequestResult.getMessage().get(0);
					}
				}else{
					tishi = "访问网络有问题,请重试!";
					// A failed later page is requested again by the next load-more. (A failed reply
					// already stops load-more: its totalCount is 0.)
					if(pageIndex>1){
						pageIndex--;
					}
				}
				// The adapter is created on the first reply and reused later, bound to the same
				// list object either way.
				if(mAdapter==null){
					mAdapter = new GoodsListAdapter(mPresenter,getActivity(), mGoodsList,pictureYesNo,false);
					mListView.setAdapter(mAdapter);
				}else{
					mAdapter.setData(mGoodsList);
					mAdapter.notifyDataSetChanged();
				}
				mListView.onRefreshComplete();
				// A null name is replaced so the label shows "供应商:" and nothing after it, rather
				// than the text "null".
				if(idString==null){
					idString = "";
				}
				buyer_goods_count_label.setText("供应商:"+idString);
				ProgressDialogUtil.close();
				if(!"".equals(tishi)){
					ToastUtils.showLong(GoodsActivity.this,tishi);
				}
			}
		}.execute();
	}
	/* (non-Javadoc)
	 * @see cn.jalvetra.widget.RefreshListView.OnScrollSlide#onScrollSlide(android.widget.AbsListView, int)
	 */
	@Override
	public void onScrollSlide(AbsListView view, int scrollState) {
		// This fires only when scrolling has stopped with the last row visible and a network is
		// available.
		if(scrollState==AbsListView.OnScrollListener.SCROLL_STATE_IDLE 
				&& view.getLastVisiblePosition() == view.getCount()-1
					&& NetworkUtil.isNetworkAvailable(this)){
			// For example, with totalCount 40, pages 1 to 3 bring the list to 15, 30 and 40 items;
			// at 40 the check fails and the end-of-list toast shows.
			if(mGoodsList.size()<totalCount){
				ProgressDialogUtil.show(this, "正在加载...");
				pageIndex++;
				//用户选定之后的最终赋值
				executeAsynLoadData(idTwo, buyer);
			}else{
				ToastUtils.show(this, "已经到底啦");
			}
		}
	}
	/* (non-Javadoc)
	 * @see cn.jalvetra.widget.RefreshListView.OnRefreshListener#onRefresh()
	 * 切换供应商的时候可能会出现上一个供应商的最后分页的情况,需要在加载新的数据的时候对分页的处理做出干预
	 */
	@Override
	public void onRefresh() {
		// Refresh reloads the current supplier from page 1 and clears the list first, because
		// replies are appended.
		pageIndex = 1;//重置起始页
		if(mGoodsList!=null)mGoodsList.clear();
		executeAsynLoadData(idTwo, buyer);
	}

	/**
	 *  设置图片显示选项
	 */
	private void setPictureYesNo() {
		pictureYesNo = mSP.getBoolean("showPic",true);
	}

	@Override
	protected void onStart() {
		LogUtils.d("运行");
		mSP.getInt("signWhy", 0);
		super.onStart();
	}

	/**
	 * 扫描回调
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any request code returning RESULT_OK is handled: the scanned text becomes a "查询" keyword
		// search for the current supplier and buyer.
		if (resultCode == RESULT_OK) {
			// 处理扫描结果
			String scanResult = data.getExtras().getString("result");
			Log.e("扫描出来", scanResult);
			// 开始搜索
			startActivity(new Intent(this, GoodsListActivity.class)
					.putExtra("supplier", idTwo)
					.putExtra("identifying", "查询")
					.putExtra("keyword", scanResult)
					.putExtra("sign", "buyer")
					.putExtra("buyer", buyer));
		} 
	}
	
	/**
	 * A concrete, non-generic subclass lets JsonUtils.fromJson parse the goods reply with its
	 * element type fixed to GoodsResultsList.
	 */
	public class GoodRequestResultListCls extends CommonalityListSuperclass<GoodsResultsList> implements Serializable{
		private static final long serialVersionUID = 1L;		
	}
}
