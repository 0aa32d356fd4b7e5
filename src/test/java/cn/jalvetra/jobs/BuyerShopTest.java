/*
 * Drives the buyer's side of the app in Robolectric as a user would, with taps, touches, drags and
 * typed text, then checks what the screens show and what the back end records through post calls.
 * Each test logs the buyer in through buyerMain. buyerMain keeps the main screen's controller in
 * the static mainScreen, so backToMain and the recreate tests can replay its lifecycle later;
 * buyerMain must run before either. Before every test, freshEventBus drops the default EventBus.
 * The back-end helpers seed the cart and accounts before a screen opens and read the results
 * afterwards, all through a post wrapper that fails the test on any reply without success.
 */
package cn.jalvetra.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.activity.BuyerMainActivity;
import cn.jalvetra.activity.BuyerShopCarActivity;
import cn.jalvetra.activity.FavouritesActivity;
import cn.jalvetra.activity.GoodsDetailsActivity;
import cn.jalvetra.activity.GoodsListActivity;
import cn.jalvetra.activity.NewArrivalActivity;
import cn.jalvetra.activity.OrderSubmitSuccessActivity;
import cn.jalvetra.activity.PaymentWebActivity;
import cn.jalvetra.activity.PromotionListActivity;
import cn.jalvetra.activity.ScannerActivity;
import cn.jalvetra.activity.VoucherCenterSelectorModeActivity;
import cn.jalvetra.activity.WriteOrderActivity;
import cn.jalvetra.activity.WriteSecKillOrderActivity;
import cn.jalvetra.fragment.BuyerHomeFragment;
import cn.jalvetra.stub.StubServer;
import cn.jalvetra.widget.advertising.FlashView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** B1-B14: the buyer's main screen, supplier, goods, cart, checkout and payment. */
public class BuyerShopTest extends JobTest {

    /**
     * Login JSON for the buyer, passed as the valid argument of post. buyerMain logs the same user
     * name and password in on the screen, so cart and order checks on both sides refer to one
     * account.
     */
    static final String BUYER = "{\"username\":\"cgs001\",\"password\":\"123456\"}";
    /**
     * Login JSON of the supplier. The tests use it only to read the supplier's order list and find
     * the buyer's new orders there.
     */
    static final String SUPPLIER = "{\"username\":\"gys001\",\"password\":\"123456\"}";

    /* ------------------------------------------------------------------ what the user does */

    /** The main screen's life: the tests stop it while another screen covers it, as the system does. */
    static ActivityController<BuyerMainActivity> mainScreen;

    /**
     * Sets EventBus's static defaultInstance to null through reflection, so the next getDefault
     * call builds a new bus with no subscribers. Field.set takes null as the receiver because the
     * field is static.
     */
    @Before
    public void freshEventBus() throws Exception {
        // Screens of earlier tests are never destroyed, so they would stay subscribed.
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        // setAccessible lifts the Java access check, so set can write a field that EventBus does
        // not expose publicly.
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * Builds a new main screen from the login intent StartTest.logIn returns; setup takes it
     * through create, start and resume. The controller replaces whatever mainScreen held from an
     * earlier call, and settle lets the screen's first loads finish before the test looks at it.
     */
    static BuyerMainActivity buyerMain() throws Exception {
        mainScreen = Robolectric.buildActivity(BuyerMainActivity.class, StartTest.logIn("cgs001", "123456")).setup();
        settle();
        return mainScreen.get();
    }

    /** The user comes back to the main screen from the screens it started. */
    static void backToMain() throws Exception {
        // Replays the lifecycle calls of a screen that was covered and is shown again. It works on
        // the controller buyerMain stored, so calling it before buyerMain ends in a
        // NullPointerException. b13 and b29 call it before switching to the orders tab.
        mainScreen.pause().stop().restart().resume();
        settle();
    }

    /**
     * The tab bar is a RecyclerView, so the tap goes to the item view of the holder at the
     * position. findViewHolderForAdapterPosition gives null for a position that is not laid out,
     * which would stop the test with a NullPointerException. b1 checks positions 0 to 4 against
     * the pager index.
     */
    static void tab(BuyerMainActivity main, int position) throws Exception {
        RecyclerView tabs = main.findViewById(R.id.activity_main_tab);
        tabs.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    /**
     * The main screen's fragment list holds the home page first, so index 0 is cast to
     * BuyerHomeFragment. The tests reach pages 1 to 3 through mFragments by the same index the
     * pager uses.
     */
    static BuyerHomeFragment home(BuyerMainActivity main) {
        return (BuyerHomeFragment) main.mFragments.get(0);
    }

    static ListView homeList(BuyerMainActivity main) {
        return home(main).getView().findViewById(R.id.fragment_buyer_main_lv);
    }

    /** Scrolls the home list to the goods at the position (after its two headers) and returns its row. */
    static View homeRow(BuyerMainActivity main, int position) {
        ListView list = homeList(main);
        // The offset 2 skips the two header rows, so goods position 3 becomes list index 5.
        list.setSelection(position + 2);
        // play gives the list time to lay out the rows around the selection before its children
        // are read.
        play(main, 100);
        // A ListView only keeps children for rows on screen, so the child index is the list index
        // minus the first visible position. If setSelection put index 5 at the top,
        // getFirstVisiblePosition is 5 and child 0 is the row.
        return list.getChildAt(position + 2 - list.getFirstVisiblePosition());
    }

    /** Taps the goods at the position of the home list; returns the screen it starts. */
    static Intent tapGoods(BuyerMainActivity main, int position) throws Exception {
        // The first child of the grid card takes the click that starts the goods screen. started
        // then gives the intent the main screen started.
        View row = homeRow(main, position);
        ((ViewGroup) row.findViewById(R.id.item_list_goods_grid_card)).getChildAt(0).performClick();
        settle();
        return started(main);
    }

    /** Taps the goods of a goods list's row that shows the name; returns the screen it starts. */
    static Intent tapGoods(Activity screen, ListView list, String name) throws Exception {
        // Only rows that have child views are searched, so the goods must be on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            // The grid card's first child is clicked, as in the home list version.
            if (texts(list.getChildAt(i)).contains(name)) {
                ((ViewGroup) list.getChildAt(i).findViewById(R.id.item_list_goods_grid_card)).getChildAt(0).performClick();
                settle();
                return started(screen);
            }
        }
        // Reached when no visible row shows the name. The message lists the texts the list does
        // show, naming what was there instead.
        throw new AssertionError("no row " + name + " in " + texts(list));
    }

    /** Touches a view at (x, y) of its own, as a finger would. */
    static void touch(View view, float x, float y) throws Exception {
        // A down at time 0 and an up at 10 at one point, with no meta state, make a tap there. On
        // the buy button the spot decides the action in b7: near the right end it adds one, in the
        // middle it opens the quantity dialog, and near the left end it takes one off.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /** Drags a finger up over a view, from its lower part to its top, and lets it go. */
    static void dragUp(Activity activity, View view) throws Exception {
        // The finger stays on the middle column of the view.
        float x = view.getWidth() / 2f;
        long t = 0;
        // The drag starts 2 pixels above the bottom edge and ends 2 pixels below the top, so for a
        // view at least 4 pixels high each point lies inside it.
        view.dispatchTouchEvent(MotionEvent.obtain(0, t, MotionEvent.ACTION_DOWN, x, view.getHeight() - 2, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves, 16 apart in event time, cover the height in equal steps. For a 1000 pixel
            // view, y goes 898.4, 798.8 and so on, ending at 998 - 996 = 2.
            float y = view.getHeight() - 2 - (view.getHeight() - 4) * i / 10f;
            view.dispatchTouchEvent(MotionEvent.obtain(0, t += 16, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // The up at y 2 ends the gesture. The play that follows lets what the drag set off, such
        // as the end-of-list toast b3 checks, run before the caller looks.
        view.dispatchTouchEvent(MotionEvent.obtain(0, t + 16, MotionEvent.ACTION_UP, x, 2, 0));
        play(activity, 2000);
    }

    /** The texts a view draws itself (the buy button draws its count). */
    static List<String> drawn(View view) {
        List<String> texts = new ArrayList<>();
        // The canvas draws onto a bitmap the size of the view, so the view must already be laid
        // out; Bitmap.createBitmap throws for a zero width or height. Only this drawText overload
        // is overridden, so text drawn through the other overloads is not recorded, and this one
        // draws nothing to the bitmap.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        });
        return texts;
    }

    /**
     * Robolectric's record of the last dialog shown. Tests read the quantity and confirm dialogs
     * from it right after the tap that opens them.
     */
    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }


    /** The texts of every row a list holds, shown on screen or not (as scrolling would show them). */
    static List<String> rows(android.widget.AbsListView list) {
        List<String> texts = new ArrayList<>();
        // Each row is built by the adapter with no view to reuse, so rows scrolled off screen
        // count too. For a ListView with header views, getAdapter wraps the headers in as well.
        // Each call builds one view per row, and waitUntil calls this repeatedly.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            texts.addAll(texts(list.getAdapter().getView(i, null, list)));
        }
        return texts;
    }

    /* ------------------------------------------------------------------ the back end */

    /** Posts to the back end as the given account would (valid + obj); returns the reply, which must succeed. */
    static JsonObject post(String valid, String path, String obj) throws Exception {
        // JobTest.post sends the request. This wrapper asserts that success is true and puts the
        // path and whole reply into the failure message, so a failed setup step stops the test
        // where it happened rather than at a later screen check.
        JsonObject reply = JobTest.post(valid, path, obj);
        assertTrue(path + " " + reply, reply.get("success").getAsBoolean());
        return reply;
    }

    /** The quantity of a SKU in the buyer's cart at the back end (0 if none). */
    static double inCart(long sku) throws Exception {
        // The cart comes back under Data.cart, and the first line whose id_sku matches gives its
        // sl. A missing line gives 0, which lets waitUntil compare with 0 after a line is deleted.
        JsonObject data = post(BUYER, "ServiceGoodsCart/List", "{}").getAsJsonObject("Data");
        for (JsonElement e : data.getAsJsonArray("cart")) {
            if (e.getAsJsonObject().get("id_sku").getAsLong() == sku) return e.getAsJsonObject().get("sl").getAsDouble();
        }
        return 0;
    }

    static void putInCart(long sku, int quantity) throws Exception {
        // Save sets the line's quantity rather than adding to it: in b29 the yoghurt goes from 4
        // to 5 and its line then shows 5 × 6.5 = 32.50. The JSON is built by concatenation, so sku
        // and quantity go in as bare numbers.
        post(BUYER, "ServiceGoodsCart/Save", "{\"id_sku\":" + sku + ",\"sl\":" + quantity + "}");
    }

    /** The order numbers in an order list of the back end (the buyer's or the supplier's). */
    static List<String> orderNumbers(String account, String path) throws Exception {
        List<String> numbers = new ArrayList<>();
        // Each element of Data is one order. Its dh field is the order number the success screen
        // hands out, so a test can look for that number in either list.
        for (JsonElement e : post(account, path, "{}").getAsJsonArray("Data")) {
            numbers.add(e.getAsJsonObject().get("dh").getAsString());
        }
        return numbers;
    }

    /**
     * Reads the pay record of one order and returns je_payed. b14 reads 0 while the order is
     * unpaid and 24 after the balance pays it.
     */
    static double paid(String dh) throws Exception {
        return post(BUYER, "ServicePay/List", "{\"dh_order\":\"" + dh + "\"}").getAsJsonObject("Data").get("je_payed").getAsDouble();
    }

    /**
     * Reads the buyer's total funds. b14 sees 500 before paying and 476 after paying 24.
     */
    static double balance() throws Exception {
        return post(BUYER, "ServiceFundAccount/List", "{}").getAsJsonObject("Data").get("je_amount_sum").getAsDouble();
    }

    /** A second supplier (account 13700000002) with one goods item, whose client the buyer becomes. */
    static void secondSupplier() throws Exception {
        // The calls run in the order the back end needs. A code is requested before
        // StubServer.lastCode can hand it to Register. The account exists before it adds goods and
        // is read for its id_user. The buyer's follow request comes before the supplier allows it.
        // The goods costs 6.5, which b29's amounts 26.00 and 32.50 rest on.
        String phone = "13700000002";
        post("{}", "ServiceRegister/GetPhoneVaildCode", "{\"phone\":\"" + phone + "\",\"type\":\"register\"}");
        post("{}", "ServiceRegister/Register", "{\"phone\":\"" + phone + "\",\"password\":\"123456\",\"phonevaildcode\":\""
                + StubServer.lastCode(phone) + "\"}");
        String supplier = "{\"username\":\"" + phone + "\",\"password\":\"123456\"}";
        post(supplier, "ServiceGoods/Add", "{\"mc\":\"原味酸奶\",\"id_spfl\":1,\"unit\":\"杯\",\"sku\":[{\"dj_base\":6.5}]}");
        long id = post(supplier, "ServiceAccount/GetItem", "{}").getAsJsonObject("Data").get("id_user").getAsLong();
        post(BUYER, "ServiceSupplier/Attention", "{\"id_gys\":" + id + "}");
        post(supplier, "ServiceCustomer/AllowsAttention", "{\"id\":2001,\"id_cgs_level\":11}");
    }

    /* ------------------------------------------------------------------ the jobs */

    @Test
    public void b1_eachTabOfTheMainScreenShowsItsPage() throws Exception {
        // shows[i] is a text the page of tab i must contain. For each tab, the pager must move to
        // the same index and the fragment at that index must show the text.
        BuyerMainActivity main = buyerMain();
        ViewPager pager = main.findViewById(R.id.activity_main_vp);
        String[] shows = {"鲜榨橙汁", "饮料", "购物车没有商品", "待付款", "好邻居便利店"};
        for (int i = 0; i < shows.length; i++) {
            tab(main, i);
            assertEquals(i, pager.getCurrentItem());
            assertTrue(texts(main.mFragments.get(i).getView()).contains(shows[i]));
        }
    }

    @Test
    public void b2_buyerChoosesTheSupplierToOrderFrom() throws Exception {
        // The supplier is made before the main screen opens, so the home list's first load already
        // spans both suppliers.
        secondSupplier();
        BuyerMainActivity main = buyerMain();
        BuyerHomeFragment home = home(main);
        ListView list = homeList(main);
        // two suppliers: the goods of both are listed until one is chosen
        assertTrue(rows(list).contains("鲜榨橙汁"));
        assertTrue(rows(list).contains("原味酸奶"));

        home.getView().findViewById(R.id.toolbar_iv_1).performClick();
        // The supplier window is read only once waitUntil sees it created and showing after the
        // toolbar tap.
        assertTrue(waitUntil(() -> home.mSupplierWindow != null && home.mSupplierWindow.isShowing()));
        ListView suppliers = home.mSupplierWindow.getContentView().findViewById(R.id.list);
        // The list holds the all row first, then one row per supplier, so index 2 is the new
        // supplier.
        assertEquals("[全部, 鲜果汇食品供应有限公司, 新注册用户0002]", rows(suppliers).toString());
        // populateItems lays out the list's rows, so getChildAt(2) has a view to pass to
        // performItemClick.
        shadowOf(suppliers).populateItems();
        suppliers.performItemClick(suppliers.getChildAt(2), 2, 2);

        // After the choice, the home list reloads with only that supplier's goods, the title shows
        // the supplier, and buyerName in the screen's preferences keeps it.
        assertTrue(waitUntil(() -> rows(list).contains("原味酸奶") && !rows(list).contains("鲜榨橙汁")));
        assertEquals("新注册用户0002", ((TextView) home.getView().findViewById(R.id.toolbar_tv_title)).getText().toString());
        assertEquals("新注册用户0002", main.mSP.getString("buyerName", ""));
    }

    @Test
    public void b3_homeListsTheGoodsUnderABannerThatOpensThem() throws Exception {
        BuyerMainActivity main = buyerMain();
        ListView list = homeList(main);
        // rows builds every row, so goods below the fold count too.
        List<String> rows = rows(list);
        for (String name : new String[]{"鲜榨橙汁", "苹果汁", "天然矿泉水", "黄油曲奇", "每日坚果", "东北大米"}) {
            assertTrue(name, rows.contains(name));
        }
        assertTrue(rows.contains("订货数量满 10 \t可享受 9.0 折优惠"));
        // the seckill goods shows its seckill price next to the struck-out one
        assertTrue(rows.contains("49.90"));

        // The banner's first child is its ViewPager of pictures.
        FlashView banner = main.findViewById(R.id.flash_view_advertising);
        ViewPager pictures = (ViewPager) banner.getChildAt(0);
        assertEquals(2, pictures.getAdapter().getCount());
        // Picture 0 opens the details of sku 101 and picture 1 the goods list of category 1, each
        // checked through the intent the tap started.
        picture(main, pictures, 0).performClick();
        Intent details = started(main);
        assertEquals(GoodsDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(101, details.getLongExtra("sku", 0));
        picture(main, pictures, 1).performClick();
        Intent goods = started(main);
        assertEquals(GoodsListActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(1, goods.getLongExtra("merchandise", 0));

        // all eight goods fit one page: scrolling to the end says so
        for (int i = 0; i < 4; i++) dragUp(main, list);
        assertEquals("已经到底啦", ShadowToast.getTextOfLatestToast());
    }

    /** Turns the banner to a picture; returns the picture's view. */
    static View picture(Activity activity, ViewPager pager, int item) {
        // The pager jumps without smooth scrolling, and play lets it lay the page out.
        pager.setCurrentItem(item, false);
        play(activity, 100);
        // ViewPager's child order need not follow item order, so the shown picture is the child
        // whose left edge equals the pager's scroll position. For item 1 on a 720 pixel wide
        // pager, that is the child at left 720.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        }
        throw new AssertionError("no picture " + item + " among " + pager.getChildCount());
    }

    @Test
    public void b4_searchGoodsByKeywordOrBarcode() throws Exception {
        BuyerMainActivity main = buyerMain();
        BuyerHomeFragment home = home(main);
        ListView list = homeList(main);
        ((EditText) home.getView().findViewById(R.id.search_bar_ed)).setText("果汁");
        // The keyword search filters the home list in place: apple juice stays and rice leaves.
        home.getView().findViewById(R.id.search_bar_iv_search).performClick();
        assertTrue(waitUntil(() -> rows(list).contains("苹果汁") && !rows(list).contains("东北大米")));

        // the scanner reads a barcode picture and the home tab searches for it
        ((EditText) home.getView().findViewById(R.id.search_bar_ed)).setText("");
        home.getView().findViewById(R.id.search_bar_iv_scan).performClick();
        settle();
        // The scan button starts ScannerActivity. The test opens it itself, with a picture file as
        // the intent data.
        Intent scan = started(main);
        assertEquals(ScannerActivity.class.getName(), scan.getComponent().getClassName());
        // Code128Writer turns the digits into a 400 by 160 bit matrix. Each set bit becomes a
        // black pixel and each clear one a white pixel, giving a barcode picture the scanner can
        // read from a file.
        BitMatrix bars = new Code128Writer().encode("6901001000301", BarcodeFormat.CODE_128, 400, 160);
        Bitmap picture = Bitmap.createBitmap(400, 160, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 160; y++) for (int x = 0; x < 400; x++) picture.setPixel(x, y, bars.get(x, y) ? 0xff000000 : 0xffffffff);
        // The PNG goes to the app's cache directory, and its file Uri becomes the data of the scan
        // intent. The quality argument has no effect on PNG, which is lossless.
        File file = new File(main.getCacheDir(), "barcode.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity scanner = open(scan.setData(Uri.fromFile(file)));
        // The scanner finishes once it has read the code. The home tab then shows the digits in
        // its search field and searches by them, which lists the mineral water and not the juice.
        assertTrue(scanner.isFinishing());
        assertTrue(waitUntil(() -> rows(list).contains("天然矿泉水") && !rows(list).contains("鲜榨橙汁")));
        assertEquals("6901001000301", ((EditText) home.getView().findViewById(R.id.search_bar_ed)).getText().toString());

        // the category tab searches in a goods list screen
        tab(main, 1);
        // Unlike the home tab, the category tab's search starts a goods list screen, which the
        // test opens from the main screen's started intent.
        View category = main.mFragments.get(1).getView();
        ((EditText) category.findViewById(R.id.search_bar_ed)).setText("曲奇");
        category.findViewById(R.id.search_bar_iv_search).performClick();
        settle();
        Activity found = open(started(main));
        ListView goods = found.findViewById(R.id.activity_goods_list_lv);
        assertTrue(waitUntil(() -> rows(goods).contains("黄油曲奇") && !rows(goods).contains("鲜榨橙汁")));
    }

    @Test
    public void b5_aCategoryLeadsToItsGoodsAsAListOrAGrid() throws Exception {
        BuyerMainActivity main = buyerMain();
        tab(main, 1);
        View page = main.mFragments.get(1).getView();
        // The first list holds the top categories and the second the children of the chosen one;
        // tapping the second top category fills the second list.
        ListView first = page.findViewById(R.id.fragment_goods_type_rv_first);
        ListView second = page.findViewById(R.id.fragment_goods_type_rv_second);
        assertEquals("[饮料, 休闲食品, 粮油]", texts(first).toString());
        first.getChildAt(1).performClick();
        assertTrue(waitUntil(() -> texts(second).contains("坚果")));

        // Each second-level row carries a grid of third-level categories. Its first cell starts a
        // goods list for category 22.
        GridView third = second.getChildAt(1).findViewById(R.id.item_list_second_level_rv_third);
        third.getChildAt(0).performClick();
        settle();
        Intent intent = started(main);
        assertEquals(22, intent.getLongExtra("merchandise", 0));
        Activity goods = open(intent);
        ListView list = goods.findViewById(R.id.activity_goods_list_lv);
        assertTrue(waitUntil(() -> rows(list).contains("每日坚果")));
        assertFalse(rows(list).contains("黄油曲奇"));

        // The second toolbar icon switches the goods screen from the list to a grid. The grid's
        // adapter is set only after the switch, hence the null check inside waitUntil.
        goods.findViewById(R.id.toolbar_iv_2).performClick();
        settle();
        GridView grid = goods.findViewById(R.id.activity_goods_list_gv);
        assertTrue(waitUntil(() -> grid.getAdapter() != null && rows(grid).contains("每日坚果")));
        assertEquals(1, grid.getAdapter().getCount());

        // a first-level category without children opens its goods at once
        first.getChildAt(2).performClick();
        // A top category with no children starts a goods list directly, which waitUntil sees as a
        // screen started by the main activity.
        assertTrue(waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null));
        Activity rice = open(started(main));
        ListView riceList = rice.findViewById(R.id.activity_goods_list_lv);
        assertTrue(waitUntil(() -> rows(riceList).contains("东北大米")));
    }

    @Test
    public void b5_theGoodsListAndGridComeBackWhenTheSystemRecreatesTheScreen() throws Exception {
        BuyerMainActivity main = buyerMain();
        tab(main, 1);
        ListView first = main.mFragments.get(1).getView().findViewById(R.id.fragment_goods_type_rv_first);
        first.getChildAt(2).performClick();
        assertTrue(waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null));
        // The goods screen is built from the intent the category tap started, not through open, so
        // the test holds its controller and can recreate it.
        ActivityController<GoodsListActivity> goods = Robolectric.buildActivity(GoodsListActivity.class, started(main)).setup();
        for (int i = 0; i < 2; i++) {
            // the system ends the app in the background, then brings the screen back (list, then grid)
            goods.recreate();
            // The first pass recreates the screen in its list mode. The icon tap at the end of
            // each pass switches modes, so the second pass recreates it while it shows the grid.
            // Views are fetched again each pass because recreate gives a new activity.
            ListView list = goods.get().findViewById(R.id.activity_goods_list_lv);
            assertTrue(waitUntil(() -> rows(list).contains("东北大米")));
            goods.get().findViewById(R.id.toolbar_iv_2).performClick();
            settle();
        }
    }

    @Test
    public void b6_detailsShowTheGoods() throws Exception {
        BuyerMainActivity main = buyerMain();
        // Position 3 is the fourth goods of the home list, list index 5 after the headers.
        Intent intent = tapGoods(main, 3);
        assertEquals(GoodsDetailsActivity.class.getName(), intent.getComponent().getClassName());
        Activity details = open(intent);
        // visibleTexts reads only what is shown, and the details arrive after the screen opens, so
        // the first wait is for the name.
        assertTrue(waitUntil(() -> visibleTexts(details).contains("天然矿泉水")));
        List<String> texts = visibleTexts(details);
        assertTrue(texts.contains("￥30.00"));
        assertTrue(texts.contains("单位：箱    起订量：1.00"));
        assertTrue(texts.contains("550ml*24"));
        assertTrue(texts.contains("吉林"));

        // the seckill goods' row opens its details too
        Activity cookies = open(tapGoods(main, 5));
        // Position 5 is the seckill row. Waiting for both the name and the spec means the details
        // have fully loaded.
        assertTrue(waitUntil(() -> visibleTexts(cookies).contains("黄油曲奇") && visibleTexts(cookies).contains("908g")));

        // from a goods list screen (category or search) as well, and only that screen answers
        tab(main, 1);
        View page = main.mFragments.get(1).getView();
        ((EditText) page.findViewById(R.id.search_bar_ed)).setText("坚果");
        page.findViewById(R.id.search_bar_iv_search).performClick();
        settle();
        Activity found = open(started(main));
        ListView goods = found.findViewById(R.id.activity_goods_list_lv);
        assertTrue(waitUntil(() -> rows(goods).contains("每日坚果")));
        Activity nuts = open(tapGoods(found, goods, "每日坚果"));
        // started(main) being null shows that the main screen behind did not start anything for
        // the tap on the found screen's row.
        assertEquals(null, started(main));
        assertTrue(waitUntil(() -> visibleTexts(nuts).contains("每日坚果")));
        assertTrue(visibleTexts(nuts).contains("￥89.00"));
    }

    @Test
    public void b7_addToCartAndChangeTheQuantityFromTheList() throws Exception {
        BuyerMainActivity main = buyerMain();
        // The first goods' buy button; a tap near its right end adds one.
        View row = homeRow(main, 0);
        View buy = row.findViewById(R.id.item_list_goods_list_btn_buy);
        touch(buy, buy.getWidth() - 4, buy.getHeight() / 2f);
        // Both the back-end cart and the tab bar's cart count change, to a line with quantity 1.
        assertTrue(waitUntil(() -> inCart(101) == 1));
        assertEquals(1, main.mTabAdapter.cartCount);

        // play lets the last change run its course before the row is looked up again. The row is
        // fetched anew each time because the list may rebuild its rows after a cart change.
        play(main, 600);
        buy = homeRow(main, 0).findViewById(R.id.item_list_goods_list_btn_buy);
        touch(buy, buy.getWidth() - 4, buy.getHeight() / 2f);
        assertTrue(waitUntil(() -> inCart(101) == 2));

        // a tap on the number types it
        play(main, 600);
        buy = homeRow(main, 0).findViewById(R.id.item_list_goods_list_btn_buy);
        touch(buy, buy.getWidth() / 2f, buy.getHeight() / 2f);
        // The middle of the button opens a dialog to type the number, and confirming 7 sets the
        // line to 7.
        Dialog dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.good_count_subtract)).setText("7");
        dialog.findViewById(R.id.dialog_ok).performClick();
        assertTrue(waitUntil(() -> inCart(101) == 7));

        // below the minimum the line leaves the cart
        play(main, 600);
        buy = homeRow(main, 0).findViewById(R.id.item_list_goods_list_btn_buy);
        touch(buy, buy.getWidth() / 2f, buy.getHeight() / 2f);
        dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.good_count_subtract)).setText("1");
        dialog.findViewById(R.id.dialog_ok).performClick();
        // Typing 1 sets the line to 1. A left-end tap then takes it to 0, which removes the line
        // and clears the tab bar's count.
        assertTrue(waitUntil(() -> inCart(101) == 1));
        play(main, 600);
        buy = homeRow(main, 0).findViewById(R.id.item_list_goods_list_btn_buy);
        touch(buy, 4, buy.getHeight() / 2f);
        assertTrue(waitUntil(() -> inCart(101) == 0 && main.mTabAdapter.cartCount == 0));
    }

    @Test
    public void b7_aTypedQuantityBelowTheMinimumEndsAtTheMinimum() throws Exception {
        BuyerMainActivity main = buyerMain();
        // 鲜榨橙汁 300ml is ordered from 6 bottles: the first tap puts 6 in the cart
        View buy = homeRow(main, 1).findViewById(R.id.item_list_goods_list_btn_buy);
        touch(buy, buy.getWidth() - 4, buy.getHeight() / 2f);
        assertTrue(waitUntil(() -> inCart(102) == 6));

        play(main, 600);
        buy = homeRow(main, 1).findViewById(R.id.item_list_goods_list_btn_buy);
        touch(buy, buy.getWidth() / 2f, buy.getHeight() / 2f);
        // Typing 3 is below the minimum of 6, so the dialog shows a toast and writes 6 back into
        // the field.
        Dialog dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.good_count_subtract)).setText("3");
        dialog.findViewById(R.id.dialog_ok).performClick();
        settle();
        assertEquals("订货数量不得小于起订量！", ShadowToast.getTextOfLatestToast());
        assertEquals("6", ((EditText) dialog.findViewById(R.id.good_count_subtract)).getText().toString());
        // The sleep gives any request the refused count might have sent time to reach the back end
        // before the cart is checked to still hold 6.
        Thread.sleep(500);
        assertTrue(waitUntil(() -> inCart(102) == 6));

        // a count that is not a whole number is refused by 确定, + and −, and the count stays
        ((EditText) dialog.findViewById(R.id.good_count_subtract)).setText("1.5");
        for (int button : new int[]{R.id.dialog_ok, R.id.good_number_up_subtract, R.id.good_number_down_subtract}) {
            // The toasts are reset before each button, so the check sees the toast of that button
            // and not the one before.
            ShadowToast.reset();
            dialog.findViewById(button).performClick();
            settle();
            assertEquals("请输入有效的订货数量！", ShadowToast.getTextOfLatestToast());
            assertEquals("1.5", ((EditText) dialog.findViewById(R.id.good_count_subtract)).getText().toString());
        }
        // The dialog stays open after all three refusals, and the cart keeps 6.
        assertTrue(dialog.isShowing());
        Thread.sleep(500);
        assertTrue(waitUntil(() -> inCart(102) == 6));
    }

    @Test
    public void b8_addToCartFromTheDetails() throws Exception {
        BuyerMainActivity main = buyerMain();
        // Scrolling the home list to its eighth goods first keeps that row in place for the count
        // check after the rice is added.
        homeRow(main, 7);
        // with the home list scrolled, the details of 粮油 → 东北大米
        tab(main, 1);
        ((ListView) main.findViewById(R.id.fragment_goods_type_rv_first)).getChildAt(2).performClick();
        assertTrue(waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null));
        Activity rice = open(started(main));
        ListView list = rice.findViewById(R.id.activity_goods_list_lv);
        assertTrue(waitUntil(() -> rows(list).contains("东北大米")));
        Activity details = open(tapGoods(rice, list, "东北大米"));
        assertTrue(waitUntil(() -> visibleTexts(details).contains("东北大米")));
        details.findViewById(R.id.goods_details_tv_add_to_cart).performClick();
        settle();
        Dialog dialog = latestDialog();
        // The add dialog starts at the minimum of 1 bag. Two + taps make 3, and adding puts 3 of
        // sku 601 in the cart.
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("起订量：1.00袋"));
        dialog.findViewById(R.id.good_number_up).performClick();
        settle();
        dialog.findViewById(R.id.good_number_up).performClick();
        settle();
        dialog.findViewById(R.id.dialog_add_to_cart_tv_add).performClick();
        assertTrue(waitUntil(() -> inCart(601) == 3));
        // latestDialog is now the progress dialog shown while adding, and the wait ends when it
        // closes.
        assertTrue(waitUntil(() -> !latestDialog().isShowing())); // the "adding" progress closes
        // on the home list the rice's row shows 3, the first row not
        assertTrue(drawn(homeRow(main, 7).findViewById(R.id.item_list_goods_list_btn_buy)).contains("3"));
        assertFalse(drawn(homeRow(main, 0).findViewById(R.id.item_list_goods_list_btn_buy)).contains("3"));

        // the cart icon goes back to the main screen's cart page
        details.findViewById(R.id.toolbar_iv_1).performClick();
        settle();
        // The cart icon finishes the details screen and sets the main screen's pager to its cart
        // page, which then counts the 3 bags.
        assertTrue(details.isFinishing());
        assertEquals(BuyerMainActivity.PAGE_SHOPPING_CART, ((ViewPager) main.findViewById(R.id.activity_main_vp)).getCurrentItem());
        View cart = main.mFragments.get(2).getView();
        assertTrue(waitUntil(() -> texts(cart).contains("总数量：3")));
    }

    @Test
    public void b9_favouriteGoodsFromItsDetails() throws Exception {
        BuyerMainActivity main = buyerMain();
        Activity details = open(tapGoods(main, 0));
        assertTrue(waitUntil(() -> visibleTexts(details).contains("鲜榨橙汁")));
        // The add-collect row toggles: the first tap adds the goods and selects the button, and a
        // second tap removes it.
        details.findViewById(R.id.ll_goods_detail_add_collect).performClick();
        assertTrue(waitUntil(() -> "加入收藏夹成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(details.findViewById(R.id.bt_goods_detail_add_collect).isSelected());

        // The favourites entry on the home page starts FavouritesActivity, which lists the one
        // goods. Tapping its row starts the details from the favourites screen, not the main one.
        home(main).getView().findViewById(R.id.fragment_order_favorite).performClick();
        settle();
        Intent intent = started(main);
        assertEquals(FavouritesActivity.class.getName(), intent.getComponent().getClassName());
        Activity favourites = open(intent);
        ListView list = favourites.findViewById(R.id.good_opera_tlv);
        assertTrue(waitUntil(() -> rows(list).contains("鲜榨橙汁")));
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(GoodsDetailsActivity.class.getName(), tapGoods(favourites, list, "鲜榨橙汁").getComponent().getClassName());
        assertEquals(null, started(main));

        // a second tap takes it out again
        details.findViewById(R.id.ll_goods_detail_add_collect).performClick();
        assertTrue(waitUntil(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast())));
        // GetPage's TotalCount confirms the back end holds no favourites after the second tap.
        assertEquals(0, post(BUYER, "ServiceFavorites/GetPage", "{}").get("TotalCount").getAsInt());
    }

    @Test
    public void b10_newArrivalsListTheNewGoods() throws Exception {
        BuyerMainActivity main = buyerMain();
        // The new-arrival entry opens a list holding the juice and the cookies but not apple juice
        // or rice. Its rows start the details, sku 101 for the juice.
        home(main).getView().findViewById(R.id.view_order_fragment_new_product).performClick();
        settle();
        Intent intent = started(main);
        assertEquals(NewArrivalActivity.class.getName(), intent.getComponent().getClassName());
        Activity arrivals = open(intent);
        ListView list = arrivals.findViewById(R.id.lv_arrival_list);
        assertTrue(waitUntil(() -> list.getAdapter() != null && rows(list).contains("黄油曲奇")));
        List<String> rows = rows(list);
        assertTrue(rows.contains("鲜榨橙汁"));
        assertFalse(rows.contains("苹果汁"));
        assertFalse(rows.contains("东北大米"));
        assertEquals(101, tapGoods(arrivals, list, "鲜榨橙汁").getLongExtra("sku", 0));
        assertEquals(null, started(main));
    }

    @Test
    public void b11_promotionsThenASeckillOrder() throws Exception {
        BuyerMainActivity main = buyerMain();
        // The promotion entry opens a list of discounted goods, such as the mineral water, without
        // apple juice. Its rows start the details from the promotions screen.
        home(main).getView().findViewById(R.id.view_order_fragment_promotion).performClick();
        settle();
        Intent intent = started(main);
        assertEquals(PromotionListActivity.class.getName(), intent.getComponent().getClassName());
        Activity promotions = open(intent);
        ListView list = promotions.findViewById(R.id.lv_promotion_list);
        assertTrue(waitUntil(() -> list.getAdapter() != null && rows(list).contains("天然矿泉水")));
        assertFalse(rows(list).contains("苹果汁"));
        assertEquals(101, tapGoods(promotions, list, "鲜榨橙汁").getLongExtra("sku", 0));
        assertEquals(null, started(main));

        // The seckill option swaps the list to seckill goods. Row 0 is the cookies, priced 49.90
        // with 20 left.
        promotions.findViewById(R.id.rb_promotion_sec_kill).performClick();
        assertTrue(waitUntil(() -> visibleTexts(promotions).contains("黄油曲奇")));
        List<String> row = texts(list.getChildAt(0));
        assertTrue(row.toString(), row.contains("秒杀价：49.90"));
        assertTrue(row.toString(), row.contains("剩余20件"));
        // the sale ends in a day (the back end's clock): the countdown shows it, a few seconds on
        assertTrue(row.toString(), row.stream().anyMatch(t -> t.matches("剩余 (23:59:[0-5]\\d|1天00:00:00)")));

        // Purchase shows a success toast and starts the seckill order screen. Submitting it starts
        // the success screen with order number dh and money 49.90, and the supplier's order list
        // then holds dh.
        list.getChildAt(0).findViewById(R.id.bt_promotion_purchase).performClick();
        assertTrue(waitUntil(() -> shadowOf(promotions).peekNextStartedActivity() != null));
        assertEquals("抢购成功", ShadowToast.getTextOfLatestToast());
        Intent order = started(promotions);
        assertEquals(WriteSecKillOrderActivity.class.getName(), order.getComponent().getClassName());
        Activity write = open(order);
        assertTrue(waitUntil(() -> visibleTexts(write).contains("黄油曲奇")));
        assertTrue(visibleTexts(write).contains("￥49.90"));
        Intent success = submitOrder(write);
        assertEquals(OrderSubmitSuccessActivity.class.getName(), success.getComponent().getClassName());
        String dh = success.getStringExtra("dh");
        assertEquals("49.90", success.getStringExtra("money"));
        assertTrue(orderNumbers(SUPPLIER, "ServiceSaleOrder/GetPage").contains(dh));
    }

    @Test
    public void b12_viewAndEditTheCart() throws Exception {
        // The totals fix the prices: 101 costs 12 and 301 costs 30, so 2 × 12 + 30 = 54.00 for 3
        // items. After one + tap on the juice, 3 × 12 + 30 = 66.00 for 4 items, and the juice line
        // alone is 36.00.
        putInCart(101, 2);
        putInCart(301, 1);
        BuyerMainActivity main = buyerMain();
        tab(main, 2);
        View page = main.mFragments.get(2).getView();
        assertTrue(waitUntil(() -> texts(page).contains("总数量：3")));
        List<String> texts = texts(page);
        assertTrue(texts.contains("总金额：￥54.00"));
        assertTrue(texts.contains("鲜果汇食品供应有限公司"));
        ExpandableListView list = page.findViewById(R.id.fragment_shopping_cart_lv);

        View line = cartLine(main, list, 0);
        assertTrue(texts(line).contains("【G0101】 鲜榨橙汁"));
        line.findViewById(R.id.good_number_up).performClick();
        assertTrue(waitUntil(() -> inCart(101) == 3));
        // the cart reloads with the new totals; the changed line comes last
        assertTrue(waitUntil(() -> texts(page).contains("总数量：4") && texts(page).contains("总金额：￥66.00")));
        assertTrue(texts(cartLine(main, list, 1)).contains("金额 ： 36.00"));

        cartLine(main, list, 0).findViewById(R.id.delete).performClick();
        settle();
        latestDialog().findViewById(R.id.sytem_password).performClick();
        assertTrue(waitUntil(() -> inCart(301) == 0));
        settle();
        // One line remains in group 0, and the totals drop to 3 items and 3 × 12 = 36.00.
        assertEquals(1, list.getExpandableListAdapter().getChildrenCount(0));
        assertTrue(waitUntil(() -> texts(page).contains("总数量：3") && texts(page).contains("总金额：￥36.00")));

        // The clear button asks first, and confirming empties the cart at the back end. A second
        // tap on the empty cart only shows a toast.
        page.findViewById(R.id.buyer_test_clear).performClick();
        settle();
        Dialog dialog = latestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("是否清空购物车?"));
        dialog.findViewById(R.id.sytem_password).performClick();
        assertTrue(waitUntil(() -> texts(page).contains("购物车没有商品")));
        assertEquals(0, inCart(101), 0);
        page.findViewById(R.id.buyer_test_clear).performClick();
        assertEquals("购物车为空,无需清空", ShadowToast.getTextOfLatestToast());
    }

    /** Scrolls the cart to its line (of the first supplier) and returns the line's row. */
    static View cartLine(Activity main, ExpandableListView list, int child) {
        // getPackedPositionForChild packs group 0 with the child index, and getFlatListPosition
        // turns that into a list row that counts the group header. With group 0 first and
        // expanded, child 0 is flat row 1. The row is then found among the children as in homeRow.
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, child));
        list.setSelection(flat);
        play(main, 100);
        return list.getChildAt(flat - list.getFirstVisiblePosition());
    }

    /** Checks the cart out; returns the order screen it opens, once filled. */
    static Activity writeOrder(BuyerMainActivity main) throws Exception {
        tab(main, 2);
        View page = main.mFragments.get(2).getView();
        // The wait needs a shown total count other than 0, so the cart has loaded with lines
        // before the check-out button is tapped.
        assertTrue(waitUntil(() -> !texts(page).contains("总数量：0") && texts(page).toString().contains("总数量：")));
        page.findViewById(R.id.buyer_test_gogo).performClick();
        settle();
        Intent intent = started(main);
        assertEquals(WriteOrderActivity.class.getName(), intent.getComponent().getClassName());
        return filledOrder(intent);
    }

    /** Opens the order screen the intent names; returns it once it shows the receiver. */
    static Activity filledOrder(Intent intent) throws Exception {
        Activity write = open(intent);
        // The order screen is ready once both its submit text and the receiver's name show.
        assertTrue(waitUntil(() -> visibleTexts(write).contains("提交订单") && visibleTexts(write).contains("李明")));
        return write;
    }

    /** Submits the order screen; returns the intent of the screen its submit starts. */
    static Intent submitOrder(Activity write) throws Exception {
        // The back end answers the submit, so the wait is for any screen the order screen starts,
        // and started gives that screen's intent.
        write.findViewById(R.id.bt_write_order_submit_order).performClick();
        assertTrue(waitUntil(() -> shadowOf(write).peekNextStartedActivity() != null));
        return started(write);
    }

    /** Checks the cart out and submits the order; returns the intent of the screen its submit starts. */
    static Intent checkOut(BuyerMainActivity main) throws Exception {
        return submitOrder(writeOrder(main));
    }

    @Test
    public void b13_checkOutAndSubmitAnOrder() throws Exception {
        // Two of sku 101 at 12 and two of sku 401 make 94.00, so each 401 costs (94 - 24) / 2 =
        // 35.
        putInCart(101, 2);
        putInCart(401, 2);
        BuyerMainActivity main = buyerMain();
        Intent success = checkOut(main);
        assertEquals(OrderSubmitSuccessActivity.class.getName(), success.getComponent().getClassName());
        String dh = success.getStringExtra("dh");
        assertEquals("94.00", success.getStringExtra("money"));
        // A submitted order removes its goods from the back-end cart.
        assertEquals(0, inCart(101), 0);

        // the order is in the buyer's orders tab and in the supplier's order list
        backToMain();
        // The main screen comes back from the screens it started before the orders tab lists the
        // new number.
        tab(main, 3);
        assertTrue(waitUntil(() -> texts(main.mFragments.get(3).getView()).toString().contains(dh)));
        assertTrue(orderNumbers(SUPPLIER, "ServiceSaleOrder/GetPage").contains(dh));
    }

    @Test
    public void b13_anOrderReloadsTheCartOfAMainScreenTheSystemRecreated() throws Exception {
        putInCart(101, 2);
        buyerMain();
        // The main screen is recreated as the system would do it, and the cart page of the new
        // instance must load the 2 juices.
        mainScreen.recreate();
        BuyerMainActivity main = mainScreen.get();
        tab(main, 2);
        assertTrue(waitUntil(() -> visibleTexts(main).contains("总数量：2")));
        main.findViewById(R.id.buyer_test_gogo).performClick();
        settle();
        Intent toWrite = started(main);
        Activity write = filledOrder(toWrite);
        Intent toSuccess = submitOrder(write);
        Activity success = open(toSuccess);
        // The back key on the success screen sets its result. Robolectric does not pass results
        // between screens by itself, so the test hands each result to the screen that started the
        // next one: first success to the order screen, then the order screen to main.
        success.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        settle();
        shadowOf(write).receiveResult(toSuccess, shadowOf(success).getResultCode(), shadowOf(success).getResultIntent());
        // the order screen hands 16 back: the main screen reloads the cart it shows
        shadowOf(main).receiveResult(toWrite, shadowOf(write).getResultCode(), shadowOf(write).getResultIntent());
        assertTrue(waitUntil(() -> visibleTexts(main).contains("购物车没有商品")));
    }

    @Test
    public void b13_aSpecialPriceMustBeANumber() throws Exception {
        putInCart(101, 2);
        Activity write = writeOrder(buyerMain());
        // The special-price box opens a dialog for an amount and a note. An amount with a unit
        // character is refused with a toast, and the dialog stays.
        write.findViewById(R.id.cb_write_order_sale_price).performClick();
        Dialog special = ShadowDialog.getLatestDialog();
        ((EditText) special.findViewById(R.id.tj_edit_text)).setText("20元");
        ((EditText) special.findViewById(R.id.itme_dialog_tj)).setText("老客户");
        special.findViewById(R.id.customer_dialog_ok_tj).performClick();
        assertEquals("亲,请输入正确的金额", ShadowToast.getTextOfLatestToast());
        assertTrue(special.isShowing());
    }

    @Test
    public void b13_checkOutRefusesAnEmptyCart() throws Exception {
        BuyerMainActivity main = buyerMain();
        // With nothing in the cart, check-out shows a toast and starts no screen.
        tab(main, 2);
        View page = main.mFragments.get(2).getView();
        assertTrue(waitUntil(() -> texts(page).contains("购物车没有商品")));
        page.findViewById(R.id.buyer_test_gogo).performClick();
        settle();
        assertEquals("购物车为空,无法下单", ShadowToast.getTextOfLatestToast());
        assertEquals(null, started(main));
    }

    @Test
    public void b14_payAnOrderAtTheCashier() throws Exception {
        // Two juices at 12 make the 24.00 due. The success screen starts the cashier at once,
        // carrying the order number.
        putInCart(101, 2);
        BuyerMainActivity main = buyerMain();
        Activity success = open(checkOut(main));
        assertTrue(visibleTexts(success).contains("应付金额：24.00"));
        Intent intent = started(success);
        assertEquals(VoucherCenterSelectorModeActivity.class.getName(), intent.getComponent().getClassName());
        String dh = intent.getStringExtra("orderNumber");
        Activity cashier = open(intent);
        // The cashier shows the 500.00 balance and the amount due.
        assertTrue(waitUntil(() -> visibleTexts(cashier).contains("可用余额:500.00")));
        assertTrue(visibleTexts(cashier).contains("24.00"));

        // the online ways of paying are stand-ins here: they leave the order unpaid
        cashier.findViewById(R.id.rl_pay_ali).performClick();
        // The online way ends with a failure toast and leaves paid at 0.
        assertTrue(waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, paid(dh), 0);

        // the balance pays it: the money moves at the back end
        cashier.findViewById(R.id.rl_pay_balance).performClick();
        // Paying from the balance finishes the cashier. The order's paid amount becomes 24 and the
        // balance 500 - 24 = 476.
        assertTrue(waitUntil(cashier::isFinishing));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(24, paid(dh), 0.001);
        assertEquals(476, balance(), 0.001);
    }

    @Test
    public void b14_theBalanceMustCoverTheOrder() throws Exception {
        // Ten of sku 601 make an order the 500.00 balance cannot cover, so paying by balance is
        // refused with a toast and nothing is paid.
        putInCart(601, 10);
        BuyerMainActivity main = buyerMain();
        Activity success = open(checkOut(main));
        Activity cashier = open(started(success));
        String dh = cashier.getIntent().getStringExtra("orderNumber");
        assertTrue(waitUntil(() -> visibleTexts(cashier).contains("可用余额:500.00")));
        cashier.findViewById(R.id.rl_pay_balance).performClick();
        settle();
        assertEquals("当前余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals(0, paid(dh), 0);

        // Yeepay opens its page, and the order stays unpaid
        cashier.findViewById(R.id.rl_pay_yee).performClick();
        // The web way starts PaymentWebActivity with a URL holding the order number. Opening it
        // moves no money, so paid stays 0 and the balance 500.
        assertTrue(waitUntil(() -> shadowOf(cashier).peekNextStartedActivity() != null));
        Intent page = started(cashier);
        assertEquals(PaymentWebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("URL").contains(dh));
        assertEquals(0, paid(dh), 0);
        assertEquals(500, balance(), 0.001);
    }

    @Test
    public void b29_theOldCartScreenListsTheCartBySupplier() throws Exception {
        secondSupplier();
        // The second supplier's yoghurt sku is found by a keyword search, and its bm code later
        // forms the line text. With 2 juices and 4 yoghurts, the cart page counts 6.
        JsonObject yoghurt = post(BUYER, "ServiceGoods/GetPageSku", "{\"keyword\":\"原味酸奶\"}").getAsJsonArray("Data").get(0).getAsJsonObject();
        putInCart(101, 2);
        putInCart(yoghurt.get("id_sku").getAsLong(), 4);
        BuyerMainActivity main = buyerMain();
        tab(main, 2);
        View page = main.mFragments.get(2).getView();
        assertTrue(waitUntil(() -> texts(page).contains("总数量：6")));
        // the first supplier's group button orders its goods; the back key on the success screen
        // hands result 10 back, and the order screen closes: no cart screen opens
        page.findViewById(R.id.btn_customer_item_one_buy).performClick();
        settle();
        // The order screen for the first supplier's group opens and is submitted, and dh names the
        // new order.
        Activity write = filledOrder(started(main));
        Intent toSuccess = submitOrder(write);
        String dh = toSuccess.getStringExtra("dh");
        Activity success = open(toSuccess);
        // This started call takes the screen the success screen starts on opening off the record,
        // so the check after the back key sees only what the key started.
        started(success);
        success.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        settle();
        assertEquals(null, started(success));
        assertTrue(success.isFinishing());
        // Handed the success result, the order screen finishes as well.
        shadowOf(write).receiveResult(toSuccess, shadowOf(success).getResultCode(), shadowOf(success).getResultIntent());
        assertTrue(write.isFinishing());

        // the order query's 复制 opens the single-supplier cart; ordering from it, the back key on
        // the success screen opens the old cart
        backToMain();
        tab(main, 3);
        // The orders tab's toolbar icon opens the order query, whose button opens results that
        // hold dh.
        main.mFragments.get(3).getView().findViewById(R.id.toolbar_iv_1).performClick();
        settle();
        Activity query = open(started(main));
        query.findViewById(R.id.order_query_btn).performClick();
        settle();
        Activity result = open(started(query));
        assertTrue(waitUntil(() -> visibleTexts(result).contains(dh)));
        // Copy starts a cart screen for that order's supplier with its 2 juices, and checking it
        // out gives a second success screen.
        result.findViewById(R.id.order_copy_one).performClick();
        assertTrue(waitUntil(() -> shadowOf(result).peekNextStartedActivity() != null));
        Activity copy = open(started(result));
        assertTrue(waitUntil(() -> visibleTexts(copy).contains("商品数量：2")));
        copy.findViewById(R.id.buyer_test_gogo).performClick();
        settle();
        Activity success2 = open(submitOrder(filledOrder(started(copy))));
        started(success2);
        success2.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        settle();
        // This time the back key on the success screen starts BuyerShopCarActivity, which lists
        // only the yoghurt line, 4 × 6.5 = 26.00.
        Activity cart = open(started(success2));
        assertTrue(cart instanceof BuyerShopCarActivity);
        List<String> left = List.of("新注册用户0002", "【" + yoghurt.get("bm").getAsString() + "】 原味酸奶", "金额 ： ￥26.00");
        assertTrue(waitUntil(() -> visibleTexts(cart).containsAll(left) && !visibleTexts(cart).contains("【G0101】 鲜榨橙汁")));

        // a pull down the list reloads it
        putInCart(yoghurt.get("id_sku").getAsLong(), 5);
        // The quantity is raised at the back end first, so only a reload can show 5 × 6.5 = 32.50.
        View list = cart.findViewById(R.id.dhy_details_two);
        // Eleven events drag a finger at x 100 from y 10 down to 410: one DOWN, then ten MOVEs 40
        // pixels apart. The UP at 410 ends the pull, after which the list shows its pull-down text
        // and the new amount.
        for (int y = 0; y <= 400; y += 40) list.dispatchTouchEvent(MotionEvent.obtain(0, y, y == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 100, 10 + y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 500, MotionEvent.ACTION_UP, 100, 410, 0));
        assertTrue(waitUntil(() -> visibleTexts(cart).contains("金额 ： ￥32.50") && visibleTexts(cart).contains("下拉刷新")));
    }
}
