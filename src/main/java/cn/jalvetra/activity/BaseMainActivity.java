package cn.jalvetra.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.adapter.MainPagerAdapter;
import cn.jalvetra.adapter.TabAdapter;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.LoginResult;
import cn.jalvetra.bean.LogonEntityResult;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.bean.UserOrderSetupSuperclass;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.NetworkUtil;
import cn.jalvetra.widget.ProgressDialogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the two main screens (buyer and supplier): a pager of tab fragments with a tab bar
 * under it. The subclass gives the tabs' icons and titles and builds the fragments in
 * initLayout, either at once from the "login" extra or after login() has logged in again.
 */
public abstract class BaseMainActivity extends DoubleClickExitActivity {

    /**
     * The logged-in user. Set by the subclass from the "login" extra, or by login().
     */
    public LoginResult mResult;

    @BindView(R.id.activity_main_vp)
    public ViewPager mPager;

    @BindView(R.id.activity_main_tab)
    public RecyclerView mTabs;

    public List<Fragment> mFragments;

    public MainPagerAdapter mPagerAdapter;

    public TabAdapter mTabAdapter;

    @Override
    protected void initData() {
        // Remembers which main screen the user is on, so the splash screen opens it again.
        mSP.edit().putString("assign", getAssign()).commit();
        initTabs();
    }

    @Override
    protected void initViews() {
    }

    /**
     * Builds the tab bar from getTabTitleIds and getTabIcons. A tap on a tab shows its page.
     */
    private void initTabs() {
        mTabAdapter = new TabAdapter(getTabTitleIds(), getTabIcons());
        mTabAdapter.setOnItemClickListener(new TabAdapter.OnItemClickListener() {
            @Override
            public void tabClicked(int position) {
                mPager.setCurrentItem(position, false);
            }
        });
        mTabs.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mTabs.setAdapter(mTabAdapter);
    }

    /**
     * Logs in again with the stored account and password (used when the screen is opened from the
     * splash or the gesture lock), then builds the layout. If the login fails, the login screen
     * opens instead.
     */
    public void login() {
        Constants.LOGIN_FLAG = "default";
        List<RequestSignEntity> request = new ArrayList<RequestSignEntity>();
        request.add(NetworkUtil.getRequest(mSP.getString("account", ""),
                mSP.getString("password", ""), "", this));
        ProgressDialogUtil.show(this, "正在登录中....");
        new AbstractAsyncWeb(Constants.Url.BASE_URL + "ServiceAccount/Logon", request) {
            @Override
            public void result(String json) {
                ProgressDialogUtil.close();
                String prompt = "";
                if (!"".equals(json)) {
                    LogonEntityResult result = JsonUtils.fromJson(json, LogonEntityResult.class);
                    if (result.getSuccess()) {
                        mResult = result.getData();
                        Constants.SERVER_NUMBER = mResult.getServicePhone();
                        mSP.edit().putString("sessionid", mResult.getSessionid()).commit();
                        initLayout();
                        return;
                    }
                    if (result.getMessage() != null && !result.getMessage().isEmpty()) {
                        prompt = String.valueOf(result.getMessage().get(0)).trim();
                    }
                } else {
                    prompt = "访问网络出现问题,请检查网络后在操作!";
                }
                if (!"".equals(prompt)) {
                    toast(prompt);
                }
                startActivity(new Intent(BaseMainActivity.this, LoginActivity.class));
                finish();
            }
        }.execute();
    }

    /**
     * Loads the user's order settings (ServiceAccount/GetParam) into
     * MyApplication.userOrderSetup.
     *
     * @param sign_item 1 shows a progress dialog and a toast on failure; any other value (-1)
     *                  stays silent
     */
    public void getUserOrderSetup(final int sign_item) {
        List<RequestSignEntity> request = new ArrayList<RequestSignEntity>();
        request.add(getAccountEntity());
        RequestSignEntity param = new RequestSignEntity();
        param.setTitle(StataicHttpEntiy.obj);
        param.setContent("{}");
        request.add(param);
        if (sign_item == 1) {
            ProgressDialogUtil.show(this, "获取参数中...");
        }
        new AbstractAsyncWeb(Constants.Url.BASE_URL + "ServiceAccount/GetParam", request) {
            @Override
            public void result(String result) {
                LogUtils.d("订单参数 " + result);
                String tishi = "";
                UserOrderSetupSuperclass setup = "".equals(result) ? null
                        : JsonUtils.fromJson(result, UserOrderSetupSuperclass.class);
                // Kept only when it holds settings, since MyApplication.setFlowPathState reads them.
                if (setup != null && setup.isSuccess() && setup.getData() != null) {
                    mApplication.userOrderSetup = setup;
                } else {
                    tishi = "获取用户订单参数失败";
                }
                if (sign_item == 1) {
                    ProgressDialogUtil.close();
                    if (!"".equals(tishi)) {
                        toast(tishi);
                    }
                }
            }
        }.execute();
    }

    /**
     * @return the value saved as the "assign" preference for this screen: "buyer" or "supplier"
     */
    public abstract String getAssign();

    /**
     * Tab icons, one per page, in page order.
     */
    protected abstract int[] getTabIcons();

    /**
     * Tab titles (string ids), one per page, in page order.
     */
    protected abstract int[] getTabTitleIds();

    /**
     * Builds the fragments and the pager once mResult is known.
     */
    protected abstract void initLayout();
}
