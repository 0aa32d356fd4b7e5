/*
 * Lets the user walk a product category tree fetched from the server, using a row of tappable
 * breadcrumb labels, and then either opens a goods list for the chosen category or returns it to
 * the caller. getCategories loads the top level. Tapping a row that has children records it in
 * dataItem at depth item, shows its children and appends a breadcrumb tagged with the new depth.
 * Tapping a breadcrumb restores that level and removes the deeper labels. Tapping a leaf either
 * finishes with a result (isSetup nonzero, or commoditySign 60) or starts GoodsListActivity. The
 * click listeners share the state in mc, item, dataItem and textClick.
 */
package cn.jalvetra.activity;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalvetra.R;
import cn.jalvetra.adapter.GoodsCategoryAdapter;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.GoodsCategories;
import cn.jalvetra.bean.GoodsCategoriesSon;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.Result;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.widget.ProgressDialogUtil;
import cn.jalvetra.widget.RefreshListView;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * 商品分类
 */

public class MerchandiseClassifyActivity extends ToolbarActivity {
	@BindView(R.id.classify_linear)
	LinearLayout classify_linear;
	@BindView(R.id.classify_tlv)
	RefreshListView mListView;
	@BindView(R.id.lassify_text_all)
	TextView lassify_text_all;
	@BindView(R.id.classify_all)
	TextView classify_all;

	/**
	 * Buyer id, forwarded to GoodsListActivity only when sign is "buyer".
	 */
	private long buyer;
	private List<GoodsCategories> dataTwo;// 里面的list 数据
	private String text;// 点击文字暂存数据；
	private GoodsCategoryAdapter mAdapter;
	private long idTwo;// 供应商ID
	private int isSetup = 0;// 非0时选中分类后返回结果
	private String sign;// 标示:供应商跟买家传的标示
	/**
	 * Forwarded to GoodsListActivity from leaf taps, and -1 when the extra is absent.
	 */
	private int sign_page = -1;
	/**
	 * Current depth in the tree. It goes up by one for each breadcrumb added and is reset by a
	 * breadcrumb tap or by showAll.
	 */
	private int item = 0;
	/**
	 * Read from the intent only in the supplier branch of getCategories, so it stays 0 in buyer
	 * mode.
	 */
	private int commoditySign;// 页面标志, 60 时返回选中分类
	private List<GoodsCategories> dataItem = new ArrayList<GoodsCategories>();// 已点击的分类路径
	/**
	 * True until a breadcrumb is tapped. After that, or when the path already holds an entry at
	 * position item (a leaf opened earlier), taps write into the path at position item instead of
	 * appending.
	 */
	private boolean textClick = true;// 判断点击模式;

	@Override
	protected void initData() {
		// initViews reads isSetup, so these extras must already be loaded when it runs.
		sign = getIntent().getStringExtra("sign");// 标示:供应商跟买家传的标示
		idTwo = getIntent().getLongExtra("id", 0);
		buyer = getIntent().getLongExtra("buyer", 0);
		sign_page = getIntent().getIntExtra("sign_page", -1);
		isSetup = getIntent().getIntExtra("isSetup", 0);
	}

	@Override
	protected int getContentViewId() {
		return R.layout.merchandise_classify_activity;
	}

	@Override
	protected void initViews() {
		setTitle("商品分类");
		// In picking mode the "all goods" label is hidden, so a category can only be returned by
		// tapping a leaf.
		if(isSetup!=0){
			classify_all.setVisibility(View.GONE);
		}
		getCategories();
		extractedOnCli();

	}

	/**
	 * get connetion network data;
	 */
	private void getCategories() {
		ProgressDialogUtil.show(this, "正在加载中....");
		// The list restarts at the top level, so the recorded path is emptied.
		dataItem.clear();
		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();// 请求参数
		data.add(getAccountEntity());// 账号信息
		String gsonString = "";
		// The request body depends on sign: "buyer" sends {"id_gys": idTwo}, "supplier" sends
		// "{}", and any other value sends an empty string.
		if ("buyer".equals(sign)) {
			Hashtable<String, Object> hash = new Hashtable<>();
			hash.put("id_gys", idTwo);
			gsonString = JSON.toJSONString(hash);
		}
		if ("supplier".equals(sign)) {
			gsonString = "{}";
			commoditySign = getIntent().getIntExtra("commoditySign", 0);
		}
		RequestSignEntity requestTwo = new RequestSignEntity();
		requestTwo.setContent(gsonString);
		requestTwo.setTitle(StataicHttpEntiy.obj);
		data.add(requestTwo);// 请求内容
		new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + "ServiceGoodsType/GetTree", data) {
			public void result(String result) {
				LogUtils.d("网络返回原始数据》》》" + result);
				String tishi = "";
				if (!"".equals(result)) {
					Result<GoodsCategories> alc = JsonUtils.fromJson(result,
							GoodsCategoriesSon.class);
					dataTwo = alc.getData();
					Log.e("分类返回来的数据", alc.toString());
					if (dataTwo != null && !dataTwo.isEmpty()) {
						// The first load creates the adapter, and a later reload from showAll
						// reuses it.
						if (mAdapter == null) {
							mAdapter = new GoodsCategoryAdapter(dataTwo,
									MerchandiseClassifyActivity.this,
									R.layout.merchandise_classify_item);
							mListView.setAdapter(mAdapter);
						} else {
							mAdapter.setData(dataTwo);
							mAdapter.notifyDataSetChanged();
						}
						classify_all.setText("全部商品");
					} else {
						tishi = "亲,服务端没有[商品分类]数据!";
					}
					Log.e("商品返回", alc.toString());
				} else {
					tishi = "sorry!网络出现问题.";
				}
				ProgressDialogUtil.close();
				// tishi is set only when the server returned no categories or the reply was empty.
				if (!"".equals(tishi)) {
					MerchandiseClassifyActivity.this.toast(tishi);
				}
			}
		}.execute();
	}

	private GoodsCategories mc;

	// 点击事件
	private void extractedOnCli() {
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				final GoodsCategories title = (GoodsCategories) parent
						.getAdapter().getItem(position);
				// 保存数据;
				if (textClick && dataItem.size() == item) {
					dataItem.add(title);
				} else {
					if (dataItem.size() > item) {
						dataItem.remove(item);
						dataItem.add(item, title);
					} else {
						dataItem.add(title);
					}
				}
				MerchandiseClassifyActivity.this.text = title.getText();
				classify_all.setText(text);
				dataTwo = title.getChildren();
				if (dataTwo != null && !dataTwo.isEmpty()) {
					Log.e("不为空", ">>>>>不为空前面进了>>>>>>");
					// setData alone does not redraw the list; notifyDataSetChanged at the end of
					// this handler does.
					mAdapter.setData(dataTwo);
					final TextView goOne = new TextView(
							MerchandiseClassifyActivity.this);
					// The tag holds the new depth k. Tapping this label reads dataItem[k-1], the
					// category whose children it restores.
					goOne.setTag(R.id.auto_focus, ++item);
					goOne.setText(">" + text);
					LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.WRAP_CONTENT,
							LinearLayout.LayoutParams.WRAP_CONTENT);
					int btn_le = (int) getResources().getDimension(
							R.dimen.dimen_11_dip);
					goOne.setTextSize(16f);
					goOne.setTextColor(Color.rgb(102, 102, 102));
					goOne.setPadding(btn_le, 0, 0, 0);
					classify_linear.addView(goOne, lp);
					goOne.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							int itemOne = (Integer) v.getTag(R.id.auto_focus);
							// mc becomes this category, so "all goods" then opens this category.
							mc = dataItem.get(itemOne - 1);
							List<GoodsCategories> listData = mc.getChildren();
							if (mAdapter == null) {
								mAdapter = new GoodsCategoryAdapter(listData,
										MerchandiseClassifyActivity.this,
										R.layout.merchandise_classify_item);
								mListView.setAdapter(mAdapter);
							} else {
								mAdapter.setData(listData);
								mAdapter.notifyDataSetChanged();
							}
							// Keeps the first itemOne+1 children and drops the deeper labels. For
							// example, with 4 children and itemOne 1, the two views from index 2
							// are removed.
							classify_linear.removeViews(itemOne + 1,
									classify_linear.getChildCount()
											- (itemOne + 1));
							item = itemOne;
							// From now on, taps overwrite the path at position item instead of
							// appending.
							textClick = false;
							// The label reads ">" followed by the name, so the split gives ["",
							// name] and go[1] is the name. A name that itself contains ">" is cut
							// at that character.
							String go[] = goOne.getText().toString().trim()
									.split(">");
							classify_all.setText(go[1]);
							Log.e("点击的数据", mc.getId() + ">>>>" + mc.getText());
						}
					});
					Log.e("不为空", ">>>>>不为空后面进了>>>>>>");
				} else {
					Log.e("为空", ">>>>>为空前前面进了>>>>>>");
					// Leaf branch: the category has no children.
					long title_Id = title.getId();
					String title_text = title.getText();
					// A commoditySign of 60 takes priority over isSetup and returns the leaf with
					// result code 60.
					if (commoditySign != 60) {
						if (isSetup != 0) {
							Intent data = new Intent();
							// text was set to this leaf's name just above, so the same name is
							// returned as "text".
							data.putExtra("text", text);
							data.putExtra("text_id", title_Id);
							setResult(RESULT_OK, data);
							finish();
							return;
						} else {
							Intent intent = new Intent(
									MerchandiseClassifyActivity.this,
									GoodsListActivity.class);
							intent.putExtra("identifying", "列表");
							intent.putExtra("merchandise", title_Id);
							intent.putExtra("supplier", idTwo);
							intent.putExtra("sign_page", sign_page);
							// In buyer mode the buyer id and sign are forwarded. Otherwise buyer
							// is 0 and sign is forced to "supplier".
							if ("buyer".equals(sign)) {
								intent.putExtra("buyer", buyer);
								intent.putExtra("sign", sign);
								LogUtils.d("关注供应商" + idTwo);
							} else {
								intent.putExtra("buyer", 0);
								intent.putExtra("sign", "supplier");
							}
							startActivity(intent);
						}
					} else {
						Intent intent = new Intent();
						intent.putExtra("category", title_text);
						intent.putExtra("rank_Id_Item", title_Id);
						setResult(commoditySign, intent);
						finish();
					}
					Log.e("为空", ">>>>>为空后后面进了>>>>>>" + title_Id + title_text);
				}
				// Remembers the last tapped category for showALlGoods.
				mc = title;
				mAdapter.notifyDataSetChanged();
			}
		});
	}

	// 全部分类
	@OnClick(R.id.lassify_text_all)
	public void showAll() {
		// Clears the selection, reloads the top level and removes every breadcrumb after the first
		// child.
		mc = null;
		getCategories();
		item = 0;
		classify_linear.removeViews(item + 1,
				classify_linear.getChildCount() - (item + 1));
	}

	// 所有商品
	@OnClick(R.id.classify_all)
	public void showALlGoods() {
		long mc_Id = 0;
		String mc_text = "全　部";
		if (mc != null) {
			mc_Id = mc.getId();
			mc_text = mc.getText();
		}
		if (commoditySign != 60) {
			Intent intent = new Intent(MerchandiseClassifyActivity.this,
					GoodsListActivity.class);
			intent.putExtra("identifying", "列表");
			if (mc != null) {
				intent.putExtra("merchandise", mc_Id);// 商品分类ID
				Log.e("MC值", mc.toString());
			} else {
				intent.putExtra("merchandise", 0);
			}
			LogUtils.d("关注供应商" + idTwo);
			intent.putExtra("supplier", idTwo);// 供应商ID
			// Unlike the leaf path, buyer and sign are added here only in buyer mode.
			if ("buyer".equals(sign)) {
				intent.putExtra("buyer", buyer);
				intent.putExtra("sign", sign);
			}
			startActivity(intent);
		} else {
			Intent intent = new Intent();
			intent.putExtra("category", mc_text);
			intent.putExtra("rank_Id_Item", mc_Id);
			setResult(commoditySign, intent);
			finish();
		}
	}
}
