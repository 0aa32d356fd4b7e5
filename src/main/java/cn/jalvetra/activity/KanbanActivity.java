/*
 * Shows a sales kanban whose kind comes from the "title" extra, with a KanbanTabFragment in the
 * container. initData registers the activity on the event bus and stores the title. initViews then
 * builds the toolbar: a search action that opens the dialog for that kind, and a chart/list toggle
 * keyed on the "kanbanShowChart" preference. A KanbanQueryEvent posted from a dialog opens
 * KanbanQueryResultActivity with this screen's title and supplier. setShowMessage and
 * messageLayoutConceal swap between a prompt view and the fragment container.
 */
package cn.jalvetra.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.jalvetra.R;
import cn.jalvetra.base.BaseActivity;
import cn.jalvetra.fragment.KanbanTabFragment;
import cn.jalvetra.utils.MyEventBus;
import cn.jalvetra.utils.SPTool;
import cn.jalvetra.widget.CommodityDialog;
import cn.jalvetra.widget.MessageMistakeFriendlyPromptUi;
import cn.jalvetra.widget.RegionDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KanbanActivity extends ToolbarActivity {

    /**
     * 看板类型
     */
    private String mTitle;
    /**
     * Set only by commodityDialog, so onActivityResult can pass the chosen category back to the
     * goods dialog; the client dialog is never stored.
     */
    private CommodityDialog mCommodityDialog;
    @BindView(R.id.message_id)
    MessageMistakeFriendlyPromptUi message_id;

    @Override
    protected void initData() {
        // Registration lets query() receive the KanbanQueryEvent that a dialog posts.
        MyEventBus.register(this);
        // Read once here; showDialog and setAction2 both depend on it, so initData must run before
        // initViews.
        mTitle = getIntent().getStringExtra("title");
    }

    @BindView(R.id.activity_kanban_container)
    View mContainer;

    @Override
    protected void initViews() {
        setTitle();
        hideElevation();
        // The search button opens whichever dialog matches the kanban kind.
        setAction1(R.drawable.ic_search_white, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });
        setAction2();
        showTabFragment();
    }

    /*-------------------- Dialog ------------------*/

    private void showDialog() {
        // A title matching none of the three cases opens nothing, and a null title throws, because
        // switching on a null String fails.
        switch (mTitle) {
            case "商品":
                commodityDialog();
                break;
            case "地区":
                regionDialog();
                break;
            case "客户":
                clienteleDialog();
                break;
        }
    }

    /**
     * Runs on the main thread. It passes this screen's title and supplier on unchanged, with the
     * dates and level taken from the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void query(CommodityDialog.KanbanQueryEvent event) {
        Intent intent = new Intent(this, KanbanQueryResultActivity.class);
        intent.putExtra("title", mTitle);
        // The supplier extra defaults to 0 when the screen was opened without one.
        intent.putExtra("id_gys", getIntent().getLongExtra("supplier", 0));
        intent.putExtra("startDate", event.start);
        intent.putExtra("endDate", event.end);
        intent.putExtra("level", event.rank_id_item);
        startActivity(intent);
    }

    public void regionDialog() {
        // The region dialog gets only this activity, with no supplier, unlike the goods and client
        // dialogs.
        new RegionDialog(this).execute();
    }

    public void clienteleDialog() {
        long supplier = getIntent().getLongExtra("supplier", 0);
        // The client dialog reuses the goods dialog class with a different title and is not kept
        // in a field.
        new CommodityDialog((BaseActivity) getActivity(), "客户", supplier);
    }

    public void commodityDialog() {
        long supplier = getIntent().getLongExtra("supplier", 0);
        mCommodityDialog = new CommodityDialog((BaseActivity) getActivity(), "商品", supplier);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The goods dialog's category screen returns the chosen category with code 60.
        if (resultCode == 60 && data != null) {
            // This assumes the goods dialog was opened earlier in this activity, since
            // mCommodityDialog is assigned nowhere else.
            mCommodityDialog.getCategoryIDAndText(data.getStringExtra("category"), data.getLongExtra("rank_Id_Item", 0));
        }
    }

    private void setAction2() {
        // The goods kanban has no chart toggle. Note that this check compares against a string
        // resource, while showDialog compares against literals.
        if (mTitle.equals(getString(R.string.goods))) {
            return;
        }

        // The icon shows where a tap leads: ic_list while the chart is stored as shown, and
        // ic_line_chart otherwise.
        setAction2(SPTool.getBoolean(this, "kanbanShowChart", false)
                        ? R.drawable.ic_list
                        : R.drawable.ic_line_chart,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switchToChart();
                    }
                });

    }


    /*-------------------- TabFragment ------------------*/

    private KanbanTabFragment getTabFragment() {
        KanbanTabFragment fragment = new KanbanTabFragment();
        Bundle bundle = new Bundle();
        Intent intent = getIntent();
        bundle.putString("title", intent.getStringExtra("title"));
        // The home tiles pass the supplier as "supplier"; 0 when it is absent.
        bundle.putLong("id_gys", intent.getLongExtra("supplier", 0));
        fragment.setArguments(bundle);
        return fragment;
    }

    private void showTabFragment() {
        KanbanTabFragment fragment = getTabFragment();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // replace, not add, so any fragment already in the container is swapped out rather than
        // stacked.
        transaction.replace(R.id.activity_kanban_container, fragment);
        transaction.commit();
    }

    /*-------------------- Chart & List ------------------*/

    public class HideChartEvent {
        public final ImageView from;

        public HideChartEvent(ImageView from) {
            this.from = from;
        }
    }

    public class ShowChartEvent {
        public final ImageView from;

        public ShowChartEvent(ImageView from) {
            this.from = from;
        }
    }

    private void switchToChart() {
        // The current direction is read from the stored flag. This class never writes that flag;
        // it only changes the icon and posts the matching event.
        if (SPTool.getBoolean(this, "kanbanShowChart", false)) {
            setAction2(R.drawable.ic_line_chart);
            MyEventBus.post(new HideChartEvent(mIvAction1));
        } else {
            MyEventBus.post(new ShowChartEvent(mIvAction1));
            setAction2(R.drawable.ic_list);
        }
    }

    public void setTitle() {
        String name = getIntent().getStringExtra("title");
        // The intent title is joined to the sales-kanban suffix. A missing title makes the prefix
        // the text "null".
        setTitle(name + getString(R.string.sales_kanban));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_kanban;
    }

    public void setShowMessage(int imager, String tishi) {
        // The prompt replaces the fragment content by hiding the container; messageLayoutConceal
        // reverses both visibilities.
        message_id.setVisibility(View.VISIBLE);
        message_id.setImageViewPicture(imager, tishi);
        mContainer.setVisibility(View.GONE);
    }

    public void messageLayoutConceal() {
        message_id.setVisibility(View.GONE);
        mContainer.setVisibility(View.VISIBLE);
    }
}
