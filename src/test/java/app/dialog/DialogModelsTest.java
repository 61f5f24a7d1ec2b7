/*
 * Plain JUnit tests of NotificationItem's JSON round trip, with quotes, a backslash and a newline
 * in its text, and of NoMediaFilter's two modes.
 */
package app.dialog;

import static org.junit.Assert.*;

import java.io.File;
import org.junit.Test;

public class DialogModelsTest {
    @Test
    public void notificationItemSurvivesJsonRoundTrip() {
        NotificationItem item = new NotificationItem();
        item.itemId = 7;
        item.notificationKey = "n7";
        item.action = "fcm.info";
        item.title = "Say \"hi\"";
        item.reason = "a \"b\" c:\\d\ne";
        item.seen = 1;
        item.date = 1234L;
        NotificationItem back = NotificationItem.fromJson(item.toJson());
        assertEquals(item, back);
        assertEquals("Say \"hi\"", item.title);
        assertEquals("Say \"hi\"", back.title);
        assertEquals(item.reason, back.reason);
        back.title = "Other";
        // The hash codes stay equal after the title changed, so hashCode does not use the title.
        assertEquals(item.hashCode(), back.hashCode());
        // A JSON object without a topic gets the default topic daomubiji.
        assertEquals("daomubiji", NotificationItem.fromJson("{\"id\":1,\"seen\":0,\"date\":2,\"nid\":\"a\"}").topic);
    }

    @Test
    public void noMediaFilterModes() {
        File dir = new File(".");
        assertTrue(new NoMediaFilter(0).accept(dir, "a.new"));
        assertFalse(new NoMediaFilter(0).accept(dir, "a.jpg"));
        assertFalse(new NoMediaFilter(1).accept(dir, ".nomedia"));
        // Mode 1 rejects only the exact lowercase .nomedia; mode 0 accepts a.new and rejects
        // a.jpg.
        assertTrue(new NoMediaFilter(1).accept(dir, ".NOMEDIA"));
    }
}
