/*
 * Follows the same flow as GoodDetailNormsAdapter but keeps its shared state on an add-to-cart
 * dialog. Each spec group is a row of option labels; the first option listed in dataSpecList is
 * preselected and recorded in dialog.gridViewString. Tapping another option updates one choice per
 * group. A worker thread then looks through dialog.dataSku for the SKU whose specs match every
 * choice, stores its id in dialog.sku and posts what 3 with the SKU to dialog.handler, or posts 4
 * when none matches. gridViewString must exist before rows are bound, and dataSku and handler
 * before an option is clicked.
 */
package cn.jalvetra.supplier.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.buyer.home.goods.AddToShopCarDialog;
import cn.jalvetra.supplier.entity.DescriptionSkuList;
import cn.jalvetra.supplier.entity.DescriptionSkuListSpec;
import cn.jalvetra.supplier.entity.DescriptionSpecGroupList;
import cn.jalvetra.tool.FDUnitUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodsAddNormsAdapter extends
		EOrderingAdapterFather<DescriptionSpecGroupList> {

	/**
	 * Used for resources and for creating option views; the constructor cast requires the context
	 * to be an Activity.
	 */
	private Activity activity;
	private String[] dataSpecList;
	/**
	 * One choice per spec group, shared by all rows and seeded from dialog.gridViewString on the
	 * first click only.
	 */
	private List<DescriptionSpecGroupList> noRepetition = null;
	private AddToShopCarDialog dialog;
	public GoodsAddNormsAdapter(List<DescriptionSpecGroupList> data,
			Context context, int layou, String[] dataSpecList,AddToShopCarDialog dialog) {
		super(data, context, layou);
		this.dataSpecList = dataSpecList;
		activity = (Activity) context;
		this.dialog=dialog;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		float text = activity.getResources().getDimension(
				R.dimen.tv_style_mid_size);
		int textSize = FDUnitUtil.px2sp(text, activity);
		final DescriptionSpecGroupList be = data.get(position);
		ParticularsNorms mm = null;
		// The group bound to a row is kept as a tag under R.id.norms_item_title and compared by
		// reference; a row built for another group is discarded because its option views belong to
		// that group.
		if (convertView == null || convertView.getTag(R.id.norms_item_title) != be) {
			convertView = View.inflate(context, layou, null);
			convertView.setTag(R.id.norms_item_title, be);
			mm = new ParticularsNorms();
			mm.norms_item_title = (TextView) convertView
					.findViewById(R.id.norms_item_title);
			mm.norms_item_grid = (LinearLayout) convertView
					.findViewById(R.id.norms_item_grid);
			convertView.setTag(mm);
			List<String> dataT = null;
			dataT = be.getItems();
			// 获得已选择
			String specList = "";
			// Breaks out of both loops at the first match, so at most one option per group is
			// preselected and added to the dialog's list; each new inflation adds another record.
			outer: for (int i = 0; i < dataT.size(); i++) {
				String tSuperio = dataT.get(i);
				System.out.println("上级" + tSuperio);
				for (int j = 0; j < dataSpecList.length; j++) {
					String specListJunior = dataSpecList[j];
					if (tSuperio.equals(specListJunior)) {
						specList = specListJunior;
						DescriptionSpecGroupList dss = new DescriptionSpecGroupList();
						dss.setId(be.getId());
						dss.setName(tSuperio);
						dialog.gridViewString.add(dss);
						System.out.println("下下级" + specList);
						break outer;
					}
				}
			}
			if (dataT != null) {
				if (!dataT.isEmpty()) {
					// 创建TextView的Margin
					int tr = FDUnitUtil.px2dp(activity, activity
							.getResources().getDimension(R.dimen.dimen_9_dip));
					for (int i = 0; i < dataT.size(); i++) {
						TextView getBox = new TextView(activity);
						getBox.setText(dataT.get(i));
						getBox.setPadding(tr, tr, tr, tr);
						getBox.setTextSize(textSize);
						getBox.setTextColor(activity.getResources().getColor(
								R.color.tv_style_mid_color));
						// Selection state is an Integer tag under R.id.xlistview_header_text: 1
						// for the highlighted option, 0 otherwise.
						if (getBox.getText().equals(specList)) {
							getBox.setBackgroundResource(R.color.yellowgo);
							getBox.setTextColor(Color.WHITE);
							getBox.setTag(R.id.xlistview_header_text, 1);
						} else {
							getBox.setBackgroundResource(R.color.view_grayness);
							getBox.setTag(R.id.xlistview_header_text, 0);
						}
						LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.WRAP_CONTENT,
								LinearLayout.LayoutParams.WRAP_CONTENT);
						System.out.println(">>>>每次的值>>" + tr);
						lp.setMargins(tr, 0, 0, 0);
						getBox.setLayoutParams(lp);
						mm.norms_item_grid.addView(getBox);
					}
				}
			}
			System.out.println(dataT.toString() + ">>>>>>>>" + "取出来的字符内容");
		} else {
			mm = (ParticularsNorms) convertView.getTag();
		}
		int item = mm.norms_item_grid.getChildCount();
		System.out.println("总访问Item>>>" + item);
		// Rebound on every call so the listeners always refer to the group now shown in the row.
		for (int i = 0; i < item; i++) {
			TextView viewItem = (TextView) mm.norms_item_grid.getChildAt(i);
			viewItem.setOnClickListener(new TextViewOnClick(
					mm.norms_item_grid, be));
		}
		mm.norms_item_title.setTextSize(textSize);
		mm.norms_item_title.setText(be.getName());
		return convertView;
	}

	class ParticularsNorms {
		TextView norms_item_title;
		LinearLayout norms_item_grid;
	}

	class TextViewOnClick implements View.OnClickListener {
		private LinearLayout layou;
		private DescriptionSpecGroupList be;

		public TextViewOnClick(LinearLayout layou,
				DescriptionSpecGroupList be) {
			this.layou = layou;
			this.be = be;
		}

		@Override
		public void onClick(View v) {
			int ti = (Integer) v.getTag(R.id.xlistview_header_text);
			// A tap on the already selected option is ignored.
			if (ti != 1) {
				int item = layou.getChildCount();
				// Unselected options are reset to black text here, while freshly built ones use
				// tv_style_mid_color.
				for (int i = 0; i < item; i++) {
					TextView viewItem = (TextView) layou.getChildAt(i);
					viewItem.setBackgroundResource(R.color.view_grayness);
					viewItem.setTextColor(Color.BLACK);
					viewItem.setTag(R.id.xlistview_header_text, 0);
				}
				TextView vv = (TextView) v;
				vv.setBackgroundResource(R.color.yellowgo);
				vv.setTextColor(Color.WHITE);
				vv.setTag(R.id.xlistview_header_text, 1);
				String itenString = vv.getText().toString().trim();
				int _id = be.getId();
				// 一次性创建集合
				if (noRepetition == null) {
					noRepetition = new ArrayList<DescriptionSpecGroupList>();
					// 每个规格组只保留最后一个已选项
					for (int i = 0; i < dialog.gridViewString.size(); i++) {
						DescriptionSpecGroupList dsg = dialog.gridViewString
								.get(i);
						// Scanning backwards and stopping at the first id match keeps the last
						// record for each group; the same object reached again from another record
						// of that group is skipped by contains.
						for (int j = dialog.gridViewString.size() - 1; j >= 0; j--) {
							DescriptionSpecGroupList dsgg = dialog.gridViewString
									.get(j);
							if (dsg.getId() == dsgg.getId()) {
								if (!noRepetition.contains(dsgg)) {
									noRepetition.add(dsgg);
								}
								break;
							}
						}
					}
				}
				// Removes the tapped group's previous choice; the new one is appended right after.
				for (int i = 0; i < noRepetition.size(); i++) {
					DescriptionSpecGroupList dsg = noRepetition.get(i);
					if (_id == dsg.getId()) {
						Log.e("移除掉", dsg.toString());
						noRepetition.remove(i);
					}
				}
				System.out.println("gridView存储集合"
						+ dialog.gridViewString.toString());
				Log.e("点击获取", itenString + "打出来的值" + be.toString());
				DescriptionSpecGroupList dsg = new DescriptionSpecGroupList();
				dsg.setId(_id);
				dsg.setName(itenString);
				noRepetition.add(dsg);
				System.out.println("添加存储集合" + noRepetition.toString());

				// This local copy shadows the field, so the thread below reads a fixed snapshot
				// while later clicks keep editing the field.
				final List<DescriptionSpecGroupList> noRepetition = new ArrayList<DescriptionSpecGroupList>(
						GoodsAddNormsAdapter.this.noRepetition);
				new Thread() {
					@Override
					public void run() {
						// 匹配条目数量
						int itme = 0;
						for (int i = 0; i < dialog.dataSku.size(); i++) {
							DescriptionSkuList dst = dialog.dataSku.get(i);
							Log.e("第一个", dst.toString());
							List<DescriptionSkuListSpec> dataDs = dst
									.getSpecList();
							// Restarts for each SKU and counts its spec entries that match a
							// choice by both group id and value.
							itme = 0;
							for (int j = 0; j < dataDs.size(); j++) {
								DescriptionSkuListSpec dss = dataDs.get(j);
								Log.e("第二个", dss.toString());
								for (int k = 0; k < noRepetition.size(); k++) {
									DescriptionSpecGroupList dsgg = noRepetition
											.get(k);
									if (dss.getId_spec_group() == dsgg.getId()
											&& dss.getVal().equals(
													dsgg.getName())) {
										itme++;
										Log.e("相同ID和值",
												(dataDs.size() == noRepetition
														.size()) + "");
										System.out.println("第三个"
												+ dsgg.toString());
										break;
									}
								}
							}
							// For choices (3,"Red") and (8,"XL") an SKU needs two matching
							// entries: specs 3=Red and 8=XL give 2 and are accepted, while 3=Red
							// and 8=L give 1.
							if (itme == noRepetition.size()) {
								// 条目完全符合后将sku存入
								dialog.sku = dst.getId_sku();
								Message msg = new Message();
								msg.what = 3;
								msg.obj = dst;
								dialog.handler.sendMessage(msg);
								break;

							}
							System.out.println(itme + "总共多少"
									+ dialog.gridViewString.size());
						}
						// 不存在则返回空
						if (itme != noRepetition.size()) {
							dialog.handler.sendEmptyMessage(4);
						}
					}
				}.start();
			}
		}
	}

}
