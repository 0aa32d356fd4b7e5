/*
 * Runs a category browser made of a list of names, a breadcrumb bar of tapped names and a button
 * showing the current selection. Tapping a row appends a breadcrumb tagged with its item and
 * index, puts its name on the button and has the adapter replace the list with generated children.
 * Tapping a breadcrumb trims the bar after it, and the all-categories view trims the bar back to
 * child 0. A category-tree request is sent on creation, but its reply is only logged and the list
 * starts from locally generated names.
 */
package cn.jalvetra.buyer.classes.goods;

import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.app.activity.BaseCyActivity;
import cn.jalvetra.app.widget.CyToast;
import cn.jalvetra.buyer.home.BuyerMainActivity;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.supplier.ui.CommonTitleLayou;
import cn.jalvetra.tool.BaseSharePreference;
import cn.jalvetra.tool.NetWorkUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品分类页面
 *
 */
public class GoodsClassesActivity extends BaseCyActivity implements View.OnClickListener,CommonTitleLayou.OnClickTitleLayou{
	
	private CommonTitleLayou goodsClassTitleLayout;
	private TextView allGoodClassTv;
	private ListView goodsNameListView;
	private Button goodsClassNameBtn;
	
	/**
	 * 商品分类列表适配器
	 */
	private GoodsClassListAdapter goodsClassListAdapter;
	/**
	 * 商品分类指令面板 子视图。添加至 商品分类指令面板中
	 */
	private TextView clsNameChildView;
	/**
	 * 选中点击的位置key
	 */
	int locationKey = -1;
	
	/**
	 *  商品分类指挥面板的布局对象
	 */
	private LinearLayout clsNameDirectorLy;
	
	/**
	 * Static, so every instance of this activity shares it; onCreate resets it to 0. It holds the
	 * index of the last breadcrumb, which equals that view's child index in clsNameDirectorLy
	 * because both remove paths keep child 0.
	 */
	static int location = 0;
	
	BuyerMainActivity buyerMainActivity;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dhy_buyer_goods_class_layout);
		// Reset here because the counter is static and could otherwise carry over a previous
		// instance's breadcrumb count.
		location = 0;
		setUpTopBarView();
		initViews();
		asynClassfyGoods();
	}

	/**
	 * 初始化标题布局
	 */
	protected void setUpTopBarView() {
		goodsClassTitleLayout = (CommonTitleLayou) getActivity().findViewById(R.id.buyer_goods_class_topbar);
		//设置布局 onClickTitleLayou
		goodsClassTitleLayout.setOnClickTitleLayou(this);
		//设置显示标题值
		goodsClassTitleLayout.setTitle(R.string.buyer_class_goods);
		//设置 标题布局中  底部按钮 布局显示或者隐藏   true为显示 
		goodsClassTitleLayout.setVisibilityLayou(true);
	}
	
	/**
	 * 初始化对象方法
	 */
	protected void initViews() {
		goodsClassNameBtn = (Button) getActivity().findViewById(R.id.buyer_goods_class_name);
		goodsClassNameBtn.setOnClickListener(this);
		
		clsNameDirectorLy = (LinearLayout) getActivity().findViewById(R.id.buyer_goods_class_director);
		
		allGoodClassTv = (TextView) getActivity().findViewById(R.id.all_goods_class_tv);
		// Sets the size in pixels from a dimension resource. Each breadcrumb is later given the
		// same size.
		allGoodClassTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimension(R.dimen.dimen_13_dip));
		allGoodClassTv.setOnClickListener(new AllGoodsOnClickListener());
		
		goodsNameListView = (ListView) getActivity().findViewById(R.id.buyer_goods_class_name_listview);
		// The adapter starts from the 20 names built by getGoodsClsNames, not from the server
		// reply.
		goodsClassListAdapter = new GoodsClassListAdapter(getActivity(), getGoodsClsNames());
		goodsNameListView.setAdapter(goodsClassListAdapter);
		goodsNameListView.setOnItemClickListener(clsNamesListOnItemCliclListener);
	}
	
	private void asynClassfyGoods() {
		buyerMainActivity = new BuyerMainActivity();
		
		// 存储请求数据集合
		List<RequestSignEntity> reList = new ArrayList<RequestSignEntity>();
		// 用户身份认证请求 的实体类
		RequestSignEntity identityRse = NetWorkUtil.getRequest(BaseSharePreference
						.getSharedPre(getActivity()).getString("zhanghao", ""), 
						BaseSharePreference
						.getSharedPre(getActivity()).getString("mima", ""), 
						BaseSharePreference.getSharedPre(getActivity()).getString("sessionid", ""),getActivity());
		// Entry 0 authenticates with an account, password and session id read from shared
		// preferences. Entry 1 carries the JSON of a GoodsTypeRequestParams with no fields set
		// here.
		reList.add(identityRse);
		
		GoodsTypeRequestParams gtParams = new GoodsTypeRequestParams();
		//TODO 获取参数 ，暂时不管
		
		Gson gson = new Gson();
		String gsonStr = gson.toJson(gtParams);
		RequestSignEntity param = new RequestSignEntity();
		param.setTitle(StataicHttpEntiy.obj);
		param.setContent(gsonStr);
		reList.add(param);
		
		AbstractAsyncWeb asyn = new AbstractAsyncWeb(StataicHttpEntiy.Url+"ServiceGoodsType/GetTree", reList) {
			
			@Override
			public void result(String result) {
				// The reply is only logged. Nothing here updates the list or the adapter.
				Log.d("DhyBuyerTag","分类返回信息" + result);
			}
		};
		asyn.execute();
	}

	/**
	 * 	获取商品名称
	 * @return
	 */
	private ArrayList<GoodsClassItem> getGoodsClsNames() {
		// Builds 20 items named 瓶装水0 through 瓶装水19.
		ArrayList<GoodsClassItem> list = new ArrayList<GoodsClassItem>();
		for(int i = 0; i < 20; i++){
			GoodsClassItem goodsClassItem = new GoodsClassItem();
			goodsClassItem.setClsName("瓶装水"+i);
			list.add(goodsClassItem);
		}
		return list;
	}
	
	/**
	 * 当前分类指令面板 子级view 数量
	 * @return
	 */
	private int getClsNameDirectorLyChildCount(){
		// Counts every child of the breadcrumb bar, including child 0, which both remove paths
		// keep.
		return clsNameDirectorLy.getChildCount();
	}
	
	/**
	 * 分类ListView  监听器
	 */
	private AdapterView.OnItemClickListener clsNamesListOnItemCliclListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			GoodsClassItem goodsClassItem = goodsClassListAdapter.getItem(position);
			clsNameChildView = new TextView(view.getContext());
			// The untyped tag holds the tapped item for the breadcrumb listener. The keyed tag,
			// using locationKey, holds the incremented location, which equals the new view's child
			// index once it is added.
			clsNameChildView.setTag(goodsClassListAdapter.getItem(position));
			clsNameChildView.setTag(locationKey, ++location);
			clsNameChildView.setText(" > " + goodsClassItem.getClsName());
			clsNameChildView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimension(R.dimen.dimen_13_dip));
			
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params.setMargins((int)getActivity().getResources().getDimension(R.dimen.dimen_1_dip),
							(int)getActivity().getResources().getDimension(R.dimen.dimen_1_dip),
							(int)getActivity().getResources().getDimension(R.dimen.dimen_1_dip),
							(int)getActivity().getResources().getDimension(R.dimen.dimen_1_dip));
			clsNameDirectorLy.addView(clsNameChildView, params);
			
			goodsClassNameBtn.setText(goodsClassItem.getClsName());
			clsNameChildView.setOnClickListener(clsNameChildViewListener);
			// The list is rebuilt from the tapped row before the redraw, so the next tap picks
			// from that row's child names.
			goodsClassListAdapter.resetGoodsCls(position);
			goodsClassListAdapter.notifyDataSetChanged();
		}
	};
	
	/**
	 * 分装的 clsNameChildView 商品分类指挥面板子级view  监听器
	 */
	private View.OnClickListener clsNameChildViewListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View view) {
			//设置商品分类按钮name
			goodsClassNameBtn.setText(((GoodsClassItem)view.getTag()).getClsName());
			//获取当前分类指令面板中的  item 子级 view 位置
			int clickLocation = (Integer) view.getTag(locationKey);
			// Example: with children 0 to 3 and a tap on the breadcrumb tagged 1, removeViews(2,
			// 2) leaves children 0 and 1. location becomes 1, so the next breadcrumb gets index 2.
			clsNameDirectorLy.removeViews(clickLocation+1, getClsNameDirectorLyChildCount() - (clickLocation+1));
			location = clickLocation;
		}
	};
	
	/**
	 * 全部指挥面板子级view 监听器设置
	 */
	private class AllGoodsOnClickListener implements View.OnClickListener {

		@Override
		public void onClick(View view) {
			goodsClassNameBtn.setText(R.string.buyer_all_class_goods);
			// With only child 0 left there is nothing to remove and location stays as it is.
			// Otherwise every breadcrumb after child 0 is removed and the counter starts over.
			if(getClsNameDirectorLyChildCount() != 1){
				clsNameDirectorLy.removeViews(1, getClsNameDirectorLyChildCount()-1);
				location = 0;
			}
		}
	}
	
	/**
	 * 标题布局中工具栏上返回点击事件触发的回调方法，重写OnClickTitleLayou 中该方法
	 */
	@Override
	public void onClickReturn() {
		getActivity().finish();
	}

	/**
	 * 标题布局中工具栏上询问点击事件触发的回调方法，重写OnClickTitleLayou 中该方法
	 */
	@Override
	public void onClickInquire() {
		// 暂时不处理
	}

	/**
	 * 按钮事件的回调方法
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.buyer_goods_class_name:
			// Only shows the current selection's name in a toast.
			CyToast.showLong(getActivity(), goodsClassNameBtn.getText().toString());
			break;

		default:
			break;
		}
	}

}
