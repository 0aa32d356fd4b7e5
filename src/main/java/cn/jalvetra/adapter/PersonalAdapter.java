/*
 * Builds the personal menu as a list of groups and handles taps on their items. Each group's row
 * holds a nested list. The constructor loads the group titles from string arrays chosen by the
 * user's identity and login flags. getView gives each row its own
 * BuyerFragmentRecyclerItemListAdapter, and that adapter's click listener calls selectEvent.
 * selectEvent switches on the tapped label to open activities, post bus events, toggle preferences
 * or start a check or logout. Logout and identity switching go through showDialog and
 * changeIdentity, which finish the host and the main screens held in static fields.
 */
package cn.jalvetra.adapter;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.activity.BalanceListActivity;
import cn.jalvetra.activity.BankAccountActivity;
import cn.jalvetra.activity.BuyerFindSupplierActivity;
import cn.jalvetra.activity.BuyerMainActivity;
import cn.jalvetra.activity.BuyerPartnerActivity;
import cn.jalvetra.activity.CodedLockActivity;
import cn.jalvetra.activity.CompanyInformationActivity;
import cn.jalvetra.activity.FavouritesActivity;
import cn.jalvetra.activity.IMChatActivity;
import cn.jalvetra.activity.LoginActivity;
import cn.jalvetra.activity.PrintSettingActivity;
import cn.jalvetra.activity.PushMoneyActivity;
import cn.jalvetra.activity.ReturnsActivity;
import cn.jalvetra.activity.StatusChangeActivity;
import cn.jalvetra.activity.SupplierMainActivity;
import cn.jalvetra.activity.SupplierPartnerActivity;
import cn.jalvetra.base.BaseActivity;
import cn.jalvetra.base.MyApplication;
import cn.jalvetra.bean.LoginResult;
import cn.jalvetra.bean.OrderFragmentScreen;
import cn.jalvetra.service.LocationService;
import cn.jalvetra.utils.ArraysUtils;
import cn.jalvetra.utils.BaseSharePreference;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.MyEventBus;
import cn.jalvetra.utils.UpdateDialog;
import cn.jalvetra.widget.ShowAllDataListView;

import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import java.util.List;

public class PersonalAdapter extends BaseAdapter {
    /**
     * Index of the group removed from mTitles when the role flag is not 2. Removing it shifts
     * every later group up by one, so RootPosition values always index the trimmed list.
     */
    private static final int ORDER_ORDER_LIST = 3;
    private static final int SUPPER_ORDER_LIST = 1;
    private Context mContext;
    /**
     * 各分组的条目标题
     */
    private List<String[]> mTitles;
    /**
     * Replaced on every getView call and set to the clicked row's list adapter before selectEvent
     * runs; the checkbox toggles in selectEvent read from it.
     */
    private BuyerFragmentRecyclerItemListAdapter itemListAdapter;// item recycler资源
    /**
     * 用户身份
     */
    public String identity;
    /**
     * Supplies the buyer, supplier and user ids and the role flag used by the click handlers, and
     * is also passed whole as an intent extra under several keys.
     */
    public LoginResult mLoginResult;
    // 签到时置位, 只有这次定位才签到
    public boolean isSignIn;
    private SharedPreferences spf;// sharedPrefences
    private SharedPreferences.Editor editor;// sharedPrefences 编辑
    private final String headerPath;
    /**
     * Host activity cast from the constructor's context. It is finished on logout or identity
     * switch, owns the update dialog and gives access to the application object.
     */
    private BaseActivity activity;
    /**
     * Gives the preference key under which the saved password is blanked on logout.
     */
    private MyApplication mApplication;

    /**
     * 构造方法
     *
     * @param context
     * @param identity     用户身份
     * @param loginResult
     * @param headerPath
     */
    public PersonalAdapter(Context context, String identity,
                           LoginResult loginResult, String headerPath) {
        mContext = context;
        this.identity = identity;
        this.mLoginResult = loginResult;
        this.headerPath = headerPath;
        spf = BaseSharePreference.getSharedPre(mContext);
        editor = spf.edit();
        Resources res = context.getResources();
        // The buyer identity uses two login flags to pick one of four title arrays; any other
        // identity uses the supplier partner flag to pick one of two.
        if (identity.equals(context.getResources().getString(
                R.string.identity_buyer))) {// 买家
            int userRight = 0;
            // Packs the flags into two bits, faxian high and cgs low. For example, faxian 1 and
            // cgs 0 give (0|1)<<1 = 2, then 2|0 = 2, which selects has_find_no_partner. The cases
            // assume each flag is 0 or 1.
            userRight = (userRight | loginResult.flag_faxian) << 1;
            switch (userRight | loginResult.citypartner_flag_cgs) {
                case 0: {// 隐藏供应关系配置入口 隐藏查找供应商入口（即发现入口隐藏）
                    int resId = R.array.buyer_fragment_item_no_find_no_partner;
                    mTitles = ArraysUtils.getTwoDimensionalArray(res
                            .getStringArray(resId));
                    break;
                }

                case 1: {// 显示供应关系配置入口 隐藏查找供应商入口（即发现入口隐藏）
                    int resId = R.array.buyer_fragment_item_no_find_has_partner;
                    mTitles = ArraysUtils.getTwoDimensionalArray(res
                            .getStringArray(resId));
                    break;
                }

                case 2: {// 显示查找供应商入口（即发现入口显示） 隐藏供应关系配置入口
                    int resId = R.array.buyer_fragment_item_has_find_no_partner;
                    mTitles = ArraysUtils.getTwoDimensionalArray(res
                            .getStringArray(resId));
                    break;
                }
                case 3:// 全部显示
                    String[] buyerFragmentItemStrings = res
                            .getStringArray(R.array.buyer_fragment_item);
                    mTitles = ArraysUtils
                            .getTwoDimensionalArray(buyerFragmentItemStrings);
                    break;
            }
            // In the buyer branch any BaseActivity host is accepted.
            activity = (BaseActivity) context;
        } else {// 供应商
            // With no login result the supplier branch leaves mTitles and activity unset, and
            // getCount then reports 0 rows.
            if (loginResult == null) {
                return;
            }
            if (loginResult.getCitypartner_flag_gys() == 0) {// 没有合伙人选项
                String[] supplierFragmentItemStrings = res
                        .getStringArray(R.array.supply_fragment_item);
                mTitles = ArraysUtils
                        .getTwoDimensionalArray(supplierFragmentItemStrings);
            } else {// 有合伙人选项
                String[] supplierFragmentItemStrings = res
                        .getStringArray(R.array.supply_fragment_item_partner);
                mTitles = ArraysUtils
                        .getTwoDimensionalArray(supplierFragmentItemStrings);
            }
            // The host type, not the identity string, decides the cast. A supplier shown on the
            // buyer screen gets BuyerMainActivity, and every other host must be a
            // SupplierMainActivity.
            if (context instanceof BuyerMainActivity) {// 供应商作为采购商
                activity = (BuyerMainActivity) context;
            } else {// 供应商
                activity = (SupplierMainActivity) context;
            }
        }

        // Only role 2 keeps the group at ORDER_ORDER_LIST; for every other role it is removed
        // after the titles are loaded.
        if (loginResult.getFlag_user_role() != 2) {
            mTitles.remove(ORDER_ORDER_LIST);
        }
        // Relies on activity having been set by one of the branches above.
        mApplication = (MyApplication) activity.getApplication();
    }

    @Override
    public int getCount() {
        // One row per group; a null title list gives an empty menu.
        return mTitles == null ? 0 : mTitles.size();
    }

    @Override
    public Object getItem(int i) {
        // Rows expose no item object; titles are read from mTitles by position inside this
        // adapter.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Row views are recycled. A new view gets a holder stored in its tag, and a reused view
        // returns its holder from the tag.
        if (view == null) {
            view = View.inflate(viewGroup.getContext(),
                    R.layout.item_fragment_buyer_rv_content, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // ————————————————————————————————————————设置 listItem 数据
        final String[] array = mTitles.get(position);
        // Each bind builds a fresh inner adapter from this group's titles, its group index and the
        // group count, so the nested list shows only this group.
        final BuyerFragmentRecyclerItemListAdapter rowAdapter = new BuyerFragmentRecyclerItemListAdapter(mContext,
                array, position, mTitles.size());
        itemListAdapter = rowAdapter;
        itemListAdapter
                .setOnItemClickListener(new BuyerFragmentRecyclerItemListAdapter.OnItemClickListener() {
                    @Override
                    public void setOnItemClickListener(View itemView,
                                                       int position,
                                                       int RootPosition) {
                        // Later getView calls overwrite itemListAdapter with other rows' adapters.
                        // Without re-pointing it here, the checkbox cases would read whichever row
                        // was bound last.
                        itemListAdapter = rowAdapter;
                        // position is the tapped item within the group and RootPosition is the
                        // group index; selectEvent indexes mTitles with them in that order.
                        selectEvent(position, RootPosition);
                    }
                });
        holder.slvContentList.setAdapter(itemListAdapter);
        return view;
    }

    /***
     * 我的界面item点击事件
     *
     * @param position
     * @param RootPosition
     */
    private void selectEvent(int position, int RootPosition) {
        Intent intent = null;
        // The label text itself drives dispatch, so each case string must match the title
        // resources exactly; a label with no case does nothing.
        String itemContent = mTitles.get(RootPosition)[position];
        switch (itemContent) {
            case "消息中心":
                intent = new Intent(mContext, IMChatActivity.class);
                // The chat screen gets the buyer id for the buyer identity and the user id for the
                // supplier identity; any other identity adds no id_user extra.
                if (mContext.getResources().getString(R.string.identity_buyer)
                        .equals(identity)) {
                    intent.putExtra("id_user", mLoginResult.getId_buyer());
                } else if (mContext.getResources()
                        .getString(R.string.identity_supply).equals(identity)) {
                    intent.putExtra("id_user", mLoginResult.getId_user());
                }
                break;
            case "待收款":
                // When the host is the supplier screen it is moved to page 1 first. The label is
                // then posted so the order list can filter on it.
                if (activity.getActivity() instanceof SupplierMainActivity) {
                    ((SupplierMainActivity) activity.getActivity()).setCurrentPage(1);
                }
                MyEventBus.post(new OrderFragmentScreen("待收款"));
                break;
            case "待发货":
                if (activity.getActivity() instanceof SupplierMainActivity) {
                    ((SupplierMainActivity) activity.getActivity()).setCurrentPage(1);
                }
                MyEventBus.post(new OrderFragmentScreen("待发货"));
                break;
            case "我的余额":
                intent = new Intent(mContext, BalanceListActivity.class);
                // flag_page tells BalanceListActivity which view to show: 1 for this item, 2 for
                // the report item below.
                intent.putExtra("flag_page", 1);
                break;
            case "余额报表":
                intent = new Intent(mContext, BalanceListActivity.class);
                intent.putExtra("flag_page", 2);
                break;
            case "供应商":
                intent = new Intent(mContext, BuyerFindSupplierActivity.class);
                intent.putExtra("result", mLoginResult);
                break;
            case "展示商品图片":
                // Stores the opposite of this row's checkbox state, so a checked box writes false.
                // commit writes synchronously before the handler returns.
                editor.putBoolean("showPic", !itemListAdapter.isCbIconChecked()).commit();
                break;
            case "密码锁":
                intent = new Intent(mContext, CodedLockActivity.class);
                break;
            case "提示声音":
                editor.putBoolean("voice", !itemListAdapter.isCbIconChecked()).commit();
                break;
            case "签到":
                isSignIn = true;
                // isSignIn is set before location starts, so the flag is already true when a
                // result arrives.
                LocationService.startLocation(mContext);
                break;
            case "打印设置":
                intent = new Intent(mContext, PrintSettingActivity.class);
                break;
            case "我的提成":
                intent = new Intent(mContext, PushMoneyActivity.class);
                intent.putExtra("id_user", mLoginResult.getId_user());
                break;
            case "我是合伙人":
                intent = new Intent(mContext, BuyerPartnerActivity.class);
                break;
            case "合伙人管理":
                intent = new Intent(mContext, SupplierPartnerActivity.class);
                break;
            case "设置":
                // Posts an event with no data instead of opening a screen; intent stays null, so
                // nothing is started below.
                MyEventBus.post(new ShowSheetEvent());
                break;
            case "公司信息":
                intent = new Intent(mContext, CompanyInformationActivity.class);
                intent.putExtra("mResult", mLoginResult);
                intent.putExtra("id_user", mLoginResult.getId_user());
                break;
            case "我要采购":
                // Both switch items share this path; the current identity decides the direction
                // inside.
                startStatusChangeActivity();
                break;
            case "我要供应":
                startStatusChangeActivity();
                break;
            case "退货":
                startReturnsActivity();
                break;
            case "收藏":
                startFavouritesActivity();
                break;
            case "检查更新":
                checkUpdates();
                break;
            case "银行信息":
                // These cases return instead of break because their helpers start their own
                // activity or dialog, and intent is still null here.
                startBankAccountActivity();
                return;
            case "退出登录":
                saveSettings();
                return;
            case "觉得不错？评分支持下吧":
                gotoRate();
                return;
        }
        // Cases that only post events, write preferences or delegate leave intent null and start
        // nothing here.
        if (intent != null) {
            mContext.startActivity(intent);
        }

    }

    /**
     * 判断该用户的角色
     */
    private void startStatusChangeActivity() {
        // Role 2 switches identity at once. Other roles open StatusChangeActivity, which gets the
        // login result under both mResult and login, the current identity as appoint, and welcome
        // -1.
        if (mLoginResult.flag_user_role == 2) {// 直接切换身份
            changeIdentity();
        } else {
            Intent intent = new Intent(mContext, StatusChangeActivity.class);
            intent.putExtra("mResult", mLoginResult);
            intent.putExtra("appoint", identity);
            intent.putExtra("login", mLoginResult);
            intent.putExtra("welcome", -1);
            mContext.startActivity(intent);
        }
    }
    /**
     * 退出登录，清楚数据
     */
    private void saveSettings() {
        // Only opens the dialog in its 切换 mode. Data is cleared in the dialog's confirm handler,
        // so cancelling leaves everything as it was.
        showDialog("是否退出账号", "切换");
    }

    /**
     * 确认退出后清除数据
     */
    private void clearLoginData() {
        // These values are committed only once the user confirms the logout. The last key is the
        // string returned by getEncryptPassword, not a fixed name.
        SharedPreferences.Editor editor = spf.edit();
        editor.putBoolean("coded", false);// 退出登陆清除所有密码
        editor.putString("assign", "");// 退出登陆清除所有密码
        // Keys are overwritten with false, empty or zero rather than removed, so later reads get
        // these values and not their own defaults.
        editor.putInt("signWhy", 0);
        editor.putLong("id_gys", 0L);
        editor.putString("buyerName", "");
        editor.putString(mApplication.getEncryptPassword(), "");
        editor.commit();
    }

    /**
     * 添加退货单（采购商用）
     */
    private void startReturnsActivity() {
        Intent intent = new Intent(mContext, ReturnsActivity.class);
        // Needs the adapter to be hosted by BuyerMainActivity, since the cast fails for any other
        // context. The supplier name and id lists come from that activity's fields.
        BuyerMainActivity activity = (BuyerMainActivity) mContext;
        intent.putExtra("supplierNames", activity.mSupplierNames);
        intent.putExtra("supplierIds", activity.mSupplierIds);
        intent.putExtra("buyer", mLoginResult.getId_buyer());
        mContext.startActivity(intent);
    }

    /**
     * 检查更新
     */
    private void checkUpdates() {
        // Resets the UpdateDialog static flag before each manual check.
        UpdateDialog.ischeck = false;
        // When the id_master resource equals "0", the two-argument dialog is used. Otherwise the
        // master id, the auto-update URL and two true flags are passed.
        if (mContext.getResources().getString(R.string.id_master).equals("0")) {
            new UpdateDialog(activity, true).executeAsynData();
        } else {
            new UpdateDialog(activity, activity.getResources().getString(
                    R.string.id_master), true, Constants.Url.AUTO_UP_URL, true)
                    .executeAsynData();
        }
    }

    /**
     * 银行账号
     */
    private void startBankAccountActivity() {
        Intent intent = new Intent(mContext, BankAccountActivity.class);
        // The supplier id goes under id_gys, and sign is fixed to 设置.
        intent.putExtra("id_gys", mLoginResult.getId_supplier());
        intent.putExtra("mResult", mLoginResult);
        intent.putExtra("sign", "设置");
        mContext.startActivity(intent);
    }


    /**
     * 点击跳转收藏
     */
    private void startFavouritesActivity() {
        Intent intent = new Intent(activity, FavouritesActivity.class);
        // The supplier id is fixed at 0 and sign_item at -1; only the buyer id varies.
        intent.putExtra("id_gys", 0);
        intent.putExtra("id_cgy", mLoginResult.id_buyer);
        intent.putExtra("sign_item", -1);
        mContext.startActivity(intent);
    }

    /**
     * 切换身份
     */
    private void changeIdentity() {
        String supplying = mContext.getResources().getString(
                R.string.identity_supply);
        String perchasing = mContext.getResources().getString(
                R.string.identity_buyer);
        Intent intent = null;
        // Opens the opposite main screen: the buyer identity opens SupplierMainActivity and the
        // supplier identity opens BuyerMainActivity. Any other identity starts nothing.
        if (perchasing.equals(identity)) {// 切换到供应商
            intent = new Intent(mContext, SupplierMainActivity.class);
            intent.putExtra("login", mLoginResult);
            intent.putExtra("welcome", -1);
            mContext.startActivity(intent);
        } else if (supplying.equals(identity)) {// 切换到采购商
            intent = new Intent(mContext, BuyerMainActivity.class);
            intent.putExtra("login", mLoginResult);
            intent.putExtra("welcome", -1);
            mContext.startActivity(intent);
        }
        // Finishes the current screen and both statically held main screens, nulling those fields
        // so a later pass does not finish them again. An identity of 切换 reaches this step without
        // a new screen having been started.
        if ("切换".equals(identity) || mContext.getResources().getString(
                R.string.identity_buyer).equals(identity) || mContext.getResources().getString(
                R.string.identity_supply).equals(identity)) {
            activity.finish();
            if (SupplierMainActivity.omActivity != null) {
                SupplierMainActivity.omActivity.finish();
                SupplierMainActivity.omActivity = null;
            }
            if (BuyerMainActivity.bmActivity != null) {
                BuyerMainActivity.bmActivity.finish();
                BuyerMainActivity.bmActivity = null;
            }
        }
    }

    /**
     * 评分
     */
    private void gotoRate() {
        // Builds a market: URI from this app's package name. If no app handles it,
        // ActivityNotFoundException is caught and a toast is shown instead.
        Uri uri = Uri.parse("market://details?id="
                + mContext.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            mContext.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(mContext, "未安装应用市场，无法评分", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * number is the message text and identifying is the mode. In 电话 mode a call prompt is appended
     * and confirm dials number. In 切换 mode number is shown as is, and confirm clears login data
     * and opens LoginActivity. Any other mode leaves the text unset, and confirm only dismisses.
     */
    public void showDialog(final String number, final String identifying) {
        final Dialog dialog = new Dialog(mContext, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.sytem_dialog_ui);
        // Touching outside the dialog does not close it.
        dialog.setCanceledOnTouchOutside(false);
        TextView sysytem_dialog_number = (TextView) dialog
                .findViewById(R.id.sysytem_dialog_number);
        if ("电话".equals(identifying))
            sysytem_dialog_number.setText(number + "\n\n亲,你是否要拨打");
        else if ("切换".equals(identifying))
            sysytem_dialog_number.setText(number);
        TextView system_data = (TextView) dialog.findViewById(R.id.system_data);

        // This button only dismisses; nothing is cleared or started.
        system_data.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView sytem_password = (TextView) dialog
                .findViewById(R.id.sytem_password);

        sytem_password.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent intent = null;
                if ("电话".equals(identifying))
                    intent = new Intent(Intent.ACTION_CALL,
                            Uri.parse("tel:" + number));
                else if ("切换".equals(identifying)) {
                    // Login data is cleared only on this confirm path, before LoginActivity is
                    // started.
                    clearLoginData();
                    intent = new Intent(mContext, LoginActivity.class);
                }
                // In both modes a non-null intent also finishes the current and static main
                // screens and removes the push alias.
                if (intent != null) {
                    mContext.startActivity(intent);
                    activity.finish();
                    if (SupplierMainActivity.omActivity != null) {
                        SupplierMainActivity.omActivity.finish();
                        SupplierMainActivity.omActivity = null;
                    }
                    if (BuyerMainActivity.bmActivity != null) {
                        BuyerMainActivity.bmActivity.finish();
                        BuyerMainActivity.bmActivity = null;
                    }
                    // 友盟清除别名
                    long id_user = BaseSharePreference.getSharedPre(mContext).getLong("id_user", 0L);
                    // Removes the stored id_user, as a string, under alias type ANDROID; it is 0
                    // when none is stored. The callback only logs the result.
                    PushAgent.getInstance(mContext).removeAlias(id_user + "", "ANDROID", new UTrack.ICallBack() {
                        @Override
                        public void onMessage(boolean isSuccess, String message) {
                            LogUtils.d("UMeng alias isSuccess : " + isSuccess);
                            LogUtils.d("UMeng alias message : " + message);
                        }
                    });
                }
                // Runs in every mode, after any launch.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Holds a row's nested list. ButterKnife.bind fills slvContentList, and the holder is kept in
     * the row view's tag rather than used by a RecyclerView.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_fragment_buyer_rv_content_show_all_list)
        ShowAllDataListView slvContentList;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 显示设置菜单事件
     */
    public class ShowSheetEvent {
        /**
         * Has no fields; the type alone is the signal, posted from the 设置 item.
         */
        public ShowSheetEvent() {
        }
    }
}
