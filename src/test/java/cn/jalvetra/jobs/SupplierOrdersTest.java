/*
 * Robolectric end-to-end tests of the supplier side. Each test seeds orders through direct post
 * calls to the back end, made as the buyer or as the supplier. It then logs in as the supplier and
 * drives the real screens by taps, and checks both the texts shown and the order the back end
 * returns through order(). The helpers buyerOrders, approvedOrder and outOrder build orders at
 * successive stages, each calling the one before. Screens started through screen() keep their
 * controllers in SCREENS, so that back and returnTo can run their lifecycle steps in order around
 * a delivered result.
 */
package cn.jalvetra.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.activity.DeliveryRecordsActivity;
import cn.jalvetra.activity.KanbanQueryResultActivity;
import cn.jalvetra.activity.OrderDetailsActivity;
import cn.jalvetra.activity.SupplierMainActivity;
import cn.jalvetra.bean.OrderFormEntity;
import cn.jalvetra.fragment.SupplierOrderFragment;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** S1-S13: the supplier's main screen, sales boards and the life of an order. */
public class SupplierOrdersTest extends JobTest {

    /**
     * Login bodies passed as the first argument of post, one per role; every back-end call below
     * picks the caller by which of the two it sends.
     */
    static final String BUYER = "{\"username\":\"cgs001\",\"password\":\"123456\"}";
    static final String SUPPLIER = "{\"username\":\"gys001\",\"password\":\"123456\"}";


    /** The buyer puts a goods line in the cart and submits an order to the supplier; returns its number. */
    static String buyerOrders(long sku, int quantity) throws Exception {
        // Step one of ordering: the goods line must be in the buyer's cart, and the call must
        // report success, before ServiceOrder/Add is sent for the same sku and quantity.
        assertTrue(post(BUYER, "ServiceGoodsCart/Save", "{\"id_sku\":" + sku + ",\"sl\":" + quantity + "}")
                .get("success").getAsBoolean());
        // The order is addressed to supplier 1001 and carries a single body line whose sku and
        // quantity match the cart line just saved.
        JsonObject order = new JsonObject();
        order.addProperty("id_gys", 1001);
        order.add("order_body", JsonParser.parseString("[{\"id_sku\":" + sku + ",\"sl\":" + quantity + "}]"));
        JsonObject obj = new JsonObject();
        // orderData is sent as a JSON string nested inside the outer object, not as a nested
        // object, hence the toString of the inner order.
        obj.addProperty("orderData", order.toString());
        JsonObject reply = post(BUYER, "ServiceOrder/Add", obj.toString());
        assertTrue(reply.toString(), reply.get("success").getAsBoolean());
        // On success the back end's Data field holds the new order number, which every test uses
        // as the order's key on screen and in later calls.
        return reply.get("Data").getAsString();
    }

    /** The buyer pays part of an order from the balance at the supplier (paid at once). */
    static void buyerPays(String dh, double amount) throws Exception {
        // zhye is the amount drawn from the balance; for example buyerPays(dh, 20) on a 36.00
        // order leaves 16.00 unpaid, as s2 then shows.
        JsonObject pay = new JsonObject();
        pay.addProperty("zhye", amount);
        // salePay, like orderData, is a JSON string naming the order it pays.
        pay.addProperty("salePay", "{\"dh_order\":\"" + dh + "\"}");
        assertTrue(post(BUYER, "ServicePay/Add", pay.toString()).get("success").getAsBoolean());
    }

    /** The order as the back end holds it (the supplier's view). */
    static JsonObject order(String dh) throws Exception {
        // Returns only the Data object of the supplier's order item, so tests can read fields such
        // as flag_state, je_pay, je_payed and mc_flag_state directly.
        return post(SUPPLIER, "ServiceSaleOrder/Item", "{\"dh\":\"" + dh + "\"}").getAsJsonObject("Data");
    }

    /**
     * The returned activity is whatever open() yields for the intent that StartTest.logIn gives
     * back for the supplier's account.
     */
    static SupplierMainActivity supplierMain() throws Exception {
        return open(StartTest.logIn("gys001", "123456"));
    }

    /**
     * Switches the main screen's page by clicking a tab of its RecyclerView tab bar, then waits
     * for the result through settle().
     */
    static void tab(SupplierMainActivity main, int position) throws Exception {
        RecyclerView tabs = main.findViewById(R.id.activity_main_tab);
        // The view holder only exists once the tab bar has been laid out, so this expects the
        // screen to be fully set up before it is used.
        tabs.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    /** The texts shown on the main screen's current page. */
    static List<String> page(SupplierMainActivity main) {
        // Copies the texts of the fragment on the pager's current item into a fresh list, so
        // callers read only the page that tab() switched to.
        List<String> texts = new ArrayList<>();
        texts.addAll(texts(main.mFragments.get(main.mPager.getCurrentItem()).getView()));
        return texts;
    }


    /** The order list (tab 1) on its inner tab of the given title, as the user taps it. */
    static ListView orderList(SupplierMainActivity main, String tabTitle) throws Exception {
        // Fragment 1 of the main pager is the order fragment; its own TabLayout and ViewPager hold
        // one list per order status.
        View orders = main.mFragments.get(1).getView();
        TabLayout tabs = orders.findViewById(R.id.fragment_buyer_order_tab);
        ViewPager pager = orders.findViewById(R.id.fragment_buyer_order_pager);
        // Clicks the tab view whose title matches, taken from the TabLayout's first child, the
        // strip of tab views. If no title matches, nothing is clicked and the list of the tab
        // already selected is returned.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (tabTitle.equals(String.valueOf(tabs.getTabAt(i).getText()))) {
                ((ViewGroup) tabs.getChildAt(0)).getChildAt(i).performClick();
            }
        }
        settle();
        // instantiateItem plus finishUpdate hands back the fragment already attached for the
        // current page, so its view and list can be read.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        pager.getAdapter().finishUpdate(pager);
        ListView list = page.getView().findViewById(R.id.fragment_order_lv);
        // Waits until either the list has an adapter or the empty-list message is visible; either
        // way an empty status tab ends the wait.
        waitUntil(() -> list.getAdapter() != null || page.getView().findViewById(R.id.message_id_three).getVisibility() == View.VISIBLE);
        return list;
    }

    /**
     * Collects the texts of every row, drawing each through the adapter's getView; with no adapter
     * it returns an empty list, which is how empty tabs compare equal to no rows.
     */
    static List<String> rows(ListView list) {
        List<String> texts = new ArrayList<>();
        if (list.getAdapter() != null) {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                texts.addAll(texts(list.getAdapter().getView(i, null, list)));
            }
        }
        return texts;
    }

    @Test
    public void s1_supplierMainScreenShowsEachTab() throws Exception {
        SupplierMainActivity main = supplierMain();
        // The home page must show the today, yesterday and month totals along with the monthly and
        // customer board tiles.
        assertTrue(page(main).containsAll(List.of("今日销售", "昨日销售", "本月销售", "月度销售看板", "客户订货看板")));
        tab(main, 1);
        // Each later tab's page is checked by a few texts it must contain, and returning to tab 0
        // must bring the pager back to item 0.
        assertTrue(page(main).containsAll(List.of("订单", "全部", "待审核", "财务审核", "待出库", "已完成")));
        tab(main, 2);
        assertTrue(page(main).containsAll(List.of("客户", "代客下单", "客户列表", "添加客户")));
        tab(main, 3);
        assertTrue(page(main).containsAll(List.of("商品", "鲜榨橙汁", "￥12.00")));
        tab(main, 4);
        assertTrue(page(main).containsAll(List.of("鲜果汇食品供应有限公司", "王建国", "银行信息")));
        tab(main, 0);
        assertEquals(0, main.mPager.getCurrentItem());
    }

    @Test
    public void s2_homeTabTotalsFollowTheOrders() throws Exception {
        SupplierMainActivity main = supplierMain();
        // Before any order the home totals read zero orders and ￥0.00.
        assertTrue(page(main).containsAll(List.of("订单　￥0.00", "共0笔", "0笔")));
        String dh = buyerOrders(101, 3);
        // the buyer pays 20 of the 36 from the balance at this supplier
        buyerPays(dh, 20);
        tab(main, 1);
        tab(main, 0);
        List<String> home = page(main);
        // Three units of sku 101 at ￥12.00 give 3 × 12 = 36.00 ordered, with 20.00 of it paid.
        // Switching to tab 1 and back to tab 0 makes the home page reload these totals.
        assertTrue(home.toString(), home.containsAll(List.of("订单　￥36.00", "共1笔", "已付　￥20.00", "￥36.00", "1笔", "￥20.00")));
        // yesterday stays empty
        assertEquals(List.of("昨日销售", "订单　￥0.00", "共0笔", "已付　￥0.00"), home.subList(home.indexOf("昨日销售"), home.indexOf("昨日销售") + 4));
    }

    @Test
    public void s6_ordersListByStatusAndSearch() throws Exception {
        // Sku 201 at quantity 2 shows as 应付金额：￥20.00, so it costs 10.00 a unit.
        String first = buyerOrders(101, 3);
        String second = buyerOrders(201, 2);
        // Only the second order passes the supplier's review, so the two orders fall on different
        // status tabs.
        post(SUPPLIER, "ServiceSaleOrder/CheckOrder", "{\"dh\":\"" + second + "\"}");
        SupplierMainActivity main = supplierMain();
        tab(main, 1);
        List<String> all = rows(orderList(main, "全部"));
        // The 全部 tab lists both orders, with the buyer's name and each payable amount.
        assertTrue(all.toString(), all.containsAll(List.of(first, second, "采购商：好邻居便利店", "应付金额：￥36.00", "应付金额：￥20.00")));
        List<String> review = rows(orderList(main, "待审核"));
        assertTrue(review.contains(first));
        assertFalse(review.contains(second));
        List<String> finance = rows(orderList(main, "财务审核"));
        assertTrue(finance.contains(second));
        assertFalse(finance.contains(first));
        // No order is complete, so the 已完成 list is empty, found either through its empty message
        // or through a null adapter.
        assertTrue(rows(orderList(main, "已完成")).isEmpty());
        // search by the order number on the 全部 tab
        ListView list = orderList(main, "全部");
        SupplierOrderFragment orders = (SupplierOrderFragment) main.mFragments.get(1);
        // The toolbar icon opens the search box; the text and the search button are only used
        // after this tap and a short play.
        orders.getView().findViewById(R.id.toolbar_iv_1).performClick();
        play(main, 400);
        ((EditText) orders.getView().findViewById(R.id.toolbar_ed_search)).setText(first);
        orders.getView().findViewById(R.id.toolbar_btn_search).performClick();
        play(main, 400);
        // Waits for the search result to replace the full list, then checks that only the first
        // order remains.
        waitUntil(() -> !rows(list).contains(second));
        List<String> found = rows(list);
        assertTrue(found.toString(), found.contains(first));
        assertFalse(found.contains(second));
    }

    /** Logs in as the supplier and opens an order's details from the 全部 list of the order tab. */
    static Activity details(String dh) throws Exception {
        // Opens the order tab's 全部 list, clicks the row whose entity carries dh and opens the
        // OrderDetailsActivity that the click starts.
        SupplierMainActivity main = supplierMain();
        tab(main, 1);
        ListView list = orderList(main, "全部");
        // Every row is compared by getDh() of its OrderFormEntity item; the click passes a fresh
        // row view with the row's position and id.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (dh.equals(((OrderFormEntity) list.getAdapter().getItem(i)).getDh())) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            }
        }
        // The intent the main screen started must name OrderDetailsActivity, or the test fails
        // here before opening anything.
        Intent intent = started(main);
        assertEquals(OrderDetailsActivity.class.getName(), intent.getComponent().getClassName());
        Activity details = open(intent);
        // The details load from the back end, so the method returns only after the order number is
        // among the visible texts.
        waitUntil(() -> visibleTexts(details).contains(dh));
        return details;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the confirm button of the dialog on screen. */
    static void confirmDialog() throws Exception {
        // Clicks the view with id sytem_password in the most recent dialog, which these screens
        // use as the dialog's confirm button.
        ShadowDialog.getLatestDialog().findViewById(R.id.sytem_password).performClick();
        settle();
    }

    @Test
    public void s7_orderReviewThenFinanceReview() throws Exception {
        String dh = buyerOrders(101, 3);
        Activity details = details(dh);
        // A new order shows 待订单审核; after the first confirm it shows 待财务审核, and the cancel button
        // is gone.
        assertEquals("待订单审核", text(details, R.id.order_state));
        assertEquals("好邻居便利店", text(details, R.id.order_name));
        details.findViewById(R.id.order_state_gg).performClick();
        assertEquals("是否通过审核", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.sysytem_dialog_number)).getText().toString());
        confirmDialog();
        // The confirm goes to the back end, so the test waits for the state text before asserting
        // it.
        waitUntil(() -> "待财务审核".equals(text(details, R.id.order_state)));
        assertEquals("待财务审核", text(details, R.id.order_state));
        assertEquals(View.GONE, details.findViewById(R.id.order_state_btn).getVisibility());
        details.findViewById(R.id.order_state_gg).performClick();
        confirmDialog();
        waitUntil(() -> "待出库审核".equals(text(details, R.id.order_state)));
        assertEquals("待出库审核", text(details, R.id.order_state));
        // After both reviews the back end holds flag_state 30, shown as 待出库审核.
        assertEquals(30, order(dh).get("flag_state").getAsInt());
    }

    @Test
    public void s7_cancelNeedsAReasonOfAtMost100Characters() throws Exception {
        String dh = buyerOrders(101, 3);
        Activity details = details(dh);
        details.findViewById(R.id.order_state_btn).performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText reason = dialog.findViewById(R.id.diaglog_edit_dialog);
        // Tapping OK with an empty reason gives the empty-reason toast; a reason of 101 characters
        // gives the length toast.
        dialog.findViewById(R.id.dialog_ok).performClick();
        assertEquals("亲,作废理由不能为空哦", ShadowToast.getTextOfLatestToast());
        // Builds a string of exactly 101 'x' characters: 101 zero chars, each replaced, one past
        // the 100 allowed.
        reason.setText(new String(new char[101]).replace('\0', 'x'));
        dialog.findViewById(R.id.dialog_ok).performClick();
        assertEquals("亲,作废理由不能超过【100个字】", ShadowToast.getTextOfLatestToast());
        // While both entries are rejected the order stays at flag_state 10, the value of a freshly
        // submitted order.
        assertEquals(10, order(dh).get("flag_state").getAsInt());
        reason.setText("客户不要了");
        dialog.findViewById(R.id.dialog_ok).performClick();
        waitUntil(() -> "已作废".equals(text(details, R.id.order_state)));
        assertEquals("订单作废成功", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        // A valid reason closes the dialog and cancels the order: flag_state 0, shown as 已作废, and
        // the order_state_test view hidden.
        assertEquals(0, order(dh).get("flag_state").getAsInt());
        assertEquals(View.GONE, details.findViewById(R.id.order_state_test).getVisibility());
    }

    @Test
    public void s8_goodsListShownThenEdited() throws Exception {
        String dh = buyerOrders(101, 3);
        Activity details = details(dh);
        // Opens the goods list of the order, then reads its one row: the juice, quantity 3 and the
        // unit price 12.00.
        details.findViewById(R.id.types_commodity_go_to).performClick();
        Activity goods = open(started(details));
        ListView list = goods.findViewById(R.id.commedity_list_listview);
        waitUntil(() -> list.getAdapter() != null);
        List<String> shown = rows(list);
        assertTrue(shown.toString(), shown.containsAll(List.of("鲜榨橙汁[1L]", "数量： 3瓶", "￥12.00")));
        // 修改: the quantity becomes editable; one more, then 保存
        goods.findViewById(R.id.toolbar_tv_action).performClick();
        assertEquals("保存", text(goods, R.id.toolbar_tv_action));
        View row = list.getAdapter().getView(0, null, list);
        // Taps the up button of the first row once, so the quantity goes from 3 to 4.
        row.findViewById(R.id.good_number_up).performClick();
        goods.findViewById(R.id.toolbar_tv_action).performClick();
        waitUntil(goods::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The payable total follows the new quantity: 4 × 12.00 = 48.00.
        assertEquals(48.0, order(dh).get("je_pay").getAsDouble(), 0.001);
    }

    @Test
    public void s13_operationLogOfAnOrder() throws Exception {
        String dh = buyerOrders(101, 3);
        // Reviewing the order first gives the log a second entry besides the buyer's submission.
        post(SUPPLIER, "ServiceSaleOrder/CheckOrder", "{\"dh\":\"" + dh + "\"}");
        Activity details = details(dh);
        details.findViewById(R.id.operation_log_go).performClick();
        Intent intent = started(details);
        // The log screen is told through its sign extra that it shows a sales order.
        assertEquals("销售", intent.getStringExtra("sign"));
        Activity log = open(intent);
        ListView list = log.findViewById(R.id.operation_lv);
        waitUntil(() -> list.getAdapter() != null);
        List<String> shown = rows(list);
        // Each log entry shows its action and the person and company who did it: the buyer's
        // submit and the supplier's review.
        assertTrue(shown.toString(), shown.containsAll(List.of("提交订单", "李明/好邻居便利店", "订单审核", "王建国/鲜果汇食品供应有限公司")));
    }

    /**
     * Maps each activity started through screen() to its controller, so that back and returnTo can
     * drive that activity's lifecycle later.
     */
    static final Map<Activity, ActivityController<? extends Activity>> SCREENS = new HashMap<>();

    /** Starts the screen an intent names, keeping its lifecycle for returnTo. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T screen(Intent intent) throws Exception {
        // The activity class is loaded by the name the intent's component holds, so the intent
        // must name an explicit component.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume before its controller is
        // stored.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        SCREENS.put(controller.get(), controller);
        settle();
        return controller.get();
    }

    /** The user leaves a screen with the back key. */
    static void back(Activity activity) throws Exception {
        // Runs the activity's own back handling first, then ends its lifecycle. The activity must
        // have come from screen(), or no controller is found for it.
        activity.onBackPressed();
        // Pause, stop and destroy run in Android's order for a screen that is left for good.
        SCREENS.get(activity).pause().stop().destroy();
        settle();
    }

    /** Back from a finished screen: the caller starts again, gets its result, then resumes. */
    static void returnTo(Activity caller, Activity finished, Intent started) throws Exception {
        // The callee must already be finishing, which the tests reach with waitUntil on
        // isFinishing before calling this.
        assertTrue(finished.isFinishing());
        ActivityController<? extends Activity> controller = SCREENS.get(caller);
        if (controller != null) {
            // As on a device, the caller is paused, stopped and restarted before its result
            // arrives; a caller opened without screen() only receives the result.
            controller.pause().stop().restart();
        }
        // Delivers the finished screen's result code and intent as the answer to the intent the
        // caller started it with.
        shadowOf(caller).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        if (controller != null) {
            // Resume comes after the result, so screens that reload in onResume already see the
            // new data.
            controller.resume();
        }
        settle();
    }

    @Test
    public void s9_recordThenConfirmACustomerPayment() throws Exception {
        String dh = buyerOrders(101, 3);
        Activity details = details(dh);
        // An unpaid 36.00 order shows 未付款 and a due amount of 36.00 on its payment records.
        assertEquals("未付款", text(details, R.id.fukuan_jilu_go));
        details.findViewById(R.id.fukuan_jilu_go0).performClick();
        Activity records = open(started(details));
        waitUntil(() -> text(records, R.id.paymentrecords_money_dai).contains("36"));
        // The due amount reads 待付金额：￥36.00, which the new record screen then offers as its default
        // amount of 36.
        assertEquals("待付金额：￥36.00", text(records, R.id.paymentrecords_money_dai));
        // 新增收款记录: the default account comes from the back end; the amount is checked
        records.findViewById(R.id.paymentrecords_button).performClick();
        Intent addIntent = started(records);
        Activity add = open(addIntent);
        waitUntil(() -> text(add, R.id.payment_account_content).contains("6222020200112233445"));
        assertEquals("36", text(add, R.id.payment_paymentmoney));
        ((EditText) add.findViewById(R.id.payment_paymentmoney)).setText("40");
        add.findViewById(R.id.payment_button).performClick();
        assertEquals("亲,【付款金额】不能多于【待付款金额】", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.payment_paymentmoney)).setText("0");
        add.findViewById(R.id.payment_button).performClick();
        assertEquals("亲,【付款金额】不能【小于<1】", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.payment_paymentmoney)).setText("30");
        add.findViewById(R.id.payment_button).performClick();
        waitUntil(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        returnTo(records, add, addIntent);
        ListView list = records.findViewById(R.id.paymentrecords_listview);
        waitUntil(() -> list.getAdapter() != null);
        // After returnTo, the records list reloads and shows the new row as 未审核 with 金额：30.00.
        assertTrue(rows(list).toString(), rows(list).containsAll(List.of("未审核", "金额：30.00")));
        // the record's details: 确认收款
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent recordIntent = started(records);
        Activity record = open(recordIntent);
        // Opening an unconfirmed record shows 确认收款 on its button; confirming closes the screen and
        // toasts 收款成功.
        assertEquals("确认收款", text(record, R.id.payment_button));
        record.findViewById(R.id.payment_button).performClick();
        confirmDialog();
        waitUntil(record::isFinishing);
        assertEquals("收款成功", ShadowToast.getTextOfLatestToast());
        returnTo(records, record, recordIntent);
        waitUntil(() -> text(records, R.id.paymentrecords_money_yi).contains("30"));
        assertEquals("已付金额：￥30.00", text(records, R.id.paymentrecords_money_yi));
        // Paid 30.00 of 36.00 leaves 36 − 30 = 6.00 due, and the back end's je_payed follows.
        assertEquals("待付金额：￥6.00", text(records, R.id.paymentrecords_money_dai));
        assertTrue(rows(list).contains("已审核"));
        assertEquals(30.0, order(dh).get("je_payed").getAsDouble(), 0.001);
    }

    /** An order the supplier has reviewed and the finance has approved (待出库审核). */
    static String approvedOrder(long sku, int quantity) throws Exception {
        // Runs both supplier reviews through the back end, leaving the order at the 待出库审核 stage
        // that s7 reaches through the screens.
        String dh = buyerOrders(sku, quantity);
        post(SUPPLIER, "ServiceSaleOrder/CheckOrder", "{\"dh\":\"" + dh + "\"}");
        post(SUPPLIER, "ServiceSaleOrder/CheckFinance", "{\"dh\":\"" + dh + "\"}");
        return dh;
    }

    @Test
    public void s10_stockOutAuditOfPartOfTheGoods() throws Exception {
        // From 待出库审核 the details' action button leads to the stock-out records instead of a
        // dialog.
        String dh = approvedOrder(101, 3);
        Activity details = details(dh);
        details.findViewById(R.id.order_state_gg).performClick();
        Intent recordsIntent = started(details);
        Activity records = screen(recordsIntent);
        ListView list = records.findViewById(R.id.issuance_list_listview);
        waitUntil(() -> list.getAdapter() != null);
        // Each record row shows exactly the two texts 出库审核, read from a fresh view of each row.
        assertEquals(List.of("出库审核", "出库审核"), rows(list));
        View row = list.getAdapter().getView(0, null, list);
        row.findViewById(R.id.issuance_state_one).performClick();
        Intent auditIntent = started(records);
        // The audit screen is told through its sign extra that it audits a stock-out.
        assertEquals("出库", auditIntent.getStringExtra("sign"));
        Activity audit = open(auditIntent);
        assertEquals("出库审核", text(audit, R.id.toolbar_tv_title));
        ListView goods = audit.findViewById(R.id.ex_list);
        View line = goods.getAdapter().getView(0, null, goods);
        EditText count = line.findViewById(R.id.ex_item_ycu_sl);
        assertEquals("3", count.getText().toString());
        count.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.diaglog_edit_dialog)).setText("4");
        dialog.findViewById(R.id.dialog_ok).performClick();
        assertEquals("修改的数量不能【大于>待出库数量】", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.diaglog_edit_dialog)).setText("2");
        dialog.findViewById(R.id.dialog_ok).performClick();
        assertEquals("2", count.getText().toString());
        audit.findViewById(R.id.ex_text_ck).performClick();
        confirmDialog();
        waitUntil(audit::isFinishing);
        assertEquals("出库成功", ShadowToast.getTextOfLatestToast());
        returnTo(records, audit, auditIntent);
        // Stocking out 2 of 3 makes a stock-out record of 2 awaiting shipping, while 3 − 2 = 1
        // unit still waits for audit.
        waitUntil(() -> rows(list).toString().contains("出库编号"));
        // one unit still waits for its stock-out; the record of two waits for shipping
        assertTrue(rows(list).toString(), rows(list).containsAll(List.of("出库审核", "状态：待发货", "确认发货")));
        JsonObject o = order(dh);
        // A partial stock-out moves the order to flag_state 40, named 部分出库.
        assertEquals(40, o.get("flag_state").getAsInt());
        assertEquals("部分出库", o.get("flag_out_mc").getAsString());
    }

    /** An approved order whose goods are all out of stock and wait for shipping (待发货确认). */
    static String outOrder(long sku, int quantity) throws Exception {
        String dh = approvedOrder(sku, quantity);
        JsonObject out = new JsonObject();
        out.add("head", JsonParser.parseString("{\"dh_order\":\"" + dh + "\"}"));
        // xh_order 1 is the order's only line, the one buyerOrders creates.
        out.add("body", JsonParser.parseString("[{\"xh_order\":1,\"sl\":" + quantity + "}]"));
        assertTrue(post(SUPPLIER, "ServiceSaleOut/Out", out.toString()).get("success").getAsBoolean());
        return dh;
    }

    /** The stock-out / shipping records of an order, opened from its details. */
    static Activity deliveryRecords(String dh, int button) throws Exception {
        Activity details = details(dh);
        details.findViewById(button).performClick();
        Activity records = screen(started(details));
        // Returns only after the records list has an adapter, so callers can read rows at once.
        ListView list = records.findViewById(R.id.issuance_list_listview);
        waitUntil(() -> list.getAdapter() != null);
        return records;
    }

    /** Taps a button of the records' row that shows it (a fresh row view, as the list would draw it). */
    static void tapInRecords(Activity records, int id, String label) {
        ListView list = records.findViewById(R.id.issuance_list_listview);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is drawn fresh through getView, as in rows(), so its button is read in the
            // state the adapter gives it.
            View row = list.getAdapter().getView(i, null, list);
            TextView button = row.findViewById(id);
            boolean shown = true;
            // A button counts as shown only if it and every parent up to the row are VISIBLE; a
            // hidden container hides the button even when the button itself is VISIBLE.
            for (View v = button; v != row; v = (View) v.getParent()) {
                shown &= v.getVisibility() == View.VISIBLE;
            }
            if (shown && label.equals(button.getText().toString())) {
                button.performClick();
                return;
            }
        }
        // If no shown button carries the label, the error lists the row texts to show what the
        // list held.
        throw new AssertionError("no " + label + " in " + rows(list));
    }

    @Test
    public void s11_shipWithAnExpressCompany() throws Exception {
        String dh = outOrder(101, 3);
        Activity records = deliveryRecords(dh, R.id.order_state_gg);
        // With all goods out, the record row offers 确认发货 on its second state button.
        tapInRecords(records, R.id.issuance_state_two, "确认发货");
        Intent shipIntent = started(records);
        Activity ship = screen(shipIntent);
        assertEquals("填写发货信息", text(ship, R.id.toolbar_tv_title));
        ship.findViewById(R.id.iv_issuance_message_selector).performClick();
        Intent pickIntent = started(ship);
        Activity pick = screen(pickIntent);
        ListView companies = pick.findViewById(R.id.lv_express_company);
        waitUntil(() -> companies.getAdapter().getCount() > 0);
        // The express company picker lists six companies in this order, and the first, 顺丰速运, is
        // picked.
        assertEquals(List.of("顺丰速运", "圆通速递", "中通快递", "韵达快递", "申通快递", "EMS"), rows(companies));
        companies.performItemClick(companies.getAdapter().getView(0, null, companies), 0, 0);
        // The picked company arrives in the shipping form as the picker's result, through
        // returnTo.
        returnTo(ship, pick, pickIntent);
        assertEquals("顺丰速运", text(ship, R.id.issuance_message_wuliu_g));
        ((EditText) ship.findViewById(R.id.issuance_message_wuliu_d)).setText("SF1234567890");
        ship.findViewById(R.id.issuance_message_button).performClick();
        confirmDialog();
        waitUntil(ship::isFinishing);
        assertEquals("发货成功", ShadowToast.getTextOfLatestToast());
        returnTo(records, ship, shipIntent);
        ListView list = records.findViewById(R.id.issuance_list_listview);
        waitUntil(() -> rows(list).contains("状态：已发货"));
        assertTrue(rows(list).toString(), rows(list).contains("物流公司：顺丰速运　　物流单号：SF1234567890"));
        // Once shipped, the back end names the order's state 待收货确认.
        assertEquals("待收货确认", order(dh).get("mc_flag_state").getAsString());
    }

    @Test
    public void s12_editShippingInfoTrackAndConfirmReceipt() throws Exception {
        String dh = outOrder(101, 3);
        // Reads the number of the order's first stock-out record, which the deliver call needs
        // rather than the order number.
        String out = post(SUPPLIER, "ServiceSaleOut/Item", "{\"dh\":\"" + dh + "\"}").getAsJsonArray("out").get(0)
                .getAsJsonObject().get("dh").getAsString();
        // Ships that record through the back end with a company, its code and a tracking number,
        // so the test can start from a shipped order.
        assertTrue(post(SUPPLIER, "ServiceSaleOut/Deliver", "{\"dh\":\"" + out + "\",\"company_logistics\":\"顺丰速运\","
                + "\"company_no\":\"SF\",\"no_logistics\":\"SF111\"}").get("success").getAsBoolean());
        // shipped: the details offer no action button; the 出库/发货 row leads to the records
        Activity records = deliveryRecords(dh, R.id.chuku_fahuo_go0);
        ListView list = records.findViewById(R.id.issuance_list_listview);
        assertTrue(rows(list).contains("物流公司：顺丰速运　　物流单号：SF111"));
        // The edit button is only counted when it and its row parents are visible, which for this
        // row holds once it is shipped.
        tapInRecords(records, R.id.bt_issuance_edit_order, "修改发货信息");
        Intent editIntent = started(records);
        Activity edit = screen(editIntent);
        assertEquals("修改物流信息", text(edit, R.id.toolbar_tv_title));
        assertEquals("SF111", text(edit, R.id.issuance_message_wuliu_d));
        ((EditText) edit.findViewById(R.id.issuance_message_wuliu_d)).setText("SF222");
        edit.findViewById(R.id.issuance_message_button).performClick();
        confirmDialog();
        waitUntil(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        returnTo(records, edit, editIntent);
        waitUntil(() -> rows(list).contains("物流公司：顺丰速运　　物流单号：SF222"));
        assertTrue(rows(list).toString(), rows(list).contains("物流公司：顺丰速运　　物流单号：SF222"));
        // 查看物流: the express traces of the record
        tapInRecords(records, R.id.bt_issuance_query_order, "查看物流");
        Activity track = screen(started(records));
        ListView traces = track.findViewById(R.id.lv_logistics_details_list);
        waitUntil(() -> traces.getAdapter().getCount() > 0);
        // The trace list shows the shipped entry with the company and the edited number SF222.
        assertTrue(rows(traces).toString(), rows(traces).contains("已发货 顺丰速运 SF222"));
        // the buyer confirms receipt on the delivery records of the same order
        StartTest.logIn("cgs001", "123456");
        Intent buyers = new Intent(RuntimeEnvironment.getApplication(), DeliveryRecordsActivity.class)
                .putExtra("dh", dh).putExtra("sign", "订货");
        // Confirming receipt on the buyer's side completes the order, which the supplier's order()
        // call then reads as 已完成.
        Activity received = screen(buyers);
        ListView buyerList = received.findViewById(R.id.issuance_list_listview);
        waitUntil(() -> buyerList.getAdapter() != null);
        tapInRecords(received, R.id.issuance_state_two, "确认收货");
        confirmDialog();
        waitUntil(() -> rows(buyerList).contains("已收货记录"));
        assertTrue(rows(buyerList).toString(), rows(buyerList).contains("状态：已收货"));
        assertEquals("已完成", order(dh).get("mc_flag_state").getAsString());
    }

    /** Taps a tile of the home tab and opens the board it starts. */
    static Activity board(SupplierMainActivity main, int tile) throws Exception {
        // Each home tile is a container found by its id, and the click goes to its inner
        // homepager_relative view, which starts the board.
        main.mFragments.get(0).getView().findViewById(tile).findViewById(R.id.homepager_relative).performClick();
        return screen(started(main));
    }

    /** The list of the kanban's current month page. */
    static ListView kanbanList(Activity kanban) throws Exception {
        ViewPager pager = kanban.findViewById(R.id.activity_kanban_pager);
        // Gets the fragment of the current month page through instantiateItem and finishUpdate, as
        // orderList does for order pages.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        pager.getAdapter().finishUpdate(pager);
        ListView list = page.getView().findViewById(R.id.kanban_listview);
        // Waits for at least one row, since an empty month would leave nothing to compare.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        return list;
    }

    /** Taps the pie chart of the kanban's current page at the given angle (degrees clockwise from the top). */
    static void tapChart(Activity kanban, double degrees) throws Exception {
        ViewPager pager = kanban.findViewById(R.id.activity_kanban_pager);
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        pager.getAdapter().finishUpdate(pager);
        View chart = page.getView().findViewById(R.id.fragment_kanban_chart);
        waitUntil(() -> chart.isShown() && ((PieChart) chart).getData() != null);
        // Taps on a circle of a quarter of the chart's shorter side around its centre. For a 400 ×
        // 400 chart, r = 100 and 90 degrees gives x = 200 + 100 = 300 and y = 200 − 0 = 200, right
        // of centre.
        float r = Math.min(chart.getWidth(), chart.getHeight()) / 4f;
        // Screen y grows downward, so the cosine is subtracted: 0 degrees points straight up from
        // the centre.
        float x = chart.getWidth() / 2f + (float) (r * Math.sin(Math.toRadians(degrees)));
        float y = chart.getHeight() / 2f - (float) (r * Math.cos(Math.toRadians(degrees)));
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make a single tap for the chart's touch
        // handling.
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    @Test
    public void s3_salesKanbanByGoodsRegionAndCustomer() throws Exception {
        // Two orders from one buyer: 3 × 12.00 = 36.00 with 30 paid, and sku 401 at 2 units for
        // 70.00 with 20 paid.
        buyerPays(buyerOrders(101, 3), 30);
        buyerPays(buyerOrders(401, 2), 20);
        SupplierMainActivity main = supplierMain();
        Activity goods = board(main, R.id.homepager_hou_shangping);
        assertEquals("商品销售看板", text(goods, R.id.toolbar_tv_title));
        ListView list = kanbanList(goods);
        // Goods are ranked by amount, so the 70.00 cookies come first at 35.00 a unit and the
        // 36.00 juice second.
        assertEquals(List.of("01", "黄油曲奇 454g", "￥70.00", "1笔, \t 2台", "02", "鲜榨橙汁 1L", "￥36.00", "1笔, \t 3台"), rows(list));
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Intent records = started(goods);
        assertEquals("商品销售明细", records.getStringExtra("title"));
        // Tapping the juice row opens its sales details by sku id 101 in the inquier bundle.
        assertEquals(101, records.getBundleExtra("inquier").getLong("id"));
        back(goods);
        Activity client = board(main, R.id.homepager_hou_kehu);
        // The one customer holds 36 + 70 = 106.00 over 2 orders, with 30 + 20 = 50.00 paid.
        assertEquals(List.of("01", "好邻居便利店", "￥106.00", "订单：2笔, \t 已付金额 ： 50.00"), rows(kanbanList(client)));
        back(client);
        // the region board as a pie chart of the received amounts; a slice opens its records
        Activity region = board(main, R.id.homepager_hou_diqu);
        assertEquals(List.of("01", "广东", "￥106.00", "订单：2笔, \t 已付金额 ： 50.00"), rows(kanbanList(region)));
        region.findViewById(R.id.toolbar_iv_2).performClick();
        // The toolbar icon switches the region board to its pie chart; a tap at 90 degrees must
        // hit a slice and open its details.
        tapChart(region, 90);
        Intent slice = started(region);
        assertEquals("地区销售明细", slice.getStringExtra("title"));
        assertEquals(8, slice.getBundleExtra("inquier").getLong("id"));
        // Further calls to started for either board return null, so no screen beyond the ones
        // already read was started.
        assertNull(started(region));
        assertNull(started(goods));
    }

    /** The shown dialog holding a view of the given id. */
    static Dialog dialogWith(int id) {
        // Picks the first dialog that is still showing and holds the view; dialogs dismissed
        // earlier are passed over.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) {
                return d;
            }
        }
        throw new AssertionError("no dialog with " + id);
    }

    /** Picks a date in the date picker a date field opens. */
    static void pickDate(Dialog dialog, int field, int year, int month, int day) throws Exception {
        dialog.findViewById(field).performClick();
        settle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 1 is passed as 0.
        picker.updateDate(year, month - 1, day);
        // Confirming the picker writes the date back into the field of the query dialog.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** The result screen a kanban query opens, once its list or message shows. */
    static Activity queryResult(Activity kanban) throws Exception {
        Intent intent = started(kanban);
        assertEquals(KanbanQueryResultActivity.class.getName(), intent.getComponent().getClassName());
        Activity result = screen(intent);
        ListView list = result.findViewById(R.id.kanban_listview);
        // The result either lists a first ranked row 01 or shows its no-data message, and either
        // one ends the wait.
        waitUntil(() -> rows(list).contains("01") || result.findViewById(R.id.message_id).isShown());
        return result;
    }

    @Test
    public void s4_queryTheKanbanForDatesAndLevels() throws Exception {
        buyerOrders(101, 3);
        SupplierMainActivity main = supplierMain();
        // customers of a level over a date range
        Activity clients = board(main, R.id.homepager_hou_kehu);
        clients.findViewById(R.id.toolbar_iv_1).performClick();
        settle();
        Dialog query = dialogWith(R.id.commodity_date01);
        assertEquals("客户级别：", ((TextView) query.findViewById(R.id.commodity_leibie)).getText().toString());
        // An end date of 2020-01-01 lies before the dialog's start date, so the search is refused
        // and nothing starts.
        pickDate(query, R.id.commodity_date02, 2020, 1, 1);
        query.findViewById(R.id.dialog_kanban_btn_search).performClick();
        assertEquals("结束日期不能早于开始日期", ShadowToast.getTextOfLatestToast());
        assertNull(started(clients));
        // An end date of 2099-12-31 then covers every order placed in the test.
        pickDate(query, R.id.commodity_date02, 2099, 12, 31);
        query.findViewById(R.id.commodity_spinner).performClick();
        ShadowAlertDialog levels = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // Item 2 of the level list is VIP客户; no order's customer has that level, so the result
        // shows the no-data message.
        assertEquals("VIP客户", levels.getItems()[2].toString());
        levels.clickOnItem(2);
        settle();
        query.findViewById(R.id.dialog_kanban_btn_search).performClick();
        settle();
        Activity vip = queryResult(clients);
        assertTrue(visibleTexts(vip).contains("Sorry!你还没有数据"));
        clients.findViewById(R.id.toolbar_iv_1).performClick();
        settle();
        query = dialogWith(R.id.commodity_date01);
        query.findViewById(R.id.commodity_spinner).performClick();
        // Item 1 of the same list matches the test's buyer, whose 36.00 order then shows in the
        // result.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        settle();
        query.findViewById(R.id.dialog_kanban_btn_search).performClick();
        settle();
        Activity common = queryResult(clients);
        assertTrue(rows(common.findViewById(R.id.kanban_listview)).containsAll(List.of("好邻居便利店", "￥36.00")));
        back(clients);
        // regions by city
        Activity regions = board(main, R.id.homepager_hou_diqu);
        regions.findViewById(R.id.toolbar_iv_1).performClick();
        settle();
        Dialog region = dialogWith(R.id.region_spinner_sheng);
        ((Spinner) region.findViewById(R.id.region_spinner_sheng)).setSelection(2);
        settle();
        region.findViewById(R.id.region_button_q).performClick();
        settle();
        Activity cities = queryResult(regions);
        List<String> shown = rows(cities.findViewById(R.id.kanban_listview));
        assertTrue(shown.toString(), shown.containsAll(List.of("广州市", "￥36.00")));
        back(regions);
        // goods of a category picked on the category screen; a pull refreshes the result
        buyerOrders(401, 2);
        Activity goods = board(main, R.id.homepager_hou_shangping);
        goods.findViewById(R.id.toolbar_iv_1).performClick();
        settle();
        Dialog category = dialogWith(R.id.commodity_date01);
        category.findViewById(R.id.commodity_spinner).performClick();
        Intent toTree = started(goods);
        Activity tree = screen(toTree);
        ListView treeRows = tree.findViewById(R.id.classify_tlv);
        // The category tree loads asynchronously, so the test waits until 饮料 is in its rows before
        // tapping.
        assertTrue(waitUntil(() -> rows(treeRows).contains("饮料")));
        SupplierGoodsTest.tapText(tree, treeRows, "饮料");
        SupplierGoodsTest.tapText(tree, treeRows, "果汁");
        // The tree screen's result is delivered straight to the goods board, which writes the
        // chosen category into the dialog's field.
        shadowOf(goods).receiveResult(toTree, shadowOf(tree).getResultCode(), shadowOf(tree).getResultIntent());
        assertEquals("果汁", ((TextView) category.findViewById(R.id.commodity_spinner)).getText().toString());
        category.findViewById(R.id.dialog_kanban_btn_search).performClick();
        settle();
        ListView juices = queryResult(goods).findViewById(R.id.kanban_listview);
        assertTrue(rows(juices).toString(), rows(juices).contains("鲜榨橙汁 1L") && !rows(juices).contains("黄油曲奇 454g"));
        long t = SystemClock.uptimeMillis();
        // Builds a drag down the list: down at y 10, then moves to 400 and 800, each event 50 ms
        // after the one before, then up at 800.
        for (int y : new int[]{10, 400, 800}) {
            juices.dispatchTouchEvent(MotionEvent.obtain(t, t += 50, y == 10 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        juices.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 800, 0));
        // The drag must show the refreshing row, and the reload must bring the juice row back.
        assertTrue(rows(juices).contains("正在刷新..."));
        assertTrue(waitUntil(() -> rows(juices).contains("鲜榨橙汁 1L")));
    }

    @Test
    public void s5_monthlySalesBoard() throws Exception {
        buyerPays(buyerOrders(101, 3), 20);
        buyerOrders(201, 1);
        SupplierMainActivity main = supplierMain();
        Activity monthly = board(main, R.id.homepager_hou_yuedu);
        // The board loads its data before it shows the chart, so the test first lets the screen
        // run.
        play(monthly, 800);
        // it opens on the line chart of the months, then the list of them
        assertEquals(View.VISIBLE, monthly.findViewById(R.id.activity_month_chart_parent).getVisibility());
        assertEquals(View.GONE, monthly.findViewById(R.id.activity_monthly_lv_parent).getVisibility());
        // Only one month holds sales, so the chart's first data set has exactly one entry.
        assertEquals(1, ((LineChart) monthly.findViewById(R.id.activity_month_chart)).getData().getDataSets().get(0).getEntryCount());
        // The chart shows the current year, formatted as yyyy年.
        assertTrue(visibleTexts(monthly).contains(new SimpleDateFormat("yyyy年").format(new Date())));
        monthly.findViewById(R.id.toolbar_iv_1).performClick();
        play(monthly, 800);
        assertEquals(View.GONE, monthly.findViewById(R.id.activity_month_chart_parent).getVisibility());
        List<String> shown = visibleTexts(monthly);
        // The list names the current month as yyyy-MM月, with 36 + 10 = 46.00 over 2 orders: 3 ×
        // 12.00 plus 1 × 10.00, of which 20.00 is paid.
        assertTrue(shown.toString(), shown.containsAll(List.of(new SimpleDateFormat("yyyy-MM").format(new Date()) + "月",
                "营业总额：46.00", "订单：2笔 \t 已付金额 ： 20.00")));
    }
}
