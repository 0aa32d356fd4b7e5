/*
 * Common base for the app's fragments. onCreate caches the application and the shared preferences,
 * and onCreateView inflates the subclass's layout and binds its annotated views. onActivityCreated
 * stores the host as context, then runs initData and after it initViews. The account helpers build
 * request credentials from values saved in those preferences, and onDestroy unregisters the
 * fragment from the event bus.
 */
package cn.jalvetra.fragment;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import cn.jalvetra.base.MyApplication;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.utils.BaseSharePreference;
import cn.jalvetra.utils.MyEventBus;
import cn.jalvetra.utils.NetworkUtil;
import cn.jalvetra.utils.ToastUtils;

/**
 * 基类
 */
public abstract class BaseFragment extends Fragment {
    public final String TAG = getClass().getSimpleName();

    protected Context mContext;
    public SharedPreferences mSP;
    public MyApplication mApplication;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getRootViewId(), container, false);
        // Binding here fills the @BindView fields before onActivityCreated calls initViews, which
        // relies on them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApplication = (MyApplication) getActivity().getApplication();
        mSP = BaseSharePreference.getSharedPre(getActivity());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getActivity();

        // initData runs first so that subclasses can cache what their views need, as
        // BuyerOrderFragment does with its host activity.
        initData();
        initViews();
    }

    protected void startActivity(Class cls) {
        Intent i = new Intent(getActivity(), cls);
        startActivity(i);
    }


    public void toast(final String msg) {
        ToastUtils.show(getActivity(), msg);
    }


    public void toast(int strId) {
        toast(getString(strId));
    }

    protected abstract void initData();

    protected abstract void initViews();

    public abstract int getRootViewId();

    public RequestSignEntity getAccountEntity() {
        // The keys for account and password come from the application, and missing values read as
        // empty strings. mContext is cast to Activity, so call this only after onActivityCreated
        // has set it.
        return NetworkUtil.getRequest(mSP.getString(mApplication.getEncryptAccount(), ""), mSP.getString(mApplication.getEncryptPassword(), ""), mSP.getString("sessionid", ""), (Activity) mContext);
    }

    public String getAccountString() {
        return NetworkUtil.getRequestString(mSP.getString(mApplication.getEncryptAccount(), ""), mSP.getString(mApplication.getEncryptPassword(), ""), mSP.getString("sessionid", ""), getActivity());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        MyEventBus.unregister(this);
    }

    public Application getApplication() {
        Activity activity = getActivity();
        // Null while the fragment is not attached to an activity.
        return activity != null ? activity.getApplication() : null;
    }

    public int getColor(@ColorRes int colorId) {
        return getResources().getColor(colorId);
    }

    public float getDimension(int id) {
        return getResources().getDimension(id);
    }
}
