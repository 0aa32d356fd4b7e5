/*
 * Lists the goods of one order, with optional thumbnails. onCreate reads sign and the pictureYesNo
 * preference. When pictures are on it creates an ImageFetcher with a disk cache and a placeholder;
 * otherwise it shows a toast. iniLayou then binds the views and calls executeAsynData, which posts
 * the stored credentials and the order number dh to a detail-list endpoint picked by sign, and the
 * callback binds the parsed OrderAndSellCommodityOne list to the adapter. onStart and onStop set
 * the fetcher's early-exit flag to false while started and true while stopped.
 */
package cn.jalvetra.supplier.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.Toast;

import cn.itcast.util.ImageCache;
import cn.itcast.util.ImageFetcher;
import cn.jalvetra.R;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.activity.AppApplication;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.adapter.CommodityListAdapter;
import cn.jalvetra.supplier.entity.AllResultListClass;
import cn.jalvetra.supplier.entity.OrderAndSellCommodityOne;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.supplier.ui.CommonTitleLayou;
import cn.jalvetra.tool.BaseSharePreference;
import cn.jalvetra.tool.NetWorkUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * @说明  需传过来订单号dh和标识符sign(订货或销售)
 * @功能  列表展示订单的商品清单
 */
public class OrderCommodityList extends Activity implements CommonTitleLayou.OnClickTitleLayou {
	private CommonTitleLayou commedity_list_ctl;//标头

	private List<OrderAndSellCommodityOne> pscData;//列表数据源
	private ListView commedity_list_listview;//列表
    private CommodityListAdapter cla;//列表适配器
	/** 用于加载图片的对象 */
	public ImageFetcher mImageFetcher;
	/** 标记是否显示图片 */
	public boolean pictureYesNo;

	private AppApplication aat;
	private Gson gson;
	private SharedPreferences spf;
	private String sign;//标识符

	/**
	 * 1.获取标识符;2.创建用于加载图片的对象;3.网络请求,并处理
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.order_commodity_list_activity);
		sign=getIntent().getStringExtra("sign");
		aat=(AppApplication) getApplication();
		gson=aat.getGson();
		spf=BaseSharePreference.getSharedPre(this);
		setPictureYesNo();//设置是否显示图片
		if (pictureYesNo) {
			if (mImageFetcher == null) {
				// Both width and height read dimen_50_dip, so the fetcher gets a square target
				// size.
				int wi=getResources().getDimensionPixelSize(R.dimen.dimen_50_dip);
				int hei=getResources().getDimensionPixelSize(R.dimen.dimen_50_dip);
				mImageFetcher = new ImageFetcher(this,wi,hei);
				mImageFetcher.setImageCache(new ImageCache(this,"SUPERWIN_XP"));
				mImageFetcher.setLoadingImage(R.drawable.the_picture);
			}
		} else {
			// With pictures off, mImageFetcher stays null for the whole life of this screen.
			Toast.makeText(this,"亲,你设置了不显示图片!",Toast.LENGTH_SHORT).show();
		}
		iniLayou();
	}

	/***初始化布局控件数据*/
	private void iniLayou() {
		commedity_list_ctl=(CommonTitleLayou)findViewById(R.id.commedity_list_ctl);
		commedity_list_ctl.setTextViewText("商品清单");
		commedity_list_ctl.setVisibilityLayou(true);
		commedity_list_ctl.setOnClickTitleLayou(this);
		commedity_list_listview=(ListView)findViewById(R.id.commedity_list_listview);
		executeAsynData();
	}
	
	/*** 异步网络请求*/
	private void executeAsynData() {
		// 1.展示进度对话框
		ProgressDialogUtil.showLoadingDialog(this, "正在加载中....");
		// 2.初始化网络请求地址和参数
		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
		RequestSignEntity request = NetWorkUtil.getRequest(
				spf.getString(aat.getEncryptAccount(), ""),
				spf.getString(aat.getEncryptPassword(), ""),
				spf.getString("sessionid", ""), this);
		data.add(request);
		Hashtable<String, Object> hash = new Hashtable<String, Object>();
		hash.put("dh",getIntent().getStringExtra("dh"));
		String creGson = gson.toJson(hash);
		RequestSignEntity requestL = new RequestSignEntity();
		requestL.setContent(creGson);
		requestL.setTitle(StataicHttpEntiy.obj);
		data.add(requestL);
		String urlOne="";
		// "订货" uses ServiceOrder and "销售" uses ServiceSaleOrder; any other sign leaves the path
		// empty, so the request goes to the base Url alone.
		if("订货".equals(sign)){
			urlOne="ServiceOrder/DetailedList";
		}else if("销售".equals(sign)){
			urlOne="ServiceSaleOrder/DetailedList";
		}
		String webUrl = StataicHttpEntiy.Url +urlOne;
		new AbstractAsyncWeb(webUrl, data) {
			@Override
			public void result(String result) {
				String tishi="";
				Log.e("商品清单",result);
				if(!"".equals(result)){
					// OrderAndSellCommodityTwo fixes the generic type so Gson can build
					// OrderAndSellCommodityOne items.
					AllResultListClass<OrderAndSellCommodityOne> alc=gson.fromJson(result, OrderAndSellCommodityTwo.class);
					if(alc.isSuccess()){
						pscData=alc.getData();
						// A successful but empty list is still bound to the adapter; only the
						// toast reports it.
						if(pscData.isEmpty()){
							tishi="哇!你商品清单里面怎么没有商品?";
						}
					}else{
						tishi="亲,数据获取失败!";
						}
						Log.e("商品返回",alc.toString());
					}else{
						tishi="网络出现问题,请重试!";
					}
				ProgressDialogUtil.closeLoadingDialog();
				// Runs for every outcome; on a failed first load pscData is still null when the
				// adapter is built.
				if(cla==null){
					cla=new CommodityListAdapter(pscData, OrderCommodityList.this,R.layout.commodity_list_item);
					commedity_list_listview.setAdapter(cla);
				}else{
					cla.setData(pscData);
					cla.notifyDataSetChanged();
				}
				if(!"".equals(tishi)){
					Toast.makeText(OrderCommodityList.this,tishi, Toast.LENGTH_SHORT).show();
				}
			}
			
		}.execute();
	}
	
	class OrderAndSellCommodityTwo extends AllResultListClass<OrderAndSellCommodityOne>{
		public OrderAndSellCommodityTwo() {
		}
	}
	
	/**
	 * 功能描述:设置导航返回事件
	 */
	@Override
	public void onClickReturn() {
		finish();
	}

	@Override
	public void onClickInquire() {
	}

	/**加载图片时,启动工作*/
	@Override
	protected void onStart() {
		super.onStart();
		// The fetcher is null when pictures are off, so both lifecycle hooks check it first.
		if (mImageFetcher != null) {
			mImageFetcher.setExitTasksEarly(false);
		}
	}

	/**加载图片时,停止工作*/
	@Override
	protected void onStop() {
		super.onStop();
		if (mImageFetcher != null) {
			mImageFetcher.setExitTasksEarly(true);
		}
	}

	/**
	 * 设置是否显示图片
	 */
	private void setPictureYesNo() {
		// Called only from onCreate before the fetcher decision, so changing the preference later
		// has no effect until this screen is created again.
		pictureYesNo = spf.getBoolean("pictureYesNo",false);

	}

}
