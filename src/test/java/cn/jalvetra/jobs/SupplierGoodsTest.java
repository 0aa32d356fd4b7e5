package cn.jalvetra.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.activity.AddGoodsActivity;
import cn.jalvetra.activity.GoodsAlbumActivity;
import cn.jalvetra.activity.GoodsEditActivity;
import cn.jalvetra.activity.MerchandiseClassifyActivity;
import cn.jalvetra.activity.MerchandisePromotionActivity;
import cn.jalvetra.activity.MerchandiseSetupDescAcitvity;
import cn.jalvetra.activity.GoodsCategoryActivity;
import cn.jalvetra.activity.GoodsListActivity;
import cn.jalvetra.activity.MerchandiseSetupUnitAcitvity;
import cn.jalvetra.activity.SupplierGoodsDetailsActivity;
import cn.jalvetra.activity.SupplierMainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** S20-S23: the supplier's goods tab (a tall screen, so that whole lists are laid out). */
@Config(qualifiers = "w360dp-h1600dp")
public class SupplierGoodsTest extends JobTest {

    /** The supplier's main screen on its goods tab, the goods loaded. */
    static SupplierMainActivity goodsTab() throws Exception {
        final SupplierMainActivity main = open(StartTest.logIn("gys001", "123456"));
        main.setCurrentPage(3);
        assertTrue(waitUntil(() -> visibleTexts(main).contains("鲜榨橙汁")));
        return main;
    }

    /** A view of the goods tab (the other tabs have views with the same ids). */
    static View inTab(SupplierMainActivity main, int id) {
        return main.mFragments.get(3).getView().findViewById(id);
    }

    /** Taps the list row showing the text; returns the intent it starts. */
    static Intent tapText(Activity screen, ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (SupplierClientsTest.texts(row).contains(text)) {
                list.performItemClick(row, i, list.getAdapter().getItemId(i));
                return started(screen);
            }
        }
        throw new AssertionError(text + " not in the list: " + SupplierClientsTest.rowTexts(list));
    }

    /** Presses the device's back key on the screen. */
    static void pressBack(Activity screen) {
        screen.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
    }

    /** Hands a result to the screen that asked for it with the request code. */
    static void deliver(Activity to, int requestCode, int resultCode, Intent data) throws Exception {
        java.lang.reflect.Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        m.setAccessible(true);
        m.invoke(to, requestCode, resultCode, data);
    }

    @Test
    public void browseOwnGoodsOpenOneAndSearch() throws Exception {
        SupplierMainActivity main = goodsTab();
        assertTrue(SupplierClientsTest.rowTexts((ListView) inTab(main, R.id.merchandise_tlv)).contains("黄油曲奇"));
        Intent toDetails = tapText(main, (ListView) inTab(main, R.id.merchandise_tlv), "黄油曲奇");
        assertEquals(SupplierGoodsDetailsActivity.class.getName(), toDetails.getComponent().getClassName());
        final Activity details = open(toDetails);
        assertTrue(waitUntil(() -> visibleTexts(details).contains("黄油曲奇")));
        // a promotion's period shows as dates
        final Activity juice = open(tapText(main, (ListView) inTab(main, R.id.merchandise_tlv), "鲜榨橙汁"));
        assertTrue(waitUntil(() -> visibleTexts(juice).contains("鲜榨橙汁")));
        assertTrue(visibleTexts(juice).toString(), visibleTexts(juice).stream().anyMatch(t -> t.matches("\\d{4}-\\d\\d-\\d\\d [\\d:]{8} 至 \\d{4}-\\d\\d-\\d\\d [\\d:]{8}")));

        ((EditText) inTab(main, R.id.search_bar_ed)).setText("果汁");
        inTab(main, R.id.search_bar_iv_search).performClick();
        Intent toFound = started(main);
        assertEquals(GoodsListActivity.class.getName(), toFound.getComponent().getClassName());
        final Activity found = open(toFound);
        assertTrue(waitUntil(() -> visibleTexts(found).contains("苹果汁")));
        assertFalse(visibleTexts(found).contains("黄油曲奇"));
    }

    @Test
    public void browseGoodsByCategory() throws Exception {
        SupplierMainActivity main = goodsTab();
        inTab(main, R.id.toolbar_iv_2).performClick();
        Intent toTree = started(main);
        assertEquals(GoodsCategoryActivity.class.getName(), toTree.getComponent().getClassName());
        final Activity tree = open(toTree);
        assertTrue(waitUntil(() -> visibleTexts(tree).contains("休闲食品")));
        final Activity drinks = open(tapText(tree, tree.findViewById(R.id.new_edition_listview), "饮料"));
        assertTrue(visibleTexts(drinks).contains("果汁"));
        // all of the category
        drinks.findViewById(R.id.new_edition_all).performClick();
        assertEquals("浏览所有<商品分类—饮料>", ((TextView) drinks.findViewById(R.id.new_edition_text_all)).getText().toString());
        final Activity allDrinks = open(started(drinks));
        assertTrue(waitUntil(() -> visibleTexts(allDrinks).contains("天然矿泉水")));
        settle();
        Intent toGoods = tapText(drinks, drinks.findViewById(R.id.new_edition_listview), "果汁");
        assertEquals(GoodsListActivity.class.getName(), toGoods.getComponent().getClassName());
        final Activity juices = open(toGoods);
        assertTrue(waitUntil(() -> visibleTexts(juices).contains("苹果汁")));
        assertFalse(visibleTexts(juices).contains("天然矿泉水"));
    }

    @Test
    public void addAGoodsItem() throws Exception {
        SupplierMainActivity main = goodsTab();
        inTab(main, R.id.toolbar_iv_1).performClick();
        Intent toAdd = started(main);
        assertEquals(AddGoodsActivity.class.getName(), toAdd.getComponent().getClassName());
        final AddGoodsActivity add = open(toAdd);
        ((EditText) add.findViewById(R.id.mc)).setText("椰子水");
        add.findViewById(R.id.activity_goods_edit_tv_confirm).performClick();
        assertEquals("计量单位不能为空", ShadowToast.getTextOfLatestToast());
        settle();

        // category: the tree opened for goods creation returns the leaf picked
        add.findViewById(R.id.type).performClick();
        Intent toTree = started(add);
        final GoodsCategoryActivity tree = open(toTree);
        assertTrue(waitUntil(() -> visibleTexts(tree).contains("饮料")));
        Intent toSub = tapText(tree, tree.findViewById(R.id.new_edition_listview), "饮料");
        final GoodsCategoryActivity sub = open(toSub);
        tapText(sub, sub.findViewById(R.id.new_edition_listview), "果汁");
        assertTrue(sub.isFinishing());
        shadowOf(tree).receiveResult(toSub, shadowOf(sub).getResultCode(), shadowOf(sub).getResultIntent());
        assertTrue(tree.isFinishing());
        // (the nested tree's intent equals this one as a filter, so the result goes by its request code)
        deliver(add, 4, shadowOf(tree).getResultCode(), shadowOf(tree).getResultIntent());
        assertEquals("果汁", ((TextView) add.findViewById(R.id.type)).getText().toString());
        settle();

        // unit: picked from the back end's units
        add.findViewById(R.id.metering).performClick();
        Intent toUnit = started(add);
        assertEquals(MerchandiseSetupUnitAcitvity.class.getName(), toUnit.getComponent().getClassName());
        final Activity unit = open(toUnit);
        assertTrue(waitUntil(() -> visibleTexts(unit).contains("瓶")));
        tapText(unit, unit.findViewById(R.id.list), "瓶");
        shadowOf(add).receiveResult(toUnit, shadowOf(unit).getResultCode(), shadowOf(unit).getResultIntent());
        settle();

        // a price that is not a number is refused, the screen staying open
        ((EditText) add.findViewById(R.id.dj_base)).setText("8.5元");
        add.findViewById(R.id.activity_goods_edit_tv_confirm).performClick();
        settle();
        assertEquals("价格格式不正确", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        ((EditText) add.findViewById(R.id.dj_base)).setText("8.5");
        ((EditText) add.findViewById(R.id.barcode)).setText("6901001000701");
        add.findViewById(R.id.activity_goods_edit_tv_confirm).performClick();
        assertTrue(waitUntil(add::isFinishing));
        assertEquals("商品新建成功", ShadowToast.getTextOfLatestToast());

        // the goods tab lists it after a refresh
        ((cn.jalvetra.fragment.GoodsFragment) main.mFragments.get(3)).onRefresh();
        final ListView goods = (ListView) inTab(main, R.id.merchandise_tlv);
        assertTrue(waitUntil(() -> SupplierClientsTest.rowTexts(goods).contains("椰子水")));
        // once: the refused save created nothing
        assertEquals(1, java.util.Collections.frequency(SupplierClientsTest.rowTexts(goods), "椰子水"));
    }

    /** S23: the edit screen with the goods, its album and the save. */
    @Test
    public void editGoodsOpenedWithItsDetails() throws Exception {
        SupplierMainActivity main = goodsTab();
        // nothing in the program opens the edit screen: it is opened with the extra its code reads,
        // the goods details as the back end gives them
        String details = SupplierOrdersTest.post(SupplierOrdersTest.SUPPLIER, "ServiceGoods/GetItem",
                "{\"id\":4,\"id_gys\":1001,\"id_cgs\":-1}").toString();
        // another goods' edit, left with the back key, leaves none of its pictures behind
        Activity left = open(new Intent(RuntimeEnvironment.getApplication(), GoodsEditActivity.class).putExtra("goodsEntity",
                SupplierOrdersTest.post(SupplierOrdersTest.SUPPLIER, "ServiceGoods/GetItem", "{\"id\":1,\"id_gys\":1001,\"id_cgs\":-1}").toString()));
        pressBack(left);
        final GoodsEditActivity edit = open(new Intent(RuntimeEnvironment.getApplication(), GoodsEditActivity.class)
                .putExtra("goodsEntity", details));
        assertEquals("黄油曲奇", ((EditText) edit.findViewById(R.id.mc)).getText().toString());
        assertEquals("饼干", ((TextView) edit.findViewById(R.id.type)).getText().toString());

        // the album shows the goods' pictures and gives them back
        edit.findViewById(R.id.m_photo).performClick();
        Intent toAlbum = started(edit);
        assertEquals(GoodsAlbumActivity.class.getName(), toAlbum.getComponent().getClassName());
        final GoodsAlbumActivity album = open(toAlbum);
        assertEquals(1 + 1, ((android.widget.GridView) album.findViewById(R.id.photo_gv)).getAdapter().getCount());
        album.findViewById(R.id.toolbar_tv_action).performClick();
        deliver(edit, 6, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        settle();

        // a price that is not a number is refused, the screen staying open
        ((EditText) edit.findViewById(R.id.dj_base)).setText("35元");
        edit.findViewById(R.id.activity_goods_edit_tv_confirm).performClick();
        assertEquals("价格格式不正确", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        settle();
        ((EditText) edit.findViewById(R.id.dj_base)).setText("35.0");
        ((EditText) edit.findViewById(R.id.mc)).setText("黄油曲奇礼盒");
        ((EditText) edit.findViewById(R.id.barcode)).setText("6901001000499");
        ((EditText) edit.findViewById(R.id.bm_Interface)).setText("G0499");
        edit.findViewById(R.id.activity_goods_edit_tv_confirm).performClick();
        assertTrue(waitUntil(edit::isFinishing));
        assertEquals("商品修改成功", ShadowToast.getTextOfLatestToast());
        // the barcode, code and prices typed go to the SKU the form shows; the other SKU keeps its own
        String saved = SupplierOrdersTest.post(SupplierOrdersTest.SUPPLIER, "ServiceGoods/GetItem",
                "{\"id\":4,\"id_gys\":1001,\"id_cgs\":-1}").toString();
        assertTrue(saved, saved.contains("\"barcode\":\"6901001000499\"") && saved.contains("\"bm\":\"G0499\"")
                && saved.contains("6901001000402") && saved.contains("\"dj\":66.0,\"dj_base\":66.0"));
        ((cn.jalvetra.fragment.GoodsFragment) main.mFragments.get(3)).onRefresh();
        final ListView goods = (ListView) inTab(main, R.id.merchandise_tlv);
        assertTrue(waitUntil(() -> SupplierClientsTest.rowTexts(goods).contains("黄油曲奇礼盒")));
    }

    /** S23: the screens nothing opens, opened with the intents their code builds. */
    @Test
    public void classifyPromotionAndDescriptionScreensOpen() throws Exception {
        goodsTab();
        // the goods classification without the kanban's result code (the S4 test picks from it for a result)
        final Activity classify = open(new Intent(RuntimeEnvironment.getApplication(), MerchandiseClassifyActivity.class)
                .putExtra("sign", "supplier"));
        final ListView tree = classify.findViewById(R.id.classify_tlv);
        assertTrue(waitUntil(() -> SupplierClientsTest.rowTexts(tree).contains("饮料")));
        tapText(classify, tree, "饮料");
        settle();
        assertTrue(SupplierClientsTest.rowTexts(tree).contains("果汁"));
        Intent toGoods = tapText(classify, tree, "果汁");
        assertEquals(GoodsListActivity.class.getName(), toGoods.getComponent().getClassName());
        assertEquals(11L, toGoods.getLongExtra("merchandise", 0));

        // the promotion list (sample rows) opens the details screen marked 优惠
        final Activity promotion = open(new Intent(RuntimeEnvironment.getApplication(), MerchandisePromotionActivity.class));
        final ListView rows = promotion.findViewById(R.id.promotion_tlv);
        assertTrue(waitUntil(() -> SupplierClientsTest.rowTexts(rows).contains("XXX神水【容量:160ml】购买25送1瓶")));
        Intent toDetails = tapText(promotion, rows, "XXX神水【容量:160ml】购买25送1瓶");
        assertEquals("优惠", toDetails.getStringExtra("identifying"));

        // the description page AddGoodsActivity's returnVal opens, giving the text back
        AddGoodsActivity add = open(new Intent(RuntimeEnvironment.getApplication(), AddGoodsActivity.class));
        MerchandiseSetupDescAcitvity.returnVal(add, 7);
        Intent toDesc = started(add);
        final Activity desc = open(toDesc);
        ((EditText) desc.findViewById(R.id.desc)).setText("丹麦进口，酥香可口");
        desc.findViewById(R.id.toolbar_tv_action).performClick();
        deliver(add, 7, shadowOf(desc).getResultCode(), shadowOf(desc).getResultIntent());
        assertEquals("丹麦进口，酥香可口", AddGoodsActivity.desc);
        add.back();
    }
}
