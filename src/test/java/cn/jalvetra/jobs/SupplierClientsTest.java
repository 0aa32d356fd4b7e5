/*
 * Drives the supplier's client tab, its 'mine' tab and a buyer's supplier discovery end to end
 * under Robolectric. Each test logs in through StartTest.logIn, taps buttons or list rows, takes
 * the intent the tap started, checks its target class and opens it as the next screen, then
 * asserts on the texts that screen shows once the back end answers. Some setup skips the screens
 * and posts straight to the back end (postAs, and post from JobTest) to create the follow
 * requests, orders and payments the screens are then expected to list. The tall-screen qualifier
 * lets each ListView lay out all its rows, so helpers can find rows by child index. Saves that
 * need a position finish only after locate runs the LocationService the screen started, with the
 * device position set for that run and cleared afterwards.
 */
package cn.jalvetra.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.activity.AddClientActivity;
import cn.jalvetra.activity.SupplierDiscoverActivity;
import cn.jalvetra.Constants;
import cn.jalvetra.activity.ClientActivity;
import cn.jalvetra.activity.FeedbackManagementActivity;
import cn.jalvetra.activity.QuestionFeedbackActivity;
import cn.jalvetra.activity.ClientAuditActivity;
import cn.jalvetra.activity.ClientDetailsActivity;
import cn.jalvetra.activity.ClientSelectActivity;
import cn.jalvetra.activity.CommodityRoyaltyActivity;
import cn.jalvetra.activity.PartnerIssuanceMessageActivity;
import cn.jalvetra.activity.PushMoneyActivity;
import cn.jalvetra.activity.StatusChangeActivity;
import cn.jalvetra.activity.OrderSubmitSuccessActivity;
import cn.jalvetra.activity.ReturnOrdersListActivity;
import cn.jalvetra.activity.ValetOrderActivity;
import cn.jalvetra.activity.ValetReturnActivity;
import cn.jalvetra.activity.WriteOrderActivity;
import cn.jalvetra.activity.WriteReturnOrderActivity;
import cn.jalvetra.activity.CustomerQueryActivity;
import cn.jalvetra.activity.CustomerSearchResultActivity;
import cn.jalvetra.activity.SupplierMainActivity;
import cn.jalvetra.stub.StubServer;
import cn.jalvetra.service.LocationService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** S14-S19, S24: the supplier's client tab; S25-S27: its 'mine' tab; S28: the buyer's discovery. */
@Config(qualifiers = "w360dp-h1600dp") // a tall screen, so that whole lists are laid out
public class SupplierClientsTest extends JobTest {

    /** The supplier's main screen on its client tab. */
    static SupplierMainActivity clientTab() throws Exception {
        // The supplier account's login intent opens the supplier main screen. Page 2 is its client
        // tab, and settle lets the tab's fragment lay out before callers look up its buttons by
        // id.
        SupplierMainActivity main = open(StartTest.logIn("gys001", "123456"));
        main.setCurrentPage(2);
        settle();
        return main;
    }

    /** Taps a button of the client tab and opens the screen it starts. */
    static <T extends Activity> T tap(SupplierMainActivity main, int button, Class<T> expected) throws Exception {
        // The assertion fails fast when the button started a different screen. The generic return
        // lets callers keep the concrete activity type without casting.
        main.findViewById(button).performClick();
        Intent next = started(main);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return open(next);
    }

    /** Taps a list row (after the list's header rows) and returns the intent it starts. */
    static Intent tapRow(Activity screen, ListView list, int row) {
        // populateItems makes the ListView create its child views, so getChildAt returns real rows
        // rather than null.
        shadowOf(list).populateItems();
        // Adapter positions include the header rows, so a row counted from the first data row is
        // shifted by the header count; with one header, row 0 becomes position 1.
        int p = list.getHeaderViewsCount() + row;
        // Children are indexed from the first visible position, so subtracting it turns the
        // adapter position into a child index; with nothing scrolled and p = 1, the second child
        // is clicked with id 0.
        list.performItemClick(list.getChildAt(p - list.getFirstVisiblePosition()), p, 0);
        return started(screen);
    }

    /** Every text of an expandable list's groups and children, laid out or not. */
    static List<String> texts(ExpandableListView list) {
        // Views are built straight from the adapter rather than read from the list's children, so
        // collapsed groups and children that are off the screen still contribute their texts.
        ExpandableListAdapter a = list.getExpandableListAdapter();
        List<String> out = new ArrayList<>();
        // A detached FrameLayout serves as the parent, so adapters can inflate with layout params
        // without adding anything to the list itself.
        ViewGroup parent = new FrameLayout(list.getContext());
        for (int g = 0; g < a.getGroupCount(); g++) {
            // Groups are requested as expanded and children as not last; convertView is null, so
            // each call builds a fresh view.
            collect(a.getGroupView(g, true, null, parent), out);
            for (int c = 0; c < a.getChildrenCount(g); c++) collect(a.getChildView(g, c, false, null, parent), out);
        }
        return out;
    }

    /** The texts of a view and its children. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    /** The texts of every row of a list, shown on the screen or not. */
    static List<String> rowTexts(ListView list) {
        List<String> out = new ArrayList<>();
        // Each row is built fresh from the list's adapter, which includes any header rows, so
        // texts come out in adapter order from the first row to the last, whether or not the row
        // is on the screen.
        for (int i = 0; i < list.getAdapter().getCount(); i++) collect(list.getAdapter().getView(i, null, list), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // Depth first: a view's own text comes before its children's. Empty texts are skipped, and
        // only TextView and its subclasses count.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** Runs the location service the screen started, the device being at a place in Guangzhou (AMap stand-in). */
    static void locate(Activity screen) throws Exception {
        // getNextStartedService takes the oldest service intent that the application started and
        // has not yet been read, so locate belongs right after the action that starts the service
        // and once per start.
        Intent service = shadowOf(screen.getApplication()).getNextStartedService();
        assertEquals(LocationService.class.getName(), service.getComponent().getClassName());
        // The finally block clears every jalvetra.location property, so the position set here
        // cannot reach later tests even when the service or settle throws.
        AccountMoreTest.placeDeviceAt("23.1291", "113.2644", "广东省", "广州市", "天河区", "广东省广州市天河区天河北路88号");
        try {
            // create then startCommand follows a service's own lifecycle (flags 0, start id 1);
            // settle then runs whatever the service posted, such as the save or check-in waiting
            // on the fix.
            Robolectric.buildService(LocationService.class, service).create().startCommand(0, 1);
            settle();
        } finally {
            for (String k : new String[]{"lat", "lng", "province", "city", "district", "address"}) System.clearProperty("jalvetra.location." + k);
        }
    }

    /**
     * Casts to EditText, so an id of any other kind of view throws ClassCastException.
     */
    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void browseClientsAndOpenDetails() throws Exception {
        // The client list loads asynchronously; waiting for the seed client's name means the count
        // and row texts below are read from a loaded list.
        final ClientActivity list = tap(clientTab(), R.id.client_fragment_btn_client, ClientActivity.class);
        assertTrue(waitUntil(() -> visibleTexts(list).contains("好邻居便利店")));
        List<String> seen = visibleTexts(list);
        // Each message carries the whole seen list, so a failure shows what the screen held at
        // that moment.
        assertTrue(seen.toString(), seen.contains("共计：1"));
        // Level and state are shown in one TextView, separated by a tab, so the match includes the
        // tab.
        assertTrue(seen.toString(), seen.contains("普通客户\t已开通"));
        assertTrue(seen.toString(), seen.contains("广东广州市越秀区"));

        // Row 0 is the first data row after the list's headers, which is the only client at this
        // point, as the total of 1 shows.
        Intent toDetails = tapRow(list, list.findViewById(R.id.clientele_tlv), 0);
        assertEquals(ClientDetailsActivity.class.getName(), toDetails.getComponent().getClassName());
        final Activity details = open(toDetails);
        final ExpandableListView groups = details.findViewById(R.id.customer_details_two);
        // The adapter is set only once the details have loaded; the null check comes first so
        // texts is never called before then.
        assertTrue(waitUntil(() -> groups.getExpandableListAdapter() != null && texts(groups).contains("好邻居便利店")));
        List<String> shown = texts(groups);
        for (String s : new String[]{"李明", "13900002001", "好邻居便利店", "KH0001", "普通客户", "广东广州市越秀区", "中山五路21号",
                "cgs001", "已开通", "2024-01-01"}) {
            // A prefix match, so a value that is followed by more text in the same view still
            // counts.
            assertTrue(s + " in " + shown, shown.stream().anyMatch(t -> t.startsWith(s)));
        }
    }

    @Test
    public void addAClientThenEditOne() throws Exception {
        SupplierMainActivity main = clientTab();
        final AddClientActivity add = tap(main, R.id.fragment_client_btn_add_client, AddClientActivity.class);
        settle();
        type(add, R.id.add_data_edit, "新客便利店");
        type(add, R.id.add_name_edit, "赵六");
        type(add, R.id.add_cellphone_edit, "13700001234");
        type(add, R.id.add_zhanghao_edit, "xkbld01");
        type(add, R.id.add_mima_edit, "abc12345");
        add.findViewById(R.id.add_save).performClick();
        settle();
        // Saving without a level is refused; the exact match includes the toast's trailing
        // newline.
        assertEquals("亲,【客户级别】必须选择哦!\n", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.add_client_query_rank).performClick();
        settle();
        // On this screen, item 1 of the level dialog is the VIP level, which the new client's row
        // shows later.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // VIP客户
        add.findViewById(R.id.add_save).performClick();
        settle();
        // The second save starts the location service, and the screen is awaited to finish only
        // after locate has run it.
        locate(add);
        assertTrue(waitUntil(add::isFinishing));
        assertEquals("客户增加成功!", ShadowToast.getTextOfLatestToast());

        // Reopening the list from the same main screen loads it again, so the client added above
        // is listed.
        final ClientActivity list = tap(main, R.id.client_fragment_btn_client, ClientActivity.class);
        assertTrue(waitUntil(() -> visibleTexts(list).contains("新客便利店")));
        assertTrue(visibleTexts(list).contains("VIP客户\t已开通"));

        // edit the seed client from its details
        ListView rows = list.findViewById(R.id.clientele_tlv);
        // The seed client's row is found from the adapter's beans rather than its views, then
        // turned into the row index tapRow expects by taking away the header count; at stays -1 if
        // no bean matches.
        int at = -1;
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            Object item = rows.getAdapter().getItem(i);
            if (item instanceof cn.jalvetra.bean.ClientResultEntity
                    && "好邻居便利店".equals(((cn.jalvetra.bean.ClientResultEntity) item).companyname)) at = i - rows.getHeaderViewsCount();
        }
        final ClientDetailsActivity details = open(tapRow(list, rows, at));
        final ExpandableListView groups = details.findViewById(R.id.customer_details_two);
        assertTrue(waitUntil(() -> groups.getExpandableListAdapter() != null && texts(groups).contains("好邻居便利店")));
        // The modify button starts the same add-client screen, filled in from the client, as the
        // check on the name field shows.
        details.findViewById(R.id.customer_details_modification).performClick();
        Intent toEdit = started(details);
        final AddClientActivity edit = open(toEdit);
        settle();
        assertEquals("好邻居便利店", ((EditText) edit.findViewById(R.id.add_data_edit)).getText().toString());
        type(edit, R.id.add_data_edit, "好邻居便利店(越秀店)");
        type(edit, R.id.add_coding_edit, "KH0009");
        edit.findViewById(R.id.add_save).performClick();
        settle();
        locate(edit);
        assertTrue(waitUntil(edit::isFinishing));
        // A successful edit finishes with result code 8.
        assertEquals(8, shadowOf(edit).getResultCode());
        // Robolectric does not pass a finished activity's result to the activity that started it,
        // so the test hands code 8 to the details screen itself, which then reloads and shows the
        // edited name and code.
        shadowOf(details).receiveResult(toEdit, 8, null);
        assertTrue(waitUntil(() -> texts(groups).contains("好邻居便利店(越秀店)")));
        assertTrue(texts(groups).contains("KH0009"));
        assertEquals("客户修改成功!", ShadowToast.getTextOfLatestToast());
        // adding or editing a client records no check-in
        assertFalse(ShadowToast.showedToast("签到成功"));
    }

    @Test
    public void searchClientsByKeywordLevelAndState() throws Exception {
        final ClientActivity list = tap(clientTab(), R.id.client_fragment_btn_client, ClientActivity.class);
        assertTrue(waitUntil(() -> visibleTexts(list).contains("好邻居便利店")));
        // The toolbar's first icon starts the query screen.
        list.findViewById(R.id.toolbar_iv_1).performClick();
        Intent toQuery = started(list);
        assertEquals(CustomerQueryActivity.class.getName(), toQuery.getComponent().getClassName());
        final Activity query = open(toQuery);
        settle();
        type(query, R.id.customer_query_name, "好邻居");
        query.findViewById(R.id.customer_query_rank).performClick();
        settle();
        // Dialog items differ per screen: here item 1 is the ordinary level and item 2 VIP, while
        // on the add screen item 1 was VIP.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // 普通客户
        query.findViewById(R.id.customer_query_stati).performClick();
        settle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // 已开通
        query.findViewById(R.id.customer_query_ok).performClick();
        Intent toResult = started(query);
        assertEquals(CustomerSearchResultActivity.class.getName(), toResult.getComponent().getClassName());
        final Activity result = open(toResult);
        assertTrue(waitUntil(() -> visibleTexts(result).contains("好邻居便利店")));

        // a level the client is not at finds nothing
        query.findViewById(R.id.customer_query_rank).performClick();
        settle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2); // VIP客户
        query.findViewById(R.id.customer_query_ok).performClick();
        final Activity none = open(started(query));
        // With nothing found the result screen shows a toast, and the client's name must not
        // appear.
        assertTrue(waitUntil(() -> "sorry!没有搜索到你要找的结果.".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(visibleTexts(none).contains("好邻居便利店"));
    }

    @Test
    public void approveTwoFollowRequestsInARow() throws Exception {
        SupplierMainActivity main = clientTab();
        // The audit screen lists the two waiting follow requests.
        final ClientAuditActivity audit = tap(main, R.id.fragment_client_btn_examine, ClientAuditActivity.class);
        assertTrue(waitUntil(() -> visibleTexts(audit).contains("优选超市")));
        assertTrue(visibleTexts(audit).contains("惠民生鲜店"));
        // Each approval takes a row out of the list, so rows are looked up by name on every pass
        // rather than kept by index.
        for (String who : new String[]{"惠民生鲜店", "优选超市"}) {
            ListView rows = audit.findViewById(R.id.clientele_tlv_audit);
            shadowOf(rows).populateItems();
            View row = null;
            for (int i = 0; i < rows.getChildCount(); i++) {
                View v = rows.getChildAt(i);
                TextView name = v.findViewById(R.id.itme_name);
                if (name != null && who.equals(name.getText().toString())) row = v;
            }
            // This button is the one that lets the request in, as the comment at its end says.
            row.findViewById(R.id.customer_item_no).performClick(); // 通过
            // The wait ends only on a showing dialog that holds the level picker, so an earlier
            // dialog is not mistaken for it.
            assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.client_dialog_rank) != null));
            Dialog yes = ShadowDialog.getLatestDialog();
            yes.findViewById(R.id.client_dialog__ok).performClick();
            // Confirming before a level is picked is refused.
            assertEquals("亲,级别不能为空哦!", ShadowToast.getTextOfLatestToast());
            yes.findViewById(R.id.client_dialog_rank).performClick();
            settle();
            // In this picker, item 0 is the ordinary level.
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // 普通客户
            yes.findViewById(R.id.client_dialog__ok).performClick();
            assertTrue(waitUntil(() -> !visibleTexts(audit).contains(who)));
        }
        // Once both requests are let in, the audit list shows its empty-state message.
        assertTrue(visibleTexts(audit).contains("没有产生客户信息"));
        final ClientActivity list = tap(main, R.id.client_fragment_btn_client, ClientActivity.class);
        assertTrue(waitUntil(() -> visibleTexts(list).contains("优选超市") && visibleTexts(list).contains("惠民生鲜店")));
        // The total counts the seed client plus the two approved requests.
        assertTrue(visibleTexts(list).contains("共计：3"));
    }

    @Test
    public void rejectAFollowRequestWithAReason() throws Exception {
        final ClientAuditActivity audit = tap(clientTab(), R.id.fragment_client_btn_examine, ClientAuditActivity.class);
        assertTrue(waitUntil(() -> visibleTexts(audit).contains("优选超市")));
        ListView rows = audit.findViewById(R.id.clientele_tlv_audit);
        shadowOf(rows).populateItems();
        // The first data row after the headers is taken; on this row's item view this button
        // refuses the request, as the comment at its end says.
        rows.getChildAt(rows.getHeaderViewsCount()).findViewById(R.id.customer_item_ok).performClick(); // 拒绝
        Dialog no = ShadowDialog.getLatestDialog();
        // Confirming with no reason typed is refused.
        no.findViewById(R.id.customer_dialog_ok).performClick();
        assertEquals("亲,拒绝原因不能为空!", ShadowToast.getTextOfLatestToast());
        ((EditText) no.findViewById(R.id.itme_dialog)).setText("暂不开放新客户");
        no.findViewById(R.id.customer_dialog_ok).performClick();
        // The size check keeps a list that is still empty while reloading from passing as one that
        // has lost the row.
        assertTrue(waitUntil(() -> visibleTexts(audit).size() > 0 && !visibleTexts(audit).contains("惠民生鲜店")));
        // The refused tab lists refused requests with their reason.
        audit.findViewById(R.id.denied_id).performClick();
        assertTrue(waitUntil(() -> visibleTexts(audit).contains("拒绝原因：暂不开放新客户")));
        assertTrue(visibleTexts(audit).contains("惠民生鲜店"));
    }

    /** Picks a client on the select screen the client tab opened; returns the valet screen's intent. */
    static Intent pickClient(SupplierMainActivity main, int button, String client) throws Exception {
        // The select screen lists the supplier's clients once loaded.
        final Activity select = tap(main, button, ClientSelectActivity.class);
        assertTrue(waitUntil(() -> visibleTexts(select).contains(client)));
        ListView rows = select.findViewById(R.id.good_opera_tlv);
        shadowOf(rows).populateItems();
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = rows.getChildAt(i).findViewById(R.id.text);
            if (name != null && client.equals(name.getText().toString())) {
                // The adapter position is the first visible position plus the child index. The
                // loop does not stop, so every row that shows the name is clicked.
                rows.performItemClick(rows.getChildAt(i), rows.getFirstVisiblePosition() + i, 0);
            }
        }
        return started(select);
    }

    /** Taps the + of a goods row's buy button. */
    static void addGoods(Activity screen, String goods) {
        // The + end of the button adds one step of the goods.
        tapBuyButton(screen, goods, true);
    }

    /** Taps the + (or the -) of a goods row's buy button. */
    static void tapBuyButton(Activity screen, String goods, boolean plus) {
        // Rows are created, then the screen is given 800 ms before the tap so the goods rows are
        // in place.
        ListView rows = screen.findViewById(R.id.good_opera_tlv);
        shadowOf(rows).populateItems();
        play(screen, 800);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView title = rows.getChildAt(i).findViewById(R.id.tv_valet_order_item_title);
            if (title == null || !goods.equals(title.getText().toString())) continue;
            View buy = rows.getChildAt(i).findViewById(R.id.item_list_goods_list_btn_buy);
            // One view holds both - and +, with - at the left and + at the right. The touch lands
            // half a height in from the chosen end: on a button 120 wide and 40 high, + is at x =
            // 100 and - at x = 20, with y = 20.
            float x = plus ? buy.getWidth() - buy.getHeight() / 2f : buy.getHeight() / 2f, y = buy.getHeight() / 2f;
            // A down and then an up at the same point, 10 ms apart, make a tap that the view's own
            // touch handling reads. The second 800 ms lets the count and totals update.
            buy.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
            buy.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
            play(screen, 800);
            return;
        }
        // Reached only when no laid-out row shows the goods; the message lists the screen's texts.
        throw new AssertionError(goods + " not listed: " + visibleTexts(screen));
    }

    @Test
    public void placeAnOrderForAClient() throws Exception {
        SupplierMainActivity main = clientTab();
        Intent toValet = pickClient(main, R.id.fragment_client_btn_order, "好邻居便利店");
        assertEquals(ValetOrderActivity.class.getName(), toValet.getComponent().getClassName());
        final ValetOrderActivity valet = open(toValet);
        assertTrue(waitUntil(() -> visibleTexts(valet).contains("鲜榨橙汁")));
        valet.findViewById(R.id.buyer_test_gogo).performClick();
        // Submitting with nothing picked is refused with a toast.
        assertEquals("请先选择商品后,再提交", ShadowToast.getTextOfLatestToast());
        addGoods(valet, "鲜榨橙汁");
        addGoods(valet, "东北大米");
        addGoods(valet, "东北大米");
        // One of the first goods and two of the second make a count of 3, and the screen shows
        // their total.
        assertTrue(waitUntil(() -> visibleTexts(valet).containsAll(List.of("已选数量：3", "已选金额：￥122.00"))));
        valet.findViewById(R.id.buyer_test_gogo).performClick();
        Intent toWrite = null;
        // The submit goes to the back end before the next screen starts, so settle is repeated, up
        // to 100 times, until an intent appears.
        for (int i = 0; i < 100 && toWrite == null; i++) {
            settle();
            toWrite = started(valet);
        }
        assertEquals(WriteOrderActivity.class.getName(), toWrite.getComponent().getClassName());
        // The sign_text extra marks the order as placed on the client's behalf.
        assertEquals("代客", toWrite.getStringExtra("sign_text"));
        final WriteOrderActivity write = open(toWrite);
        // The order form shows two kinds of goods and the same total as the valet screen.
        assertTrue(waitUntil(() -> visibleTexts(write).containsAll(List.of("共2种商品", "￥122.00"))));
        write.findViewById(R.id.bt_write_order_submit_order).performClick();
        Intent done = null;
        for (int i = 0; i < 30 && done == null; i++) {
            settle();
            done = started(write);
        }
        assertEquals(OrderSubmitSuccessActivity.class.getName(), done.getComponent().getClassName());
        // The success screen gets the order number as dh, and SupplierOrdersTest.order reads that
        // order back from the back end with a quantity Sl of 3.
        assertTrue(done.getStringExtra("dh").length() > 0);
        assertEquals(3, SupplierOrdersTest.order(done.getStringExtra("dh")).get("Sl").getAsInt());
    }

    @Test
    public void goodsTakenOutOfAValetOrderStayOut() throws Exception {
        SupplierMainActivity main = clientTab();
        final ValetOrderActivity valet = open(pickClient(main, R.id.fragment_client_btn_order, "好邻居便利店"));
        assertTrue(waitUntil(() -> visibleTexts(valet).contains("鲜榨橙汁")));
        addGoods(valet, "鲜榨橙汁");
        assertTrue(waitUntil(() -> visibleTexts(valet).contains("已选数量：1")));
        // The - end takes the goods back out, and the count drops to 0.
        tapBuyButton(valet, "鲜榨橙汁", false);
        assertTrue(waitUntil(() -> visibleTexts(valet).contains("已选数量：0")));
        // Leaving the screen and picking the same client again shows whether the removal was kept.
        valet.onBackPressed();
        settle();
        // the next order for the client starts without it
        final ValetOrderActivity again = open(pickClient(main, R.id.fragment_client_btn_order, "好邻居便利店"));
        assertTrue(waitUntil(() -> visibleTexts(again).contains("鲜榨橙汁")));
        assertTrue(visibleTexts(again).toString(), visibleTexts(again).contains("已选数量：0"));
    }

    @Test
    public void enterAReturnForAClient() throws Exception {
        SupplierMainActivity main = clientTab();
        Intent toValet = pickClient(main, R.id.fragment_client_btn_returns, "好邻居便利店");
        assertEquals(ValetReturnActivity.class.getName(), toValet.getComponent().getClassName());
        final ValetReturnActivity valet = open(toValet);
        assertTrue(waitUntil(() -> visibleTexts(valet).contains("鲜榨橙汁")));
        // searching narrows the list to the goods named
        ((EditText) valet.findViewById(R.id.search_bar_ed)).setText("曲奇");
        valet.findViewById(R.id.search_bar_iv_search).performClick();
        assertTrue(waitUntil(() -> !visibleTexts(valet).contains("鲜榨橙汁")));
        assertTrue(visibleTexts(valet).contains("黄油曲奇"));
        addGoods(valet, "黄油曲奇");
        addGoods(valet, "黄油曲奇");
        // the goods' least order is 2: the first + gives 2, the second 3
        assertTrue(waitUntil(() -> visibleTexts(valet).containsAll(List.of("已选数量：3", "已选金额：￥105.00"))));
        valet.findViewById(R.id.buyer_test_gogo).performClick();
        Intent toWrite = null;
        for (int i = 0; i < 50 && toWrite == null; i++) {
            settle();
            toWrite = started(valet);
        }
        assertEquals(WriteReturnOrderActivity.class.getName(), toWrite.getComponent().getClassName());
        final WriteReturnOrderActivity write = open(toWrite);
        assertTrue(visibleTexts(write).contains("黄油曲奇"));
        // The address row starts an address editor, whose result has to come back before applying.
        write.findViewById(R.id.ll_order_address_msg).performClick();
        Intent toAddress = started(write);
        final Activity address = open(toAddress);
        // Each pair is a wrapper id and an index into the values typed into it: address,
        // consignee, then phone.
        for (int[] f : new int[][]{{R.id.address_wrapper, 0}, {R.id.consignee_wrapper, 1}, {R.id.phone_wrapper, 2}}) {
            ((TextInputLayout) address.findViewById(f[0])).getEditText()
                    .setText(new String[]{"广州市越秀区中山五路21号", "李明", "13900002001"}[f[1]]);
        }
        address.findViewById(R.id.activity_write_tv_confirm).performClick();
        settle();
        // The address screen's result code and intent are passed to the return form by hand, as
        // Robolectric does not deliver them between these activities.
        shadowOf(write).receiveResult(toAddress, shadowOf(address).getResultCode(), shadowOf(address).getResultIntent());
        write.findViewById(R.id.tv_apply).performClick();
        Intent done = null;
        for (int i = 0; i < 30 && done == null; i++) {
            settle();
            done = started(write);
        }
        assertEquals(ReturnOrdersListActivity.class.getName(), done.getComponent().getClassName());
        final Activity returns = open(done);
        // The returns list shows the new return with a refund equal to the selected total.
        assertTrue(waitUntil(() -> visibleTexts(returns).contains("退款金额：105.00")));
    }

    /** What a buyer's phone sends: a form post to the back end as that buyer. */
    static void postAs(String account, String path, String obj) throws Exception {
        // BASE_URL is where the app itself sends its requests, so this reaches the same back end
        // the screens use.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(Constants.Url.BASE_URL + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // valid carries the account with a fixed password; both fields are URL-encoded form values
        // in UTF-8.
        String valid = "{\"username\":\"" + account + "\",\"password\":\"123456\"}";
        c.getOutputStream().write(("valid=" + java.net.URLEncoder.encode(valid, "UTF-8") + "&obj="
                + java.net.URLEncoder.encode(obj, "UTF-8")).getBytes("UTF-8"));
        // A non-2xx response throws from getInputStream; otherwise the body must report success.
        assertTrue(new String(c.getInputStream().readAllBytes(), "UTF-8").contains("\"success\":true"));
    }

    @Test
    public void answerAClientsFeedback() throws Exception {
        // The buyer's question is put on the back end before the supplier opens the feedback list.
        postAs("cgs001", "ServiceFaq/AddToSupplier", "{\"contents\":\"橙汁的保质期是多久？\",\"id\":1001}");
        final FeedbackManagementActivity list = tap(clientTab(), R.id.fragment_client_btn_feedback, FeedbackManagementActivity.class);
        assertTrue(waitUntil(() -> visibleTexts(list).contains("橙汁的保质期是多久？")));
        assertTrue(visibleTexts(list).contains("待回复"));
        ListView rows = list.findViewById(R.id.feedback_management_tlv);
        Intent toThread = tapRow(list, rows, 0);
        assertEquals(QuestionFeedbackActivity.class.getName(), toThread.getComponent().getClassName());
        final QuestionFeedbackActivity thread = open(toThread);
        assertTrue(waitUntil(() -> visibleTexts(thread).contains("橙汁的保质期是多久？")));
        type(thread, R.id.question_edit, "未开封冷藏保存7天");
        thread.findViewById(R.id.question_button_go).performClick();
        // Each poll calls the screen's setResult and stops once the result code is 6, which the
        // screen sets after the reply has been sent.
        assertTrue(waitUntil(() -> {
            thread.setResult();
            return shadowOf(thread).getResultCode() == 6;
        }));
        // The result is handed to the list by hand, after which the question's row shows as
        // replied.
        shadowOf(list).receiveResult(toThread, 6, shadowOf(thread).getResultIntent());
        settle();
        assertTrue(visibleTexts(list).contains("已回复"));
        // The unanswered tab is now empty, and the answered tab shows the question again.
        list.findViewById(R.id.feedback_management_no).performClick();
        assertTrue(waitUntil(() -> visibleTexts(list).contains("暂时没有反馈信息")));
        settle();
        list.findViewById(R.id.feedback_management_ok).performClick();
        assertTrue(waitUntil(() -> visibleTexts(list).contains("橙汁的保质期是多久？")));
        // the thread as the back end now holds it
        final QuestionFeedbackActivity again = open(toThread);
        assertTrue(waitUntil(() -> visibleTexts(again).contains("未开封冷藏保存7天")));
    }

    /** The supplier's main screen on its 'mine' tab. */
    static SupplierMainActivity mineTab() throws Exception {
        // AccountTest.mineTab switches the supplier main screen to its 'mine' tab.
        SupplierMainActivity main = open(StartTest.logIn("gys001", "123456"));
        AccountTest.mineTab(main);
        return main;
    }

    @Test
    public void personalTabInfoCheckInAndSwitchToBuying() throws Exception {
        SupplierMainActivity main = mineTab();
        List<String> seen = visibleTexts(main);
        assertTrue(seen.toString(), seen.contains("鲜果汇食品供应有限公司"));
        AccountTest.tapRow(main, "签到");
        // Check-in starts the location service, and the toast appears only after locate has run
        // it.
        locate(main);
        assertTrue(waitUntil(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast())));
        AccountTest.tapRow(main, "我要采购");
        Intent change = started(main);
        assertEquals(StatusChangeActivity.class.getName(), change.getComponent().getClassName());
        // The switch screen is told, through its appoint extra, which role the account is leaving.
        assertEquals("供应", change.getStringExtra("appoint"));
    }

    /** Two more clients (the follow requests let in) and an order of each, placed from their phones; returns 优选超市's. */
    static String twoClientsOrder() throws Exception {
        // Both waiting follow requests are let in directly, as approving them on the audit screen
        // would.
        postAs("gys001", "ServiceCustomer/AllowsAttention", "{\"id_gys_cgs_check\":3002,\"id_cgs_level\":11}");
        postAs("gys001", "ServiceCustomer/AllowsAttention", "{\"id_gys_cgs_check\":3003,\"id_cgs_level\":11}");
        // 惠民生鲜店: 3 bags of nuts, 267.00, commission 12; 优选超市: 10 boxes of water, 280.00, commission 10
        postAs("cgs003", "ServiceOrder/Add", "{\"orderData\":\"{\\\"id_gys\\\":1001,\\\"order_body\\\":[{\\\"id_sku\\\":501,\\\"sl\\\":3}]}\"}");
        // JobTest.post returns the response as JSON, whose Data is the new order's number; the
        // second client's order is returned.
        return post("{\"username\":\"cgs002\",\"password\":\"123456\"}", "ServiceOrder/Add",
                "{\"orderData\":\"{\\\"id_gys\\\":1001,\\\"order_body\\\":[{\\\"id_sku\\\":301,\\\"sl\\\":10}]}\"}").get("Data").getAsString();
    }

    @Test
    public void partnerCommissionReportsAndReplenishment() throws Exception {
        // 优选超市 has paid 100.00: the supplier records the payment and confirms it
        String pay = post(SupplierOrdersTest.SUPPLIER, "ServiceSalePay/Add", "{\"dh_order\":\"" + twoClientsOrder() + "\",\"je\":100}")
                .getAsJsonObject("Data").get("dh").getAsString();
        // The payment is recorded and then confirmed, so the paid order shows an amount in the
        // reports below.
        post(SupplierOrdersTest.SUPPLIER, "ServiceSalePay/Confirm", "{\"dh\":\"" + pay + "\"}");
        SupplierMainActivity main = mineTab();
        AccountTest.tapRow(main, "合伙人管理");
        final Activity partner = open(started(main));
        assertTrue(visibleTexts(partner).contains("补货单管理"));

        // commission details: the orders of today, queried as the screen opens
        partner.findViewById(R.id.tv_partner_list).performClick();
        final Activity details = open(started(partner));
        final ListView orders = details.findViewById(R.id.lv_brokerage_details);
        // Today's two orders from twoClientsOrder make two rows in the commission details.
        assertTrue(waitUntil(() -> orders.getAdapter().getCount() == 2));

        // commission report per client; 返佣 sorts by the commission
        partner.findViewById(R.id.tv_partner_brokerage).performClick();
        final Activity report = open(started(partner));
        final ListView clients = report.findViewById(R.id.lv_royalty);
        assertTrue(waitUntil(() -> clients.getAdapter().getCount() == 2));
        assertTrue(visibleTexts(report).contains("订单数：2"));
        // Total commission 22.00 is 12 + 10 from the two orders; the total amount 100.00 matches
        // the one confirmed payment.
        assertTrue(visibleTexts(report).contains("总提成：22.00"));
        assertTrue(visibleTexts(report).contains("总金额：100.00"));
        // Per client, the paid order shows 100.00 and the unpaid one 0.00.
        assertTrue(rowTexts(clients).toString(), rowTexts(clients).containsAll(List.of("订单金额：100.00", "订单金额：0.00")));
        report.findViewById(R.id.tv_royalty_partner_brokerage).performClick();
        settle();
        List<String> rows = rowTexts(clients);
        // Sorting by commission puts the client with commission 10 before the one with 12; first
        // positions in the row texts are compared.
        assertTrue(rows.toString(), rows.indexOf("优选超市") < rows.indexOf("惠民生鲜店"));

        // replenishment: review the order, then ship it
        partner.findViewById(R.id.tv_partner_replenishment).performClick();
        Intent toList = started(partner);
        final Activity list = open(toList);
        // The seed replenishment order is listed awaiting review.
        assertTrue(waitUntil(() -> visibleTexts(list).contains("单号：BH2024030100001")));
        assertTrue(visibleTexts(list).contains("订单状态：待审核"));
        Intent toOrder = tapRowShowing(list, list.findViewById(R.id.lv_replenishment_list), "单号：BH2024030100001");
        final Activity order = open(toOrder);
        assertTrue(waitUntil(() -> visibleTexts(order).contains("审核")));
        // The same button first reviews the order; once its label reads as shipping, the next tap
        // starts the shipping screen.
        order.findViewById(R.id.bt_partner_replenishment).performClick();
        assertTrue(waitUntil(() -> "审核成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(waitUntil(() -> visibleTexts(order).contains("发货")));
        order.findViewById(R.id.bt_partner_replenishment).performClick();
        Intent toShip = started(order);
        assertEquals(PartnerIssuanceMessageActivity.class.getName(), toShip.getComponent().getClassName());
        final Activity ship = open(toShip);
        type(ship, R.id.issuance_message_wuliu_g, "顺丰速运");
        type(ship, R.id.issuance_message_wuliu_d, "SF1234567890");
        ship.findViewById(R.id.issuance_message_button).performClick();
        settle();
        // Opening the list's intent again reloads it, and the shipped order now shows as awaiting
        // receipt.
        final Activity again = open(toList);
        assertTrue(waitUntil(() -> visibleTexts(again).contains("订单状态：待收货")));
    }

    @Test
    public void voidAReplenishmentOrder() throws Exception {
        SupplierMainActivity main = mineTab();
        AccountTest.tapRow(main, "合伙人管理");
        final Activity partner = open(started(main));
        partner.findViewById(R.id.tv_partner_replenishment).performClick();
        final Activity list = open(started(partner));
        final ListView rows = list.findViewById(R.id.lv_replenishment_list);
        assertTrue(waitUntil(() -> visibleTexts(list).contains("单号：BH2024030100001")));
        assertTrue(visibleTexts(list).contains("订单状态：待审核"));
        // Rows are created so their delete icons can be found by child index.
        shadowOf(rows).populateItems();
        View row = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains("单号：BH2024030100001")) row = rows.getChildAt(i);
        }
        // The matched row is the seed order's row.
        row.findViewById(R.id.iv_replenishment_delete).performClick();
        assertTrue(waitUntil(() -> "作废成功".equals(ShadowToast.getTextOfLatestToast())));
        // the row shows the order voided, with nothing more to void
        assertTrue(waitUntil(() -> visibleTexts(list).contains("订单状态：已作废")));
        assertFalse(visibleTexts(list).contains("订单状态：待审核"));
        // After voiding, every laid-out row either has no delete icon or hides it.
        shadowOf(rows).populateItems();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View delete = rows.getChildAt(i).findViewById(R.id.iv_replenishment_delete);
            assertTrue(delete == null || delete.getVisibility() != View.VISIBLE);
        }
    }

    /** Taps the row of a list that shows the text; returns the intent it starts. */
    static Intent tapRowShowing(Activity screen, ListView list, String text) {
        // Each row is built fresh from the list's adapter, which includes header rows, so i is
        // already the position performItemClick expects and rows off the screen can be tapped.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (texts(row).contains(text)) {
                list.performItemClick(row, i, list.getAdapter().getItemId(i));
                return started(screen);
            }
        }
        throw new AssertionError(text + " not in " + rowTexts(list));
    }

    @Test
    public void myCommissionAndPerGoodsCommission() throws Exception {
        twoClientsOrder();
        SupplierMainActivity main = mineTab();
        AccountTest.tapRow(main, "我的提成");
        Intent toMine = started(main);
        assertEquals(PushMoneyActivity.class.getName(), toMine.getComponent().getClassName());
        final Activity mine = open(toMine);
        final ListView days = mine.findViewById(R.id.lv_royalty);
        // This month's view shows a single row, since both orders are today's.
        assertTrue(waitUntil(() -> days.getAdapter() != null && days.getAdapter().getCount() == 1));
        // this month: today's two orders, commission 12 + 10
        assertTrue(rowTexts(days).toString(), rowTexts(days).contains("2") && rowTexts(days).contains("22.00"));
        // the year: from its first day
        ((android.widget.RadioButton) mine.findViewById(R.id.rb_royalty_year)).performClick();
        // The year's range starts on the first of January of a four-digit year.
        assertTrue(waitUntil(() -> ((TextView) mine.findViewById(R.id.tv_royalty_date)).getText().toString().matches("\\d{4}-01-01 - .*")));
        // a row per month, the month shown
        String month = new java.text.SimpleDateFormat("MM").format(new java.util.Date());
        assertTrue(waitUntil(() -> rowTexts(days).contains("22.00")));
        assertTrue(rowTexts(days).toString(), rowTexts(days).contains(month));
        mine.findViewById(R.id.toolbar_tv_action).performClick();
        Intent toGoods = started(mine);
        assertEquals(CommodityRoyaltyActivity.class.getName(), toGoods.getComponent().getClassName());
        final Activity goods = open(toGoods);
        final ListView skus = goods.findViewById(R.id.lv_commodity_royalty);
        assertTrue(waitUntil(() -> skus.getAdapter() != null && rowTexts(skus).contains("每日坚果")));
        List<String> rows = rowTexts(skus);
        // The commission text comes two texts after the goods name in row order; 4.00 for each of
        // 3 bags gives the commission of 12 counted above.
        assertEquals("提成：￥4.00", rows.get(rows.indexOf("每日坚果") + 2));
    }

    /**
     * S28: discovering suppliers is the buyer's flow (the supplier's screens open none of it): from
     * the mine tab's 供应商, a buyer whose request to a new supplier waits sees it, finds its
     * supplier, reads its details and takes the request back.
     */
    @Test
    public void aBuyerDiscoversTheSupplierAndTakesBackItsRequest() throws Exception {
        // a supplier registers, and the buyer asks to follow it by its code as a scan does: the request waits
        String phone = "13700006666";
        // A new supplier registers with the code the back end issued, which StubServer.lastCode
        // reads back for that phone.
        post("{}", "ServiceRegister/GetPhoneVaildCode", "{\"phone\":\"" + phone + "\",\"type\":\"register\"}");
        post("{}", "ServiceRegister/Register", "{\"phone\":\"" + phone + "\",\"password\":\"123456\",\"phonevaildcode\":\""
                + StubServer.lastCode(phone) + "\"}");
        // The buyer asks to follow it by phone number, as a scan does, leaving the request
        // waiting.
        post(BuyerOrdersTest.BUYER, "ServiceCustomer/Scan", phone);
        final Activity find = open(BuyerOrdersTest.menu(BuyerOrdersTest.buyerMain(), "供应商"));
        find.findViewById(R.id.clientele_supplier_shen).performClick();
        Intent toDiscover = started(find);
        assertEquals(SupplierDiscoverActivity.class.getName(), toDiscover.getComponent().getClassName());
        final SupplierDiscoverActivity discover = open(toDiscover);
        // The waiting request is listed under a name ending in the phone's last four digits,
        // marked as awaiting review.
        assertTrue(waitUntil(() -> visibleTexts(discover).contains("新注册用户6666")));
        assertTrue(visibleTexts(discover).contains("待审核"));

        // Searching with an empty field is refused.
        discover.findViewById(R.id.discover_item_ok).performClick();
        assertEquals("亲,搜索的内容不能为空!", ShadowToast.getTextOfLatestToast());
        type(discover, R.id.discover_inquier_name, "鲜果");
        settle();
        discover.findViewById(R.id.discover_item_ok).performClick();
        final Activity found = open(started(discover));
        assertTrue(waitUntil(() -> visibleTexts(found).contains("鲜果汇食品供应有限公司")));
        Intent toDetails = tapRowShowing(found, found.findViewById(R.id.discover_tlv_query), "鲜果汇食品供应有限公司");
        final Activity details = open(toDetails);
        final ListView rows = details.findViewById(R.id.find_merchants_list);
        // The supplier's details list its staff with their role and validity range.
        assertTrue(waitUntil(() -> rows.getAdapter() != null && rowTexts(rows).contains("王建国")));
        assertTrue(rowTexts(rows).contains("销售经理"));
        assertTrue(rowTexts(rows).toString(), rowTexts(rows).contains("2024-01-01至2099-12-31"));

        ListView requests = discover.findViewById(R.id.discover_tlv_audit);
        shadowOf(requests).populateItems();
        // The first request row's button takes the request back, as the comment at its end says;
        // the dialog's sytem_password button confirms it.
        requests.getChildAt(requests.getHeaderViewsCount()).findViewById(R.id.customer_item_ok).performClick(); // 撤销关注
        ShadowDialog.getLatestDialog().findViewById(R.id.sytem_password).performClick();
        // The taken-back request leaves the discovery list.
        assertTrue(waitUntil(() -> !visibleTexts(discover).contains("新注册用户6666")));
    }

    /** A pull on the per-goods commission list that cannot reach the server ends, and a later pull reloads it. */
    @Test
    public void perGoodsCommissionPullThatFailsEnds() throws Exception {
        SupplierMainActivity main = mineTab();
        AccountTest.tapRow(main, "我的提成");
        final Activity mine = open(started(main));
        mine.findViewById(R.id.toolbar_tv_action).performClick();
        final Activity goods = open(started(mine));
        final ListView skus = goods.findViewById(R.id.lv_commodity_royalty);
        assertTrue(waitUntil(() -> rowTexts(skus).contains("每日坚果")));
        // The port is read from BASE_URL, so the server restarts where the app expects it.
        int port = java.net.URI.create(Constants.Url.BASE_URL).getPort();
        StubServer.stop();
        try {
            pull(skus);
            // The pull header returns to its resting text once the failed refresh has ended.
            assertTrue(waitUntil(() -> rowTexts(skus).contains("下拉刷新")));
        } finally {
            // Restarting in finally keeps the back end up for later steps and tests even when the
            // wait above fails.
            StubServer.start(port);
        }
        pull(skus);
        // With the server back, a second pull loads the goods again and the header returns to
        // rest.
        assertTrue(waitUntil(() -> rowTexts(skus).contains("每日坚果") && rowTexts(skus).contains("下拉刷新")));
    }

    /** Drags the list down from its top and lets go. */
    static void pull(View list) {
        // One down at y = 10 and time 0, then moves every 40 px to y = 410 at time 400, all at x =
        // 100: 11 events dragging the list 400 px down from near its top.
        for (int y = 0; y <= 400; y += 40) list.dispatchTouchEvent(MotionEvent.obtain(0, y, y == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 100, 10 + y, 0));
        // Letting go at the last point, at time 500, ends the drag so the list runs its refresh.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 500, MotionEvent.ACTION_UP, 100, 410, 0));
    }
}
