/*
 * Shows one row per spec group for an add-to-cart dialog, each a title above a row of clickable
 * value boxes, and turns the user's picks into a SKU lookup. Every getView call clears and
 * rebuilds the row's boxes, highlighting the first value also found in the passed string array and
 * appending that value to dialog.gridViewString. A click on an unhighlighted box moves the
 * highlight and rewrites the per-group selection list noRepetition. It then starts a thread that
 * scans dialog.dataSku and posts exactly one message, MSG_SKU_FOUND or MSG_SKU_NOT_FOUND, to
 * dialog.handler. The dialog's gridViewString, dataSku, sku and handler are state shared with this
 * adapter.
 */
package cn.jalvetra.adapter;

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
import cn.jalvetra.activity.BaseGoodsDetailsActivity;
import cn.jalvetra.bean.DescriptionDataName;
import cn.jalvetra.bean.DescriptionSpecGroupList;
import cn.jalvetra.dialog.BaseAddToCartDialog;
import cn.jalvetra.utils.FDUnitUtil;
import cn.jalvetra.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsAddNormsAdapter extends MyBaseAdapter<DescriptionDataName.SpecGroupListBean> {

    /**
     * The constructor's context cast to Activity, used for resources and to create the boxes; a
     * non-Activity context makes the constructor throw ClassCastException.
     */
    private Activity activity;
    /**
     * Values to preselect: a group's first item equal to one of these strings starts highlighted.
     * It must be non-null because getView reads its length.
     */
    private String[] dataSpecList;
    /**
     * Dialog whose gridViewString, dataSku, sku and handler this adapter shares; it receives the
     * lookup results.
     */
    private BaseAddToCartDialog dialog;

    public GoodsAddNormsAdapter(List<DescriptionDataName.SpecGroupListBean> data, Context context, int layout, String[] dataString, BaseAddToCartDialog dialog) {
        super(data, context, layout);
        this.dataSpecList = dataString;
        this.activity = (Activity) context;
        this.dialog = dialog;
    }


    /**
     * Reuses the holder of a recycled row but empties its container, then adds one box per item of
     * the current group, so no box of another group stays behind. The dimension is read in pixels
     * and converted with FDUnitUtil.px2sp because setTextSize takes sp.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        float text = activity.getResources().getDimension(R.dimen.text_mini_14_sp);
        final int textSize = FDUnitUtil.px2sp(text, activity);
        final DescriptionDataName.SpecGroupListBean be = data.get(position);
        View view;
        ParticularsNorms bank;
        // Boxes are rebuilt on every call, so a recycled row shows the current group's values and
        // highlight.
        if (convertView == null) {
            view = View.inflate(context, layout, null);
            bank = new ParticularsNorms();
            bank.norms_item_title = (TextView) view.findViewById(R.id.norms_item_title);
            bank.norms_item_grid = (LinearLayout) view.findViewById(R.id.norms_item_grid);
            view.setTag(bank);
        } else {
            view = convertView;
            bank = (ParticularsNorms) view.getTag();
            bank.norms_item_grid.removeAllViews();
        }
        {
            String specList = "";
            List<String> dataT = be.getItems();
            // Picks the group's first item that occurs in dataSpecList: items [S, M, L] with
            // dataSpecList [L, M] pick M. Because this block runs on every getView call, each call
            // appends another entry for the group to dialog.gridViewString.
            g:
            for (int i = 0; i < dataT.size(); i++) {
                String tSuperio = dataT.get(i);
                LogUtils.d("上级" + tSuperio);
                for (int y = 0; y < dataSpecList.length; y++) {
                    String specListJunior = dataSpecList[y];
                    if (tSuperio.equals(specListJunior)) {
                        specList = specListJunior;
                        DescriptionSpecGroupList dss = new DescriptionSpecGroupList();
                        dss.setId(be.getId());
                        dss.setName(tSuperio);
                        dialog.gridViewString.add(dss);
                        LogUtils.d("下下级" + specList);
                        break g;
                    }
                }
            }
            // A value already chosen for this group is highlighted instead of the preselection.
            if (noRepetition != null) {
                for (DescriptionSpecGroupList sel : noRepetition) {
                    if (sel.getId() == be.getId()) {
                        specList = sel.getName();
                    }
                }
            }

            if (dataT == null || dataT.isEmpty()) {
            } else {
                int left = (int) activity.getResources().getDimension(R.dimen.dimen_12_dip);
                int top = (int) activity.getResources().getDimension(R.dimen.dimen_6_dip);
                // One box per item, in item order: left is used as both horizontal padding and
                // left margin, top as vertical padding.
                for (int y = 0; y < dataT.size(); y++) {
                    TextView getBox = new TextView(activity);
                    getBox.setText(dataT.get(y));
                    getBox.setPadding(left, top, left, top);
                    getBox.setTextSize(textSize);
                    getBox.setTextColor(activity.getResources().getColor(R.color.tv_style_mid_color_xin));
                    // The R.id.xlistview_header_text tag holds 1 on the highlighted box and 0 on
                    // the others; onClick reads it to skip a click on the selected box.
                    if (getBox.getText().equals(specList)) {
                        getBox.setBackgroundResource(R.color.bg_toolbar);
                        getBox.setTextColor(Color.WHITE);
                        getBox.setTag(R.id.xlistview_header_text, 1);
                    } else {
                        getBox.setBackgroundResource(R.drawable.linellae_white_select_backdrop);
                        getBox.setTag(R.id.xlistview_header_text, 0);
                    }

                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    LogUtils.d(">>>>每次的值>>" + left);
                    lp.setMargins(left, 0, 0, 0);
                    getBox.setLayoutParams(lp);
                    bank.norms_item_grid.addView(getBox);
                }
            }
            LogUtils.d(dataT.toString() + ">>>>>>>>取出来的字符内容");
        }


        // Listeners are attached on every call and capture the group this row currently shows.
        int item = bank.norms_item_grid.getChildCount();
        LogUtils.d("总访问Item>>>" + item);
        for (int i = 0; i < item; i++) {
            TextView viewItem = (TextView) bank.norms_item_grid.getChildAt(i);
            viewItem.setOnClickListener(new TextViewOnClick(bank.norms_item_grid, be));
        }
        bank.norms_item_title.setTextSize(textSize);
        bank.norms_item_title.setText(be.getName());
        return view;
    }

    /**
     * Current selection, one DescriptionSpecGroupList per group id after each click; null until
     * the first click seeds it from dialog.gridViewString. It outlives row rebuilds, which read it
     * to restore the chosen highlight.
     */
    private List<DescriptionSpecGroupList> noRepetition = null;

    /**
     * Click handler for one row's boxes: grid is that row's container and be the group whose id is
     * paired with the picked text.
     */
    class TextViewOnClick implements View.OnClickListener {

        private LinearLayout grid;
        private DescriptionDataName.SpecGroupListBean be;

        public TextViewOnClick(LinearLayout grid, DescriptionDataName.SpecGroupListBean be) {
            this.grid = grid;
            this.be = be;
        }

        /**
         * Ignores a click on the highlighted box. Otherwise it resets the row's boxes, highlights
         * the clicked one, replaces the group's entry in noRepetition with the trimmed text and
         * starts the SKU search.
         */
        @Override
        public void onClick(View v) {
            int ti = (int) v.getTag(R.id.xlistview_header_text);
            if (ti != 1) {
                int item = grid.getChildCount();
                for (int i = 0; i < item; i++) {
                    TextView viewItem = (TextView) grid.getChildAt(i);
                    viewItem.setBackgroundResource(R.drawable.linellae_white_select_backdrop);
                    viewItem.setTextColor(activity.getResources().getColor(R.color.tv_style_mid_color_xin));
                    viewItem.setTag(R.id.xlistview_header_text, 0);
                }
                TextView vv = (TextView) v;
                vv.setBackgroundResource(R.color.bg_toolbar);
                vv.setTextColor(Color.WHITE);
                vv.setTag(R.id.xlistview_header_text, 1);

                final String itenString = vv.getText().toString().trim();
                final int _id = be.getId();
                // First click: keep the last preselected entry of each spec group
                if (noRepetition == null) {
                    // Worked example: gridViewString [A(id 1), B(id 2), C(id 1)] yields [C, B].
                    // The backward scan for A meets C first, B finds itself, and C is already
                    // present.
                    noRepetition = new ArrayList<>();
                    for (int y = 0; y < dialog.gridViewString.size(); y++) {
                        DescriptionSpecGroupList dsg = dialog.gridViewString.get(y);
                        for (int s = (dialog.gridViewString.size() - 1); s >= 0; s--) {
                            DescriptionSpecGroupList dsgg = dialog.gridViewString.get(s);
                            if (dsg.getId() == dsgg.getId()) {
                                if (!noRepetition.contains(dsgg)) {
                                    noRepetition.add(dsgg);
                                }
                                break;
                            }
                        }
                    }
                }
                // Removes the group's earlier entry before the new one is added, leaving one entry
                // for this id.
                for (int y = 0; y < noRepetition.size(); y++) {
                    DescriptionSpecGroupList dsg = noRepetition.get(y);
                    if (_id == dsg.getId()) {
                        Log.e("移除掉", dsg.toString());
                        noRepetition.remove(y);
                    }
                }

                LogUtils.d("gridView存储集合" + dialog.gridViewString.toString());
                Log.e("点击获取", itenString + "打出来的值" + be.toString());

                DescriptionSpecGroupList dsg = new DescriptionSpecGroupList();
                dsg.setId(_id);
                dsg.setName(itenString);
                noRepetition.add(dsg);
                LogUtils.d("添加存储集合" + noRepetition.toString());
                // Copy handed to the worker thread, so later clicks that change noRepetition on
                // the UI thread cannot alter the list being matched.
                final List<DescriptionSpecGroupList> selected = new ArrayList<>(noRepetition);
                // Look for the SKU whose specs match every selected value
                new Thread() {
                    @Override
                    public void run() {
                        int itme = 0;
                        // For each SKU, itme counts its spec entries whose group id and value both
                        // equal some selected pair. Example: with selected [(1, Red), (2, L)], a
                        // SKU with specs [(1, Red), (2, L)] scores 2 and matches, while [(1, Red),
                        // (2, M)] scores 1 and the scan continues.
                        for (int x = 0; x < dialog.dataSku.size(); x++) {
                            itme = 0;
                            DescriptionDataName.SkuListBean dst = dialog.dataSku.get(x);
                            Log.e("第一个", dst.toString());
                            List<DescriptionDataName.SkuListBean.SpecListBean> dataDs = dst.getSpecList();

                            for (int j = 0; j < dataDs.size(); j++) {
                                DescriptionDataName.SkuListBean.SpecListBean dss = dataDs.get(j);
                                Log.e("第二个", dss.toString());
                                for (int i = 0; i < selected.size(); i++) {
                                    DescriptionSpecGroupList dsgg = selected.get(i);
                                    if (dss.getId_spec_group() == dsgg.getId() && dss.getVal().equals(dsgg.getName())) {
                                        itme++;
                                        Log.e("相同ID和值", (dataDs.size() == selected.size()) + "");
                                        LogUtils.d("第三个" + dsgg.toString());
                                        break;
                                    }
                                }
                            }
                            // The first SKU whose count equals the selection size is taken. Its id
                            // is written to dialog.sku from this worker thread and the bean goes
                            // to the handler in obj. break keeps itme equal to the selection size,
                            // so no not-found message follows.
                            if (itme == selected.size()) {
                                dialog.sku = dst.getId_sku();
                                Message msg = new Message();
                                msg.what = BaseGoodsDetailsActivity.MSG_SKU_FOUND;
                                msg.obj = dst;
                                dialog.handler.sendMessage(msg);
                                break;
                            }
                            LogUtils.d(itme + "总共多少" + dialog.gridViewString.size());
                        }
                        // itme reflects the last SKU examined. An empty dataSku leaves it at 0,
                        // below the selection count, so MSG_SKU_NOT_FOUND is sent.
                        if (itme != selected.size()) {
                            dialog.handler.sendEmptyMessage(BaseGoodsDetailsActivity.MSG_SKU_NOT_FOUND);
                        }

                    }
                }.start();
            }
        }
    }

    /**
     * View holder kept as the row's tag: the group title and the container for the value boxes.
     */
    class ParticularsNorms {
        TextView norms_item_title;
        LinearLayout norms_item_grid;
    }
}
