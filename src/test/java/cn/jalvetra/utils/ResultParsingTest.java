/*
 * Parses JSON replies through JsonUtils into concrete subclasses of the generic list and
 * single-object reply beans. It checks the success flag, the Message list, Data, and TotalCount.
 * An empty reply must yield a bean marked unsuccessful whose first message is the server-error
 * text.
 */
package cn.jalvetra.utils;

import cn.jalvetra.bean.AllResultObjectClass;
import cn.jalvetra.bean.CommonalityListSuperclass;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Replies {success, Message, Data, TotalCount} parse into the generic reply beans. */
public class ResultParsingTest {

    /**
     * The field name matches the JSON key "name" exactly.
     */
    public static class Item {
        String name;
    }

    /**
     * A concrete subclass fixes the type argument, so the parser can learn Item from the class's
     * generic superclass; Page.class alone would otherwise carry no element type.
     */
    public static class Page extends CommonalityListSuperclass<Item> {
    }

    public static class One extends AllResultObjectClass<Item> {
    }

    @Test
    public void parsesListAndObjectReplies() {
        Page page = JsonUtils.fromJson("{\"success\":true,\"Message\":[\"ok\"],"
                + "\"Data\":[{\"name\":\"a\"},{\"name\":\"b\"}],\"TotalCount\":12}", Page.class);
        assertTrue(page.isSuccess());
        assertEquals("ok", page.getMessage().get(0));
        assertEquals("b", page.getData().get(1).name);
        assertEquals(12, page.getTotalCount());

        // Here Data is a single object, not an array.
        One one = JsonUtils.fromJson("{\"success\":true,\"Message\":[],\"Data\":{\"name\":\"c\"}}", One.class);
        assertEquals("c", one.getData().name);
    }

    @Test
    public void emptyReplyFallsBackToServerError() {
        LogUtils.isShow = false;
        // An empty string does not throw and still returns a Page.
        Page page = JsonUtils.fromJson("", Page.class);
        assertFalse(page.isSuccess());
        assertEquals("服务器异常", page.getMessage().get(0));
    }
}
