/*
 * Shows a full-screen popup that lists ClienteleResulEntityTwo entries for a
 * BuyerGoodsOperaActivity host and writes the chosen entry back into that host's public fields.
 * The constructor inflates the layout, sets up the window and calls setUpIncident, which binds the
 * adapter and installs the touch, focus, click and scroll listeners. Tapping a row, or closing the
 * popup while whyYesNo is 0 and the list is not empty, sets clienteleResulEntityTwo, id_cgy and
 * the search text on the host, then asks the host to load data. Scrolling to the last row while
 * the list holds fewer than totalCountMoney entries increments PageIndex and calls
 * executeAsynDataG. setDataRenovation swaps in a new list and refreshes the adapter.
 */
package cn.jalvetra.supplier.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.buyer.home.goodsopera.BuyerGoodsOperaActivity;
import cn.jalvetra.supplier.adapter.ValetOrderCommodityAdapter;
import cn.jalvetra.supplier.entity.ClienteleResulEntityTwo;

import java.util.List;

/**
 * 【看板】供应商选购 list dialog
 */
public class ValetOrderCommodityDialog extends PopupWindow implements AdapterView.OnItemClickListener, AbsListView.OnScrollListener {

	private BuyerGoodsOperaActivity bgoa;
	private View view;
	private ValetOrderCommodityAdapter voca;
	private ListView listview;
	private List<ClienteleResulEntityTwo> dataTwo;

	public ValetOrderCommodityDialog(Activity context, List<ClienteleResulEntityTwo> dataTwo) {
		super(context);
		// The cast throws ClassCastException for any other Activity type, and every listener below
		// reads and writes fields of this host.
		this.bgoa = (BuyerGoodsOperaActivity) context;
		this.dataTwo = dataTwo;

		view = View.inflate(bgoa, R.layout.order_app_list, null);
		listview = (ListView) view.findViewById(R.id.list);
		this.setContentView(this.view);
		// 设置弹出窗体的宽和高
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		// 设置弹出窗体可获取焦点
		this.setFocusable(true);
		// 设置弹出窗体可点击
		this.setTouchable(true);
		// 设置弹出窗体外部可点击
		this.setOutsideTouchable(true);
		// 必须设置背景，否则“点击无效，背景显示不全”
		ColorDrawable color = new ColorDrawable(0xB0000000);
		this.setBackgroundDrawable(color);
		this.setAnimationStyle(R.style.UptoInAnimation);
		// 使布局在触摸模式下可获取焦点
		view.setFocusableInTouchMode(true);
		setUpIncident();
	}

	private void setUpIncident() {
		// voca is null only on the first call, which comes from the constructor, so the else
		// branch refreshes an adapter that is already bound.
		if (voca == null) {
			voca = new ValetOrderCommodityAdapter(dataTwo, bgoa, R.layout.order_app_list_item);
			listview.setAdapter(voca);
		} else {
			voca.notifyDataSetChanged();
		}

		view.setOnTouchListener(new View.OnTouchListener() {
			@SuppressLint("ClickableViewAccessibility") @Override
			public boolean onTouch(View v, MotionEvent event) {
				int heigth = listview.getTop();
				int y = (int) event.getY();
				// Only a release below the list's top edge
				// dismisses the popup. Every touch is consumed, because the listener returns true.
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y > heigth) {
						// When whyYesNo is 0, no supplier has been picked yet, so the first entry
						// becomes the default. An empty dataTwo has none, so nothing is picked.
						if (bgoa.whyYesNo == 0 && !dataTwo.isEmpty()) {
							bgoa.clienteleResulEntityTwo = dataTwo.get(0);
							bgoa.id_cgy = bgoa.clienteleResulEntityTwo.getId_cgs();
							bgoa.buyer_search_goods_ctl.setInquireText(bgoa.clienteleResulEntityTwo.getCompanyname());
							bgoa.executeAsynLoadData();
						}
						// whyYesNo is set to 1 even when the list is empty, so a later close does
						// not try the default pick again.
						bgoa.whyYesNo = 1;
						dismiss();
					}
				}
				return true;
			}
		});
		// This repeats the default pick for a loss of focus. Both paths set whyYesNo to 1, so
		// whichever runs first makes the pick and the other skips it.
		view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View arg0, boolean hasFocus) {
				if (!hasFocus) {
					System.out.println("供应商供应商供应商失去焦点咯>>>>>");
					if (bgoa.whyYesNo == 0 && !dataTwo.isEmpty()) {
						bgoa.clienteleResulEntityTwo = dataTwo.get(0);
						bgoa.id_cgy = bgoa.clienteleResulEntityTwo.getId_cgs();
						bgoa.buyer_search_goods_ctl.setInquireText(bgoa.clienteleResulEntityTwo.getCompanyname());
						bgoa.executeAsynLoadData();
					}
					bgoa.whyYesNo = 1;
				}
			}
		});
		listview.setOnItemClickListener(this);
		listview.setOnScrollListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The cast assumes every item the adapter returns is a ClienteleResulEntityTwo.
		bgoa.clienteleResulEntityTwo = (ClienteleResulEntityTwo) ((Adapter) parent.getAdapter()).getItem(position);
		bgoa.id_cgy = bgoa.clienteleResulEntityTwo.getId_cgs();
		bgoa.buyer_search_goods_ctl.setInquireText(bgoa.clienteleResulEntityTwo.getCompanyname());
		bgoa.whyYesNo = 1;
		// A tapped row leads to onRefresh and eliminateSlAndJeData, while the default pick calls
		// executeAsynLoadData instead.
		bgoa.onRefresh();
		bgoa.eliminateSlAndJeData();
		dismiss();
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == SCROLL_STATE_IDLE) {
			// 数据一定要充满一页，才会触发该事件
			int firstVisiblePosition = view.getFirstVisiblePosition();
			int onPosition = view.getLastVisiblePosition();
			// Example: with 20 rows, getCount() is 20. Once the last visible position is 19 and
			// dataTwo holds 20 of a totalCountMoney of 35, PageIndex goes up and another page is
			// requested. At 35 of 35 only the toast appears.
			if (onPosition == view.getCount() - 1) {
				if (dataTwo.size() < bgoa.totalCountMoney) {
					bgoa.PageIndex++;
					bgoa.executeAsynDataG();
				} else {
					Toast.makeText(bgoa, "已经到底啦！", Toast.LENGTH_SHORT).show();
				}
			}
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

	/*
	 * 更新数据源
	 */
	public void setDataRenovation(List<ClienteleResulEntityTwo> dataTwo) {

		this.dataTwo = dataTwo;
		// The adapter is built on first use and given this.dataTwo; after that, only a
		// data-changed notification is sent.
		if (voca == null) {
			voca = new ValetOrderCommodityAdapter(this.dataTwo, bgoa, R.layout.order_app_list_item);
			listview.setAdapter(voca);
		} else {
			voca.notifyDataSetChanged();
		}
	}

}
