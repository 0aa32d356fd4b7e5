/*
 * Shows the system notification list with a pull-to-refresh list view, and an alternate view that
 * appears when there is nothing to list. The list view and that alternate view are assigned by
 * SysNotificationsActivity_ViewBinding. initViews sets the title and listeners, then runs
 * AsyncData, whose background step does nothing and whose onPostExecute shows the list or the
 * alternate view depending on whether data has entries. Tapping a row changes its icon background,
 * sets item to 1 on the matching entry, and opens InformDetailsActivity with that entry's name,
 * opening and account.
 */
package cn.jalvetra.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.jalvetra.R;
import cn.jalvetra.adapter.SysNotificationsAdapter;
import cn.jalvetra.bean.Banks_Entity;
import cn.jalvetra.widget.RefreshListView;

import java.util.ArrayList;
import java.util.List;

public class SysNotificationsActivity extends ToolbarActivity implements AbsListView.OnScrollListener, RefreshListView.OnRefreshListener {

    /**
     * Package-private so the generated binding class can assign it.
     */
    @BindView(R.id.sys_listview)
    RefreshListView mListView;

    /**
     * Shown in place of the list when data is empty.
     */
    @BindView(R.id.sys_view)
    View view;

    /**
     * Row layout handed to SysNotificationsAdapter.
     */
    private final int layou = R.layout.sys_notifications_item;
    private SysNotificationsAdapter mAdapter;
    /**
     * Backing list for the adapter. List positions are offset by one from its indices, as
     * startInformDetailsActivity shows.
     */
    private List<Banks_Entity> data = new ArrayList<>();//数据
    private int off = 0;

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // Listeners are attached before the first AsyncData run.
        incidentGet();
        ExecuteAsync();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.sys_notifications_activity;
    }

    private void incidentGet() {
        setTitle("系统通知");
        mListView.setOnScrollListener(this);
        mListView.setOnRefreshListener(this);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startInformDetailsActivity(position);

            }
        });
    }


    private void startInformDetailsActivity(int position) {
        // getChildAt counts only the children now on screen, so the first visible position is
        // subtracted. For example, a tap at position 7 with position 5 first on screen gives child
        // 2.
        View itemView = mListView.getChildAt(position - mListView.getFirstVisiblePosition());
        TextView textView = (TextView) itemView.findViewById(R.id.sys_tubiao);
        textView.setBackgroundResource(R.drawable.ic_red_circle_fb);

        // List position 1 maps to data.get(0). A tap at position 0 would ask for index -1.
        Banks_Entity be = data.get(position - 1);
        be.setItem(1);
        Intent intent = new Intent(SysNotificationsActivity.this, InformDetailsActivity.class);
        intent.putExtra("name", be.getName());
        intent.putExtra("opening", be.getOpening());
        intent.putExtra("account", be.getAccount());
        startActivity(intent);
        // Replaces the default transition for the activity that was just started.
        overridePendingTransition(R.anim.activity_in_anim, R.anim.activity_out_anim);
        Log.e("点击运行", "点击" + position);
    }

    private void ExecuteAsync() {
        //开始异步任务
        new AsyncData().execute();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE) {
            if (view.getFirstVisiblePosition() == 0) {                          //listview滑动到顶部
            }
            // Each idle stop at the last row sets off to 1, reruns AsyncData and shows the
            // bottom-reached toast.
            if (view.getLastVisiblePosition() == view.getCount() - 1) {     //listview滑动到底部 即表明滑到 状态栏 加载更多
                off = 1;
                ExecuteAsync();
                Toast.makeText(this, "已经到底啦！", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onRefresh() {
        // Ends the refresh animation at once without reloading anything.
        mListView.onRefreshComplete();                           // 下拉刷新可在此处调用
    }

    /**
     * doInBackground returns null without doing any work. All view updates happen in
     * onPostExecute, which runs on the main thread.
     */
    class AsyncData extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (!data.isEmpty()) {
                mListView.setVisibility(View.VISIBLE);
                view.setVisibility(View.GONE);
                // The adapter is created on the first non-empty run and afterwards only receives
                // data again and is notified.
                if (mAdapter == null) {
                    mAdapter = new SysNotificationsAdapter(data, SysNotificationsActivity.this, layou);
                    Log.e("dada00111", data.size() + "");
                    mListView.setAdapter(mAdapter);
                } else {
                    mAdapter.setData(data);
                    Log.e("dada002", data.size() + "");
                    mAdapter.notifyDataSetChanged();
                }
            } else {
                mListView.setVisibility(View.GONE);
                view.setVisibility(View.VISIBLE);
            }
        }
    }

}
