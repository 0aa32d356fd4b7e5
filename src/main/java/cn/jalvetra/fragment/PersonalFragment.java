/*
 * Builds the personal-center page as a ListView driven by PersonalAdapter, with a header holding
 * company name, user name and shortcut buttons. The login data comes from the host
 * BaseMainActivity. After that, loadPersonalInfo fetches the account entity from the
 * ServiceAccount/GetItem endpoint, rebuilds the adapter with its picture path and adds the header
 * only once. Sign-in is a two-step flow: the adapter sets isSignIn, a LocationEvent arrives, and
 * signIn posts the position to ServiceCheckIn/CheckIn. Both requests send a two-entry parameter
 * list: the base account entity plus a JSON payload, and a progress dialog stays open until the
 * response comes back.
 */
package cn.jalvetra.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.activity.BaseMainActivity;
import cn.jalvetra.activity.BuyerMainActivity;
import cn.jalvetra.activity.MessageCenterActivity;
import cn.jalvetra.activity.MyAccountActivity;
import cn.jalvetra.adapter.PersonalAdapter;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.AllResultObjectClass;
import cn.jalvetra.bean.LocationEvent;
import cn.jalvetra.bean.LoginResult;
import cn.jalvetra.bean.MyAccountEntity;
import cn.jalvetra.bean.MyAccountRelevance;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.dialog.SheetDialog;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.MyEventBus;
import cn.jalvetra.utils.SPTool;
import cn.jalvetra.utils.ToastUtils;
import cn.jalvetra.widget.ChangeAlphaOnScrollListener;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人中心
 */
@SuppressLint("ValidFragment")
public class PersonalFragment extends ToolbarFragment {

    /**
     * 身份类型
     */
    private String identity;

    /**
     * Filled by PersonalFragment_ViewBinding from R.id.fragment_personal_rv.
     */
    @BindView(R.id.fragment_personal_rv)
    ListView mListView;
    /**
     * Stays null until initListView runs, and each call replaces it. onEvent checks for null, but
     * the header's call button relies on the header being added only after initListView.
     */
    private PersonalAdapter mAdapter;
    /**
     * Taken from the host activity in initData; when it is null, no list is built, no request is
     * sent and the toolbar icon does nothing.
     */
    private LoginResult mLoginResult;
    /**
     * Guards addHeaderView, so a repeat load does not add a second header to the ListView.
     */
    private boolean mHeaderAdded;

    /**
     * Fragments re-created by the framework come through this no-argument constructor; their
     * identity falls back to "供应" unless the arguments hold one.
     */
    public PersonalFragment() {
        //无参构造函数，默认供应商
        nowIdentity = "供应";
    }

    //有参构造函数，通过选择的条件展示不同界面
    //nowIdentity  供应 代表供应商登录，销售代表客户登录
    public String nowIdentity;

    //自定义有参构造函数
    public PersonalFragment(String now) {
        // Also kept in the arguments for a re-created fragment; initData copies it into identity,
        // which the adapter and message center read.
        this.nowIdentity = now;
        // Kept in the arguments so initData can read the identity back from a re-created fragment.
        Bundle args = new Bundle();
        args.putString("identity", now);
        setArguments(args);
    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_personal;
    }

    @Override
    protected void initData() {
        MyEventBus.register(this);
        // When arguments exist, the stored value wins even if it is null (a missing key). Without
        // arguments, nowIdentity is used, which is "供应" for the no-argument constructor.
        identity = getArguments() != null ? getArguments().getString("identity") : nowIdentity;
        // Casts the host, so this fragment can only live in a BaseMainActivity.
        mLoginResult = ((BaseMainActivity) getActivity()).mResult;
        loadPersonalInfo();
    }

    /**
     * path is handed to the adapter: initViews passes "" first, and loadPersonalInfo later passes
     * the entity's picture path. The scroll listener receives the toolbar, which initViews leaves
     * fully transparent.
     */
    private void initListView(String path) {
        mListView.setOnScrollListener(new ChangeAlphaOnScrollListener(mToolbar));
        mAdapter = new PersonalAdapter(mContext, identity, mLoginResult, path);
        mListView.setAdapter(mAdapter);
    }


    private void addHeaderView() {
        if (mHeaderAdded == false) {//避免重复添加
            // The header is inflated unattached (null parent) because ListView.addHeaderView
            // places it itself.
            View headerView = View.inflate(getActivity(), R.layout.item_fragment_buyer_rv_top, null);
            // Binding through TopHolder also wires the header's click handlers to the fragment's
            // state.
            TopHolder h = new TopHolder(headerView);
            h.tvName.setText(mLoginResult.companyname);
            h.rvTopTvNumber.setText(mLoginResult.getName());

            mListView.addHeaderView(headerView);
            mHeaderAdded = true;
        }
    }

    /**
     * Started through the fragment with request code 1, so a result comes back to this fragment.
     * The master id is sent as a String.
     */
    private void showAccountDetails() {
        Intent intent = new Intent(mContext, MyAccountActivity.class);
        intent.putExtra("id_user", mLoginResult.getId_user());
        intent.putExtra("master", String.valueOf(mLoginResult.getId_user_master()));
        intent.putExtra("nameOne", mLoginResult.getCompanyname());

        startActivityForResult(intent, 1);
    }

    @Override
    protected void initViews() {
        // This first list has no picture path; a successful loadPersonalInfo response replaces it.
        if (mLoginResult != null)
            initListView("");

        setTitle(R.string.personal_info);
        setTitleIcon(R.drawable.ic_customer_service, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLoginResult != null)
                    showDetails();
            }
        });
        // Keeps the toolbar drawn above the list; alpha 0 hides it at the start.
        mToolbar.bringToFront();
        mToolbar.setAlpha(0f);
    }

    /**
     * Opens the same account screen as showAccountDetails, but through mContext and without
     * waiting for a result.
     */
    public void showDetails() {
        Intent intent = new Intent(mContext, MyAccountActivity.class);
        intent.putExtra("id_user", mLoginResult.id_user);
        intent.putExtra("master", String.valueOf(mLoginResult.id_user_master));
        intent.putExtra("nameOne", mLoginResult.getCompanyname());
        mContext.startActivity(intent);
    }

    /**
     * 显示底部dialog
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showSheet(PersonalAdapter.ShowSheetEvent event) {
        // Runs on the main thread when PersonalAdapter posts a ShowSheetEvent. The dialog receives
        // mSP and whether the host is the buyer activity.
        SheetDialog sheetDialog = new SheetDialog(getActivity());
        sheetDialog.show(mSP, getActivity() instanceof BuyerMainActivity);
    }

    private void signIn(String des, String local) {

        // An empty result string means the request failed at the network level. Otherwise the
        // reply's success flag decides between a toast and the first server message.
        String path = StataicHttpEntiy.Url_2 + "ServiceCheckIn/CheckIn";
        new AbstractAsyncWeb(path, getParams(des, local)) {

            @Override
            public void result(String result) {
                String prompt = "";
                AllResultObjectClass obj;
                if (!"".equals(result)) {
                    //数据解析
                    obj = JsonUtils.fromJson(result, AllResultObjectClass.class);
                    if (obj.isSuccess()) {
                        // 数据获取成功
                        ToastUtils.show(getActivity(), "签到成功");
                    } else {
                        // 服务器端处理异常:业务异常
                        prompt = obj.getMessage().get(0).toString();
                    }
                    Log.e("网络资料FH", obj.toString());
                } else {
                    // 访问网络异常
                    prompt = "访问网络异常,请重试!";
                }
                ProgressDialogUtil.close();
                if (!"".equals(prompt)) {
                    toast(prompt);
                }
            }
        }.execute();

    }

    /**
     * Has a side effect: it opens the "签到中...." progress dialog, which signIn's result callback
     * closes. Hashtable rejects null values, so des, local and the user id must all be non-null.
     * For example, latitude 30.5 and longitude 114.3 arrive here as location "30.5,114.3".
     */
    private List<RequestSignEntity> getParams(String des, String local) {
        ProgressDialogUtil.show(mContext, "签到中....");
        //将待连接参数放入特定类
        List<RequestSignEntity> list = new ArrayList();
        RequestSignEntity request = getAccountEntity();
        list.add(request);

        Hashtable<String, Object> hash = new Hashtable<String, Object>();
        hash.put("id_user", mLoginResult.getId_user());
        hash.put("location", local);
        hash.put("des", des);
        hash.put("id_create", mLoginResult.getId_user());

        String json = JSON.toJSONString(hash);
        RequestSignEntity requestL = new RequestSignEntity();
        requestL.setContent(json);
        requestL.setTitle(StataicHttpEntiy.obj);
        list.add(requestL);

        return list;
    }



    /**
     * No thread mode is given, so it runs on the posting thread under the EventBus default. Only
     * the location the 签到 row asked for signs in.
     */
    @Subscribe
    public void onEvent(LocationEvent event) {
        // Only a location the adapter asked for is handled. Clearing the flag before anything else
        // means later location updates do not sign in again.
        if (mAdapter == null || !mAdapter.isSignIn) {
            return;
        }
        mAdapter.isSignIn = false;
        AMapLocation loc = event.getaMapLocation();
        // On success, the address becomes des and "lat,lng" becomes the location. On failure, only
        // a toast is shown and no request is sent.
        if (event.isSuccess()) {
            signIn(loc.getAddress(), loc.getLatitude() + "," + loc.getLongitude());
        } else {
            toast("抱歉，定位失败！");
        }
    }

    /**
     * 加载用户头像,名字等数据
     */
    private void loadPersonalInfo() {
        // Skipped entirely without login data, so no dialog is opened either.
        if (mLoginResult != null) {
            String path = StataicHttpEntiy.Url_2 + "ServiceAccount/GetItem";
            ProgressDialogUtil.show(getActivity(), "正在获取中....");
            new AbstractAsyncWeb(path, getParams()) {
                @Override
                public void result(String result) {
                    String prompt = "";
                    AllResultObjectClass obj;
                    if (!"".equals(result)) {

                        // Parsed as MyAccountRelevance, so getData() is expected to hold a
                        // MyAccountEntity.
                        obj = JsonUtils.fromJson(result, MyAccountRelevance.class);
                        LogUtils.e("loadPersonalInfo---result:" + result);
                        if (obj.isSuccess()) {
                            MyAccountEntity entity = (MyAccountEntity) obj.getData();
                            LogUtils.e("loadPersonalInfo---pic:" + (entity != null ? entity.pic : null));
                            // With an entity in the response, the list is rebuilt with its picture
                            // path and then the header is added. Every other branch only sets a
                            // prompt.
                            if (entity != null && (entity.pic != null || !"".equals(entity.pic))) {
                                initListView(entity.pic);
                                addHeaderView();
                            } else {
                                prompt = "网络获取数据失败,请重试!";
                            }
                        } else {
                            // 服务器端处理异常:业务异常
                            prompt = "网络请求异常,请重试!";
                        }
                        Log.e("网络资料FH", obj.toString());
                    } else {
                        // 访问网络异常
                        prompt = "访问网络异常,请重试!";
                    }
                    // Closed on every path the callback reaches, before any prompt is shown.
                    ProgressDialogUtil.close();
                    if (!"".equals(prompt)) {
                        toast(prompt);
                    }
                }
            }.execute();
        }
    }

    /**
     * Same two-entry shape as the sign-in parameters, but the payload carries only the user id
     * under "id". It opens no dialog, because loadPersonalInfo shows its own.
     */
    private List<RequestSignEntity> getParams() {
        //将待连接参数放入特定类
        List<RequestSignEntity> list = new ArrayList();
        RequestSignEntity request = getAccountEntity();
        list.add(request);

        Hashtable<String, Object> hash = new Hashtable<String, Object>();
        hash.put("id", mLoginResult.id_user);

        String json = JSON.toJSONString(hash);
        RequestSignEntity request2 = new RequestSignEntity();
        request2.setContent(json);
        request2.setTitle(StataicHttpEntiy.obj);
        list.add(request2);

        return list;
    }

    /**
     * A RecyclerView holder used only to bind the ListView header. It is an inner class, so its
     * handlers reach the fragment's mAdapter, identity and account methods.
     */
    public class TopHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.item_fragment_buyer_rv_top_ll)
        LinearLayout rvTopLl;
        @BindView(R.id.item_fragment_buyer_rv_top_ll_my)
        LinearLayout rvTopLlMy;
        @BindView(R.id.item_fragment_buyer_rv_top_ll_call)
        LinearLayout rvTopLlCall;
        @BindView(R.id.item_fragment_buyer_rv_top_ll_message)
        LinearLayout rvTopLlMsg;
        @BindView(R.id.item_fragment_buyer_rv_top_tv_number)
        TextView rvTopTvNumber;
        @BindView(R.id.item_fragment_buyer_rv_top_tv_name)
        TextView tvName;
        @BindView(R.id.item_fragment_buyer_rv_top_iv_share)
        ImageView rvTopIvShare;
        @BindView(R.id.item_fragment_buyer_rv_top_tv_feedback)
        TextView rvTopTvFeedback;
        @BindView(R.id.item_fragment_buyer_rv_top_tv_collect)
        TextView rvTopTvCollect;
        @BindView(R.id.item_fragment_buyer_rv_top_iv_icon)
        public CircleImageView ivHeader;

        public TopHolder(View itemView) {
            super(itemView);
            // Binds the fields through the generated PersonalFragment$TopHolder_ViewBinding, which
            // must run before the listeners below use them.
            ButterKnife.bind(this, itemView);
            rvTopIvShare.setOnClickListener(this);
            rvTopLlMy.setOnClickListener(this);
            rvTopLlCall.setOnClickListener(this);
            rvTopLlMsg.setOnClickListener(this);
        }

        /**
         * 头部各按钮的点击处理
         *
         * @param v View
         */
        @Override
        public void onClick(View v) {
            Intent intent = null;
            switch (v.getId()) {
                case R.id.item_fragment_buyer_rv_top_ll_my:
                    showAccountDetails();
                    break;
                case R.id.item_fragment_buyer_rv_top_ll_call:
                // A saved "ServicePhone" preference overrides the built-in number; an empty one
                // falls back to Constants.SERVER_NUMBER.
                String servicePhoneNumber = SPTool.getString(getActivity(), "ServicePhone", "");
                String serviceNumber = servicePhoneNumber.equals("") ? Constants.SERVER_NUMBER : servicePhoneNumber;
                mAdapter.showDialog(serviceNumber, "电话");
                    break;
                case R.id.item_fragment_buyer_rv_top_ll_message:
                    intent = new Intent(mContext, MessageCenterActivity.class);
                    intent.putExtra("identity", identity);
                    break;

            }
            // Only the message case builds an intent. The other cases act directly and leave it
            // null.
            if (intent != null) {
                startActivityForResult(intent, 1);
            }
        }
    }
}
