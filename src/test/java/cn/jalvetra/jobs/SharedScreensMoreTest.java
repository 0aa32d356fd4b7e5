package cn.jalvetra.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.GridView;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.activity.AddGoodsActivity;
import cn.jalvetra.activity.EditTextActivity;
import cn.jalvetra.activity.LoginActivity;
import cn.jalvetra.activity.NoticeListActivity;
import cn.jalvetra.activity.SuperAdminActivity;
import cn.jalvetra.activity.SupplierMainActivity;
import cn.jalvetra.base.CrashHandler;
import cn.jalvetra.stub.StubServer;
import cn.jalvetra.utils.FileUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A29 rating, A36 goods pictures, and the shared screens nothing in the current version starts: A37 server switch, A38 edit text, A39 crash log. */
public class SharedScreensMoreTest extends JobTest {

    @Before
    @After
    public void clicksAnswerAgain() throws Exception {
        new SharedScreensTest().clicksAnswerAgain();
    }

    /** A29: the rating row opens the app's page in a market app, or says there is none. */
    @Test
    public void ratingOpensTheMarketOrSaysThereIsNone() throws Exception {
        Activity main = SharedScreensTest.main("cgs001");
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        SharedScreensTest.menu(main, "觉得不错？评分支持下吧");
        assertEquals("未安装应用市场，无法评分", ShadowToast.getTextOfLatestToast());

        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=cn.jalvetra"));
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "com.example.market";
        app.activityInfo.name = "com.example.market.Details";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(market, app);
        SharedScreensTest.menu(main, "觉得不错？评分支持下吧");
        Intent asked = started(main);
        assertEquals(Intent.ACTION_VIEW, asked.getAction());
        assertEquals("market://details?id=cn.jalvetra", asked.getDataString());
    }

    /**
     * A37: the log-in logo's long press opens nothing (the switch is off in this version); the
     * switch screen itself, opened, points the app's calls at the server typed in.
     */
    @Test
    public void superAdminSwitchIsOffButItsScreenSwitchesTheServer() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertFalse(login.findViewById(R.id.iv_app_logo).performLongClick());
        assertNull(started(login));

        SharedScreensTest.main("cgs001");
        String server = Constants.Url.BASE_URL.replace("http://127.0.0.1:", "localhost:").replaceAll("/$", "");
        SuperAdminActivity admin = Robolectric.buildActivity(SuperAdminActivity.class).setup().get();
        ((EditText) admin.findViewById(R.id.tv_supper_admin_url)).setText(server);
        admin.findViewById(R.id.bt_supper_admin_query).performClick();
        assertTrue(admin.isFinishing());
        assertEquals("http://" + server + "/", Constants.Url.BASE_URL);
        // a screen that asks Constants.Url.BASE_URL now asks that server
        Activity notices = open(new Intent(RuntimeEnvironment.getApplication(), NoticeListActivity.class));
        assertTrue(SharedScreensTest.waitUntil(() -> visibleTexts(notices).contains("鲜果汇食品供应有限公司已通过您的关注申请")));
    }

    /** A38: the edit-text screen closes when the hardware keyboard is put away, and stays while it is out. */
    @Test
    public void editTextClosesWhenTheKeyboardIsHidden() throws Exception {
        ActivityController<EditTextActivity> c = Robolectric.buildActivity(EditTextActivity.class).setup();
        EditTextActivity edit = c.get();
        ((EditText) edit.findViewById(R.id.activity_edit_text_ed)).setText("备注");
        Configuration out = new Configuration(edit.getResources().getConfiguration());
        out.hardKeyboardHidden = Configuration.HARDKEYBOARDHIDDEN_NO;
        c.configurationChange(out);
        assertFalse(edit.isFinishing());
        Configuration hidden = new Configuration(out);
        hidden.hardKeyboardHidden = Configuration.HARDKEYBOARDHIDDEN_YES;
        c.configurationChange(hidden);
        assertTrue(edit.isFinishing());
    }

    /** A39: the crash handler, once installed, writes the crash into exception.xml and hands it on. */
    @Test
    public void crashHandlerWritesTheCrashLog() throws Exception {
        List<Throwable> handedOn = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> handedOn.add(e));
        try {
            CrashHandler.getInstance().init(RuntimeEnvironment.getApplication());
            RuntimeException crash = new RuntimeException("wrapper", new IllegalStateException("购物车为空"));
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
            assertEquals(List.of(crash), handedOn);
            String log = new String(Files.readAllBytes(new File(FileUtils.getDir("") + "exception.xml").toPath()),
                    StandardCharsets.UTF_8);
            assertTrue(log, log.contains("<exception_name>java.lang.IllegalStateException: 购物车为空</exception_name>"));
            assertTrue(log, log.contains("<app_name>cn.jalvetra</app_name>"));
            assertTrue(log, log.contains("<app_version>1.0</app_version>"));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    /** A36: the intent of the new goods screen, as the supplier's goods tab's "add" starts it. */
    static Intent newGoodsScreen() throws Exception {
        SupplierMainActivity main = SupplierGoodsTest.goodsTab();
        SupplierGoodsTest.inTab(main, R.id.toolbar_iv_1).performClick();
        return started(main);
    }

    /** A36: taps the picture screen's "add" cell and picks a picture from the gallery. */
    static void pickPicture(Activity pictures) throws Exception {
        GridView grid = pictures.findViewById(R.id.photo_gv);
        int add = grid.getAdapter().getCount() - 1;
        grid.performItemClick(grid.getAdapter().getView(add, null, grid), add, add);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_image).performClick();
        shadowOf(pictures).receiveResult(started(pictures), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(SharedScreensTest.picture("juice.png"))));
    }

    /** A36: a picture whose upload fails (no server) is taken out again: only uploaded pictures are shown. */
    @Test
    public void aPictureThatFailsToUploadIsNotKept() throws Exception {
        Activity add = open(newGoodsScreen());
        add.findViewById(R.id.m_photo).performClick();
        Activity pictures = open(started(add));
        GridView grid = pictures.findViewById(R.id.photo_gv);
        int uploaded = AddGoodsActivity.sp_pic.size();
        int port = java.net.URI.create(Constants.Url.BASE_URL).getPort();
        StubServer.stop();
        try {
            pickPicture(pictures);
            assertTrue(waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing()));
        } finally {
            StubServer.start(port);
        }
        assertEquals(1, grid.getAdapter().getCount()); // the "add" cell
        assertEquals(uploaded, AddGoodsActivity.sp_pic.size());
    }

    /** A36: the new goods screen made again (the device turned) still shows the picture uploaded from it. */
    @Test
    public void newGoodsPicturesOutliveTheScreenMadeAgain() throws Exception {
        Intent toAdd = newGoodsScreen();
        ActivityController<AddGoodsActivity> c = Robolectric.buildActivity(AddGoodsActivity.class, toAdd).setup();
        c.get().findViewById(R.id.m_photo).performClick();
        Activity pictures = open(started(c.get()));
        pickPicture(pictures);
        assertTrue(waitUntil(() -> "图片上传成功".equals(ShadowToast.getTextOfLatestToast())));
        pictures.findViewById(R.id.toolbar_tv_action).performClick();
        shadowOf(c.get()).receiveResult(pictures.getIntent(), shadowOf(pictures).getResultCode(), shadowOf(pictures).getResultIntent());
        c.recreate(); // the device turned
        c.get().findViewById(R.id.m_photo).performClick();
        GridView grid = open(started(c.get())).findViewById(R.id.photo_gv);
        assertEquals(2, grid.getAdapter().getCount());
        assertTrue(grid.getAdapter().getItem(0) instanceof Bitmap);
        // left with the back key, the next new goods form starts with no pictures
        SupplierGoodsTest.pressBack(c.get());
        assertTrue(c.get().isFinishing());
        Activity next = open(toAdd);
        next.findViewById(R.id.m_photo).performClick();
        assertEquals(1, ((GridView) open(started(next)).findViewById(R.id.photo_gv)).getAdapter().getCount());
    }
}
