/*
 * Robolectric tests that drive the app's start-up, login, registration, password reset, gesture
 * lock and 'mine' tab screens the way a user would. The helpers find views by the text they
 * display, tap them, scroll lists and draw lock patterns. Each test follows the app by taking the
 * intent a screen started and opening it as the next activity. Tests share state through the saved
 * preferences (the "coded" flag and the role saved at login), the pattern held by MyApplication's
 * lock utilities, the codes StubServer records per phone, and the latest toast, which stays until
 * ShadowToast.reset() is called.
 */
package cn.jalvetra.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.activity.BaseMainActivity;
import cn.jalvetra.activity.BuyerMainActivity;
import cn.jalvetra.activity.CodedLockActivity;
import cn.jalvetra.activity.ForgetPasswordActivity;
import cn.jalvetra.activity.LoginActivity;
import cn.jalvetra.activity.RegisterActivity;
import cn.jalvetra.activity.SupplierMainActivity;
import cn.jalvetra.activity.UnlockGesturePasswordActivity;
import cn.jalvetra.activity.WebViewRegisterActivity;
import cn.jalvetra.activity.WelcomeActivity;
import cn.jalvetra.base.MyApplication;
import cn.jalvetra.fragment.PersonalFragment;
import cn.jalvetra.stub.StubServer;
import cn.jalvetra.utils.BaseSharePreference;
import cn.jalvetra.widget.LockPatternView;

import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs A1..A20: start-up, the account screens, the 'mine' tab and its shared screens. */
public class AccountTest extends JobTest {

    /* ------------------------------------------------------------------ helpers */

    /** The TextView showing exactly the given text under root, or null. */
    static TextView findText(View root, String text) {
        // Depth-first search in child order, so the first match wins. Only the view's text is
        // trimmed, not the argument: a label " 我的账号 " matches "我的账号". Visibility is not checked,
        // so hidden views can match too.
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()).trim())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            // A group that is not a TextView is searched child by child; the recursion returns as
            // soon as any subtree yields a match.
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Reached when neither this view nor any descendant shows the text, or when root is a
        // plain View with no children.
        return null;
    }

    /** Taps the view showing the text, or the nearest parent of it that takes taps. */
    static void tap(View root, String text) throws Exception {
        View v = findText(root, text);
        assertNotNull("no '" + text + "' on screen", v);
        // Labels inside rows often carry no listener of their own, so the climb moves up to the
        // first ancestor that has one. If none has one, it stops at the topmost View, because that
        // view's parent is no longer a View, and that view is clicked.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        // tap() always ends with settle(), so callers need not settle again before checking the
        // screen.
        settle();
    }

    static void tap(Activity activity, String text) throws Exception {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** Scrolls a list until a row showing the text is laid out, and taps that row. */
    static void tapItem(ListView list, String text) throws Exception {
        // Moves the selection one position at a time until some laid-out row shows the text. The
        // loop is bounded by getCount(), so a missing row ends the scrolling instead of looping
        // forever.
        for (int i = 0; i < list.getCount() && findText(list, text) == null; i++) {
            list.setSelection(i);
            settle();
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (findText(row, text) != null) {
                // Child indexes count from the first laid-out row, not from the adapter start. For
                // example, if the first visible position is 7 and the match is child 2, then
                // position 9 and its item id go to performItemClick, as a real tap would send
                // them.
                int position = list.getFirstVisiblePosition() + i;
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                settle();
                return;
            }
        }
        // The text was not in any laid-out row even after scrolling through every position.
        throw new AssertionError("no row '" + text + "' in the list");
    }

    /**
     * Sets the text directly, without key events, so any text listeners see one change rather than
     * typed characters.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * The latest toast stays readable until ShadowToast.reset(). A test that expects the same
     * toast twice resets between the two so the old one cannot satisfy the check.
     */
    static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Exact comparison. With no toast shown, the value is null and the result is false.
     */
    static boolean toasted(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    static Activity mainScreen(String account) throws Exception {
        // Every account here logs in with "123456". The login also saves the role that the splash
        // later reads, which a2 and a11 rely on.
        return open(StartTest.logIn(account, "123456"));
    }

    /** Taps the main screen's fifth tab ('mine') and waits for its menu. */
    static Activity mineTab(Activity main) throws Exception {
        BaseMainActivity screen = (BaseMainActivity) main;
        // The fifth tab is position 4 of the tab list's layout manager. findViewByPosition gives
        // null when that tab is not laid out, hence the assert.
        View tab = screen.mTabs.getLayoutManager().findViewByPosition(4);
        assertNotNull("no 'mine' tab", tab);
        tab.performClick();
        // The menu counts as shown once "我的账号" is on screen. The pager's page index then matches
        // the tab position.
        assertTrue(waitUntil(() -> findText(main.getWindow().getDecorView(), "我的账号") != null));
        assertEquals(4, screen.mPager.getCurrentItem());
        return main;
    }

    /** Scrolls the 'mine' menu until the row with the label shows, and taps it. */
    static void tapRow(Activity main, String label) throws Exception {
        // Scrolls the same way as tapItem, but clicks through tap(), so the click goes to the
        // label or its nearest ancestor with a click listener rather than through the list's
        // item-click path.
        ListView menu = main.findViewById(R.id.fragment_personal_rv);
        for (int i = 0; i < menu.getCount() && findText(menu, label) == null; i++) {
            menu.setSelection(i);
            settle();
        }
        tap(menu, label);
    }

    /* ------------------------------------------------------------------ A1 */

    @Test
    public void a1_processStartSetsUpTheApplicationAndAPushTapReopensTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The process must have created MyApplication as its Application, made it the singleton,
        // and set up the lock pattern utilities before any screen opens.
        assertTrue(app instanceof MyApplication);
        assertEquals(app, MyApplication.getInstance());
        assertNotNull(MyApplication.getInstance().getLockPatternUtils());
        // a push notification with a custom action: its text is toasted and the app opens at the splash
        UMessage msg = new UMessage();
        // With the "go_custom" action, the handler toasts the message's custom text and opens the
        // splash. The start comes from the application context, not an activity, so it must carry
        // FLAG_ACTIVITY_NEW_TASK.
        msg.after_open = "go_custom";
        msg.custom = "您有新的订单";
        PushAgent.getInstance(app).getNotificationClickHandler().handleMessage(app, msg);
        assertEquals("您有新的订单", latestToast());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    /* ------------------------------------------------------------------ A2 */

    static Intent splash() {
        // Each call builds a new splash, so it reads whatever role and "coded" flag are saved at
        // that moment.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        play(welcome, 3500);
        return started(welcome);
    }

    @Test
    public void a2_splashOpensTheSavedRoleOrTheGestureLock() throws Exception {
        // the buyer logged in before: the next start goes straight to the buyer main screen
        mainScreen("cgs001");
        Intent next = splash();
        assertEquals(BuyerMainActivity.class.getName(), next.getComponent().getClassName());
        // welcome=1 marks a main or unlock screen reached from the splash. The same extra is
        // checked again after unlocking in a11.
        assertEquals(1, next.getIntExtra("welcome", 0));
        Activity main = open(next);
        waitUntil(() -> visibleTexts(main).contains("鲜榨橙汁"));
        assertTrue(visibleTexts(main).contains("鲜榨橙汁"));

        // Logging in as the supplier replaces the saved role, so the very next splash picks the
        // supplier screen instead.
        mainScreen("gys001");
        next = splash();
        assertEquals(SupplierMainActivity.class.getName(), next.getComponent().getClassName());
        Activity supplier = open(next);
        waitUntil(() -> visibleTexts(supplier).contains("今日销售"));
        assertTrue(visibleTexts(supplier).contains("今日销售"));

        // a gesture lock is on: the splash asks for it first
        BaseSharePreference.getSharedPre(main).edit().putBoolean("coded", true).commit();
        // Only the flag changed since the last splash, and that alone turns the target from a main
        // screen into the unlock screen, which still gets welcome=1.
        next = splash();
        assertEquals(UnlockGesturePasswordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("welcome", 0));
    }

    /* ------------------------------------------------------------------ A4 */

    @Test
    public void a4_weChatLoginTellsTheUserToInstallWeChat() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The alternate-login row is visible on a fresh login screen. The WeChat tap ends in a
        // toast, and no activity is started.
        assertEquals(View.VISIBLE, login.findViewById(R.id.layout_other_login).getVisibility());
        login.findViewById(R.id.tv_wx_login).performClick();
        settle();
        assertEquals("请先安装微信", latestToast());
        assertNull(started(login));
    }

    /* ------------------------------------------------------------------ A6 */

    /** Runs the action with System.exit turned into an exception; returns the exit status, or -1. */
    static int exitStatusOf(Runnable action) {
        // The previous manager is kept so the finally block can put it back for later tests.
        SecurityManager before = System.getSecurityManager();
        // A one-element array, because the anonymous class can only write through an effectively
        // final reference. It stays -1 when the action returns without calling exit.
        final int[] status = {-1};
        System.setSecurityManager(new SecurityManager() {
            // The empty override allows every other permission, including the setSecurityManager
            // call in finally, which a default SecurityManager could refuse.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                // Records the code and aborts the exit by throwing. For example, System.exit(0)
                // makes the method return 0 instead of ending the test JVM.
                status[0] = code;
                throw new SecurityException("exit " + code);
            }
        });
        try {
            action.run();
        } catch (SecurityException expected) {
            // System.exit was called
        } finally {
            System.setSecurityManager(before);
        }
        return status[0];
    }

    @Test
    public void a6_backTwiceWithinTwoSecondsExits() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first press only warns: the status stays -1 and the hint is toasted.
        assertEquals(-1, exitStatusOf(() -> login.onKeyDown(KeyEvent.KEYCODE_BACK, back)));
        assertEquals("再按一次退出程序", latestToast());
        // more than two seconds later (the app reads the wall clock) a press only warns again
        ShadowToast.reset();
        // 2100 ms is just past the two-second window, so the next press counts as a first press
        // again.
        Thread.sleep(2100);
        assertEquals(-1, exitStatusOf(() -> login.onKeyDown(KeyEvent.KEYCODE_BACK, back)));
        assertEquals("再按一次退出程序", latestToast());
        // at once again: the process ends
        assertEquals(0, exitStatusOf(() -> login.onKeyDown(KeyEvent.KEYCODE_BACK, back)));
    }

    /* ------------------------------------------------------------------ A7 */

    @Test
    public void a7_registerANewAccountWithTheTextedCode() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The register button opens RegisterActivity; the test follows that intent rather than
        // building the screen itself.
        login.findViewById(R.id.activity_login_btn_register).performClick();
        Intent toRegister = started(login);
        assertEquals(RegisterActivity.class.getName(), toRegister.getComponent().getClassName());
        RegisterActivity register = open(toRegister);
        type(register, R.id.activity_register_ed_phone, "13800001111");
        type(register, R.id.activity_register_ed_password, "abc123");
        register.findViewById(R.id.activity_register_tv_verify_code).performClick();
        assertTrue(waitUntil(() -> toasted("校检码已发送")));
        // The verification code is read back from what StubServer recorded for this phone, so the
        // test types exactly the code that was sent.
        String code = StubServer.lastCode("13800001111");
        assertNotNull(code);
        type(register, R.id.activity_register_ed_verify_code, code);
        register.findViewById(R.id.activity_register_btn_register).performClick();
        assertTrue(waitUntil(register::isFinishing));
        Intent next = started(register);
        assertEquals(SupplierMainActivity.class.getName(), next.getComponent().getClassName());
        // the login screen under it closes too, and the new account can log in
        assertTrue(login.isFinishing());
        // Cleared so that a toast left from registering cannot be read during the login that
        // follows.
        ShadowToast.reset();
        assertEquals(SupplierMainActivity.class.getName(),
                StartTest.logIn("13800001111", "abc123").getComponent().getClassName());
    }

    @Test
    public void a7_registerFormRefusesBadInputAndAWrongCode() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        View getCode = register.findViewById(R.id.activity_register_tv_verify_code);
        // Checks done on the device are asserted straight after settle(). Answers that need the
        // server are waited for with waitUntil instead.
        getCode.performClick();
        settle();
        assertEquals(register.getString(R.string.please_input_phone_and_password), latestToast());
        // A 10-digit phone with a valid password gets the length-11 message, so the phone is
        // checked before the password.
        type(register, R.id.activity_register_ed_phone, "1380000111");
        type(register, R.id.activity_register_ed_password, "abc123");
        getCode.performClick();
        settle();
        assertEquals(register.getString(R.string.please_input_phone_number_length_is_11), latestToast());
        type(register, R.id.activity_register_ed_phone, "13800001111");
        // An 11-digit phone with a 3-character password gets the 6-to-18 message.
        type(register, R.id.activity_register_ed_password, "abc");
        getCode.performClick();
        settle();
        assertEquals(register.getString(R.string.please_input_password_length_between_6_and_18), latestToast());
        // cgs001's phone is refused; get code asks again on the next tap
        type(register, R.id.activity_register_ed_phone, "13900002001");
        type(register, R.id.activity_register_ed_password, "abc123");
        getCode.performClick();
        assertTrue(waitUntil(() -> toasted("该手机号已注册")));
        // Reset so that the second waitUntil can only pass on a new toast from the second tap.
        ShadowToast.reset();
        getCode.performClick();
        assertTrue(waitUntil(() -> toasted("该手机号已注册")));
        type(register, R.id.activity_register_ed_phone, "13800001111");
        // a phone already registered gets the back end's refusal
        type(register, R.id.activity_register_ed_password, "abc123");
        // The typed code is not the one StubServer recorded for the request made below, so
        // registering is refused and the screen stays open.
        type(register, R.id.activity_register_ed_verify_code, "000000");
        getCode.performClick();
        assertTrue(waitUntil(() -> toasted("校检码已发送")));
        register.findViewById(R.id.activity_register_btn_register).performClick();
        assertTrue(waitUntil(() -> toasted("验证码不正确")));
        assertFalse(register.isFinishing());
    }

    /* ------------------------------------------------------------------ A10, A11 */

    /** Draws a pattern on a lock view with a finger, through the dots given as row * 3 + column. */
    static void draw(LockPatternView view, int... dots) {
        // The view is split into a 3 by 3 grid. Dot d sits at column d % 3 and row d / 3, at the
        // cell centre. For example, on a 300 by 300 view, dot 5 is column 2, row 1, so x = 250 and
        // y = 150.
        float w = view.getWidth() / 3f;
        float h = view.getHeight() / 3f;
        // A zero size means the view has not been laid out, and every touch would land at the
        // origin.
        assertTrue("the lock view has no size", w > 0 && h > 0);
        long t = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i < dots.length; i++) {
            float x = (dots[i] % 3 + 0.5f) * w;
            float y = (dots[i] / 3 + 0.5f) * h;
            // All events share the down time t and are spaced 10 ms apart. The first is DOWN and
            // the rest are MOVE, so the finger never lifts between dots.
            MotionEvent e = MotionEvent.obtain(t, t + i * 10, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0);
            view.dispatchTouchEvent(e);
            e.recycle();
        }
        MotionEvent up = MotionEvent.obtain(t, t + dots.length * 10, MotionEvent.ACTION_UP,
                (dots[dots.length - 1] % 3 + 0.5f) * w, (dots[dots.length - 1] / 3 + 0.5f) * h, 0);
        view.dispatchTouchEvent(up);
        up.recycle();
        // The UP ends the gesture at the last dot. Idling the main looper then runs whatever the
        // view posted in response.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void a10_setUpAGestureLockFromTheMineTabThenTurnItOff() throws Exception {
        // With no lock saved, the lock screen starts the guide and finishes itself. The guide's
        // button then opens the create screen.
        Activity main = mineTab(mainScreen("gys001"));
        tapRow(main, "密码锁");
        Intent next = started(main);
        assertEquals(CodedLockActivity.class.getName(), next.getComponent().getClassName());
        // no lock yet: the lock screen hands over to the guide
        Activity coded = open(next);
        Activity guide = open(started(coded));
        assertTrue(coded.isFinishing());
        assertTrue(visibleTexts(guide).contains("密码锁说明"));
        guide.findViewById(R.id.gesturepwd_guide_btn).performClick();
        Activity create = open(started(guide));
        LockPatternView lock = create.findViewById(R.id.gesturepwd_create_lockview);
        Button right = create.findViewById(R.id.right_btn);
        // Two dots are below the minimum of four, so the pattern is rejected and nothing is
        // recorded.
        draw(lock, 0, 1);
        assertEquals("至少连接4个点，请重试", text(create, R.id.gesturepwd_create_text));
        draw(lock, 0, 1, 2, 5, 8);
        assertEquals("已记录图案", text(create, R.id.gesturepwd_create_text));
        // The right button must be pressed after the first valid pattern; only then does the
        // screen ask for the confirming draw.
        right.performClick();
        assertEquals("请再次绘制解锁图案", text(create, R.id.gesturepwd_create_text));
        // A different four-dot pattern fails the comparison with the recorded one. Redrawing the
        // first pattern then matches.
        draw(lock, 0, 3, 6, 7);
        assertEquals("与上次绘制不一致，请重试", text(create, R.id.gesturepwd_create_text));
        draw(lock, 0, 1, 2, 5, 8);
        assertEquals("您的新解锁图案", text(create, R.id.gesturepwd_create_text));
        // Confirming saves the pattern, toasts success, closes the screen and sets "coded" in the
        // saved preferences.
        right.performClick();
        settle();
        assertEquals("密码设置成功", latestToast());
        assertTrue(create.isFinishing());
        SharedPreferences sp = BaseSharePreference.getSharedPre(main);
        assertTrue(sp.getBoolean("coded", false));
        // the lock screen now shows the switch, on; a tap on its row turns the lock off
        CodedLockActivity settings = open(new Intent(main, CodedLockActivity.class));
        // Opened again with a lock saved, the screen shows the switch instead of handing over to
        // the guide.
        assertTrue(((CheckBox) settings.findViewById(R.id.cpded_check_commodity)).isChecked());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.coded_text_button).getVisibility());
        // A tap on the row clears the flag at once and hides the button.
        settings.findViewById(R.id.cpded_lock_mima).performClick();
        assertFalse(sp.getBoolean("coded", true));
        assertEquals(View.GONE, settings.findViewById(R.id.coded_text_button).getVisibility());
    }

    @Test
    public void a11_unlockWithTheGestureOpensTheSavedMainScreen() throws Exception {
        mainScreen("cgs001");
        List<LockPatternView.Cell> pattern = new ArrayList<>();
        // Converts dot numbers to cells as row = dot / 3 and column = dot % 3. For example, 5
        // becomes Cell.of(1, 2), which gives the same four cells a11's second test lists by hand.
        for (int dot : new int[]{0, 4, 8, 5}) {
            pattern.add(LockPatternView.Cell.of(dot / 3, dot % 3));
        }
        MyApplication.getInstance().getLockPatternUtils().saveLockPattern(pattern);
        // The flag is written through the application context before the splash is built, so the
        // splash routes to the unlock screen.
        BaseSharePreference.getSharedPre(RuntimeEnvironment.getApplication()).edit().putBoolean("coded", true).commit();
        Intent toUnlock = splash();
        UnlockGesturePasswordActivity unlock = open(toUnlock);
        LockPatternView lock = unlock.findViewById(R.id.gesturepwd_unlock_lockview);
        // Too few dots get a toast and no counted try.
        draw(lock, 0, 1);
        assertEquals("输入长度不够，请重试", latestToast());
        // A full-length wrong pattern uses one try, which leaves 4 in the label.
        draw(lock, 0, 1, 2, 5);
        assertEquals("密码错误，还可以再输入4次", text(unlock, R.id.gesturepwd_unlock_text));
        draw(lock, 0, 4, 8, 5);
        assertEquals("解锁成功", latestToast());
        Intent next = started(unlock);
        // After unlocking, the app opens the main screen of the role saved by the earlier cgs001
        // login, with welcome=1.
        assertEquals(BuyerMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("welcome", 0));
    }

    @Test
    public void a11_fiveWrongGesturesLockTheScreenForThirtySeconds() throws Exception {
        MyApplication.getInstance().getLockPatternUtils().saveLockPattern(
                Arrays.asList(LockPatternView.Cell.of(0, 0), LockPatternView.Cell.of(1, 1),
                        LockPatternView.Cell.of(2, 2), LockPatternView.Cell.of(1, 2)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnlockGesturePasswordActivity.class);
        // Opened directly with welcome=1, as the splash would open it.
        intent.putExtra("welcome", 1);
        UnlockGesturePasswordActivity unlock = open(intent);
        LockPatternView lock = unlock.findViewById(R.id.gesturepwd_unlock_lockview);
        // Five wrong patterns use up all the tries, so the label shows 0 and the 30-second lockout
        // toast appears.
        for (int i = 0; i < 5; i++) {
            draw(lock, 6, 7, 8, 5);
        }
        assertEquals("您已5次输错密码，请30秒后再试", latestToast());
        assertEquals("密码错误，还可以再输入0次", text(unlock, R.id.gesturepwd_unlock_text));
        // 3.1 s into the lockout, the view is disabled and the label counts down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertFalse(lock.isEnabled());
        assertTrue(text(unlock, R.id.gesturepwd_unlock_text).endsWith("秒后重试"));
        // Another 31 s brings the total to 34.1 s, past the 30-second lockout, so the view is
        // enabled again. No screen was started at any point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(lock.isEnabled());
        assertNull(started(unlock));
    }

    /* ------------------------------------------------------------------ A12 */

    @Test
    public void a12_theMineTabComesBackWhenTheSystemRecreatesTheBuyerScreen() throws Exception {
        // the system ends the app in the background, then brings the main screen back
        ActivityController<BuyerMainActivity> main = Robolectric.buildActivity(BuyerMainActivity.class, StartTest.logIn("cgs001", "123456")).setup();
        // recreate() tears the activity down and builds it again, as the system does after ending
        // a background app.
        main.recreate();
        mineTab(main.get());
        // The buyer's menu shows balance, supplier and return rows, but not the company
        // information row.
        assertTrue(visibleTexts(main.get()).containsAll(Arrays.asList("我的余额", "供应商", "退货")));
        assertFalse(visibleTexts(main.get()).contains("公司信息"));
        // opened from the splash, it logs in again; the service icon of its mine tab is tapped at once
        ActivityController<BuyerMainActivity> again = Robolectric.buildActivity(BuyerMainActivity.class, splash()).setup();
        settle();
        again.recreate();
        BuyerShopTest.tab(again.get(), 4);
        // The 'mine' page is found among the fragments that survived recreation. Its title icon is
        // tapped at once, and the screen must not close.
        for (Fragment page : again.get().getSupportFragmentManager().getFragments()) {
            if (page instanceof PersonalFragment) page.getView().findViewById(R.id.toolbar_iv_title_icon).performClick();
        }
        assertFalse(again.get().isFinishing());
    }

    /* ------------------------------------------------------------------ A8 */

    @Test
    public void a8_registerThroughTheWebPage() throws Exception {
        // the login screen opens this page for a branch site (id_master not "0"); here it is opened as it would be
        WebViewRegisterActivity web = Robolectric.buildActivity(WebViewRegisterActivity.class).setup().get();
        // The screen shows its type chooser as soon as it is created; item 1 is buyer
        // registration.
        AlertDialog choose = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("选择注册类型", shadowOf(choose).getTitle().toString());
        assertEquals("采购商注册", shadowOf(choose).getItems()[1].toString());
        shadowOf(choose).clickOnItem(1);
        settle();
        assertFalse(web.isFinishing());
        WebView page = web.findViewById(R.id.activity_register_webview);
        assertTrue(page.getSettings().getJavaScriptEnabled());
        // links on the back end's host stay in the page; others go to the browser
        WebViewClient client = shadowOf(page).getWebViewClient();
        // A link under BASE_URL returns true and is loaded into the same WebView, so no activity
        // is started. Any other link starts an ACTION_VIEW intent.
        assertTrue(client.shouldOverrideUrlLoading(page, Constants.Url.BASE_URL + "WebViewRegister/Agreement"));
        assertEquals(Constants.Url.BASE_URL + "WebViewRegister/Agreement", shadowOf(page).getLastLoadedUrl());
        assertNull(started(web));
        client.shouldOverrideUrlLoading(page, "https://www.example.com/help");
        assertEquals(Intent.ACTION_VIEW, started(web).getAction());
        // the page's "back to login" button calls the bridge
        Object bridge = shadowOf(page).getJavascriptInterface("Dhy");
        // The bridge is reached by reflection because it is registered with the page as a plain
        // object under the name "Dhy". Its Login method opens the login screen and finishes this
        // one.
        bridge.getClass().getMethod("Login").invoke(bridge);
        settle();
        assertEquals(LoginActivity.class.getName(), started(web).getComponent().getClassName());
        assertTrue(web.isFinishing());

        // cancelling the choice leaves the page
        WebViewRegisterActivity cancelled = Robolectric.buildActivity(WebViewRegisterActivity.class).setup().get();
        // The chooser's neutral button cancels, and the screen finishes without loading a page.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        settle();
        assertTrue(cancelled.isFinishing());
    }

    /* ------------------------------------------------------------------ A9 */

    @Test
    public void a9_resetAForgottenPasswordWithTheTextedCode() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.activity_login_tv_forget_password).performClick();
        ForgetPasswordActivity forget = open(started(login));
        View send = forget.findViewById(R.id.activity_forget_password_btn_code);
        // A 7-digit phone keeps the send button disabled; it is enabled only once the phone has 11
        // digits.
        type(forget, R.id.activity_forget_password_ed_phone, "1390000");
        assertFalse(send.isEnabled());
        String phone = "13900002001"; // cgs001's phone
        type(forget, R.id.activity_forget_password_ed_phone, phone);
        assertTrue(send.isEnabled());
        send.performClick();
        assertTrue(waitUntil(() -> toasted("校检码已发送")));
        type(forget, R.id.activity_forget_password_ed_code, StubServer.lastCode(phone));
        type(forget, R.id.activity_forget_password_ed_password, "654321");
        type(forget, R.id.activity_forget_password_ed_again, "654321");
        forget.findViewById(R.id.activity_forget_password_btn_confirm).performClick();
        // Confirming with the recorded code and a matching repeated password closes the screen and
        // toasts success.
        assertTrue(waitUntil(forget::isFinishing));
        assertEquals("设置成功", latestToast());
        ShadowToast.reset();
        // The old password no longer logs in, and the new one reaches the buyer screen. Toasts are
        // reset before each login so neither can read the previous one.
        assertNull(StartTest.logIn("cgs001", "123456"));
        ShadowToast.reset();
        assertEquals(BuyerMainActivity.class.getName(),
                StartTest.logIn("cgs001", "654321").getComponent().getClassName());
    }
}
