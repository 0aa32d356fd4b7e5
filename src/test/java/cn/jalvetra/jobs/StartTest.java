package cn.jalvetra.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import cn.jalvetra.R;
import cn.jalvetra.activity.BuyerMainActivity;
import cn.jalvetra.activity.LoginActivity;
import cn.jalvetra.activity.SupplierMainActivity;
import cn.jalvetra.activity.WelcomeActivity;
import cn.jalvetra.base.MyApplication;
import cn.jalvetra.stub.StubServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** A2 splash routing, A3 login and its refusals, A5 device registration, B1 and S1 the main screens. */
public class StartTest extends JobTest {

    @Test
    public void splashLeadsToLoginWhenNoRoleIsSaved() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // the process's MyApplication ran its onCreate to the end (SDK set-up through stand-ins)
        assertNotNull(MyApplication.getInstance());
        play(welcome, 3500);
        assertEquals(LoginActivity.class.getName(), started(welcome).getComponent().getClassName());
    }

    static Intent logIn(String account, String password) throws Exception {
        ShadowToast.reset();
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.activity_login_ed_account)).setText(account);
        ((EditText) login.findViewById(R.id.activity_login_ed_password)).setText(password);
        login.findViewById(R.id.activity_login_btn_login).performClick();
        waitUntil(() -> login.isFinishing() || ShadowToast.getLatestToast() != null);
        return started(login);
    }

    @Test
    public void loginRefusesEmptyFieldsAndWrongPassword() throws Exception {
        assertNull(logIn("", ""));
        assertEquals("请输入账号或者密码", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        assertNull(logIn("gys001", "wrong"));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // no role is saved by a refused login: the next start leads to login again
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        play(welcome, 3500);
        assertEquals(LoginActivity.class.getName(), started(welcome).getComponent().getClassName());
    }

    @Test
    public void buyerLogsInToTheBuyerMainScreen() throws Exception {
        Intent next = logIn("cgs001", "123456");
        assertEquals(BuyerMainActivity.class.getName(), next.getComponent().getClassName());
        Activity main = open(next);
        // the home tab lists the supplier's goods from the back end; the mine tab shows the buyer
        assertTrue(visibleTexts(main).contains("鲜榨橙汁"));
        assertTrue(visibleTexts(main).contains("好邻居便利店"));
    }

    @Test
    public void loginRegistersTheDeviceWithTheBackEnd() throws Exception {
        logIn("cgs001", "123456");
        // A5: SoftRegister posts the client, its version and the company to EsbWebApi/SoftRegister
        assertTrue(waitUntil(() -> StubServer.table("devices").contains("好邻居便利店")));
        assertTrue(StubServer.table("devices").contains("集货通"));
    }

    @Test
    public void supplierLogsInToTheSupplierMainScreen() throws Exception {
        Intent next = logIn("gys001", "123456");
        assertEquals(SupplierMainActivity.class.getName(), next.getComponent().getClassName());
        Activity main = open(next);
        assertTrue(visibleTexts(main).contains("今日销售"));
        assertTrue(visibleTexts(main).contains("鲜果汇食品供应有限公司"));
    }
}
