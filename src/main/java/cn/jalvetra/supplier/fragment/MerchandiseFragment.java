/*
 * Shows a supplier's goods as a paged list inside OrderingMianActivity, fetching Limit rows per
 * page from ServiceGoods/GetPage and appending each page to dataTwo. A load starts in three ways:
 * the first time the fragment becomes visible (identifying still true), a pull-to-refresh
 * (onRefresh resets to page 1 and clears the rows), and an idle scroll to the last row
 * (onScrollSlide moves to the next page). Each load goes through executeAsynData, whose callback
 * updates totalCount, creates or refreshes the single adapter and ends the list's refresh state.
 * The header controls open a keyword search, a QR scanner or the category screen, and tapping a
 * row opens its details.
 */
package cn.jalvetra.supplier.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.itcast.util.ImageCache;
import cn.itcast.util.ImageFetcher;
import cn.jalvetra.R;
import cn.jalvetra.app.scan.MipcaActivityCapture;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.activity.AppApplication;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.activity.MerchandiseClassifyActivity;
import cn.jalvetra.supplier.activity.MerchandiseListActivity;
import cn.jalvetra.supplier.activity.MerchandiseParticularsActivity;
import cn.jalvetra.supplier.activity.OrderingMianActivity;
import cn.jalvetra.supplier.adapter.MerchandiseFragmentAdapter;
import cn.jalvetra.supplier.entity.ClienteleRequestEntity;
import cn.jalvetra.supplier.entity.CommonalityListSuperclass;
import cn.jalvetra.supplier.entity.MerchandiseListSubclass;
import cn.jalvetra.supplier.entity.MerchandiseResultsList;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.supplier.ui.TelListView;
import cn.jalvetra.tool.NetWorkUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 供应找商家  商品Fragment
 */
public class MerchandiseFragment extends BaseFragment implements View.OnClickListener ,TelListView.OnRefreshListener,TelListView.OnScrollSlide{
	private AppApplication app;
	private  OrderingMianActivity activity;  //供应找商家的Activity
	private  TextView merchandise_qr;  //二维码
	private  TextView merchandise_inqiure;  //查询
	private EditText merchandise_edit;  //搜索
	private LinearLayout merchandise_promotion;  //促销
	private LinearLayout merchandise_classify;  //分类
	private  TelListView merchandise_tlv;  //商品列表
	private Gson gson;
	private int totalCount;  //总条数
	public ImageFetcher mImageFetcher;  //图片异步加载
	private MerchandiseFragmentAdapter merchandiseAdapter;  //商品适配
	private List<MerchandiseResultsList> dataTwo=new ArrayList<MerchandiseResultsList>();  //列表数据
	/**
	 * Starts true so the first visible pass loads with a blocking dialog; the result callback
	 * closes that dialog and clears the flag, and load-more sets it back to true so its dialog is
	 * closed as well.
	 */
	private boolean identifying = true;  //判断
	/**
	 * Cached copy of the stored pictureYesNo preference, reread by setPictureYesNo before loads
	 * and compared in setUserVisibleHint to detect a change.
	 */
	public boolean pictureYesNo;  // 是否显示图片
	/**
	 * Cleared by a refresh that emptied the rows; the next idle scroll at the bottom only sets it
	 * back to true without loading, so load-more then needs one more scroll.
	 */
	private boolean canLoadMore = true;  //是否加载更多
	/**
	 * 1-based page number sent with every request; raised by load-more, reset by refresh and
	 * lowered again when a later page fails.
	 */
	private int PageIndex= 1;  //页码
	private int Limit= 15;  //页显示最大条数
	@Override   
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		Log.e("商品页面","商品页面》》》》商品页面》》》》》");
		return inflater.inflate(R.layout.merchandise_fragment_activity, container,false);
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The cast ties this fragment to OrderingMianActivity, whose spf preferences and lar
		// supplier record every request and navigation below reads.
		activity=(OrderingMianActivity) getActivity();
		app=(AppApplication) activity.getApplication();
		gson=app.getGson();
		setPictureYesNo();
		// The fetcher is built once, for square thumbnails of dimen_70_dip pixels;
		// setUserVisibleHint calls it without a null check once activity is set, so it must exist
		// by then.
		if(identifying && mImageFetcher==null){
			int no=getResources().getDimensionPixelSize(R.dimen.dimen_70_dip);
			mImageFetcher=new ImageFetcher(activity, no,no);
			mImageFetcher.setImageCache(new ImageCache(activity, "SUPERWIN_XP"));
			mImageFetcher.setLoadingImage(R.drawable.the_picture);
		}
		// Views are found through the activity's window, which by this point contains the layout
		// inflated in onCreateView.
		iniLayou();
	}
	/**
	 * 初始化曾控件
	 */
	private void iniLayou() {
		merchandise_inqiure=(TextView) activity.findViewById(R.id.merchandise_inqiure);
		merchandise_inqiure.setOnClickListener(this);
		merchandise_qr=(TextView) activity.findViewById(R.id.merchandise_qr);
		merchandise_edit=(EditText) activity.findViewById(R.id.merchandise_edit);
		merchandise_qr.setOnClickListener(this);
		merchandise_promotion=(LinearLayout) activity.findViewById(R.id.merchandise_promotion);
		merchandise_promotion.setOnClickListener(this);
		merchandise_classify=(LinearLayout) activity.findViewById(R.id.merchandise_classify);
		merchandise_classify.setOnClickListener(this);
		merchandise_tlv=(TelListView) activity.findViewById(R.id.merchandise_tlv);
		merchandise_tlv.setonRefreshListener(this);
		merchandise_tlv.setOnScrollSlide(this);
		/**
		 * 点击获取相应详细数据
		 */
		merchandise_tlv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int  position, long id) {
				// The item comes from the AdapterView's adapter at the clicked position; the
				// details screen receives its goods id and sku id plus the current supplier id.
				MerchandiseResultsList news= (MerchandiseResultsList) adapterView.getAdapter().getItem(position);
				Intent intent=app.OrderDetailsIntent(activity, MerchandiseParticularsActivity.class);
				intent.putExtra("merchandiselist", news.getId());
				intent.putExtra("supplier", activity.lar.getId_supplier());
				intent.putExtra("sku", news.getId_sku());
				Log.e("ID值", news.getId()+"");
				activity.startActivity(intent);
			}
		});
	}  
	
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// Until onActivityCreated sets activity, even a visible call takes the else branch, where
		// the null checks on the fetcher and the search box let it pass without effect.
		if(isVisibleToUser && activity!=null){
			mImageFetcher.setExitTasksEarly(false);
				if(identifying){
					// Only the first visible pass, or one after load-more set identifying, starts
					// a load; without network nothing is requested and identifying stays true, so
					// the next visible pass tries again.
					if(NetWorkUtil.isNetworkAvailable(activity)){
						ProgressDialogUtil.showLoadingDialog(activity, "正在加载中....");
						executeAsynData();
					}
				}
				/**
				 * 判断是否显示图片
				 */
			   if(!pictureYesNo== activity.spf.getBoolean("pictureYesNo", false)){
        		 if(merchandiseAdapter!=null){
        			setPictureYesNo();
        			merchandiseAdapter.setPictureYesNo(pictureYesNo);
        			merchandiseAdapter.notifyDataSetChanged();
        		 }
        	   }
		}else{
			// When hidden, pending image tasks are told to exit early and the soft keyboard for
			// the search box is closed.
			if(mImageFetcher!=null){
			   mImageFetcher.setExitTasksEarly(true);
			}
			if(merchandise_edit!=null){
				/**
				 * 强制隐藏软件盘
				 */
				InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);   
				imm.hideSoftInputFromWindow(merchandise_edit.getWindowToken(), 0);
			}
		}
		super.setUserVisibleHint(isVisibleToUser);
	}
	@Override
	public void onClick(View v) {
		Intent intent=null;
		switch (v.getId()) {
		case R.id.merchandise_inqiure:  //查询
			String merchandise= merchandise_edit.getText().toString().trim();
			if("".equals(merchandise) || merchandise==null){
				Toast.makeText(activity, "sorry!请输入内容搜索.", Toast.LENGTH_SHORT).show();
			}else {
				// A non-empty trimmed keyword is handed to MerchandiseListActivity through
				// dynamicAlter together with the supplier id.
				dynamicAlter(merchandise,activity,activity.lar.getId_supplier());
			}
			break;
		case R.id.merchandise_qr:  //二维码
			query();
			break;
		case R.id.merchandise_promotion:  //促销
			 Toast.makeText(activity, "功能建设中,尽请期待!", Toast.LENGTH_SHORT).show();
			break;
		case R.id.merchandise_classify:  //类别
			// Only this case builds an intent; the other cases act directly and leave intent null,
			// so nothing is started after the switch.
			intent=new Intent();
			intent.putExtra("sign", "supplier");
			intent.putExtra("id",activity.lar.getId_supplier());
			intent.setClass(activity, MerchandiseClassifyActivity.class);
			break;
		default:
			break;
		}
		if(intent!= null){
			activity.startActivity(intent);
		}
	}
	
	/**
	 * 二维码
	 */
	 private void query() {  
	      Intent intent=new Intent(activity, MipcaActivityCapture.class);  
	      // Started from the fragment with request code 0, so the scan result is routed back to
	      // this fragment rather than handled only by the activity.
	      startActivityForResult(intent, 0);  
	 }  
	/**
	 * 下拉刷新
	 */
	@Override
	public void onRefresh() {
		PageIndex= 1;  //下拉刷新页码归为第一页
		// The callback appends to dataTwo, so the old rows must go before page 1 is fetched or
		// they would stay in front of it.
		if(!dataTwo.isEmpty()){
			dataTwo.clear();
			canLoadMore = false;
		}
		setPictureYesNo();
		executeAsynData();
	}
	
	/**
	 * 执行异步加载数据
	 */
	public void executeAsynData(){
		// The request carries two entries: the stored account, password and session id, then the
		// JSON page query (supplier id, Limit, PageIndex) titled StataicHttpEntiy.obj.
		List<RequestSignEntity> data=new ArrayList<RequestSignEntity>();
		/**账号验证信息***/
		RequestSignEntity request=NetWorkUtil.getRequest(activity.spf.getString(app.getEncryptAccount(), ""),
				activity.spf.getString(app.getEncryptPassword(), ""),activity.spf.getString("sessionid", ""),activity);
		data.add(request);
		
		ClienteleRequestEntity clienteleRequest=new ClienteleRequestEntity();
		clienteleRequest.setId_gys(activity.lar.getId_supplier());
		clienteleRequest.setLimit(Limit);
		clienteleRequest.setPageIndex(PageIndex);
		
		String clienteleRequestGson=gson.toJson(clienteleRequest);
		RequestSignEntity contentRequest=new RequestSignEntity();
		contentRequest.setContent(clienteleRequestGson);
		contentRequest.setTitle(StataicHttpEntiy.obj);
		data.add(contentRequest);
		
		new AbstractAsyncWeb(StataicHttpEntiy.Url+ "ServiceGoods/GetPage",data) {
			@Override
			public void result(String result) {
				System.out.println("商品返回的值"+result);
			  String hint="";
			   // An empty string counts as a failed request; anything else is parsed as one page
			   // and appended, e.g. page 2 with 15 rows takes dataTwo from 15 to 30 while
			   // totalCount takes the server's total.
			   if(!"".equals(result)){
				   CommonalityListSuperclass<MerchandiseResultsList> listResult=gson.fromJson(result, MerchandiseListSubclass.class);
				   dataTwo.addAll(listResult.getData());
				   totalCount = listResult.getTotalCount();
			      if(dataTwo.isEmpty()){
			    	hint="亲,你还没有产生的[商品]数据哦!!";
			      }
			     Log.e("商品返回",  listResult.toString());
			   }else{
				hint="网络出现问题";
				// A failed later page is requested again by the next load-more.
				if(PageIndex>1){
					PageIndex--;
				}
			   }
			   // Closes the dialog opened by the first load or by load-more; a refresh normally
			   // runs with identifying already false and opens no dialog.
			   if(identifying){
				   ProgressDialogUtil.closeLoadingDialog();
				   identifying=false;
			   }
			  // The adapter is created once over dataTwo; later loads pass the same list back and
			  // redraw.
			  if(merchandiseAdapter==null){  //首次创建适配器
				merchandiseAdapter=new MerchandiseFragmentAdapter(dataTwo, activity,R.layout.merchandise_fragment_item,mImageFetcher,pictureYesNo);
				merchandise_tlv.setAdapter(merchandiseAdapter);
			  }else{
				 merchandiseAdapter.setData(dataTwo);
				 merchandiseAdapter.setPictureYesNo(pictureYesNo);
				 merchandiseAdapter.notifyDataSetChanged();
			  }
			   // Ends the pull-to-refresh state on success and on failure alike.
			   merchandise_tlv.onRefreshComplete();
			   if(!"".equals(hint)){
				  Toast.makeText(activity, hint, Toast.LENGTH_SHORT).show(); 
			   }
				
			}
		}.execute();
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
			     int firstVisibleItem = listView.getFirstVisiblePosition();  //可见item的第一项
			  //末尾位置索引
			    int  lastVisibleItem = listView.getLastVisiblePosition();  //可见item的最后一项
		      // Load-more fires only when scrolling stops with the last row visible; e.g. with
		      // totalCount 40 and 30 rows it asks for page 3, while 45 rows ≥ 40 shows the end
		      // toast and returns before canLoadMore is touched.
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
		    	    	setPictureYesNo();
		    	    	executeAsynData();
		    		}
		    		canLoadMore = true;
		    	}
			break;
		default:
			break;
		}
	}
	
	/**
	 * 获取文件中是否显示图片信息
	 */
	private void  setPictureYesNo(){
		// The default false keeps pictures hidden until the preference has been stored.
		pictureYesNo = activity.spf.getBoolean("pictureYesNo", false);
	}
	/**
	 *   根据此设置动态跳转 
	 * @param alter
	 * @param activity
	 * @param supplier
	 */
	public static void dynamicAlter(String alter,Activity activity,long supplier){
		 		// Static, so any Activity can open the keyword search; the list screen gets the
		 		// mode 查询, the keyword and the supplier id.
		 		Intent intent=new Intent(activity, MerchandiseListActivity.class);
		 		intent.putExtra("identifying", "查询");
				intent.putExtra("keyword", alter);
				intent.putExtra("supplier", supplier);
				activity.startActivity(intent);
	}
}
