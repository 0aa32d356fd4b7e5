/*
 * Builds one row per specification group of a product, each with a title and a horizontal strip of
 * value labels. When a row is built, the first group value found in dataSpecList is highlighted
 * and recorded in the activity's gridViewString list. A tap on a label highlights it and updates a
 * selection list that keeps one entry per group. A background thread then looks through the
 * activity's SKUs for one whose specs match every chosen value. On a match it sets activity.sku
 * and posts message 3 carrying that SKU; otherwise it posts message 4. The context must be a
 * MerchandiseParticularsActivity, because the constructor casts it.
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
import cn.jalvetra.supplier.activity.MerchandiseParticularsActivity;
import cn.jalvetra.supplier.entity.DescriptionSkuList;
import cn.jalvetra.supplier.entity.DescriptionSkuListSpec;
import cn.jalvetra.supplier.entity.DescriptionSpecGroupList;
import cn.jalvetra.tool.FDUnitUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 供应商_商品详情规格界面
 */
public class ParticularsNormsAdapter extends
		EOrderingAdapterFather<DescriptionSpecGroupList> {
	/**
	 * Spec values that start out selected; each group highlights the first of its values that
	 * appears here.
	 */
	private String[] dataSpecList;
	private MerchandiseParticularsActivity activity;
	/**
	 * Current choice per spec group, shared by every row. It is built on the first tap from
	 * gridViewString and then kept and edited on later taps.
	 */
	private List<DescriptionSpecGroupList> noRepetition = null;

	public ParticularsNormsAdapter(List<DescriptionSpecGroupList> data,
			Context context, int layou, String[] dataSpecList) {
		super(data, context, layou);
		this.dataSpecList = dataSpecList;
		activity = (MerchandiseParticularsActivity) context;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The dimension is in pixels and is converted to sp because setTextSize takes sp by
		// default.
		float text = activity.getResources().getDimension(
				R.dimen.tv_style_mid_size);
		int textSize = FDUnitUtil.px2sp(text, activity);
		DescriptionSpecGroupList group = data.get(position);
		View view = null;
		ParticularsNorms particularsNorms;
		// Spec buttons are created only when a row is inflated. A recycled row keeps the buttons
		// it was built with when it shows the same group; otherwise a new row is inflated.
		if (convertView == null
				|| ((ParticularsNorms) convertView.getTag()).groupId != group.getId()) {
			view = View.inflate(context, layou, null);
			particularsNorms = new ParticularsNorms();
			particularsNorms.groupId = group.getId();
			particularsNorms.norms_item_title = (TextView) view
					.findViewById(R.id.norms_item_title);
			particularsNorms.norms_item_grid = (LinearLayout) view
					.findViewById(R.id.norms_item_grid);

			view.setTag(particularsNorms);
			String specList = "";

			List<String> dataT = group.getItems();
			// 找到第一个在已选规格中的值
			for (int i = 0; i < dataT.size(); i++) {
				String tSuperio = dataT.get(i);
				System.out.println("上级" + tSuperio);
				boolean searchKeys = false;
				for (int j = 0; j < dataSpecList.length; j++) {
					String specListJunior = dataSpecList[j];
					if (tSuperio.equals(specListJunior)) {
						searchKeys = true;
						specList = specListJunior;
						DescriptionSpecGroupList dss = new DescriptionSpecGroupList();
						dss.setId(group.getId());
						dss.setName(tSuperio);

						activity.gridViewString.add(dss);
						System.out.println("下下级"+specList);
						break;
					}
				}
				if (searchKeys) {
					break;
				}

			}

			if (dataT != null && !dataT.isEmpty()) {
				int left = FDUnitUtil.px2dp(activity, activity
						.getResources().getDimension(R.dimen.dimen_9_dip));
				// One label is created per value, using the same converted size for its padding
				// and its left margin.
				for (int i = 0; i < dataT.size(); i++) {
					TextView getBox = new TextView(activity);
					getBox.setText(dataT.get(i));
					getBox.setPadding(left, left, left, left);
					getBox.setTextSize(textSize);
					getBox.setTextColor(context.getResources().getColor(
							R.color.tv_style_mid_color));
					// The tag under R.id.action_bar marks selection (1 selected, 0 not) and is
					// read by the click handler, so every label must get one of these values.
					if (getBox.getText().equals(specList)) {
						getBox.setBackgroundResource(R.color.yellowgo);
						getBox.setTextColor(Color.WHITE);
						getBox.setTag(R.id.action_bar, 1);

					} else {
						getBox.setBackgroundResource(R.color.view_grayness);
						getBox.setTag(R.id.action_bar, 0);
					}
						LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
								ViewGroup.LayoutParams.WRAP_CONTENT,
								ViewGroup.LayoutParams.WRAP_CONTENT);
						System.out.println(">>>>每次的值>>"+left);
						lp.setMargins(left, 0, 0, 0);
						getBox.setLayoutParams(lp);
					particularsNorms.norms_item_grid.addView(getBox);
				}

			}
			System.out.println(dataT
					.toString() + ">>>>>>>>取出来的字符内容");
		} else {
			view = convertView;
			particularsNorms = (ParticularsNorms) view.getTag();
		}
		int item = particularsNorms.norms_item_grid.getChildCount();
		System.out.println("总访问Item>>>" + item);
		// Listeners are attached again on every getView so that they capture this call's group and
		// grid.
		for (int i = 0; i < item; i++) {
			TextView viewItem = (TextView) particularsNorms.norms_item_grid
					.getChildAt(i);
			viewItem.setOnClickListener(new TextViewOnClick(
					particularsNorms.norms_item_grid, group));
		}
		particularsNorms.norms_item_title.setTextSize(textSize);
		particularsNorms.norms_item_title.setText(group.getName());

		return view;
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
		public void onClick(final View v) {
			int ti= (Integer) v.getTag(R.id.action_bar);
			// Tapping the label that is already selected does nothing.
			if (ti != 1) {
				int item = layou.getChildCount();
				for (int j = 0; j < item; j++) {// 将所有点击颜色改变
					TextView viewItem = (TextView) layou.getChildAt(j);
					viewItem.setBackgroundResource(R.color.view_grayness);// 背景色
					viewItem.setTextColor(Color.BLACK);// 字体颜色
					viewItem.setTag(R.id.action_bar, 0);
				}
				TextView vv = (TextView) v;
				vv.setBackgroundResource(R.color.yellowgo);
				vv.setTextColor(Color.WHITE);
				vv.setTag(R.id.action_bar, 1);
				String itenString = vv.getText().toString().trim();
				int _id = be.getId();
				// Keeps the last entry per group id. For each entry, the inner loop scans from the
				// end for the same id. Example: [{1,Red},{2,L},{1,Blue}] becomes [{1,Blue},{2,L}],
				// and the third pass finds {1,Blue} already present.
				if (noRepetition == null) {
					// 每个规格组只保留最后一次选择
					noRepetition = new ArrayList<DescriptionSpecGroupList>();
					for (int i = 0; i < activity.gridViewString
							.size(); i++) {
						DescriptionSpecGroupList dsg = activity.gridViewString
								.get(i);
						for (int j =activity.gridViewString
								.size()-1; j >=0; j--) {
							DescriptionSpecGroupList dsgg =activity.gridViewString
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
				// Drops this group's earlier choice, so that the new value added below becomes its
				// only entry.
				for (int j = 0; j < noRepetition.size(); j++) {
					DescriptionSpecGroupList dsg = noRepetition.get(j);
					if (_id == dsg.getId()) {
						Log.e("移除掉", dsg.toString());
						noRepetition.remove(j);

					}

				}
				System.out.println("gridView存储集合"+ activity.gridViewString.toString());
				Log.e("点击获取", itenString + "打出来的值" + be.toString());
				DescriptionSpecGroupList dsg = new DescriptionSpecGroupList();
				dsg.setId(_id);
				dsg.setName(itenString);
				noRepetition.add(dsg);
				System.out.println("添加存储集合" + noRepetition.toString());

				// 查找与全部已选规格匹配的SKU
				final List<DescriptionSpecGroupList> chosen = new ArrayList<DescriptionSpecGroupList>(
						noRepetition);
				// The thread reads the snapshot taken above, so taps made while it runs do not
				// change the list it is matching against.
				new Thread() {
					@Override
					public void run() {
						List<DescriptionSpecGroupList> noRepetition = chosen;

						int itme = 0;
						for (int i =0; i < activity.dataSku
								.size(); i++) {

							DescriptionSkuList dst = activity.dataSku.get(i);

							Log.e("第一个", dst.toString());
							List<DescriptionSkuListSpec> dataDs = dst
									.getSpecList();
							// Counts how many of this SKU's specs match a chosen group and value;
							// the break means each spec counts at most once.
							itme = 0;
							for (int j = 0; j < dataDs.size(); j++) {
								DescriptionSkuListSpec dss = dataDs.get(j);
								Log.e("第二个", dss.toString());
								for (int k = 0; k < noRepetition
										.size(); k++) {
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

							// A full match needs the count to equal the number of choices. For
							// example, choices {1,Blue},{2,L} against SKU specs (1,Blue),(2,L)
							// give 2 == 2. An SKU with more specs than choices can also match.
							if (itme == noRepetition.size()) {
								activity.sku = dst.getId_sku();
								Message msg = new Message();
								msg.what = 3;
								msg.obj = dst;
								activity.handler.sendMessage(msg);
								break;
							} else {
								System.out.println(itme+"总共多少"+activity.gridViewString.size());
								continue;
							}
						}
						// After the loop, itme holds the count for the last SKU checked. It is 0
						// when there are no SKUs, and since at least one choice was just added,
						// that case also posts message 4.
						if (itme != noRepetition.size() ) {
							activity.handler.sendEmptyMessage(4);
						}
					}
				}.start();
			}

		}

	}

	/**
	 * The holder also records the group id its labels were built for, so getView can tell whether
	 * a recycled row may be reused.
	 */
	class ParticularsNorms {
		TextView norms_item_title;
		LinearLayout norms_item_grid;
		int groupId;
	}

}
