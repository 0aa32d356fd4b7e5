/*
 * Drives the buyer's return, supplier, purchase statistics, partner and mine-tab screens under
 * Robolectric, mixing direct JSON posts with taps on real views. Seeding helpers post as the buyer
 * or the supplier to set up carts, return orders and their states. Each test then logs in through
 * buyerMain, walks the screens with the tap, pick and next helpers imported from BuyerOrdersTest,
 * and finally reads the server's records back through serverReturn and cart. The returns helper
 * must wait for the main screen's supplier ids before the mine-tab entry can be tapped.
 */
package cn.jalvetra.jobs;

import static cn.jalvetra.jobs.BuyerOrdersTest.BUYER;
import static cn.jalvetra.jobs.BuyerOrdersTest.SUPPLIER;
import static cn.jalvetra.jobs.BuyerOrdersTest.buyerMain;
import static cn.jalvetra.jobs.BuyerOrdersTest.click;
import static cn.jalvetra.jobs.BuyerOrdersTest.menu;
import static cn.jalvetra.jobs.BuyerOrdersTest.next;
import static cn.jalvetra.jobs.BuyerOrdersTest.ok;
import static cn.jalvetra.jobs.BuyerOrdersTest.order;
import static cn.jalvetra.jobs.BuyerOrdersTest.pick;
import static cn.jalvetra.jobs.BuyerOrdersTest.post;
import static cn.jalvetra.jobs.BuyerOrdersTest.rows;
import static cn.jalvetra.jobs.BuyerOrdersTest.ship;
import static cn.jalvetra.jobs.BuyerOrdersTest.tab;
import static cn.jalvetra.jobs.BuyerOrdersTest.tap;
import static cn.jalvetra.jobs.BuyerOrdersTest.tapRow;
import static cn.jalvetra.jobs.BuyerOrdersTest.texts;
import static cn.jalvetra.jobs.BuyerOrdersTest.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;
import android.widget.ListView;

import cn.jalvetra.R;
import cn.jalvetra.activity.BalanceListActivity;
import cn.jalvetra.activity.BuyerFindSupplierActivity;
import cn.jalvetra.activity.BuyerMainActivity;
import cn.jalvetra.activity.BuyerPartnerActivity;
import cn.jalvetra.activity.BuyerStatsActivity;
import cn.jalvetra.activity.FavouritesActivity;
import cn.jalvetra.activity.GoodsReturnsDetailActivity;
import cn.jalvetra.activity.ReturnOrderDetailsActivity;
import cn.jalvetra.activity.ReturnOrdersListActivity;
import cn.jalvetra.activity.ReturnsActivity;
import cn.jalvetra.activity.ReturnsCartActivity;
import cn.jalvetra.activity.WriteReturnAddressActivity;
import cn.jalvetra.activity.WriteReturnOrderActivity;
import cn.jalvetra.stub.StubServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** B22-B28: returns, suppliers, purchase statistics, the partner screens and the mine tab. */
public class BuyerOrdersMoreTest extends JobTest {

    /** A return order the buyer asks for, through the return cart, as the write-return screen sends it. */
    static String returnOrder(long sku, int quantity) throws Exception {
        // The line goes into the return cart first, as the screens would leave it, before a return
        // order naming the same sku and quantity is added.
        ok(post(BUYER, "ServiceSaleReturnCart/Save", "{\"id_sku\":" + sku + ",\"sl\":" + quantity + "}"));
        JsonObject obj = new JsonObject();
        // orderData is a JSON string nested inside the request body, not an object, so sku and
        // quantity are spliced into its text. Supplier 1001 and buyer 2001 match the ids b28 reads
        // from the mine tab's intents.
        obj.addProperty("orderData", "{\"id_gys\":1001,\"id_cgs\":2001,\"lxr\":\"李明\",\"phone\":\"13900002001\","
                + "\"order_body\":[{\"id_sku\":" + sku + ",\"sl\":" + quantity + "}]}");
        obj.addProperty("soure", 3);
        // Data of the reply is the new return's number, which tests then look for in list rows and
        // through serverReturn.
        return ok(post(BUYER, "ServiceSaleReturn/Add", obj.toString())).get("Data").getAsString();
    }

    /**
     * Finds a return by number in the buyer's whole return list. When no entry matches it throws
     * AssertionError rather than returning null, so a missing return fails the test at once.
     */
    static JsonObject serverReturn(String dh) throws Exception {
        for (JsonElement e : post(BUYER, "ServiceSaleReturn/GetBuyerReturnList", "{}").getAsJsonArray("Data")) {
            if (dh.equals(e.getAsJsonObject().get("dh").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError("no return " + dh);
    }

    /**
     * Reads the lines of either the return cart or the buying cart, chosen by path; both replies
     * nest the array under Data.cart.
     */
    static JsonArray cart(String path) throws Exception {
        return post(BUYER, path, "{}").getAsJsonObject("Data").getAsJsonArray("cart");
    }

    /** The mine tab's "退货" entry, with the supplier picked in the dialog it opens. */
    static ReturnsActivity returns(BuyerMainActivity main) throws Exception {
        // The 退货 entry is tapped only once the main screen has its supplier ids, which b28 shows
        // are passed on as the supplierIds extra.
        waitUntil(() -> main.mSupplierIds != null);
        ReturnsActivity returns = open(menu(main, "退货"));
        // Position 1 of the supplier dialog is chosen, and the goods list is waited for until the
        // juice item shows.
        pick(1);
        waitUntil(() -> visibleTexts(returns).contains("鲜榨橙汁"));
        return returns;
    }

    @Test
    public void b22_pickGoodsForAReturn() throws Exception {
        BuyerMainActivity main = buyerMain();
        ReturnsActivity returns = returns(main);
        assertTrue(visibleTexts(returns).contains("申请退货"));
        // the list's buy button puts the goods in the return cart, and minus below one takes it out again
        ListView goods = returns.findViewById(R.id.activity_goods_list_lv);
        // Finds the index of the laid-out row that shows the goods. The loop has no bound, so
        // those goods must be among the laid-out children.
        int at = 0;
        while (BuyerOrdersTest.find(goods.getChildAt(at), "鲜榨橙汁") == null) at++;
        android.view.View buy = goods.getChildAt(at).findViewById(R.id.item_list_goods_list_btn_buy);
        // A touch 4 pixels in from the buy button's right edge counts as plus and puts one unit in
        // the return cart.
        BuyerShopTest.touch(buy, buy.getWidth() - 4, buy.getHeight() / 2f);
        assertTrue(waitUntil(() -> cart("ServiceSaleReturnCart/List").size() == 1));
        play(returns, 600);
        // The button is looked up again in case the row was rebuilt. A touch 4 pixels from the
        // left edge is minus, and going below one removes the line, so the return cart is back to
        // empty.
        BuyerShopTest.touch(goods.getChildAt(at).findViewById(R.id.item_list_goods_list_btn_buy), 4, buy.getHeight() / 2f);
        assertTrue(waitUntil(() -> cart("ServiceSaleReturnCart/List").size() == 0));
        tap(returns, "鲜榨橙汁");
        GoodsReturnsDetailActivity details = open(started(returns));
        // Tapping goods here starts only the return details screen, so the main screen has started
        // nothing.
        assertEquals(null, started(main)); // no buying details screen besides
        waitUntil(() -> visibleTexts(details).contains("加入退货单"));
        click(details, R.id.goods_details_tv_add_to_cart);
        // An empty count is refused with a toast and adds nothing.
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.good_count)).setText("");
        add.findViewById(R.id.dialog_add_to_cart_tv_add).performClick();
        assertEquals("亲,数量不能为空!", ShadowToast.getTextOfLatestToast());
        settle();
        ((EditText) add.findViewById(R.id.good_count)).setText("2");
        // With 2 entered, the return cart holds one line of sku 101 and quantity 2, while the
        // buying cart stays empty.
        add.findViewById(R.id.dialog_add_to_cart_tv_add).performClick();
        waitUntil(() -> "已加入退货清单".equals(ShadowToast.getTextOfLatestToast()));
        JsonArray lines = cart("ServiceSaleReturnCart/List");
        assertEquals(1, lines.size());
        assertEquals(101, lines.get(0).getAsJsonObject().get("id_sku").getAsLong());
        assertEquals(2.0, lines.get(0).getAsJsonObject().get("sl").getAsDouble(), 0.001);
        assertEquals(0, cart("ServiceGoodsCart/List").size());
    }

    @Test
    public void b23_returnCartAndWritingTheReturnOrder() throws Exception {
        // Seeds the return cart with two units of sku 101 before login, so the cart screen opens
        // with the line already in it.
        ok(post(BUYER, "ServiceSaleReturnCart/Save", "{\"id_sku\":101,\"sl\":2}"));
        BuyerMainActivity main = buyerMain();
        ReturnsActivity returns = returns(main);
        click(returns, R.id.toolbar_iv_1);
        ReturnsCartActivity cart = next(returns);
        waitUntil(() -> visibleTexts(cart).contains("【G0101】 鲜榨橙汁"));
        // Two units total ￥24.00, so each is priced at 12.00; the same price gives the ￥36.00 for
        // three units in other tests.
        assertTrue(visibleTexts(cart).contains("总金额：￥24.00"));
        // plus and minus change the line of the return cart, not of the buying cart
        click(cart, R.id.good_number_up);
        // Plus raises the server's line from 2 to 3, and minus brings it back to 2.
        assertTrue(waitUntil(() -> cart("ServiceSaleReturnCart/List").get(0).getAsJsonObject().get("sl").getAsInt() == 3));
        click(cart, R.id.good_number_down);
        assertTrue(waitUntil(() -> cart("ServiceSaleReturnCart/List").get(0).getAsJsonObject().get("sl").getAsInt() == 2));
        assertEquals(0, cart("ServiceGoodsCart/List").size());
        tap(cart, "结算");
        WriteReturnOrderActivity write = next(cart);
        assertTrue(visibleTexts(write).contains("鲜榨橙汁") && visibleTexts(write).contains("24.0"));

        click(write, R.id.ll_order_address_msg);
        Intent ask = started(write);
        WriteReturnAddressActivity address = open(ask);
        // Confirming with every field blank shows the empty-address error and keeps the screen
        // open.
        click(address, R.id.activity_write_tv_confirm);
        assertTrue(visibleTexts(address).contains("退货地址不可以为空！"));
        ((TextInputLayout) address.findViewById(R.id.address_wrapper)).getEditText().setText("中山五路21号");
        ((TextInputLayout) address.findViewById(R.id.consignee_wrapper)).getEditText().setText("李明");
        ((TextInputLayout) address.findViewById(R.id.phone_wrapper)).getEditText().setText("13900002001");
        click(address, R.id.activity_write_tv_confirm);
        assertTrue(address.isFinishing());
        // The two screens were built separately here, so the address screen's result is handed to
        // the write screen by hand.
        shadowOf(write).receiveResult(ask, shadowOf(address).getResultCode(), shadowOf(address).getResultIntent());
        assertTrue(visibleTexts(write).contains("中山五路21号"));

        click(write, R.id.tv_apply);
        // Applying finishes the write screen and starts the return order list.
        waitUntil(write::isFinishing);
        assertEquals(ReturnOrdersListActivity.class.getName(), started(write).getComponent().getClassName());
        // get(0) is the return just made, since no other return exists in this test. It waits for
        // review, carries the typed address and contact, and totals 24.0 for two units.
        JsonObject asked = post(BUYER, "ServiceSaleReturn/GetBuyerReturnList", "{}").getAsJsonArray("Data").get(0).getAsJsonObject();
        assertEquals("待审核", asked.get("mc_flag_state").getAsString());
        assertEquals("中山五路21号", asked.get("address").getAsString());
        assertEquals("李明", asked.get("lxr").getAsString());
        assertEquals(24.0, asked.get("je_hs").getAsDouble(), 0.001);
        // Submitting the return empties the return cart.
        assertEquals(0, cart("ServiceSaleReturnCart/List").size());
    }

    @Test
    public void b24_returnOrdersListDeleteAndConfirmTheRefund() throws Exception {
        String waiting = returnOrder(101, 1);
        String refunded = returnOrder(201, 1);
        // The supplier moves the second return through states 20, 30 and 40 in that order, ending
        // in the state the list shows as refunded.
        for (int state : new int[]{20, 30, 40}) {
            ok(post(SUPPLIER, "ServiceSaleReturn/CheckOrder", "{\"dh\":\"" + refunded + "\",\"new_flag_state\":" + state + "}"));
        }
        BuyerMainActivity main = buyerMain();
        ReturnsActivity returns = returns(main);
        click(returns, R.id.toolbar_iv_3);
        ReturnOrdersListActivity list = next(returns);
        ListView rows = list.findViewById(R.id.rv_return_order_list);
        waitUntil(() -> rows(rows).contains(waiting));
        assertTrue(rows(rows).contains(refunded) && rows(rows).contains("已退款"));

        // only a return still waiting for review can be deleted (voided)
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            // Each row is built fresh through the adapter, so rows off screen are checked too.
            android.view.View row = rows.getAdapter().getView(i, null, rows);
            boolean mine = texts(row).contains(waiting);
            // The delete icon is visible on exactly the row of the return still waiting for
            // review, and clicking it there voids that return.
            assertEquals(mine, row.findViewById(R.id.iv_return_order_delete).getVisibility() == android.view.View.VISIBLE);
            if (mine) row.findViewById(R.id.iv_return_order_delete).performClick();
        }
        waitUntil(() -> rows(rows).contains("已作废"));
        assertEquals("已作废", serverReturn(waiting).get("mc_flag_state").getAsString());

        // The refunded return's details offer confirming the refund; submitting moves the return
        // to completed on the server.
        tapRow(rows, refunded);
        ReturnOrderDetailsActivity details = next(list);
        waitUntil(() -> visibleTexts(details).contains("退款到账"));
        click(details, R.id.bt_return_order_submit);
        waitUntil(() -> visibleTexts(details).contains("已完成"));
        assertEquals("已完成", serverReturn(refunded).get("mc_flag_state").getAsString());
    }

    @Test
    public void b25_findSuppliersAndFollowANewOne() throws Exception {
        // another supplier registers, as the register screen does
        String phone = "13700005555";
        // Registration posts with empty credentials. A code is asked for the phone first, then the
        // stub server's last code for that phone completes sign-up.
        ok(post("{}", "ServiceRegister/GetPhoneVaildCode", "{\"phone\":\"" + phone + "\",\"type\":\"register\"}"));
        ok(post("{}", "ServiceRegister/Register", "{\"phone\":\"" + phone + "\",\"password\":\"123456\",\"phonevaildcode\":\""
                + StubServer.lastCode(phone) + "\"}"));
        BuyerMainActivity main = buyerMain();
        // the mine tab shows "供应商" to accounts with flag_faxian, as this buyer's
        BuyerFindSupplierActivity find = open(menu(main, "供应商"));

        // The first button lists the suppliers this buyer already has. A row there opens that
        // supplier's details with its contact and job title.
        click(find, R.id.clientele_supplier);
        Activity mine = next(find);
        waitUntil(() -> visibleTexts(mine).contains("鲜果汇食品供应有限公司"));
        tapRow(mine.findViewById(R.id.clientele_tlv), "鲜果汇食品供应有限公司");
        Activity supplier = next(mine);
        waitUntil(() -> visibleTexts(supplier).contains("王建国"));
        assertTrue(visibleTexts(supplier).contains("销售经理"));

        // The second button opens discovery, which shows approved partners before any search is
        // made.
        click(find, R.id.clientele_supplier_shen);
        Activity discover = next(find);
        assertTrue(visibleTexts(discover).contains("已通过"));
        type(discover, R.id.discover_inquier_name, "新注册");
        click(discover, R.id.discover_item_ok);
        Activity found = next(discover);
        // The new account shows under a fixed prefix plus the phone's last four digits, 5555 here,
        // and is not yet followed.
        waitUntil(() -> visibleTexts(found).contains("新注册用户5555"));
        assertTrue(visibleTexts(found).contains("待关注"));
        // The label has full-width spaces between its two characters, and find matches it exactly
        // after trim.
        tap(found, "关　　注");
        ShadowDialog.getLatestDialog().findViewById(R.id.gys_dialog_ok).performClick();
        waitUntil(found::isFinishing);
        assertEquals("亲,关注成功!", ShadowToast.getTextOfLatestToast());
        boolean asked = false;
        // Following only sends a request: the watchlist gains the new company with flag_state
        // apply. The loop ORs a match over every entry, so the entry's position does not matter.
        for (JsonElement e : post(BUYER, "ServiceSupplier/Watchlist", "{}").getAsJsonArray("Data")) {
            JsonObject x = e.getAsJsonObject();
            asked |= "新注册用户5555".equals(x.get("companyname").getAsString()) && "apply".equals(x.get("flag_state").getAsString());
        }
        assertTrue(asked);
    }

    @Test
    public void b26_purchaseStatsOpenedAsTheOrdersTabWould() throws Exception {
        // Three units at 12.00 make the ￥36.00 the statistics screen must show.
        order(101, 3);
        BuyerMainActivity main = buyerMain();
        // BuyerOrderFragment.showStats() is never called; this is the intent it builds
        Activity stats = open(new Intent(main, BuyerStatsActivity.class).putExtra("multiSupplier", main.mMultipleSupplier));
        waitUntil(() -> visibleTexts(stats).contains("￥36.00"));
        List<String> shown = visibleTexts(stats);
        // The supplier's row reads one order with three units.
        assertTrue(shown.toString(), shown.contains("采购报表") && shown.contains("鲜果汇食品供应有限公司") && shown.contains("1笔, \t 3台"));
    }

    @Test
    public void b27_partnerScreensOfTheBuyer() throws Exception {
        // The order is shipped before login so it appears among the partner's sent-out deliveries.
        String dh = order(101, 3);
        ship(dh, 3);
        BuyerMainActivity main = buyerMain();
        Intent partner = menu(main, "我是合伙人");
        assertEquals(BuyerPartnerActivity.class.getName(), partner.getComponent().getClassName());
        Activity screen = open(partner);

        click(screen, R.id.tv_partner_send_out);
        Activity sendOut = next(screen);
        // Rows are read only after the list has some, since it fills after loading.
        waitUntil(() -> !rows(sendOut.findViewById(R.id.lv_replenishment_list)).isEmpty());
        List<String> sent = rows(sendOut.findViewById(R.id.lv_replenishment_list));
        assertTrue(sent.toString(), sent.contains("收货人：好邻居便利店") && sent.contains("订单状态：已发货"));

        click(screen, R.id.tv_partner_replenishment);
        Activity replenish = next(screen);
        waitUntil(() -> visibleTexts(replenish).contains("单号：BH2024030100001"));

        click(screen, R.id.tv_partner_brokerage);
        Activity brokerage = next(screen);
        // The brokerage screen counts the one order, with 1.50 of commission in all.
        waitUntil(() -> visibleTexts(brokerage).contains("订单数：1"));
        assertTrue(visibleTexts(brokerage).toString(), visibleTexts(brokerage).contains("总提成：1.50"));

        click(screen, R.id.tv_partner_list);
        Activity details = next(screen);
        waitUntil(() -> visibleTexts(details).contains(dh));
        assertTrue(visibleTexts(details).contains("订单金额：36.00"));

        // "我的余额" opens the balance list, which shows the one account's details at once
        click(screen, R.id.tv_partner_balance);
        // Two next calls are needed: the balance entry starts the balance list, which in turn
        // starts the single account's details.
        Activity balance = next(next(screen));
        // The total is the 500.00 balance plus 30.00 of rebate, as b15 shows.
        assertTrue(visibleTexts(balance).toString(), visibleTexts(balance).contains("¥530.00"));
    }

    @Test
    public void b28_mineTabOfTheBuyer() throws Exception {
        BuyerMainActivity main = buyerMain();
        waitUntil(() -> main.mSupplierIds != null);
        // Tab 4 is the mine tab.
        tab(main, 4);
        List<String> shown = visibleTexts(main);
        assertTrue(shown.toString(), shown.contains("好邻居便利店") && shown.contains("李明") && shown.contains("我的余额")
                && shown.contains("收藏") && shown.contains("退货"));
        // a buyer-only account (role 1) has no 待收款 / 待发货 group; this buyer is a city partner
        Intent report = menu(main, "余额报表");
        assertEquals(BalanceListActivity.class.getName(), report.getComponent().getClassName());
        // The balance report opens the balance list with flag_page 2.
        assertEquals(2, report.getIntExtra("flag_page", 0));
        Intent favourites = menu(main, "收藏");
        assertEquals(FavouritesActivity.class.getName(), favourites.getComponent().getClassName());
        // Favourites and returns both carry buyer id 2001, and the returns intent also carries
        // supplier ids 0 and 1001.
        assertEquals(2001, favourites.getLongExtra("id_cgy", 0));
        Intent returns = menu(main, "退货");
        assertArrayEquals(new long[]{0, 1001}, returns.getLongArrayExtra("supplierIds"));
        assertEquals(2001, returns.getLongExtra("buyer", 0));
        assertEquals(BuyerPartnerActivity.class.getName(), menu(main, "我是合伙人").getComponent().getClassName());
        assertFalse(visibleTexts(main).contains("待收款"));
        // Settings starts no screen that is checked here; it opens a dialog, which must still be
        // showing.
        menu(main, "设置");
        assertTrue(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }
}
