package cn.jalvetra.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.regex.Pattern;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.activity.AddGoodsActivity;
import cn.jalvetra.activity.BaseMainActivity;
import cn.jalvetra.activity.BluetoothPrintActivity;
import cn.jalvetra.activity.BuyerMainActivity;
import cn.jalvetra.activity.CompanyInformationActivity;
import cn.jalvetra.activity.LoginActivity;
import cn.jalvetra.activity.OrderDetailsActivity;
import cn.jalvetra.activity.PaymentWebActivity;
import cn.jalvetra.activity.QuestionFeedbackActivity;
import cn.jalvetra.activity.StatusChangeActivity;
import cn.jalvetra.activity.SupplierMainActivity;
import cn.jalvetra.activity.VoucherCenterSelectorModeActivity;
import cn.jalvetra.bean.PrintDataMsg;
import cn.jalvetra.fragment.ImageDetailActivity;
import cn.jalvetra.utils.MD5;

import com.cy.printutils.PrintDataService;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A21-A36: the screens both sides share, reached from the mine tab and the screens that open them.
 * (A28, the old update checker tool/CheckUpdateTool, is a left-out twin of utils/UpdateDialog: see A27.)
 */
public class SharedScreensTest extends JobTest {

    /**
     * ButterKnife swallows clicks while a static flag says one is being handled; the flag is set
     * back by a runnable posted to the clicked view, which is lost when a test ends first or the
     * view's screen has closed. Then every later ButterKnife click in the process is swallowed.
     */
    @Before
    @After
    public void clicksAnswerAgain() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * As JobTest's, but waits up to four times as long: on a busy machine the log-in and the first
     * loads can take longer than its 6 s.
     */
    public static boolean waitUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 4; i++) {
            if (JobTest.waitUntil(condition)) {
                return true;
            }
        }
        return false;
    }

    /** As StartTest.logIn, with the longer wait: the main screen's Intent, or null if refused. */
    static Intent logIn(String account, String password) throws Exception {
        ShadowToast.reset();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.activity_login_ed_account)).setText(account);
        ((EditText) login.findViewById(R.id.activity_login_ed_password)).setText(password);
        login.findViewById(R.id.activity_login_btn_login).performClick();
        assertTrue(waitUntil(() -> login.isFinishing() || ShadowToast.getLatestToast() != null));
        return started(login);
    }

    /** Logs in with the password 123456 and opens the main screen, as the user does. */
    static Activity main(String account) throws Exception {
        return open(logIn(account, "123456"));
    }

    /** Taps the view showing the given text (the nearest clickable one holding it). */
    static void tap(Activity activity, String text) throws Exception {
        View root = activity.getWindow().getDecorView();
        View v = find(root, text);
        if (v == null) {
            // rows of lists below the screen's edge exist only once laid out
            populateAll(root);
            populateAll(root);
            v = find(root, text);
        }
        assertNotNull("no view shows " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle();
    }

    /** Taps a row of the mine tab's menu. */
    static void menu(Activity main, String label) throws Exception {
        View root = main.findViewById(R.id.fragment_personal_rv);
        populateAll(root);
        populateAll(root);
        View v = row(root, label);
        assertNotNull("no menu row " + label, v);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle();
    }

    private static View row(View view, String label) {
        if (view.getId() == R.id.item_fragment_buyer_rv_content_item_tv && label.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = row(g.getChildAt(i), label);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    static void populateAll(View view) {
        if (view instanceof ListView && view.getVisibility() == View.VISIBLE) {
            shadowOf((ListView) view).populateItems();
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                populateAll(g.getChildAt(i));
            }
        }
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void populate(Activity a, int listId) {
        ListView list = a.findViewById(listId);
        shadowOf(list).populateItems();
    }

    /** Taps the row of a list that shows the given text. */
    static void tapItem(Activity a, int listId, String text) throws Exception {
        ListView list = a.findViewById(listId);
        shadowOf(list).populateItems();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (find(row, text) != null) {
                int position = list.getPositionForView(row);
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                settle();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** A21: adds an address on the list's form, its region tapped on the region lists, and hands the form's result back. */
    static void addAddress(Activity list, String man, String site, String... region) throws Exception {
        list.findViewById(R.id.toolbar_iv_1).performClick();
        Intent toForm = started(list);
        Activity form = open(toForm);
        form.findViewById(R.id.shouhuo_diqu).performClick();
        Intent toRegion = started(form);
        Activity picker = open(toRegion), step = picker;
        for (String name : region) {
            Activity at = step;
            View root = at.getWindow().getDecorView();
            assertTrue(waitUntil(() -> { populateAll(root); return find(root, name) != null; }));
            tapItem(at, R.id.selectCityList, name);
            Intent next = started(at);
            step = next == null ? at : open(next);
        }
        assertTrue(picker.isFinishing());
        shadowOf(form).receiveResult(toRegion, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        type(form, R.id.configure_edit_man, man);
        type(form, R.id.configure_edit_number, "13711112222");
        type(form, R.id.configure_edit_site, site);
        form.findViewById(R.id.toolbar_tv_action).performClick();
        assertTrue(waitUntil(() -> form.isFinishing()));
        assertEquals("亲,添加地址成功!", ShadowToast.getTextOfLatestToast());
        shadowOf(list).receiveResult(toForm, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        settle();
    }

    /** A21: company info -> shipping addresses; add one with a region, make it the default, delete the old one. */
    @Test
    public void buyerManagesShippingAddresses() throws Exception {
        // the buyer's menu has no 公司信息 row: the company screen is opened as that row opens it
        BaseMainActivity main = (BaseMainActivity) main("cgs001");
        Intent toCompany = new Intent(main, CompanyInformationActivity.class);
        toCompany.putExtra("mResult", main.mResult);
        toCompany.putExtra("id_user", main.mResult.getId_user());
        Activity company = open(toCompany);
        company.findViewById(R.id.setup_switchover).performClick();
        Intent toList = started(company);
        Activity list = open(toList);
        waitUntil(() -> visibleTexts(list).contains("广东广州市越秀区中山五路21号"));
        assertTrue(visibleTexts(list).contains("默认地址"));

        // add: a district directly under a municipality; the new row shows it at once
        addAddress(list, "张三", "科技园1号", "天津", "和平区");
        assertTrue(visibleTexts(list).contains("张三　　13711112222"));
        assertTrue(visibleTexts(list).contains("天津和平区科技园1号"));

        // the list as the back end now holds it: make the new one the default, delete the old one
        Activity again = open(toList);
        waitUntil(() -> visibleTexts(again).contains("天津和平区科技园1号"));
        populate(again, R.id.shipping_tlv);
        List<String> texts = visibleTexts(again);
        assertTrue(texts.toString(), texts.contains("天津和平区科技园1号"));
        tap(again, "设为默认");
        waitUntil(() -> "亲,设置默认地址成功!".equals(ShadowToast.getTextOfLatestToast()));
        tap(again, "删除");
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.sytem_password)).performClick();
        waitUntil(() -> "亲,删除地址成功!".equals(ShadowToast.getTextOfLatestToast()));
        Activity last = open(toList);
        waitUntil(() -> visibleTexts(last).contains("天津和平区科技园1号"));
        assertFalse(visibleTexts(last).contains("广东广州市越秀区中山五路21号"));
        assertTrue(visibleTexts(last).contains("默认地址"));

        // none left: the list says so until an address is added
        ShadowToast.reset();
        tap(last, "删除");
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.sytem_password)).performClick();
        waitUntil(() -> "亲,删除地址成功!".equals(ShadowToast.getTextOfLatestToast()));
        Activity none = open(toList);
        assertTrue(waitUntil(() -> visibleTexts(none).contains("亲,服务端没有数据返回!")));
        addAddress(none, "李四", "文三路1号", "浙江", "杭州市", "西湖区");
        assertTrue(visibleTexts(none).contains("浙江杭州市西湖区文三路1号"));
        assertFalse(visibleTexts(none).contains("亲,服务端没有数据返回!"));
    }

    /** A22: the message centre of the mine tab: announcements and their details, my notices, the service centre. */
    @Test
    public void buyerReadsAnnouncementsAndNotices() throws Exception {
        Activity main = main("cgs001");
        main.findViewById(R.id.item_fragment_buyer_rv_top_ll_message).performClick();
        Activity center = open(started(main));
        assertTrue(visibleTexts(center).containsAll(List.of("我的公告", "我的通知", "我的供应商", "客服中心")));

        tapItem(center, R.id.lv_message, "我的公告");
        Activity notices = open(started(center));
        assertTrue(waitUntil(() -> visibleTexts(notices).contains("平台服务公告")));
        tapItem(notices, R.id.tlv_notice_list, "平台服务公告");
        Activity details = open(started(notices));
        assertTrue(visibleTexts(details).contains("平台服务公告"));

        tapItem(center, R.id.lv_message, "我的通知");
        Activity informs = open(started(center));
        assertTrue(waitUntil(() -> visibleTexts(informs).contains("鲜果汇食品供应有限公司已通过您的关注申请")));

        tapItem(center, R.id.lv_message, "客服中心");
        Activity service = open(started(center));
        assertEquals("系统通知", ((TextView) service.findViewById(R.id.toolbar_tv_title)).getText().toString());
    }

    /** A23: the buyer's feedback to a supplier: choose the supplier, write, see it listed, follow up in the thread. */
    @Test
    public void buyerSendsFeedbackToASupplier() throws Exception {
        Activity main = main("cgs001");
        main.findViewById(R.id.item_fragment_buyer_rv_top_ll_message).performClick();
        Activity center = open(started(main));
        tapItem(center, R.id.lv_message, "我的供应商");
        Intent toList = started(center);
        Activity list = open(toList);
        assertTrue(waitUntil(() -> visibleTexts(list).contains("暂时没有反馈信息")));

        list.findViewById(R.id.service_supplier_btn).performClick();
        assertTrue(waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView suppliers = popup.findViewById(R.id.list);
        shadowOf(suppliers).populateItems();
        View row = find(suppliers, "鲜果汇食品供应有限公司");
        while (row.getParent() != suppliers) {
            row = (View) row.getParent();
        }
        int position = suppliers.getPositionForView(row);
        suppliers.performItemClick(row, position, suppliers.getItemIdAtPosition(position));
        Intent toForm = started(list);
        Activity form = open(toForm);
        type(form, R.id.buyer_feedback_suggestion_content, "橙汁的保质期是多久？");
        form.findViewById(R.id.sure_request_button).performClick();
        assertTrue(waitUntil(() -> form.isFinishing()));
        shadowOf(list).receiveResult(toForm, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        assertTrue(waitUntil(() -> visibleTexts(list).contains("橙汁的保质期是多久？")));

        tapItem(list, R.id.service_supplier_tlv, "橙汁的保质期是多久？");
        Activity thread = open(started(list));
        assertTrue(waitUntil(() -> visibleTexts(thread).contains("橙汁的保质期是多久？")));
        type(thread, R.id.question_edit, "请尽快回复");
        thread.findViewById(R.id.question_button_go).performClick();
        // sent once the screen has a result to give back (what it returns on back)
        assertTrue(waitUntil(() -> {
            ((QuestionFeedbackActivity) thread).setResult();
            return shadowOf(thread).getResultCode() == 6;
        }));
        // the thread as the back end now holds it
        Activity again = open(thread.getIntent());
        assertTrue(waitUntil(() -> visibleTexts(again).contains("请尽快回复")));
    }

    /** A24: a buyer-only account asks to supply: the status-change screen's button opens the supplier side, its page's bridge the log-in. */
    @Test
    public void buyerSwitchesToTheSupplierSide() throws Exception {
        Activity main = main("cgs001");
        menu(main, "我要供应");
        Activity change = open(started(main));
        tap(change, "我要供应");
        assertEquals(SupplierMainActivity.class.getName(), started(change).getComponent().getClassName());
        // the page's "log in again" calls the bridge the screen gave it
        WebView web = change.findViewById(R.id.wb_status_change);
        ((StatusChangeActivity.StatusChangeJavaScript) shadowOf(web).getJavascriptInterface("Dhy")).Login();
        settle();
        assertEquals(LoginActivity.class.getName(), started(change).getComponent().getClassName());
    }

    /** A25: the call button of the mine header asks, then dials the service number the log-in gave. */
    @Test
    public void supplierCallsCustomerService() throws Exception {
        Activity main = main("gys001");
        main.findViewById(R.id.item_fragment_buyer_rv_top_ll_call).performClick();
        settle();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("400-800-1234\n\n亲,你是否要拨打",
                ((TextView) ask.findViewById(R.id.sysytem_dialog_number)).getText().toString());
        ask.findViewById(R.id.sytem_password).performClick();
        Intent call = started(main);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-800-1234", call.getDataString());
    }

    /** A26: the mine tab's message-centre row opens the chat page for the buyer's own id, signed. */
    @Test
    public void buyerOpensTheChat() throws Exception {
        Activity main = main("cgs001");
        menu(main, "消息中心");
        Activity chat = open(started(main));
        com.tencent.smtt.sdk.WebView x5 = chat.findViewById(R.id.web_chat);
        String url = shadowOf((WebView) x5.getView()).getLastLoadedUrl();
        assertEquals("http://im.chat-host.example/IM/MobileLogin?flag_from=dhy&from_account=dhy2001&sign="
                + MD5.getMD5("flag_from=dhy&from_account=dhy2001YOUR_SIGN_SALT"), url);
    }

    /** A27: "check for updates" asks the upgrade service, shows the newer release, and downloads it on "upgrade". */
    @Test
    public void buyerChecksForAnUpdateAndDownloadsIt() throws Exception {
        Activity main = main("cgs001");
        menu(main, "检查更新");
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.title_upgrade) != null));
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("新版本:v1.1", ((TextView) update.findViewById(R.id.title_upgrade)).getText().toString());
        assertEquals("1.修复已知问题\n2.优化下单速度", ((TextView) update.findViewById(R.id.update_tv)).getText().toString());
        update.findViewById(R.id.btn_upgrade).performClick();
        settle();
        DownloadManager dm = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(dm).getRequestCount());
        DownloadManager.Request request = null;
        for (long id = 0; request == null && id < 100; id++) {
            request = shadowOf(dm).getRequest(id);
        }
        assertEquals(Constants.Url.BASE_URL + "download/cyorder-1.1.apk", shadowOf(request).getUri().toString());
    }

    /** A picture file on the device, as a gallery or camera would leave it. */
    static File picture(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(f.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="));
        return f;
    }

    /** A30: my account -> album: add a picture from the gallery, view it, then select and delete it. */
    @Test
    public void buyerKeepsAPhotoAlbum() throws Exception {
        Activity main = main("cgs001");
        main.findViewById(R.id.item_fragment_buyer_rv_top_ll_my).performClick();
        Activity account = open(started(main));
        account.findViewById(R.id.fl_my_account_photo).performClick();
        Activity album = open(started(account));
        GridView grid = album.findViewById(R.id.photo_gv);
        assertEquals(1, grid.getAdapter().getCount()); // only the "add" cell

        grid.getAdapter().getView(0, null, grid).findViewById(R.id.photo_item_two).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_image).performClick();
        Intent pick = started(album);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(album).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("shelf.png"))));
        settle();
        assertEquals(View.VISIBLE, album.findViewById(R.id.photo_image_all).getVisibility());
        album.findViewById(R.id.photo_image_yes).performClick();
        assertTrue(waitUntil(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(waitUntil(() -> grid.getAdapter().getCount() == 2));

        // a tap shows the album's pictures, from the tapped one
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.photo_item_one).performClick();
        assertTrue(waitUntil(() -> shadowOf(album).peekNextStartedActivity() != null));
        Intent view = started(album);
        assertEquals(ImageDetailActivity.class.getName(), view.getComponent().getClassName());
        assertEquals(1, view.getStringArrayExtra("image_urls").length);
        assertTrue(view.getStringArrayExtra("image_urls")[0].matches(Pattern.quote(Constants.Url.BASE_URL) + "upload/p\\d+\\.png"));

        // edit, select all, delete
        album.findViewById(R.id.toolbar_tv_action).performClick();
        assertTrue(waitUntil(() -> album.findViewById(R.id.photo_bottom).getVisibility() == View.VISIBLE));
        album.findViewById(R.id.photo_bottom_all).performClick();
        assertTrue(waitUntil(() -> "删除(1)".equals(((TextView) album.findViewById(R.id.photo_bottom_dele)).getText().toString())));
        album.findViewById(R.id.photo_bottom_dele).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sytem_password).performClick();
        assertTrue(waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(waitUntil(() -> grid.getAdapter().getCount() == 1));
    }

    /** A31: my account: a new avatar from the gallery is uploaded and saved; the avatar and the QR code open full size. */
    @Test
    public void buyerChangesTheAvatarAndViewsTheQrCode() throws Exception {
        Activity main = main("cgs001");
        main.findViewById(R.id.item_fragment_buyer_rv_top_ll_my).performClick();
        Intent toAccount = started(main);
        Activity account = open(toAccount);
        account.findViewById(R.id.my_sccount_picture).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_image).performClick();
        Intent pick = started(account);
        shadowOf(account).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("me.png"))));
        assertTrue(waitUntil(() -> "亲,资料修改完成!".equals(ShadowToast.getTextOfLatestToast())));

        // the account as the back end now holds it
        Activity again = open(toAccount);
        again.findViewById(R.id.head_tv).performClick();
        Intent head = started(again);
        assertEquals("head_image", head.getStringExtra("flag"));
        assertTrue(head.getStringExtra("path").matches(Pattern.quote(Constants.Url.BASE_URL) + "upload/p\\d+\\.png"));
        assertEquals("头像", ((TextView) open(head).findViewById(R.id.toolbar_tv_title)).getText().toString());

        again.findViewById(R.id.my_sccount_nipple).performClick();
        Activity code = open(started(again));
        assertTrue(visibleTexts(code).containsAll(List.of("二维码", "李明", "店长")));
    }

    /** A32: change the password: the old one must match and the new one be 6-18 long; then only the new one logs in. */
    @Test
    public void buyerChangesThePassword() throws Exception {
        Activity main = main("cgs001");
        main.findViewById(R.id.item_fragment_buyer_rv_top_ll_my).performClick();
        Activity account = open(started(main));
        account.findViewById(R.id.fl_change_password).performClick();
        Activity form = open(started(account));
        type(form, R.id.content_lable, "111111");
        type(form, R.id.new_pass, "654321");
        form.findViewById(R.id.toolbar_tv_action).performClick();
        assertEquals("旧密码输入不正确", ShadowToast.getTextOfLatestToast());
        type(form, R.id.content_lable, "123456");
        type(form, R.id.new_pass, "65432");
        form.findViewById(R.id.toolbar_tv_action).performClick();
        assertEquals("亲,密码不能小于6位或者大于18位数!", ShadowToast.getTextOfLatestToast());
        type(form, R.id.new_pass, "654321");
        form.findViewById(R.id.toolbar_tv_action).performClick();
        assertTrue(waitUntil(() -> form.isFinishing()));
        assertEquals("密码修改成功!", ShadowToast.getTextOfLatestToast());

        assertEquals(null, logIn("cgs001", "123456"));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(BuyerMainActivity.class.getName(), logIn("cgs001", "654321").getComponent().getClassName());
    }

    /** A33: the cashier's card payment opens the bank page in a web view; the stand-in takes no money, the page's "back" closes it. */
    @Test
    public void cardPaymentPageLeavesTheOrderUnpaid() throws Exception {
        String dh = BuyerOrdersTest.order(101, 3);
        Activity main = main("cgs001");
        // the cashier as an order's "pay" button opens it
        Intent toCashier = new Intent(main, VoucherCenterSelectorModeActivity.class);
        toCashier.putExtra("id_cgs", 2001L);
        toCashier.putExtra("id_gys", 1001L);
        toCashier.putExtra("money", 36.0);
        toCashier.putExtra("orderNumber", dh);
        Activity cashier = open(toCashier);
        waitUntil(() -> cashier.findViewById(R.id.rl_pay_yee).getVisibility() == View.VISIBLE);
        cashier.findViewById(R.id.rl_pay_yee).performClick();
        assertTrue(waitUntil(cashier::isFinishing));
        Intent toPage = started(cashier);
        PaymentWebActivity page = open(toPage);
        assertEquals("银行卡/信用卡支付", ((TextView) page.findViewById(R.id.toolbar_tv_title)).getText().toString());
        WebView web = page.findViewById(R.id.web_payment);
        String url = toPage.getStringExtra("URL");
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), "UTF-8").contains("Dhy.finish()"));
        }
        ((PaymentWebActivity.PaymentJavaScript) shadowOf(web).getJavascriptInterface("Dhy")).finish();
        settle();
        assertTrue(page.isFinishing());
        assertEquals(0.0, BuyerOrdersTest.serverOrder(dh).get("je_payed").getAsDouble(), 0.001);
    }

    /** A picture of a code: black modules on white, as a phone's gallery would hold it. */
    static File codePicture(String name, BitMatrix modules) throws Exception {
        Bitmap picture = Bitmap.createBitmap(modules.getWidth(), modules.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < modules.getHeight(); y++) {
            for (int x = 0; x < modules.getWidth(); x++) {
                picture.setPixel(x, y, modules.get(x, y) ? 0xff000000 : 0xffffffff);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** A34: the scanner, started with no picture, opens the gallery; a QR picture gives its text back, a blank one fails. */
    @Test
    public void scannerReadsACodeFromAPickedPicture() throws Exception {
        Activity main = main("cgs001");
        main.findViewById(R.id.search_bar_iv_scan).performClick();
        settle();
        Intent toScanner = started(main);
        Activity scanner = open(toScanner);
        assertEquals("扫一扫", ((TextView) scanner.findViewById(R.id.toolbar_tv_title)).getText().toString());
        Intent pick = started(scanner);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File qr = codePicture("qr.png", new QRCodeWriter().encode("http://127.0.0.1/supplier/1001", BarcodeFormat.QR_CODE, 300, 300));
        shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(qr)));
        settle();
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertEquals(1, shadowOf(scanner).getResultIntent().getIntExtra("result_type", 0));
        assertEquals("http://127.0.0.1/supplier/1001", shadowOf(scanner).getResultIntent().getStringExtra("result"));

        Activity again = open(toScanner);
        File blank = codePicture("blank.png", new BitMatrix(200, 200));
        shadowOf(again).receiveResult(started(again), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(blank)));
        settle();
        assertTrue(again.isFinishing());
        assertEquals("扫描失败", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again).getResultCode());
    }

    /**
     * A35: the supplier prints an order from its details: 80 mm paper, a paired printer tapped, the order's lines printed;
     * the buyer prints the order it has just submitted (提交订单 → 提交成功 → 打印), its header too.
     */
    @Test
    public void supplierAndBuyerPrintAnOrderOnABluetoothPrinter() throws Exception {
        String dh = BuyerOrdersTest.order(101, 3);
        Activity main = main("gys001");
        // the order's details as the order list opens them
        Intent toDetails = new Intent(main, OrderDetailsActivity.class);
        toDetails.putExtra("dh", dh);
        toDetails.putExtra("id_user", 1001L);
        toDetails.putExtra("id_gys", 1001L);
        toDetails.putExtra("id_cgs", 2001L);
        Activity details = open(toDetails);
        details.findViewById(R.id.toolbar_iv_1).performClick();
        Intent toPrint = started(details);

        // a paired printer, Bluetooth on
        BluetoothAdapter bt = BluetoothAdapter.getDefaultAdapter();
        shadowOf(bt).setEnabled(true);
        BluetoothDevice printer = bt.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(printer).setName("热敏打印机");
        shadowOf(bt).setBondedDevices(new HashSet<>(List.of(printer)));
        int printed = PrintDataService.getPrinted().size();
        Constants.Paper paper = Constants.PAPER;
        try {
            Activity print = open(toPrint);
            // both of the order's loads are in (the screen shows neither: it only prints them)
            java.lang.reflect.Field f = BluetoothPrintActivity.class.getDeclaredField("printDataMsg");
            f.setAccessible(true);
            PrintDataMsg msg = (PrintDataMsg) f.get(print);
            assertTrue(waitUntil(() -> msg.getOddNumbers() != null && msg.getDetailed() != null));
            print.findViewById(R.id.toolbar_iv_1).performClick();
            AlertDialog width = ShadowAlertDialog.getLatestAlertDialog();
            shadowOf(width).clickOnItem(0);
            assertEquals(Constants.Paper.Max, Constants.PAPER);
            tapItem(print, R.id.lv, "热敏打印机");
            assertTrue(print.isFinishing());
            List<PrintDataService.Job> jobs = PrintDataService.getPrinted();
            assertEquals(printed + 1, jobs.size());
            PrintDataService.Job job = jobs.get(jobs.size() - 1);
            assertEquals("00:11:22:33:44:55", job.address);
            assertTrue(job.text, job.text.contains(dh) && job.text.contains("G0101 鲜榨橙汁") && job.text.contains("好邻居便利店"));

            BuyerShopTest.putInCart(101, 3);
            Activity success = open(BuyerShopTest.checkOut(BuyerOrdersTest.buyerMain()));
            success.findViewById(R.id.order_submit_print_btn).performClick();
            Activity mine = open(started(success));
            PrintDataMsg loaded = (PrintDataMsg) f.get(mine);
            waitUntil(() -> loaded.getOddNumbers() != null && loaded.getDetailed() != null);
            tapItem(mine, R.id.lv, "热敏打印机");
            String text = PrintDataService.getPrinted().get(jobs.size()).text;
            assertTrue(text, text.contains("客户 ：好邻居便利店") && text.contains("单号 ：" + success.getIntent().getStringExtra("dh"))
                    && text.contains("总金额: 36.00") && text.contains("G0101 鲜榨橙汁"));
        } finally {
            Constants.PAPER = paper;
        }
    }

    /** A36: a new goods item's pictures: one picked from the gallery is shown; its preview, left unticked, takes it out. */
    @Test
    public void supplierPreviewsAGoodsPicture() throws Exception {
        BaseMainActivity main = (BaseMainActivity) main("gys001");
        // the goods tab's "add" opens the new goods screen with the supplier
        Intent toAdd = new Intent(main, AddGoodsActivity.class);
        toAdd.putExtra("supplier", main.mResult.getId_supplier());
        Activity add = open(toAdd);
        add.findViewById(R.id.m_photo).performClick();
        Activity pictures = open(started(add));
        GridView grid = pictures.findViewById(R.id.photo_gv);
        assertEquals(1, grid.getAdapter().getCount()); // the "add" cell
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_image).performClick();
        Intent pick = started(pictures);
        int uploaded = AddGoodsActivity.sp_pic.size();
        shadowOf(pictures).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("juice.png"))));
        assertTrue(waitUntil(() -> "图片上传成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(uploaded + 1, AddGoodsActivity.sp_pic.size());
        assertEquals(2, grid.getAdapter().getCount());
        assertTrue(grid.getAdapter().getItem(0) instanceof Bitmap);

        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Intent toPreview = started(pictures);
        Activity preview = open(toPreview);
        CheckBox keep = preview.findViewById(R.id.check);
        assertEquals(View.VISIBLE, keep.getVisibility());
        assertNotNull(((ImageView) preview.findViewById(R.id.img)).getDrawable());
        preview.findViewById(R.id.toolbar_iv_back).performClick();
        assertEquals(2, shadowOf(preview).getResultCode()); // not ticked
        shadowOf(pictures).receiveResult(toPreview, 2, null);
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals(uploaded, AddGoodsActivity.sp_pic.size());
    }
}
