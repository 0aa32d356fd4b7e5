/*
 * Renders each spec group of a product as a titled row of tappable option labels and resolves the
 * chosen combination to an SKU. getView builds the option views, preselects the first option that
 * appears in dataSpecList and records that choice in the activity's gridViewString. Tapping
 * another option moves the highlight and updates the adapter-wide noRepetition list, which holds
 * one choice per group. A worker thread then scans activity.dataSku for an SKU matching every
 * choice and reports through activity.handler, with what 3 and the SKU as obj on success or 4 when
 * nothing matches.
 */
package cn.jalvetra.supplier.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.buyer.home.goods.GoodDetailActivity;
import cn.jalvetra.supplier.entity.DescriptionSkuList;
import cn.jalvetra.supplier.entity.DescriptionSkuListSpec;
import cn.jalvetra.supplier.entity.DescriptionSpecGroupList;
import cn.jalvetra.tool.FDUnitUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodDetailNormsAdapter extends EOrderingAdapterFather<DescriptionSpecGroupList> {

	/**
	 * Cast from the constructor's context, so the adapter requires a GoodDetailActivity; its
	 * gridViewString, dataSku, sku and handler are read and written here.
	 */
	private GoodDetailActivity activity;
	private String[] dataSpecList;
	/**
	 * Current choice per spec group, shared by every row; stays null until the first click.
	 */
	private List<DescriptionSpecGroupList> noRepetition = null;

	public GoodDetailNormsAdapter(List<DescriptionSpecGroupList> data,
			Context context, int layou, String[] dataSpecList) {
		super(data, context, layou);
		this.dataSpecList = dataSpecList;
		activity = (GoodDetailActivity) context;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		float text = activity.getResources().getDimension(
				R.dimen.tv_style_mid_size);
		int textSize = FDUnitUtil.px2sp(text, activity);
		final DescriptionSpecGroupList be = data.get(position);
		ParticularsNorms mm = null;
		// A row is reused only when its holder was built for this same group object, compared by
		// reference, because its option views belong to that group.
		if (convertView == null
				|| ((ParticularsNorms) convertView.getTag()).group != be) {
			convertView = View.inflate(context, layou, null);
			mm = new ParticularsNorms();
			mm.norms_item_title = (TextView) convertView
					.findViewById(R.id.norms_item_title);
			mm.norms_item_grid = (LinearLayout) convertView
					.findViewById(R.id.norms_item_grid);
			convertView.setTag(mm);
			mm.group = be;
			List<String> dataT = null;
			dataT = be.getItems();
			// 获得已选择
			String specList = "";
			// Breaks out of both loops at the first option found in dataSpecList, so at most one
			// option per group is preselected; every inflation of the row appends another record
			// to gridViewString.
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
						activity.gridViewString.add(dss);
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
					// Option views are built only on inflation; a row recycled for the same group
					// keeps its children and skips this block.
					for (int i = 0; i < dataT.size(); i++) {
						TextView getBox = new TextView(activity);
						getBox.setText(dataT.get(i));
						getBox.setPadding(tr, tr, tr, tr);
						getBox.setTextSize(textSize);
						getBox.setTextColor(context.getResources().getColor(
								R.color.tv_style_mid_color_xin));
						// The selected flag is an Integer tag under R.id.action_bar, 1 or 0;
						// onClick unboxes it, so every option view must carry it.
						if (getBox.getText().equals(specList)) {
							getBox.setBackgroundResource(R.color.yellowgo);
							getBox.setTextColor(Color.WHITE);
							getBox.setTag(R.id.action_bar, 1);
						} else {
							getBox.setBackgroundResource(R.color.space_line_color);
							getBox.setTag(R.id.action_bar, 0);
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
		// Listeners are rebound on every call, recycled rows included, so each one refers to the
		// group now shown.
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
		DescriptionSpecGroupList group;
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
			int ti = (Integer) v.getTag(R.id.action_bar);
			if (ti != 1) {
				// Clears the flag and highlight on every option of this row so that only the
				// tapped one ends up selected.
				int item = layou.getChildCount();
				for (int i = 0; i < item; i++) {
					TextView viewItem = (TextView) layou.getChildAt(i);
					viewItem.setBackgroundResource(R.color.space_line_color);
					viewItem.setTextColor(context.getResources().getColor(
							R.color.tv_style_mid_color_xin));
					viewItem.setTag(R.id.action_bar, 0);
				}
				TextView vv = (TextView) v;
				vv.setBackgroundResource(R.color.yellowgo);
				vv.setTextColor(Color.WHITE);
				vv.setTag(R.id.action_bar, 1);
				String itenString = vv.getText().toString().trim();
				int _id = be.getId();
				// 一次性创建集合
				if (noRepetition == null) {
					// Seeding happens once, so records that later rows add to gridViewString are
					// not picked up here.
					noRepetition = new ArrayList<DescriptionSpecGroupList>();
					// 每个规格组只保留最后一个已选项
					for (int i = 0; i < activity.gridViewString.size(); i++) {
						DescriptionSpecGroupList dsg = activity.gridViewString
								.get(i);
						// Scanning backwards and stopping at the first id match keeps the last
						// record per group; records (5,"Red"), (7,"L"), (5,"Blue") leave
						// (5,"Blue") and (7,"L"), the repeat being skipped by contains.
						for (int j = activity.gridViewString.size() - 1; j >= 0; j--) {
							DescriptionSpecGroupList dsgg = activity.gridViewString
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
				for (int i = 0; i < noRepetition.size(); i++) {
					DescriptionSpecGroupList dsg = noRepetition.get(i);
					// Drops the tapped group's previous choice before its replacement is appended
					// below.
					if (_id == dsg.getId()) {
						Log.e("移除掉", dsg.toString());
						noRepetition.remove(i);
					}
				}
				System.out.println("gridView存储集合"
						+ activity.gridViewString.toString());
				Log.e("点击获取", itenString + "打出来的值" + be.toString());
				DescriptionSpecGroupList dsg = new DescriptionSpecGroupList();
				dsg.setId(_id);
				dsg.setName(itenString);
				noRepetition.add(dsg);
				System.out.println("添加存储集合" + noRepetition.toString());
				// The thread reads this snapshot, so later clicks that edit noRepetition do not
				// change a scan already running.
				final List<DescriptionSpecGroupList> chosen = new ArrayList<DescriptionSpecGroupList>(
						noRepetition);

				new Thread() {
					@Override
					public void run() {
						// 匹配条目数量
						int itme = 0;
						for (int i = 0; i < activity.dataSku.size(); i++) {
							DescriptionSkuList dst = activity.dataSku.get(i);
							Log.e("第一个", dst.toString());
							List<DescriptionSkuListSpec> dataDs = dst
									.getSpecList();
							itme = 0;
							for (int j = 0; j < dataDs.size(); j++) {
								DescriptionSkuListSpec dss = dataDs.get(j);
								Log.e("第二个", dss.toString());
								for (int k = 0; k < chosen.size(); k++) {
									DescriptionSpecGroupList dsgg = chosen
											.get(k);
									if (dss.getId_spec_group() == dsgg.getId()
											&& dss.getVal().equals(
													dsgg.getName())) {
										itme++;
										Log.e("相同ID和值",
												(dataDs.size() == chosen
														.size()) + "");
										System.out.println("第三个"
												+ dsgg.toString());
										break;
									}
								}
							}
							// With choices (5,"Blue") and (7,"L"), an SKU with specs 5=Blue and
							// 7=L counts 2 and is accepted, while 5=Blue and 7=M counts 1.
							if (itme == chosen.size()) {
								// 条目完全符合后将sku存入
								activity.sku = dst.getId_sku();
								Message msg = new Message();
								msg.what = 3;
								msg.obj = dst;
								activity.handler.sendMessage(msg);
								break;

							}
							System.out.println(itme + "总共多少"
									+ activity.gridViewString.size());
						}
						// 不存在则返回空
						if (itme != chosen.size()) {
							// itme keeps the count of the last SKU scanned and equals the choice
							// count only after the break above, so 4 is sent when no SKU matched,
							// an empty dataSku included, since the snapshot always holds the
							// choice just added.
							activity.handler.sendEmptyMessage(4);
						}
					}
				}.start();
			}
		}
	}

}
