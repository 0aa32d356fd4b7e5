/*
 * Builds one row per spec group, with a title above a horizontal strip of tappable text chips, one
 * chip per spec value. When a row is built, the first value that also appears in dataSpecList is
 * highlighted and recorded in the activity's gridViewString. Tapping a chip moves the highlight
 * and updates noRepetition, which holds the current value chosen for each group id. It then starts
 * a background thread that looks through the activity's dataSku for a SKU whose specs match every
 * choice, and posts MSG_SKU_FOUND or MSG_SKU_NOT_FOUND to the activity's handler. The adapter
 * reads and writes the activity's gridViewString, dataSku, sku and handler, so the context passed
 * in must be a SupplierGoodsDetailsActivity; the constructor cast fails otherwise.
 */
package cn.jalvetra.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.activity.BaseGoodsDetailsActivity;
import cn.jalvetra.activity.SupplierGoodsDetailsActivity;
import cn.jalvetra.bean.DescriptionDataName;
import cn.jalvetra.bean.DescriptionSpecGroupList;
import cn.jalvetra.utils.FDUnitUtil;
import cn.jalvetra.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ParticularsNormsAdapter extends MyBaseAdapter<DescriptionDataName.SpecGroupListBean> {
    private SupplierGoodsDetailsActivity activity;
    /**
     * Stays null until the first chip click, when it is filled from gridViewString. choiceFor
     * returns null for every group while it is null.
     */
    private List<DescriptionSpecGroupList> noRepetition = null;
    /**
     * Spec values that start out selected, matched against each group's items by String.equals.
     */
    private String[] dataSpecList;

    public ParticularsNormsAdapter(List<DescriptionDataName.SpecGroupListBean> lists, Context context, int layout, String[] dataSpecList) {
        super(lists, context, layout);
        this.dataSpecList = dataSpecList;
        activity = (SupplierGoodsDetailsActivity) context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // getDimension returns pixels, while TextView.setTextSize(float) reads its argument as sp,
        // so the size is converted back through px2sp before use.
        float textSize_local = activity.getResources().getDimension(R.dimen.text_mini_14_sp);
        int textSize = FDUnitUtil.px2sp(textSize_local, activity);
        DescriptionDataName.SpecGroupListBean bean = data.get(position);
        View view = null;
        ParticularsNorms particularsNorms;
        // Chips and the default selection are built when a row is first inflated or when a
        // recycled row belonged to another group. Otherwise the row keeps its existing children
        // and only gets new listeners and a new title.
        if (convertView == null || convertView.getTag(R.id.norms_item_title) != bean) {
            view = View.inflate(context, layout, null);
            particularsNorms = new ParticularsNorms();
            particularsNorms.norms_item_title = (TextView) view.findViewById(R.id.norms_item_title);
            particularsNorms.norms_item_grid = (LinearLayout) view.findViewById(R.id.norms_item_grid);
            view.setTag(particularsNorms);
            // Row views are compared with the bean by reference, so a new bean object for the same
            // group still causes the chips to be rebuilt.
            view.setTag(R.id.norms_item_title, bean);
            LinearLayout.LayoutParams layoutParams;
            String s = "";
            List<String> items = bean.getItems();
            // 找到第一个已选中的规格值
            for (int i = 0; i < items.size(); i++) {
                String item = items.get(i);
                LogUtils.d("上级" + item);
                boolean ex = false;
                for (int j = 0; j < dataSpecList.length; j++) {
                    String k = dataSpecList[j];
                    if (item.equals(k)) {
                        ex = true;
                        s = k;
                        DescriptionSpecGroupList bean2 = new DescriptionSpecGroupList();
                        bean2.setId(bean.getId());
                        bean2.setName(item);
                        activity.gridViewString.add(bean2);
                        // The default goes into noRepetition only after clicks have begun, and
                        // only when the group has no choice yet, so a choice made earlier is not
                        // overwritten.
                        if (noRepetition != null && choiceFor(bean.getId()) == null) noRepetition.add(bean2);
                        LogUtils.d("下下级" + s);
                        break;
                    }
                }
                if (ex) {
                    break;
                }
            }
            // A choice already made for this group takes precedence over the default.
            DescriptionSpecGroupList chosen = choiceFor(bean.getId());
            if (chosen != null) {
                s = chosen.getName();
            }
            if (items != null && !items.isEmpty()) {
                TextView itemView;
                // Both values are in pixels. The 12dip value serves as the horizontal padding and
                // as the left margin, and the 6dip value as the vertical padding.
                int fdimension = (int) activity.getResources().getDimension(R.dimen.dimen_12_dip);
                int textView = (int) activity.getResources().getDimension(R.dimen.dimen_6_dip);
                for (int i = 0; i < items.size(); i++) {
                    itemView = new TextView(activity);
                    itemView.setText(items.get(i));
                    itemView.setPadding(fdimension, textView, fdimension, textView);
                    itemView.setTextSize(textSize);
                    itemView.setTextColor(context.getResources().getColor(R.color.tv_style_mid_color));
                    // The chip that matches s is highlighted and tagged 1 under R.id.action_bar.
                    // All others get tag 0, and onClick reads this tag to spot the selected chip.
                    if (itemView.getText().equals(s)) {
                        itemView.setBackgroundResource(R.color.bg_toolbar);
                        itemView.setTextColor(Color.WHITE);
                        itemView.setTag(R.id.action_bar, 1);
                    } else {
                        itemView.setBackgroundResource(R.drawable.linellae_white_select_backdrop);
                        itemView.setTag(R.id.action_bar, 0);
                        itemView.setTextColor(Color.BLACK);
                    }
                    layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    LogUtils.d(">>>>每次的值>>" + fdimension);
                    layoutParams.setMargins(fdimension, 0, 0, 0);
                    itemView.setLayoutParams(layoutParams);
                    particularsNorms.norms_item_grid.addView(itemView);
                }
            }

            LogUtils.d(items.toString() + ">>>>>>>>取出来的字符内容");
        } else {
            view = convertView;
            particularsNorms = (ParticularsNorms) view.getTag();
        }
        int childCount = particularsNorms.norms_item_grid.getChildCount();
        LogUtils.d("总访问Item>>>" + childCount);
        // 点击事件
        for (int i = 0; i < childCount; i++) {
            TextView viewItem = (TextView) particularsNorms.norms_item_grid.getChildAt(i);
            viewItem.setOnClickListener(new TextViewOnClick(particularsNorms.norms_item_grid, bean));
        }
        particularsNorms.norms_item_title.setTextSize(textSize);
        particularsNorms.norms_item_title.setText(bean.getName());
        return view;
    }

    /**
     * Linear search that returns the first stored choice whose id equals groupId, or null when
     * none exists or when no click has happened yet.
     */
    private DescriptionSpecGroupList choiceFor(int groupId) {
        if (noRepetition == null) return null;
        for (DescriptionSpecGroupList c : noRepetition) {
            if (c.getId() == groupId) return c;
        }
        return null;
    }

    class ParticularsNorms {
        TextView norms_item_title;
        LinearLayout norms_item_grid;
    }

    /**
     * 点击事件
     */
    class TextViewOnClick implements View.OnClickListener {
        /**
         * The strip whose chips get restyled, and the group whose id keys the new choice.
         */
        private LinearLayout layoutGroup;
        private DescriptionDataName.SpecGroupListBean bean;

        public TextViewOnClick(LinearLayout layoutGroup, DescriptionDataName.SpecGroupListBean bean) {
            this.layoutGroup = layoutGroup;
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            // The tag holds an Integer. Tapping the chip that is already selected returns early,
            // so no restyle and no SKU search happen.
            int i = (int) v.getTag(R.id.action_bar);
            if (i == 1) {
                // i = 1 代表已选中
                return;
            }
            // Every chip in the group is reset first, so exactly the clicked chip ends up
            // highlighted and tagged 1.
            int childCount = layoutGroup.getChildCount();
            for (int j = 0; j < childCount; j++) {
                TextView viewItem = (TextView) layoutGroup.getChildAt(j);
                viewItem.setBackgroundResource(R.drawable.linellae_white_select_backdrop);
                viewItem.setTextColor(Color.BLACK);
                viewItem.setTag(R.id.action_bar, 0);
            }
            TextView view = (TextView) v;
            view.setBackgroundResource(R.color.bg_toolbar);
            view.setTextColor(Color.WHITE);
            view.setTag(R.id.action_bar, 1);
            String s = view.getText().toString().trim();// 获取用户点击的字符串
            int groupId = bean.getId();// 获取用户点击的同类的ID
            // On the first click, each entry in gridViewString leads to a backward scan for the
            // last entry with the same id, which is added unless already present. Example:
            // [{1,Red},{2,S},{1,Blue}] gives [{1,Blue},{2,S}], because the third entry finds
            // {1,Blue} already there.
            if (noRepetition == null) {
                noRepetition = new ArrayList<DescriptionSpecGroupList>();
                for (int id=0;  id < activity.gridViewString.size(); id++) {
                    DescriptionSpecGroupList aDefault = activity.gridViewString.get(id);
                    for (int zs = activity.gridViewString.size() - 1; zs >= 0; zs--) {// 遍历gridview存储集合
                        DescriptionSpecGroupList bean_gridView_zs = activity.gridViewString.get(zs);
                        if (aDefault.getId() != bean_gridView_zs.getId()) continue;
                        if (!noRepetition.contains(bean_gridView_zs)) noRepetition.add(bean_gridView_zs);
                        break;
                    }
                }
            }
            // Stored choices with the clicked group's id are removed before the new value is
            // added, which keeps one choice per group.
            for (int id = 0; id < noRepetition.size(); id++) {// 去掉相同类目，选中的对象
                DescriptionSpecGroupList aDefault = noRepetition.get(id);
                if (groupId == aDefault.getId()) {
                    Log.e("移除掉", aDefault.toString());
                    noRepetition.remove(id);
                }
            }
            LogUtils.d("gridView存储集合" + activity.gridViewString.toString());
            Log.e("点击获取", s + "打出来的值" + bean.toString());
            DescriptionSpecGroupList specGroupList = new DescriptionSpecGroupList();
            specGroupList.setId(groupId);
            specGroupList.setName(s);
            noRepetition.add(specGroupList);
            LogUtils.d("添加存储集合" + noRepetition.toString());
            // The thread works on a copy, so later clicks that change noRepetition on the UI
            // thread do not change the list it is reading.
            final List<DescriptionSpecGroupList> choices = new ArrayList<DescriptionSpecGroupList>(noRepetition);
            // The search runs off the main thread. Results reach the UI only through
            // activity.handler, apart from the write to activity.sku.
            new Thread() {
                @Override
                public void run() {
                    int skua;  // sku循环字段
                    int skuk = 0; // sku k循环字段
                    List<DescriptionDataName.SkuListBean.SpecListBean> spList;// 接收sku 内部包含的规格
                    for (skua = 0; skua < activity.dataSku.size(); skua++) {
                        skuk = 0;  // 每次遍历SKU内部字段，重制循环值
                        DescriptionDataName.SkuListBean skuListBean = activity.dataSku.get(skua);
                        Log.e("第一个", skuListBean.toString());
                        spList = skuListBean.getSpecList();
                        for (int sp = 0; sp < spList.size(); sp++) {
                            DescriptionDataName.SkuListBean.SpecListBean specListBean = spList.get(sp);
                            Log.e("第二个", specListBean.toString());
                            //从0开始记录循环字段
                            for (int No = 0; No < choices.size(); No++) {
                                DescriptionSpecGroupList aDefault = choices.get(No);
                                // 判定 这个所需 是否与 现在选择的相符
                                if (specListBean.getId_spec_group() == aDefault.getId() && specListBean.getVal().equals(aDefault.getName())) {
                                    skuk++;
                                    Log.e("相同ID和值", (spList.size() == choices.size()) + "");
                                    LogUtils.d("第三个" + aDefault.toString());
                                    break;
                                }
                            }
                        }

                        // A SKU matches when that count equals the number of choices. Example:
                        // with choices {1,Blue} and {2,S}, specs [{1,Blue},{2,S}] give 2 and
                        // match, while [{1,Blue},{2,M}] give 1 and are skipped.
                        if (skuk != choices.size()) {
                            LogUtils.d(skuk + "总共多少" + activity.gridViewString.size());
                            continue;
                        }
                        // The first matching SKU wins. Its id is stored on the activity before
                        // MSG_SKU_FOUND is sent.
                        activity.sku = skuListBean.getId_sku();
                        Message msg = new Message();
                        msg.what = BaseGoodsDetailsActivity.MSG_SKU_FOUND;
                        msg.obj = skuListBean;
                        activity.handler.sendMessage(msg);
                        break;
                    }
                    // After a break, skuk equals the choice count, so MSG_SKU_NOT_FOUND is sent only
                    // when no SKU matched, including when dataSku is empty.
                    if (skuk != choices.size()) {
                        activity.handler.sendEmptyMessage(BaseGoodsDetailsActivity.MSG_SKU_NOT_FOUND);// 通知没有
                    }
                }
            }.start();
        }
    }

}
