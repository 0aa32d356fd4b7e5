/*
 * Shows the list of replenishment orders as the view half of a presenter pair, passing list,
 * refresh and event work to an injected IReplenishmentPresenter. setPresenterReplenishment must be
 * called before initData and initViews, because both dereference the presenter at once. initData
 * registers with the event bus, sets the presenter's adapter and starts the first load; initViews
 * forwards pull-to-refresh, load-more and item clicks. The presenter calls back through the view
 * interface to show or hide progress, stop refresh indicators, toast, navigate or finish.
 */
package cn.jalvetra.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;

import cn.jalvetra.R;
import cn.jalvetra.base.MyApplication;
import cn.jalvetra.event.ReplenishmentDeleteEvent;
import cn.jalvetra.interfaces.iPrensenter.IReplenishmentPresenter;
import cn.jalvetra.interfaces.iView.IPartnerReplenishmentView;
import cn.jalvetra.utils.MyEventBus;
import cn.jalvetra.widget.RefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PartnerReplenishmentActivity extends ToolbarActivity implements IPartnerReplenishmentView {

    @BindView(R.id.ref_replenishment_refresh)
    RefreshLayout refresh;
    @BindView(R.id.lv_replenishment_list)
    ListView list;
    /**
     * Supplied from outside through setPresenterReplenishment; this class never creates it.
     */
    private IReplenishmentPresenter presenter;
    /**
     * Holds at most one live progress dialog at a time; showProgress replaces it.
     */
    private ProgressDialog dialog;

    /**=====================view执行层===============================*/
    @Override
    protected int getContentViewId() {
        return R.layout.activity_partner_replenishment;
    }

    @Override
    public void initData() {
        // Registers for ReplenishmentDeleteEvent; the list updates after a deletion only while
        // this registration is active.
        MyEventBus.register(this);
        // The adapter is owned by the presenter, so list contents change through the presenter and
        // never through this activity.
        list.setAdapter(presenter.getDataAdapter());
        presenter.initHttp();

    }

    /**
     * Runs on the main thread, so the presenter may change the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDelete(ReplenishmentDeleteEvent event) {
        presenter.setItemDelete(event);
    }

    @Override
    protected void initViews() {
        // The same RefreshLayout receives both the pull-to-refresh style and the load-more style.
        presenter.setRefreshStyle(refresh);
        presenter.setLodeStyle(refresh);

        refresh.setOnLoadListener(new RefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                presenter.onLoad();
            }
        });
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.onRefresh();
            }
        });

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                presenter.setItemClickEvent(parent, position);
            }
        });
    }

    public void setPresenterReplenishment(IReplenishmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setListItemOnClick(int itemPosition) {
        // Simulates a tap with a null view; the call reaches the listener set in initViews and
        // ends in presenter.setItemClickEvent with this position.
        list.performItemClick(null, itemPosition, 0);
    }

    @Override
    public void finishPage() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showProgress(String title, String msg) {
        // Any dialog already showing is dismissed before a new one is built, so repeated calls do
        // not stack dialogs.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        newProgressDialog(title, msg);
        dialog.show();
    }

    private void newProgressDialog(String title, String msg) {
        dialog = new ProgressDialog(mContext);
        dialog.setProgress(0);
        dialog.setTitle(title);
        dialog.setMessage(msg);
        dialog.setIndeterminate(false);
        dialog.setCancelable(true);
    }

    @Override
    public void hideProgress() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void setRefreshFinish() {
        // Clears both the pull-to-refresh spinner and the load-more state, whichever one the
        // presenter started.
        refresh.setRefreshing(false);
        refresh.setLoading(false);
    }

    @Override
    public void toast(String errorMsg) {
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public MyApplication getMyApplication() {
        return ((MyApplication) getApplication());
    }

    @Override
    public void intentManager(Class cls, Intent intent) {
        // Lets the presenter start screens without holding an Activity; the target class is set on
        // the caller's Intent.
        intent.setClass(this, cls);
        startActivity(intent);
    }

    @Override
    public void intentManager(Class cls, Intent intent, boolean isResult, int requestCode) {
        intent.setClass(this, cls);
        // isResult chooses whether the started screen reports back to onActivityResult under
        // requestCode.
        if (isResult) {
            startActivityForResult(intent, requestCode);
        } else {
            startActivity(intent);
        }
    }
}
