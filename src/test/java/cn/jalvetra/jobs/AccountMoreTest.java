/*
 * Robolectric tests that log in as gys001 or cgs001, open the mine tab and drive the screens it
 * leads to, checking texts, toasts, started intents and saved values. The static helpers chain
 * screens. next opens what the last screen started, and giveBack hands a finished screen's result
 * to its caller. runLocationService runs the LocationService the app asked for, and the tests
 * expect it to find a position only after placeDeviceAt. The location properties and
 * Constants.PAPER are process-wide, so forgetLocation restores them after each test.
 */
package cn.jalvetra.jobs;

import static cn.jalvetra.jobs.AccountTest.findText;
import static cn.jalvetra.jobs.AccountTest.latestToast;
import static cn.jalvetra.jobs.AccountTest.mainScreen;
import static cn.jalvetra.jobs.AccountTest.mineTab;
import static cn.jalvetra.jobs.AccountTest.tapItem;
import static cn.jalvetra.jobs.AccountTest.tapRow;
import static cn.jalvetra.jobs.AccountTest.text;
import static cn.jalvetra.jobs.AccountTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.activity.BankAccountActivity;
import cn.jalvetra.activity.CodedLockActivity;
import cn.jalvetra.activity.CompanyAddressActivity;
import cn.jalvetra.activity.CompanyInformationActivity;
import cn.jalvetra.activity.LoginActivity;
import cn.jalvetra.activity.MessageCenterActivity;
import cn.jalvetra.activity.MyAccountActivity;
import cn.jalvetra.activity.MyAccountUpdateActivity;
import cn.jalvetra.activity.MyCompanyMapActivity;
import cn.jalvetra.activity.MyCompanyUpdateActivity;
import cn.jalvetra.activity.MyCompanyUpdateAreaCityActivity;
import cn.jalvetra.activity.MyCompanyUpdateAreaDistrictActivity;
import cn.jalvetra.activity.PrintSettingActivity;
import cn.jalvetra.service.LocationService;
import cn.jalvetra.utils.BaseSharePreference;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs A12..A20: the 'mine' tab and the screens it opens. */
public class AccountMoreTest extends JobTest {

    /**
     * Without this, a position placed by one test would let a later test's location succeed, and
     * a20's 80mm paper would stay in the shared Constants.
     */
    @After
    public void forgetLocation() {
        for (String k : new String[]{"lat", "lng", "province", "city", "district", "address"}) {
            System.clearProperty("jalvetra.location." + k);
        }
        Constants.PAPER = Constants.Paper.Mid;
    }

    /** Opens the screen the activity started last. */
    static <T extends Activity> T next(Activity from) throws Exception {
        // Fails the test outright when the screen started no activity.
        Intent intent = started(from);
        assertNotNull("nothing started", intent);
        return open(intent);
    }

    /** Hands the result the finished screen set back to the screen that started it for a result. */
    static void giveBack(Activity from, Activity finished) {
        // Checks that the screen really finished before passing its result code and intent on.
        assertTrue(finished.isFinishing());
        // the request is known by the intent that started the finished screen
        shadowOf(from).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /**
     * Reads a settings value shown on a screen, through AccountTest.text.
     */
    static String value(Activity activity, int id) {
        return text(activity, id);
    }

    /** Runs the location service the app started, as the system would. */
    static void runLocationService() throws Exception {
        // The next started service is taken off the application's queue, so each call answers one
        // location request, and a second request needs a second call.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull("no location asked for", service);
        assertEquals(LocationService.class.getName(), service.getComponent().getClassName());
        // Runs create and then onStartCommand with flags 0 and start id 1, the calls the system
        // makes for a started service.
        Robolectric.buildService(LocationService.class, service).create().startCommand(0, 1);
    }

    static void placeDeviceAt(String lat, String lng, String province, String city, String district, String address) {
        // All six keys share the jalvetra.location. prefix that forgetLocation clears.
        System.setProperty("jalvetra.location.lat", lat);
        System.setProperty("jalvetra.location.lng", lng);
        System.setProperty("jalvetra.location.province", province);
        System.setProperty("jalvetra.location.city", city);
        System.setProperty("jalvetra.location.district", district);
        System.setProperty("jalvetra.location.address", address);
    }

    /* ------------------------------------------------------------------ A12 */

    @Test
    public void a12_mineTabShowsTheUserAndTheMenuOfTheRole() throws Exception {
        Activity main = mineTab(mainScreen("gys001"));
        assertTrue(visibleTexts(main).contains("鲜果汇食品供应有限公司"));
        assertTrue(visibleTexts(main).contains("王建国"));
        assertTrue(visibleTexts(main).containsAll(java.util.Arrays.asList("公司信息", "银行信息", "签到", "我的提成")));
        // one role only: no group "待收款 / 待发货" in the menu
        ListView menu = main.findViewById(R.id.fragment_personal_rv);
        // The expected count, written as 1 + 6, is the list length for this one-role login.
        assertEquals(1 + 6, menu.getCount());
        // the header's buttons: my account and the message centre
        main.findViewById(R.id.item_fragment_buyer_rv_top_ll_my).performClick();
        Intent account = started(main);
        assertEquals(MyAccountActivity.class.getName(), account.getComponent().getClassName());
        // The same user number is passed twice, as a long under id_user and as a string under
        // master.
        assertEquals(1001L, account.getLongExtra("id_user", 0));
        assertEquals("1001", account.getStringExtra("master"));
        main.findViewById(R.id.item_fragment_buyer_rv_top_ll_message).performClick();
        Intent messages = started(main);
        assertEquals(MessageCenterActivity.class.getName(), messages.getComponent().getClassName());
        assertEquals("供应", messages.getStringExtra("identity"));
    }

    /* ------------------------------------------------------------------ A13 */

    @Test
    public void a13_viewAndEditMyProfile() throws Exception {
        Activity main = mineTab(mainScreen("gys001"));
        main.findViewById(R.id.item_fragment_buyer_rv_top_ll_my).performClick();
        MyAccountActivity account = next(main);
        // The profile loads after the screen opens, so the test waits for the position before
        // reading the other fields.
        assertTrue(waitUntil(() -> visibleTexts(account).contains("销售经理")));
        assertTrue(visibleTexts(account).containsAll(java.util.Arrays.asList("王建国", "13800001001",
                "sales@xianguohui.example", "10011001")));
        // the phone is bound: it can't be changed
        account.findViewById(R.id.my_sccount_cellphone).performClick();
        settle();
        assertEquals("手机号已绑定", latestToast());
        // a position of one character is refused, and the message says so
        account.findViewById(R.id.my_sccount_position).performClick();
        // This edit screen is left open after the refusal; the e-mail is then edited in a new
        // MyAccountUpdateActivity opened from the account screen.
        MyAccountUpdateActivity job = next(account);
        type(job, R.id.content_lable, "总");
        job.findViewById(R.id.toolbar_tv_action).performClick();
        settle();
        assertEquals("职位输入不能少于两个字", latestToast());
        // change the e-mail: a bad one is refused, a good one saved on the back end
        account.findViewById(R.id.my_sccount_mailbox).performClick();
        MyAccountUpdateActivity edit = next(account);
        type(edit, R.id.content_lable, "wang@");
        edit.findViewById(R.id.toolbar_tv_action).performClick();
        settle();
        assertEquals("你输入的邮箱不符合规范", latestToast());
        // A refused value keeps the edit screen open so it can be corrected.
        assertFalse(edit.isFinishing());
        type(edit, R.id.content_lable, "wang@xianguohui.example");
        edit.findViewById(R.id.toolbar_tv_action).performClick();
        giveBack(account, edit);
        assertTrue(waitUntil(() -> "亲,资料修改完成!".equals(latestToast())));
        assertTrue(visibleTexts(account).contains("wang@xianguohui.example"));
        // A fresh screen built from the same intent shows the value came back from storage, not
        // just from the earlier display.
        MyAccountActivity again = open(account.getIntent());
        assertTrue(waitUntil(() -> visibleTexts(again).contains("wang@xianguohui.example")));
    }

    /* ------------------------------------------------------------------ A14 */

    @Test
    public void a14_editTheCompanyInformation() throws Exception {
        Activity main = mineTab(mainScreen("gys001"));
        tapRow(main, "公司信息");
        CompanyInformationActivity company = next(main);
        assertTrue(waitUntil(() -> visibleTexts(company).contains("天河北路88号")));
        assertTrue(visibleTexts(company).containsAll(java.util.Arrays.asList("鲜果汇食品供应有限公司",
                "广东广州市天河区", "510620", "020-88881001", "020-88881002")));
        company.findViewById(R.id.youbian).performClick();
        MyCompanyUpdateActivity edit = next(company);
        assertTrue(visibleTexts(edit).contains("邮编"));
        // Both 051062 and 510630 have six digits, so the refusal below depends on the value, not
        // only on its length.
        type(edit, R.id.content_lable, "051062");
        edit.findViewById(R.id.toolbar_tv_action).performClick();
        settle();
        assertEquals("邮编不合规范", latestToast());
        type(edit, R.id.content_lable, "510630");
        edit.findViewById(R.id.toolbar_tv_action).performClick();
        giveBack(company, edit);
        assertTrue(waitUntil(() -> "亲,资料修改完成!".equals(latestToast())));
        CompanyInformationActivity again = open(company.getIntent());
        assertTrue(waitUntil(() -> visibleTexts(again).contains("510630")));
    }

    /* ------------------------------------------------------------------ A15 */

    @Test
    public void a15_bankAccountsOfTheSupplier() throws Exception {
        Activity main = mineTab(mainScreen("gys001"));
        tapRow(main, "银行信息");
        Intent intent = started(main);
        assertEquals(BankAccountActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("设置", intent.getStringExtra("sign"));
        BankAccountActivity banks = open(intent);
        // The bank names and the account number come from the loaded list, so the wait covers the
        // load.
        assertTrue(waitUntil(() -> visibleTexts(banks).contains("中国建设银行广州分行")));
        assertTrue(visibleTexts(banks).contains("中国工商银行广州天河支行"));
        assertTrue(visibleTexts(banks).contains("6227000011223344"));
    }

    /* ------------------------------------------------------------------ A16 */

    /** Opens the region screen from the company screen and waits for its list. */
    static CompanyAddressActivity regions(Activity company) throws Exception {
        company.findViewById(R.id.area).performClick();
        CompanyAddressActivity address = next(company);
        // A count above six is taken as the sign that the province list has loaded.
        assertTrue(waitUntil(() -> ((ListView) address.findViewById(R.id.selectCityList)).getCount() > 6));
        return address;
    }

    /** Waits for a region row on a screen that loads its list and taps it. */
    static void pick(Activity screen, String name) throws Exception {
        // The row is searched for in the whole window, so the wait also covers a list that is
        // still loading.
        assertTrue(waitUntil(() -> findText(screen.getWindow().getDecorView(), name) != null));
        tapItem(screen.findViewById(R.id.selectCityList), name);
    }

    /** Hands the picked region back, waits for the save and reopens the company screen that shows it. */
    static CompanyInformationActivity saved(Activity company, Activity address, String shown) throws Exception {
        // Cleared first so latestToast can only be this save's toast, not an earlier save's toast
        // with the same text.
        ShadowToast.reset();
        giveBack(company, address);
        assertTrue(waitUntil(() -> "亲,资料修改完成!".equals(latestToast())));
        CompanyInformationActivity again = open(company.getIntent());
        assertTrue(waitUntil(() -> visibleTexts(again).contains(shown)));
        return again;
    }

    /** Touches a letter of the region screen's side bar with a finger, and lifts it. */
    static void touchLetter(Activity address, String letter) throws Exception {
        View bar = address.findViewById(R.id.selectCitySidebar);
        // Aims at the middle of the letter's slot, which matches SideBar's slots when it has no
        // padding. G is index 6, so y is 6.5 / 27 of the height, which SideBar truncates back to
        // slot 6.
        float y = (("ABCDEFGHIJKLMNOPQRSTUVWXYZ#".indexOf(letter) + 0.5f) * bar.getHeight()) / 27f;
        long t = SystemClock.uptimeMillis();
        // Down selects the letter and calls the listener; up clears the selection and hides the
        // dialog, as a lifted finger would.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Both events carry the same down and event time; only the action differs.
            MotionEvent e = MotionEvent.obtain(t, t, action, bar.getWidth() / 2f, y, 0);
            bar.dispatchTouchEvent(e);
            e.recycle();
        }
        settle();
    }

    @Test
    public void a16_pickARegionForTheCompany() throws Exception {
        Activity main = mineTab(mainScreen("gys001"));
        tapRow(main, "公司信息");
        CompanyInformationActivity company = next(main);
        assertTrue(waitUntil(() -> visibleTexts(company).contains("广东广州市天河区")));
        CompanyAddressActivity address = regions(company);
        // a letter of the side bar brings its first province to the top of the list
        touchLetter(address, "G");
        ListView provinces = address.findViewById(R.id.selectCityList);
        // After the jump, the first visible row is the G header over 广东, the first province under
        // G.
        assertEquals(java.util.Arrays.asList("G", "广东"), texts(provinces.getChildAt(0)));
        tapItem(address.findViewById(R.id.selectCityList), "浙江");
        MyCompanyUpdateAreaCityActivity city = next(address);
        // Each level is its own screen, started by the one before: province, then city, then
        // district.
        pick(city, "杭州市");
        MyCompanyUpdateAreaDistrictActivity district = next(city);
        pick(district, "西湖区");
        settle();
        // Picking the district finishes all three screens, and the result lands on the region
        // screen the company screen started.
        assertTrue(district.isFinishing());
        assertTrue(city.isFinishing());
        assertTrue(address.isFinishing());
        Intent picked = shadowOf(address).getResultIntent();
        // The picked names arrive joined by spaces, while the saved region is shown without them,
        // as saved checks below.
        assertEquals("浙江 杭州市 西湖区", picked.getStringExtra("location"));
        assertEquals(31L, picked.getLongExtra("province_id", 0));
        assertEquals(43501L, picked.getLongExtra("distruct_id", 0));
        CompanyInformationActivity again = saved(company, address, "浙江杭州市西湖区");
        // a district directly under a municipality: no third level
        CompanyAddressActivity municipality = regions(again);
        tapItem(municipality.findViewById(R.id.selectCityList), "天津");
        // After 天津, the next screen already lists 和平区, and that one pick completes the region.
        pick(next(municipality), "和平区");
        CompanyInformationActivity reopened = saved(again, municipality, "天津和平区");
        // a hot city above the list opens its districts straight away
        CompanyAddressActivity hot = regions(reopened);
        GridView grid = hot.findViewById(R.id.hotCity);
        // The grid cell is found by its text, and performItemClick gets that cell's position and
        // id as a real tap would.
        int at = grid.getPositionForView(findText(grid, "杭州市"));
        grid.performItemClick(grid.getChildAt(at), at, grid.getItemIdAtPosition(at));
        pick(next(hot), "西湖区");
        saved(reopened, hot, "浙江杭州市西湖区");
    }

    @Test
    public void a16_locateTheCompanyWithTheDevicePosition() throws Exception {
        Activity main = mineTab(mainScreen("gys001"));
        tapRow(main, "公司信息");
        CompanyInformationActivity company = next(main);
        assertTrue(waitUntil(() -> visibleTexts(company).contains("广东广州市天河区")));
        company.findViewById(R.id.area).performClick();
        CompanyAddressActivity address = next(company);
        // no position found: the failure is shown and the region kept
        address.findViewById(R.id.tv_location).performClick();
        // The label shows the waiting text until the service answers.
        assertEquals("正在定位中...", text(address, R.id.tv_location));
        // No location properties are set yet, so the service finds no position.
        runLocationService();
        settle();
        assertEquals("定位失败", latestToast());
        // After the failure the label goes back to the company's current region.
        assertEquals("广东 广州市 天河区", text(address, R.id.tv_location));
        assertFalse(address.isFinishing());
        // a position found: its region is saved and shown
        placeDeviceAt("39.9219", "116.4436", "北京市", "北京市", "朝阳区", "北京市朝阳区建国路1号");
        company.findViewById(R.id.area).performClick();
        CompanyAddressActivity located = next(company);
        located.findViewById(R.id.tv_location).performClick();
        runLocationService();
        settle();
        saved(company, located, "北京市北京市朝阳区");
    }

    /* ------------------------------------------------------------------ A17 */

    @Test
    public void a17_checkInWithTheDevicePosition() throws Exception {
        Activity main = mineTab(mainScreen("gys001"));
        // no position found: nothing is sent
        tapRow(main, "签到");
        // Each check-in starts the location service anew, so every attempt needs its own run.
        runLocationService();
        settle();
        assertEquals("抱歉，定位失败！", latestToast());
        placeDeviceAt("23.1365", "113.3270", "广东省", "广州市", "天河区", "广东省广州市天河区天河北路88号");
        tapRow(main, "签到");
        runLocationService();
        assertTrue(waitUntil(() -> "签到成功".equals(latestToast())));
        // 巡店 on my account: one check-in
        main.findViewById(R.id.item_fragment_buyer_rv_top_ll_my).performClick();
        MyAccountActivity account = next(main);
        // Reset so the count below covers only the tour's check-in.
        org.robolectric.shadows.ShadowToast.reset();
        account.findViewById(R.id.fl_my_account_tour).performClick();
        runLocationService();
        assertTrue(waitUntil(() -> "签到成功".equals(latestToast())));
        settle();
        // Exactly one toast: the tour checks in once and shows nothing else.
        assertEquals(1, org.robolectric.shadows.ShadowToast.shownToastCount());
    }

    /* ------------------------------------------------------------------ A17b */

    @Test
    public void a17b_setTheCompanyPositionOnTheMap() throws Exception {
        // Placed before the map opens, so the location the map falls back to finds this position.
        placeDeviceAt("23.1400", "113.3300", "广东省", "广州市", "天河区", "广东省广州市天河区体育西路1号");
        Activity main = mineTab(mainScreen("gys001"));
        tapRow(main, "公司信息");
        CompanyInformationActivity company = next(main);
        assertTrue(waitUntil(() -> visibleTexts(company).contains("天河北路88号")));
        company.findViewById(R.id.location_icon).performClick();
        Intent intent = started(company);
        assertEquals(MyCompanyMapActivity.class.getName(), intent.getComponent().getClassName());
        MyCompanyMapActivity map = open(intent);
        // the address search needs AMap's servers, which can't be reached: the map locates the device
        assertTrue(waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null));
        runLocationService();
        settle();
        map.findViewById(R.id.toolbar_tv_action).performClick();
        assertTrue(map.isFinishing());
        // The position comes back comma-separated, without trailing zeros: 23.1400 and 113.3300
        // become 23.14,113.33.
        assertEquals("23.14,113.33", shadowOf(map).getResultIntent().getStringExtra("location"));
        giveBack(company, map);
        assertTrue(waitUntil(() -> "亲,资料修改完成!".equals(latestToast())));
        // placing the company records no check-in
        assertFalse(org.robolectric.shadows.ShadowToast.showedToast("签到成功"));
    }

    /* ------------------------------------------------------------------ A18 */

    @Test
    public void a18_logOutFromTheMineTab() throws Exception {
        Activity main = mineTab(mainScreen("cgs001"));
        tapRow(main, "退出登录");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("是否退出账号", ((android.widget.TextView) dialog.findViewById(R.id.sysytem_dialog_number)).getText().toString());
        // sytem_password is the dialog's confirming button; tapping it leads to the login screen.
        dialog.findViewById(R.id.sytem_password).performClick();
        settle();
        assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
        assertTrue(main.isFinishing());
        // the next start asks for a login again
        assertEquals(LoginActivity.class.getName(), AccountTest.splash().getComponent().getClassName());
    }

    @Test
    public void a18_logOutFromMyAccountClearsTheSavedLogin() throws Exception {
        Activity main = mineTab(mainScreen("cgs001"));
        main.findViewById(R.id.item_fragment_buyer_rv_top_ll_my).performClick();
        MyAccountActivity account = next(main);
        account.findViewById(R.id.my_account_data).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.sytem_password).performClick();
        LoginActivity login = next(account);
        // Confirming finishes both the account screen and the main screen under it.
        assertTrue(account.isFinishing());
        assertTrue(main.isFinishing());
        // The login form starts empty, and the stored session id is gone.
        assertEquals("", text(login, R.id.activity_login_ed_account));
        SharedPreferences sp = BaseSharePreference.getSharedPre(login);
        assertEquals("", sp.getString("sessionid", ""));
    }

    /* ------------------------------------------------------------------ A19 */

    @Test
    public void a19_settingsSheetSwitchesSoundAndPicturesAndOpensTheLock() throws Exception {
        Activity main = mineTab(mainScreen("gys001"));
        tapRow(main, "设置");
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.fragment_personal_printting_settings).getVisibility());
        SharedPreferences sp = BaseSharePreference.getSharedPre(main);
        // Read with the same default as the check below, so the test holds whether or not voice
        // was ever stored.
        boolean voice = sp.getBoolean("voice", true);
        sheet.findViewById(R.id.fragment_personal_voice).performClick();
        settle();
        assertEquals(!voice, sp.getBoolean("voice", true));
        // This row closes the sheet and starts the lock screen.
        sheet.findViewById(R.id.fragment_personal_dimension_password).performClick();
        settle();
        assertFalse(sheet.isShowing());
        assertEquals(CodedLockActivity.class.getName(), started(main).getComponent().getClassName());
        // a buyer's sheet has no printer row
        Activity buyer = mineTab(mainScreen("cgs001"));
        tapRow(buyer, "设置");
        // For the buyer login cgs001 the printer row exists but is GONE.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.fragment_personal_printting_settings).getVisibility());
    }

    /* ------------------------------------------------------------------ A20 */

    @Test
    public void a20_printerSettingsChooseThePaperWidth() throws Exception {
        Activity main = mineTab(mainScreen("gys001"));
        tapRow(main, "打印设置");
        PrintSettingActivity print = next(main);
        assertEquals("蓝牙打印机", value(print, R.id.model));
        assertEquals("58mm", value(print, R.id.paper_size));
        print.findViewById(R.id.ll_paper_size).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView choices = dialog.getListView();
        // The shadow list builds its child views only on populateItems, so getChildAt below can
        // find the row.
        shadowOf(choices).populateItems();
        int at = -1;
        // Finds the 80mm choice by its text, so the test does not depend on the order of the
        // widths; at stays -1 if no item matches.
        for (int i = 0; i < choices.getAdapter().getCount(); i++) {
            if ("80mm".equals(String.valueOf(choices.getAdapter().getItem(i)))) {
                at = i;
            }
        }
        choices.performItemClick(choices.getChildAt(at), at, at);
        settle();
        assertEquals("80mm", value(print, R.id.paper_size));
        // The choice is written to the shared Constants.PAPER, which forgetLocation sets back to
        // Mid after the test.
        assertEquals(Constants.Paper.Max, Constants.PAPER);
    }
}
