/*
 * Shows one row per spec group, each a title above a row of clickable value boxes, and turns the
 * user's picks into a SKU lookup for the hosting BaseBuyerGoodsDetailsActivity. When a row is
 * inflated, the first value that also appears in the passed string array is highlighted and
 * recorded in the activity's gridViewString. A click on an unhighlighted box moves the highlight
 * and rewrites the adapter's per-group selection list noRepetition. It then starts a thread that
 * scans activity.dataSku and reports MSG_SKU_FOUND or MSG_SKU_NOT_FOUND through activity.handler.
 * gridViewString, dataSku, sku and handler are state shared with the activity, and lookupId lets
 * only the newest lookup report.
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
import cn.jalvetra.activity.BaseBuyerGoodsDetailsActivity;
import cn.jalvetra.activity.BaseGoodsDetailsActivity;
import cn.jalvetra.bean.DescriptionDataName;
import cn.jalvetra.bean.DescriptionSpecGroupList;
import cn.jalvetra.utils.FDUnitUtil;
import cn.jalvetra.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Row data are the spec groups passed to the constructor; the data list, context and layout id
 * used below are inherited from MyBaseAdapter.
 */
public class GoodDetailNormsAdapter extends MyBaseAdapter<DescriptionDataName.SpecGroupListBean> {

    /**
     * The constructor's context cast to the buyer details activity, whose gridViewString, dataSku,
     * sku and handler this adapter reads and writes; any other Context makes the constructor throw
     * ClassCastException.
     */
    private BaseBuyerGoodsDetailsActivity activity;
    /**
     * Values to preselect: a group's first item equal to one of these strings starts highlighted.
     * It must be non-null, since getView reads its length.
     */
    private String[] dataSpecList;

    public GoodDetailNormsAdapter(List<DescriptionDataName.SpecGroupListBean> data, Context context, int layout, String[] dataString) {
        super(data, context, layout);
        this.dataSpecList = dataString;
        this.activity = (BaseBuyerGoodsDetailsActivity) context;
    }


    /**
     * Builds or reuses the row for the group at position, then rebinds the title and the listener
     * of every box to that group. The text size is read from the dimension in pixels and converted
     * with FDUnitUtil.px2sp because TextView.setTextSize takes sp.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        float text = activity.getResources().getDimension(R.dimen.text_mini_14_sp);
        final int textSize = FDUnitUtil.px2sp(text, activity);
        final DescriptionDataName.SpecGroupListBean be = data.get(position);
        View view;
        ParticularsNorms bank;
        // Boxes are added only when a fresh row is inflated; a recycled row is reused only for the
        // group it was built for.
        if (convertView == null || convertView.getTag(R.id.norms_item_grid) != be) {
            view = View.inflate(context, layout, null);
            bank = new ParticularsNorms();
            bank.norms_item_title = (TextView) view.findViewById(R.id.norms_item_title);
            bank.norms_item_grid = (LinearLayout) view.findViewById(R.id.norms_item_grid);
            view.setTag(bank);
            // Keyed tag holding the group bean; the reuse check compares it by reference, so a
            // recycled row tagged with any other bean object is rebuilt rather than reused.
            view.setTag(R.id.norms_item_grid, be);
            String specList = "";
            List<String> dataT = be.getItems();
            // Stops at the first item of the group found in dataSpecList: items [S, M, L] with
            // dataSpecList [L, M] pick M, since items are checked in order. Each inflation appends
            // one entry, so repeated inflations of a group can leave several gridViewString
            // entries with the same id.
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
                        activity.gridViewString.add(dss);
                        LogUtils.d("下下级" + specList);
                        break g;
                    }
                }
            }

            // After the first click, the group's entry in noRepetition overrides the preselection,
            // so a newly built row shows the chosen value; if several entries share the id, the
            // last one wins.
            if (noRepetition != null) {
                for (DescriptionSpecGroupList sel : noRepetition) {
                    if (sel.getId() == be.getId()) {
                        specList = sel.getName();
                    }
                }
            }

            // left serves as both horizontal padding and left margin, top as vertical padding; one
            // wrap-content box is added per item, in item order.
            if (dataT != null && !dataT.isEmpty()) {
                int left = (int) activity.getResources().getDimension(R.dimen.dimen_12_dip);
                int top = (int) activity.getResources().getDimension(R.dimen.dimen_6_dip);
                for (int y = 0; y < dataT.size(); y++) {
                    TextView getBox = new TextView(activity);
                    getBox.setText(dataT.get(y));
                    getBox.setPadding(left, top, left, top);
                    getBox.setTextSize(textSize);
                    getBox.setTextColor(context.getResources().getColor(R.color.tv_style_mid_color_xin));
                    // The R.id.action_bar tag holds 1 on the highlighted box and 0 on the others;
                    // onClick reads it to ignore a click on the box already selected.
                    if (getBox.getText().equals(specList)) {
                        getBox.setBackgroundResource(R.color.bg_toolbar);
                        getBox.setTextColor(Color.WHITE);
                        getBox.setTag(R.id.action_bar, 1);
                    } else {
                        getBox.setBackgroundResource(R.drawable.linellae_white_select_backdrop);
                        getBox.setTag(R.id.action_bar, 0);
                        getBox.setTextColor(Color.BLACK);
                    }

                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    LogUtils.d(">>>>每次的值>>" + left);
                    lp.setMargins(left, 0, 0, 0);
                    getBox.setLayoutParams(lp);
                    bank.norms_item_grid.addView(getBox);
                }
            }
            LogUtils.d(dataT.toString() + ">>>>>>>>取出来的字符内容");
        } else {
            view = convertView;
            bank = (ParticularsNorms) view.getTag();
        }


        // Listeners are set on every call, so each box's listener refers to the group this row
        // currently shows, also for a reused row.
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
     * the first click seeds it from gridViewString. It is shared by all rows of this adapter.
     */
    private List<DescriptionSpecGroupList> noRepetition = null;

    /**
     * Incremented on the UI thread for each lookup; a worker compares its captured number with
     * this before reporting, so only the newest click's result reaches the handler. volatile makes
     * the increment visible to the worker threads.
     */
    private volatile int lookupId;

    /**
     * Click handler for the boxes of one row: grid is that row's box container and be the group
     * whose id is stored with the picked value.
     */
    class TextViewOnClick implements View.OnClickListener {

        private LinearLayout grid;
        private DescriptionDataName.SpecGroupListBean be;

        public TextViewOnClick(LinearLayout grid, DescriptionDataName.SpecGroupListBean be) {
            this.grid = grid;
            this.be = be;
        }

        /**
         * Does nothing when the clicked box is already highlighted. Otherwise it resets every box
         * in the row, highlights the clicked one, replaces this group's entry in noRepetition with
         * the trimmed text and starts the SKU search.
         */
        @Override
        public void onClick(View v) {
            int ti = (int) v.getTag(R.id.action_bar);
            if (ti != 1) {
                int item = grid.getChildCount();
                for (int i = 0; i < item; i++) {
                    TextView viewItem = (TextView) grid.getChildAt(i);
                    viewItem.setBackgroundResource(R.drawable.linellae_white_select_backdrop);
                    viewItem.setTextColor(context.getResources().getColor(R.color.tv_style_mid_color_xin));
                    viewItem.setTag(R.id.action_bar, 0);
                }
                TextView vv = (TextView) v;
                vv.setBackgroundResource(R.color.bg_toolbar);
                vv.setTextColor(Color.WHITE);
                vv.setTag(R.id.action_bar, 1);

                final String itenString = vv.getText().toString().trim();
                final int _id = be.getId();
                // First click: keep the last preselected entry of each spec group
                if (noRepetition == null) {
                    // Worked example: gridViewString [A(id 1), B(id 2), C(id 1)] gives [C, B]. For
                    // A the backward scan meets C first; for B it finds B; for C, C is already in
                    // the list.
                    noRepetition = new ArrayList<>();
                    for (int y = 0; y < activity.gridViewString.size(); y++) {
                        DescriptionSpecGroupList dsg = activity.gridViewString.get(y);
                        for (int s = (activity.gridViewString.size() - 1); s >= 0; s--) {
                            DescriptionSpecGroupList dsgg = activity.gridViewString.get(s);
                            if (dsg.getId() == dsgg.getId()) {
                                if (!noRepetition.contains(dsgg)) {
                                    noRepetition.add(dsgg);
                                }
                                break;
                            }
                        }
                    }
                }
                // Drops the group's earlier entry so that the add below leaves one entry for this
                // group id.
                for (int y = 0; y < noRepetition.size(); y++) {
                    DescriptionSpecGroupList dsg = noRepetition.get(y);
                    if (_id == dsg.getId()) {
                        Log.e("移除掉", dsg.toString());
                        noRepetition.remove(y);
                    }
                }

                LogUtils.d("gridView存储集合" + activity.gridViewString.toString());
                Log.e("点击获取", itenString + "打出来的值" + be.toString());

                DescriptionSpecGroupList dsg = new DescriptionSpecGroupList();
                dsg.setId(_id);
                dsg.setName(itenString);
                noRepetition.add(dsg);
                LogUtils.d("添加存储集合" + noRepetition.toString());
                // Snapshot for the worker thread, so later clicks that change noRepetition on the
                // UI thread do not alter the list being matched.
                final List<DescriptionSpecGroupList> selected = new ArrayList<>(noRepetition);
                // This lookup's number, checked against lookupId before any result is reported.
                final int lookup = ++lookupId;
                // Look for the SKU whose specs match every selected value
                new Thread() {
                    @Override
                    public void run() {
                        int itme = 0;
                        // For each SKU, itme counts its spec entries whose group id and value both
                        // equal some selected pair. Example: with selected [(1, Red), (2, L)], a
                        // SKU with specs [(1, Red), (2, L)] scores 2 and is accepted, while [(1,
                        // Red), (2, M)] scores 1 and the scan moves on. The first SKU whose score
                        // equals the selection size wins.
                        for (int x = 0; x < activity.dataSku.size(); x++) {
                            itme = 0;
                            DescriptionDataName.SkuListBean dst = activity.dataSku.get(x);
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
                            if (itme == selected.size()) {
                                // A newer click has started its own lookup, so this result is
                                // dropped without touching sku or the handler.
                                if (lookup != lookupId) {
                                    return;
                                }
                                // Written from the worker thread before the message is posted; the
                                // message carries the whole SKU bean in obj.
                                activity.sku = dst.getId_sku();
                                Message msg = new Message();
                                msg.what = BaseGoodsDetailsActivity.MSG_SKU_FOUND;
                                msg.obj = dst;
                                activity.handler.sendMessage(msg);
                                break;
                            }
                            LogUtils.d(itme + "总共多少" + activity.gridViewString.size());
                        }
                        // itme still holds the count for the last SKU tried. With an empty dataSku
                        // it stays 0, which never equals the one or more selections, so
                        // MSG_SKU_NOT_FOUND is sent.
                        if (itme != selected.size() && lookup == lookupId) {
                            activity.handler.sendEmptyMessage(BaseGoodsDetailsActivity.MSG_SKU_NOT_FOUND);
                        }

                    }
                }.start();
            }
        }
    }

    /**
     * View holder kept as the row's unkeyed tag: the group title and the container for the value
     * boxes.
     */
    class ParticularsNorms {
        TextView norms_item_title;
        LinearLayout norms_item_grid;
    }
}
