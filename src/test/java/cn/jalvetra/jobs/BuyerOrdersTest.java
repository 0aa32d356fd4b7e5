/*
 * Holds the buyer-side tests for balance, withdrawal, orders, payments and deliveries, together
 * with helpers that other job tests import statically. Back-end helpers post JSON as the buyer or
 * the supplier, check success with ok, and look records up again by number. View helpers find
 * views by their exact shown text, tap the nearest clickable ancestor, read list rows through the
 * adapter and open the intent a screen started last. Those that act call settle afterwards, so the
 * screen has handled the click before the next step. Tests seed orders on the server, then log in
 * and walk the screens, then compare the server's records.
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
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.activity.BalanceDetailsActivity;
import cn.jalvetra.activity.BuyerMainActivity;
import cn.jalvetra.activity.BuyerShopCarActivityTest;
import cn.jalvetra.activity.DeliveryRecordsActivity;
import cn.jalvetra.activity.LogisticsDetailsActivity;
import cn.jalvetra.activity.OrderItemDetailActivity;
import cn.jalvetra.activity.OrderPaymentAllActivity;
import cn.jalvetra.activity.OrderPaymentrecordsActivity;
import cn.jalvetra.activity.OrderQueryActivity;
import cn.jalvetra.activity.PaymentWebActivity;
import cn.jalvetra.activity.VoucherCenterActivity;
import cn.jalvetra.activity.VoucherCenterSelectorModeActivity;
import cn.jalvetra.activity.WithdrawalActivity;
import cn.jalvetra.fragment.OrderFragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** B15-B21: the buyer's balance, withdrawal, orders, payments and deliveries. */
public class BuyerOrdersTest extends JobTest {

    /**
     * Login bodies for the buyer and supplier accounts; post takes one as its first argument to
     * act as that account.
     */
    static final String BUYER = "{\"username\":\"cgs001\",\"password\":\"123456\"}";
    static final String SUPPLIER = "{\"username\":\"gys001\",\"password\":\"123456\"}";

    /* ------------------------------------------------------------ the back end, as the app posts to it */


    static JsonObject ok(JsonObject reply) {
        // The reply's whole text is the failure message, so a refused call shows what the server
        // said. The reply is returned for chaining, as in ok(post(...)).get("Data").
        assertTrue(reply.toString(), reply.get("success").getAsBoolean());
        return reply;
    }

    /** The buyer puts a goods line in the cart and submits an order for it, as checkout does; returns its number. */
    static String order(long sku, int quantity) throws Exception {
        // The cart line is saved first, as checkout leaves it, before the order for the same sku
        // and quantity is added to supplier 1001.
        ok(post(BUYER, "ServiceGoodsCart/Save", "{\"id_sku\":" + sku + ",\"sl\":" + quantity + "}"));
        JsonObject data = new JsonObject();
        data.addProperty("id_gys", 1001);
        // order_body is parsed into a JSON array inside data, then all of data is turned into a
        // string for orderData.
        data.add("order_body", JsonParser.parseString("[{\"id_sku\":" + sku + ",\"sl\":" + quantity + "}]"));
        JsonObject obj = new JsonObject();
        obj.addProperty("orderData", data.toString());
        obj.addProperty("source", 3);
        // Data holds the new order's number.
        return ok(post(BUYER, "ServiceOrder/Add", obj.toString())).get("Data").getAsString();
    }

    /** The supplier reviews the order, passes finance, takes it out of stock and ships it by express. */
    static void ship(String dh, int quantity) throws Exception {
        // The three posts run in this order: review, finance check, then the stock-out that also
        // records the shipment.
        ok(post(SUPPLIER, "ServiceSaleOrder/CheckOrder", "{\"dh\":\"" + dh + "\"}"));
        ok(post(SUPPLIER, "ServiceSaleOrder/CheckFinance", "{\"dh\":\"" + dh + "\"}"));
        JsonObject obj = new JsonObject();
        obj.addProperty("head", "{\"dh_order\":\"" + dh + "\"}");
        obj.addProperty("body", "[{\"xh_order\":1,\"sl\":" + quantity + "}]");
        // These carrier and tracking values are what b21's delivery and logistics screens then
        // show.
        obj.addProperty("ShoppingInfo", "{\"rq_fh\":\"2024-03-01\",\"company_logistics\":\"顺丰速运\",\"company_no\":\"SF\","
                + "\"no_logistics\":\"SF1234567890\"}");
        ok(post(SUPPLIER, "ServiceSaleOut/Out", obj.toString()));
    }

    /** The buyer's orders as the back end holds them. */
    static JsonObject serverOrder(String dh) throws Exception {
        // Searches the buyer's orders by number and throws AssertionError when none matches.
        for (com.google.gson.JsonElement e : post(BUYER, "ServiceOrder/GetPage", "{}").getAsJsonArray("Data")) {
            if (dh.equals(e.getAsJsonObject().get("dh").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError("no order " + dh);
    }

    static JsonObject fund() throws Exception {
        // The buyer's first fund account of type cgs. Tests read je_amount (500.0 before any
        // payment) and je_rebate (30.0 before any withdrawal) from it.
        return post(BUYER, "ServiceFundAccount/List", "{\"flag_type\":\"cgs\"}").getAsJsonObject("Data")
                .getAsJsonArray("list").get(0).getAsJsonObject();
    }

    /* ------------------------------------------------------------ what the user sees and taps */

    static BuyerMainActivity buyerMain() throws Exception {
        // Logs in as the buyer and opens the screen the login leads to.
        return open(StartTest.logIn("cgs001", "123456"));
    }

    static void tab(BuyerMainActivity main, int position) throws Exception {
        // The bottom tabs are a RecyclerView. The holder at that position must be laid out, or
        // findViewHolderForAdapterPosition gives null and the click throws.
        RecyclerView tabs = main.findViewById(R.id.activity_main_tab);
        tabs.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    static List<String> texts(Dialog d) {
        // A dialog's texts are read from its window's decor view.
        return texts(d.getWindow().getDecorView());
    }

    /** The texts of every row of a list, as the user sees them scrolling through it. */
    static List<String> rows(ListView list) {
        List<String> l = new ArrayList<>();
        // A null adapter yields an empty list. Each row is made with getView and no recycled view,
        // so rows off screen count too, and texts come in row order.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            l.addAll(texts(list.getAdapter().getView(i, null, list)));
        }
        return l;
    }

    /** The visible view showing exactly this text (null if none). */
    static View find(View v, String text) {
        // Any view that is not VISIBLE is skipped along with its whole subtree, so hidden texts
        // never match.
        if (v.getVisibility() != View.VISIBLE) return null;
        // Matching is exact after trimming the outer whitespace, and the first match in
        // depth-first order wins.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Taps what shows this text, as a finger would: the nearest view that takes clicks. */
    static void tap(View root, String text) throws Exception {
        View v = find(root, text);
        // The failure lists the root's texts, so the test shows what was on screen instead.
        if (v == null) throw new AssertionError("no " + text + " in " + texts(root));
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        // Climbs from the matched text to the first ancestor with a click listener; if none has
        // one, the climb ends at the topmost View, and that view is clicked.
        v.performClick();
        settle();
    }

    static void tap(Activity a, String text) throws Exception {
        tap(a.getWindow().getDecorView(), text);
    }

    static void click(Activity a, int id) throws Exception {
        // A missing id gives a null view and so a NullPointerException.
        a.findViewById(id).performClick();
        settle();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps the row of a list that shows this text. */
    static void tapRow(ListView list, String text) throws Exception {
        // populateItems lays out the list's rows so getChildCount and getChildAt see them; only
        // those laid-out rows are searched.
        shadowOf(list).populateItems();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) {
                // Child indexes count from the first visible position, so child 2 under a first
                // position of 5 is adapter position 7.
                int p = list.getFirstVisiblePosition() + i;
                list.performItemClick(list.getChildAt(i), p, list.getAdapter().getItemId(p));
                settle();
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /** Picks an item of the list dialog now showing. */
    static void pick(int position) throws Exception {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // The click passes no view and uses the position as the id as well.
        d.getListView().performItemClick(null, position, position);
        settle();
    }

    /** Taps a row of the mine tab's menu (scrolling to it). */
    static Intent menu(BuyerMainActivity main, String item) throws Exception {
        tab(main, 4);
        ListView list = main.findViewById(R.id.fragment_personal_rv);
        // Selects positions one by one until the item's text is visible or every position has been
        // tried. tap then fails if the item is still absent.
        for (int i = 0; i < list.getCount() && find(list, item) == null; i++) {
            list.setSelection(i);
            settle();
        }
        tap(list, item);
        // Returns the intent the main screen started last. It may be null when the item opens a
        // dialog instead, as settings does in b28.
        return started(main);
    }

    /** Opens the screen the activity started last, and lets it load. */
    static <T extends Activity> T next(Activity from) throws Exception {
        Intent i = started(from);
        // Fails, naming the source screen, when nothing was started.
        assertNotNull("nothing started from " + from, i);
        T a = open(i);
        settle();
        return a;
    }

    static void waitForToast() throws Exception {
        // Returns at once if any toast has already been shown, so it waits only for a test's first
        // toast.
        waitUntil(() -> ShadowToast.getLatestToast() != null);
    }

    /** The texts of the order list under the given status tab of the orders tab. */
    static List<String> ordersUnder(BuyerMainActivity main, String title) throws Exception {
        // Fragment 3 of the main screen is the orders tab; the status tab whose text equals the
        // title is selected.
        TabLayout tabs = main.mFragments.get(3).getView().findViewById(R.id.fragment_buyer_order_tab);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.equals(String.valueOf(tabs.getTabAt(i).getText()))) tabs.getTabAt(i).select();
        }
        settle();
        // The status pages are child fragments. The page whose title argument matches is read once
        // its view shows some text.
        for (Fragment f : main.mFragments.get(3).getChildFragmentManager().getFragments()) {
            if (f instanceof OrderFragment && title.equals(f.getArguments().getString("title"))) {
                waitUntil(() -> !texts(f.getView()).isEmpty());
                return rows(f.getView().findViewById(R.id.fragment_order_lv));
            }
        }
        // Thrown when no page has this title, whether or not a tab was selected.
        throw new AssertionError("no tab " + title);
    }

    /** Opens an order's details from the "all" list of the orders tab. */
    static OrderItemDetailActivity orderDetails(BuyerMainActivity main, String dh) throws Exception {
        tab(main, 3);
        // Selecting the all tab first means the order list holds every order, so any number can be
        // found.
        ordersUnder(main, "全部");
        ListView list = main.mFragments.get(3).getView().findViewById(R.id.fragment_order_lv);
        tapRow(list, dh);
        // The row tap starts the details screen from the main screen, and next opens it.
        return next(main);
    }

    /* ------------------------------------------------------------ the jobs */

    @Test
    public void b15_balanceOpensFromTheMineTabAndTopUpStaysUnpaid() throws Exception {
        BuyerMainActivity main = buyerMain();
        Activity list = open(menu(main, "我的余额"));
        // one fund account: the list opens its details at once and closes
        assertTrue(list.isFinishing());
        // With a single fund account, the balance list starts the details screen and finishes
        // itself at once.
        BalanceDetailsActivity details = next(list);
        List<String> shown = visibleTexts(details);
        // The details show the 500.00 balance, the 30.00 rebate and their sum of 530.00.
        assertTrue(shown.toString(), shown.contains("¥500.00") && shown.contains("¥30.00") && shown.contains("¥530.00"));

        click(details, R.id.bt_top_up);
        VoucherCenterActivity topUp = next(details);
        type(topUp, R.id.et_voucher_center_input, "50");
        click(topUp, R.id.bt_voucher_center_query);
        // 50 is below the minimum top-up, so a toast names 100.00 and the field is reset to
        // 100.00.
        assertEquals("最低充值金额为 ：100.00", ShadowToast.getTextOfLatestToast());
        assertEquals("100.00", ((EditText) topUp.findViewById(R.id.et_voucher_center_input)).getText().toString());
        type(topUp, R.id.et_voucher_center_input, "200");
        click(topUp, R.id.bt_voucher_center_query);
        VoucherCenterSelectorModeActivity cashier = next(topUp);
        assertTrue(visibleTexts(cashier).contains("200.00"));
        // A top-up cannot be paid from the balance itself, so that option is hidden.
        assertFalse(visibleTexts(cashier).contains("余额支付"));
        click(cashier, R.id.rl_pay_yee);
        waitUntil(cashier::isFinishing);
        Intent web = started(cashier);
        assertEquals(PaymentWebActivity.class.getName(), web.getComponent().getClassName());
        // The chosen channel finishes the cashier and starts the payment web page for it.
        assertTrue(web.getStringExtra("URL").contains("pay/yee"));
        // the stand-in pay page takes no money: the balance is unchanged
        assertEquals(500.0, fund().get("je_amount").getAsDouble(), 0.001);
    }

    @Test
    public void b16_withdrawTheRebateOnceThenSeeTheRequestPending() throws Exception {
        BuyerMainActivity main = buyerMain();
        BalanceDetailsActivity details = next(open(menu(main, "我的余额")));
        click(details, R.id.bt_withdraw_deposit);
        // The withdrawal screen is not started at once, so the test waits for the intent before
        // taking it.
        waitUntil(() -> shadowOf(details).peekNextStartedActivity() != null);
        Intent asked = started(details);
        WithdrawalActivity w = open(asked);
        assertTrue(visibleTexts(w).contains("可提现金额：30.00元"));
        click(w, R.id.tv_all_withdrawal);
        // Withdraw-all fills in the full 30.00 rebate.
        assertEquals("30.00", ((EditText) w.findViewById(R.id.et_withdrawal_money)).getText().toString());
        type(w, R.id.et_withdrawal_money, "12.5");
        type(w, R.id.et_withdrawal_account_bank, "6225880200998877");
        type(w, R.id.et_withdrawal_account_holder, "李明");
        type(w, R.id.et_withdrawal_deposit_bank, "招商银行广州分行");
        click(w, R.id.bt_withdrawal_query);
        waitUntil(w::isFinishing);
        // 30.00 less 12.5 leaves 17.5 of rebate on the server.
        assertEquals(17.5, fund().get("je_rebate").getAsDouble(), 0.001);
        // the details screen takes the rebate left from the result: 提成余额 and the total drop by 12.5
        shadowOf(details).receiveResult(asked, shadowOf(w).getResultCode(), shadowOf(w).getResultIntent());
        assertTrue(visibleTexts(details).toString(), visibleTexts(details).containsAll(List.of("¥17.50", "¥517.50")));

        // a second request while the first is pending is not allowed: its details are shown instead
        click(details, R.id.bt_withdraw_deposit);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog pending = ShadowDialog.getLatestDialog();
        assertTrue(texts(pending).toString(), texts(pending).contains("已有提现申请"));
        assertEquals(null, started(details));
    }

    @Test
    public void b17_ordersTabListsMyOrdersByStatus() throws Exception {
        // The first order stays waiting for review; the second is shipped and then part-paid with
        // 20.0 from the balance.
        String waiting = order(101, 3);
        String shipped = order(201, 2);
        ship(shipped, 2);
        // salePay is itself a JSON string, so its quotes are escaped twice in the Java literal.
        ok(post(BUYER, "ServicePay/Add", "{\"salePay\":\"{\\\"dh_order\\\":\\\"" + shipped + "\\\"}\",\"zhye\":\"20.0\"}"));
        BuyerMainActivity main = buyerMain();
        tab(main, 3);
        List<String> all = ordersUnder(main, "全部");
        // The all tab lists both orders; the waiting one shows its review state and 3 × 12.00 =
        // ￥36.00.
        assertTrue(all.toString(), all.contains(waiting) && all.contains(shipped) && all.contains("待订单审核") && all.contains("订单金额：￥36.00"));
        List<String> toReceive = ordersUnder(main, "待收货");
        // Only the shipped order waits for receipt, and its row shows delivery info.
        assertTrue(toReceive.toString(), toReceive.contains(shipped) && !toReceive.contains(waiting) && toReceive.contains("配送信息"));
        List<String> toPay = ordersUnder(main, "待付款");
        // Only the waiting order is under to-pay, still owing its whole ￥36.00.
        assertTrue(toPay.toString(), toPay.contains(waiting) && !toPay.contains(shipped) && toPay.contains("未付金额：￥36.00"));
    }

    @Test
    public void b18_queryOrdersByDateAndSupplierThenCopyOne() throws Exception {
        String dh = order(101, 3);
        // The cart is emptied after ordering, so the copy later leaves exactly the copied line.
        ok(post(BUYER, "ServiceGoodsCart/Clear", "{}"));
        BuyerMainActivity main = buyerMain();
        tab(main, 3);
        main.mFragments.get(3).getView().findViewById(R.id.toolbar_iv_1).performClick();
        OrderQueryActivity query = next(main);
        // a start after the end is refused
        Calendar tomorrow = Calendar.getInstance();
        // Tomorrow is set as the start date, later than the end date, and the query is refused
        // with a toast and no screen started.
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        click(query, R.id.order_query_start_time_ly);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        click(query, R.id.order_query_btn);
        assertEquals("结束日期不能早于开始日期", ShadowToast.getTextOfLatestToast());
        assertNull(started(query));

        click(query, R.id.order_query_start_time_ly);
        picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar today = Calendar.getInstance();
        // With today as the start the query passes; the supplier is picked at position 1 of the
        // dialog.
        picker.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        click(query, R.id.order_query_go);
        pick(1);
        assertTrue(visibleTexts(query).contains("鲜果汇食品供应有限公司"));
        click(query, R.id.order_query_btn);
        Activity result = next(query);
        waitUntil(() -> visibleTexts(result).contains(dh));
        // The result row shows the ￥36.00 payable for three units.
        assertTrue(visibleTexts(result).contains("应付金额：￥36.00"));

        tap(result, "复制");
        waitForToast();
        // Copy puts the order's goods back in the cart and opens the cart screen.
        assertEquals("已加入购物车", ShadowToast.getTextOfLatestToast());
        // the cart screen it opens lists the copied goods
        Activity copy = next(result);
        assertTrue(copy instanceof BuyerShopCarActivityTest);
        // The copied cart holds one line of 3 units worth ￥36.00.
        assertTrue(waitUntil(() -> visibleTexts(copy).containsAll(List.of("鲜榨橙汁1L", "总计：￥36.00", "商品数量：3", "商品金额：￥36.00"))));
        JsonArray cart = post(BUYER, "ServiceGoodsCart/List", "{}").getAsJsonObject("Data").getAsJsonArray("cart");
        assertEquals(1, cart.size());
        assertEquals(3.0, cart.get(0).getAsJsonObject().get("sl").getAsDouble(), 0.001);
    }

    @Test
    public void b19_orderDetailsCustomerServiceVoidAndBuyAgain() throws Exception {
        String dh = order(101, 3);
        ok(post(BUYER, "ServiceGoodsCart/Clear", "{}"));
        BuyerMainActivity main = buyerMain();
        OrderItemDetailActivity details = orderDetails(main, dh);
        // The intent is copied now so the same details screen can be opened again after this one
        // finishes.
        Intent opened = new Intent(details.getIntent());
        List<String> shown = visibleTexts(details);
        assertTrue(shown.toString(), shown.contains(dh) && shown.contains("待订单审核") && shown.contains("￥36.00") && shown.contains("订单作废"));

        click(details, R.id.toolbar_iv_1);
        waitUntil(() -> shadowOf(details).peekNextStartedActivity() != null);
        // The toolbar's first button starts a customer-service conversation screen, named here by
        // its full class name.
        assertEquals("com.meiqia.meiqiasdk.activity.MQConversationActivity", started(details).getComponent().getClassName());

        // On this screen the button voids the order; an empty reason is refused with a toast.
        click(details, R.id.buyer_order_copy_btn);
        Dialog reason = ShadowDialog.getLatestDialog();
        reason.findViewById(R.id.dialog_ok).performClick();
        assertEquals("亲,作废理由不能为空哦", ShadowToast.getTextOfLatestToast());
        ((EditText) reason.findViewById(R.id.diaglog_edit_dialog)).setText("买错了");
        reason.findViewById(R.id.dialog_ok).performClick();
        waitUntil(details::isFinishing);
        assertEquals("订单作废成功", ShadowToast.getTextOfLatestToast());
        // The void reaches the server, and the order's state becomes 已作废.
        assertEquals("已作废", serverOrder(dh).get("mc_flag_state").getAsString());
        // back on the orders tab the order shows voided, with nothing to pay
        ListView list = main.mFragments.get(3).getView().findViewById(R.id.fragment_order_lv);
        // The order list reloads and drops the pay button for the voided order.
        assertTrue(waitUntil(() -> rows(list).contains("已作废") && !rows(list).contains("付款")));

        // buy again: the order's goods go back into the cart and the main screen is told to show it
        OrderItemDetailActivity again = open(opened);
        // On the reopened screen this button buys again: the goods go back to the cart with result
        // code 1.
        click(again, R.id.buyer_order_cancel_btn);
        waitUntil(again::isFinishing);
        assertEquals("已加入购物车", ShadowToast.getTextOfLatestToast());
        assertEquals(1, shadowOf(again).getResultCode());
        // Handing result 1 to the main screen by hand switches its pager to the shopping-cart
        // page.
        shadowOf(main).receiveResult(opened, 1, shadowOf(again).getResultIntent());
        assertEquals(BuyerMainActivity.PAGE_SHOPPING_CART, main.mPager.getCurrentItem());
        assertEquals(3.0, post(BUYER, "ServiceGoodsCart/List", "{}").getAsJsonObject("Data").getAsJsonArray("cart")
                .get(0).getAsJsonObject().get("sl").getAsDouble(), 0.001);
    }

    @Test
    public void b20_paymentRecordsTheirDetailsAndPayingTheRest() throws Exception {
        // The order is 36.00; a confirmed offline payment of 10 leaves 26 owed.
        String dh = order(101, 3);
        // the supplier registers 10 received offline and confirms it
        String pay = ok(post(SUPPLIER, "ServiceSalePay/Add", "{\"salePay\":\"{\\\"dh_order\\\":\\\"" + dh + "\\\",\\\"je\\\":10}\"}"))
                .getAsJsonObject("Data").get("dh").getAsString();
        // The payment's dh from the reply is its serial number, later shown as 流水号; confirming
        // marks the payment as reviewed.
        ok(post(SUPPLIER, "ServiceSalePay/Confirm", "{\"dh\":\"" + pay + "\"}"));
        BuyerMainActivity main = buyerMain();

        // the order's pay button asks the cashier for what is still owed
        OrderItemDetailActivity details = orderDetails(main, dh);
        click(details, R.id.order_detail_pay_btn);
        VoucherCenterSelectorModeActivity cashier = next(details);
        // The cashier is asked for 36.00 − 10.00 = 26.00.
        assertTrue(visibleTexts(cashier).toString(), visibleTexts(cashier).contains("26.00"));

        tab(main, 3);
        // The pay button in the order's row opens the order's payment records.
        tap(main.mFragments.get(3).getView().findViewById(R.id.fragment_order_lv), "付款");
        Intent records = started(main);
        OrderPaymentrecordsActivity list = open(records);
        waitUntil(() -> visibleTexts(list).contains("线下支付"));
        List<String> shown = visibleTexts(list);
        assertTrue(shown.toString(), shown.contains("订单金额：￥36.00") && shown.contains("已付金额：￥10.00")
                && shown.contains("待付金额：￥26.00") && shown.contains("流水号：" + pay));

        tapRow(list.findViewById(R.id.paymentrecords_listview), "流水号：" + pay);
        OrderPaymentAllActivity one = next(list);
        // A confirmed payment shows as reviewed and offers no delete.
        assertTrue(visibleTexts(one).toString(), visibleTexts(one).contains("付款详情") && visibleTexts(one).contains("10.00")
                && visibleTexts(one).contains("已审核") && !visibleTexts(one).contains("删除付款记录"));

        // the rest is paid from the balance at the supplier
        click(list, R.id.paymentrecords_button);
        // The records screen's own button opens the cashier for the remaining 26.00.
        VoucherCenterSelectorModeActivity rest = next(list);
        click(rest, R.id.rl_pay_balance);
        waitUntil(rest::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(36.0, serverOrder(dh).get("je_payed").getAsDouble(), 0.001);
        // Paying by balance covers the rest, so je_payed reaches 36.0 and the balance falls from
        // 500 to 474.
        assertEquals(474.0, fund().get("je_amount").getAsDouble(), 0.001);
        // Reopening the saved intent shows the balance payment and nothing left to pay.
        Activity again = open(records);
        waitUntil(() -> visibleTexts(again).contains("余额支付"));
        assertTrue(visibleTexts(again).contains("待付金额：￥0.00"));
    }

    @Test
    public void b21_deliveryRecordsLogisticsAndConfirmingReceipt() throws Exception {
        String dh = order(101, 3);
        ship(dh, 3);
        BuyerMainActivity main = buyerMain();
        OrderItemDetailActivity details = orderDetails(main, dh);
        // After ship the details show the order as out of stock and shipped.
        assertTrue(visibleTexts(details).contains("已出库/已发货"));
        click(details, R.id.buyer_order_copy_btn); // "收货确认"
        DeliveryRecordsActivity records = next(details);
        List<String> shown = visibleTexts(records);
        // The delivery record shows the carrier and tracking number that ship wrote, and the 3
        // units.
        assertTrue(shown.toString(), shown.contains("状态：已发货") && shown.contains("物流公司：顺丰速运　　物流单号：SF1234567890")
                && shown.contains("鲜榨橙汁[1L]") && shown.contains("数量：3/瓶"));

        tap(records, "查看物流");
        LogisticsDetailsActivity traces = next(records);
        assertTrue(visibleTexts(traces).toString(), visibleTexts(traces).contains("已发货 顺丰速运 SF1234567890"));

        tap(records, "确认收货");
        // Clicking the dialog's sytem_password view confirms receipt, which marks the delivery
        // received and completes the order on the server.
        ShadowDialog.getLatestDialog().findViewById(R.id.sytem_password).performClick();
        waitUntil(() -> visibleTexts(records).contains("状态：已收货"));
        assertTrue(visibleTexts(records).contains("已收货记录"));
        assertEquals("已完成", serverOrder(dh).get("mc_flag_state").getAsString());
    }
}
