/*
 * Shows sales promotions in a pull-to-refresh list. A background task builds five sample entries
 * and hands them to the list. initViews registers the refresh listener, starts the task, and sets
 * a row click handler that opens a detail screen. The task shares the data list and adapter fields
 * with the activity: it creates the list on the UI thread, fills it off that thread, then binds it
 * back on the UI thread.
 */
package cn.jalvetra.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import cn.jalvetra.R;
import cn.jalvetra.adapter.MerchandisePromotionAdapter;
import cn.jalvetra.bean.Banks_Entity;
import cn.jalvetra.widget.RefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Merchandise promotion
 *
 */
public class MerchandisePromotionActivity extends ToolbarActivity implements
        RefreshListView.OnRefreshListener {

    @BindView(R.id.promotion_tlv)
    RefreshListView mListView;
    private MerchandisePromotionAdapter mAdapter;
    /**
     * Created on first need in MyTask.onPreExecute and never cleared, so each task run appends
     * five more entries to the same list.
     */
    private List<Banks_Entity> data;

    @Override
    protected int getContentViewId() {
        return R.layout.merchandise_promotion_activity;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        setTitle("促销商品");
        mListView.setOnRefreshListener(this);
        // The refresh listener is set before the first load starts, and the click handler right
        // after it.
        executeAsynData();
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showPromotion();
            }
        });
    }

    /**
     * The tapped position is not used: every row opens the same screen with the same "identifying"
     * extra.
     */
    private void showPromotion() {
        Intent intent = new Intent(this, SupplierGoodsDetailsActivity.class);
        intent.putExtra("identifying", "优惠");
        startActivity(intent);
    }

    /**
     * Non-static inner task, so it reads and writes the activity's data and mAdapter. onPreExecute
     * and onPostExecute run on the UI thread, before and after doInBackground.
     */
    class MyTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The list must exist before doInBackground appends to it.
            if (data == null) {
                data = new ArrayList<>();
            }
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // One entry per case 0 to 4. The loop index is spliced into the text, so i = 3 gives
            // the money text "订满25瓶获赠3瓶".
            for (int i = 0; i < 5; i++) {
                Banks_Entity be = new Banks_Entity();
                switch (i) {
                    case 0:
                        be.setPromotionTitle("XXX神水【容量:160ml】购买25送1瓶");
                        be.setPromotionDate("结束时间2015-02-2" + i);
                        be.setPromotionMoney("订满25瓶获赠" + i + "瓶");
                        be.setPromotionXP("bogof");
                        be.setPromotionXXP(R.drawable.newlogo);
                        break;
                    case 1:
                        be.setPromotionTitle("XXX神水【容量:160ml】在原价优惠");
                        be.setPromotionDate("结束时间2015-02-2" + i);
                        be.setPromotionMoney("优惠2" + i + "%");
                        be.setPromotionXP("discount");
                        be.setPromotionXXP(0);
                        break;
                    case 2:
                        be.setPromotionTitle("XXX神水【容量:160ml】购买25送1瓶");
                        be.setPromotionDate("结束时间2015-02-2" + i);
                        be.setPromotionMoney("订满25瓶获赠" + i + "瓶");
                        be.setPromotionXP("bogof");
                        be.setPromotionXXP(R.drawable.newlogo);
                        break;
                    case 3:
                        be.setPromotionTitle("XXX神水【容量:160ml】购买25送1瓶");
                        be.setPromotionDate("结束时间2015-02-2" + i);
                        be.setPromotionMoney("订满25瓶获赠" + i + "瓶");
                        be.setPromotionXP("bogof");
                        be.setPromotionXXP(0);
                        break;
                    case 4:
                        be.setPromotionTitle("XXX神水【容量:160ml】订货价降至500");
                        be.setPromotionDate("结束时间2015-02-2" + i);
                        be.setPromotionMoney("直降500");
                        be.setPromotionXP("descend");
                        be.setPromotionXXP(R.drawable.ic_no_data_fb);
                        break;
                }
                data.add(be);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The first completion creates the adapter over data and attaches it. Later
            // completions hand data to the existing adapter, notify it, and end the list's
            // refreshing state. Only this second path calls onRefreshComplete.
            if (mAdapter == null) {
                mAdapter = new MerchandisePromotionAdapter(data,
                        MerchandisePromotionActivity.this,
                        R.layout.merchandise_promotion_item);
                mListView.setAdapter(mAdapter);
            } else {
                mAdapter.setData(data);
                mAdapter.notifyDataSetChanged();
                mListView.onRefreshComplete();
            }

        }
    }

    public void executeAsynData() {
        // Each call creates a new task, because an AsyncTask instance can be executed only once.
        new MyTask().execute();
    }

    @Override
    public void onRefresh() {

    }
}
