/*
 * Checks that in each messaging enum every constant's code equals its position, counting from 0,
 * and pins three codes so that reordering the constants fails the test.
 */
package messaging;

import static org.junit.Assert.*;

import common.CodeEnum;
import org.junit.Test;

public class MessagingEnumsTest {
    private static void assertCodesRunInOrder(CodeEnum[] values) {
        for (int i = 0; i < values.length; i++) assertEquals(i, values[i].getCode());
    }

    @Test
    public void enumCodesMatchTheWireNumbers() {
        assertCodesRunInOrder(EventType.values());
        assertCodesRunInOrder(MessageType.values());
        assertCodesRunInOrder(PlatformType.values());
        assertEquals(2, EventType.MESSAGE_OPEN.getCode());
        assertEquals(3, MessageType.DISPLAY_NOTIFICATION.getCode());
        assertEquals(3, PlatformType.WEB.getCode());
    }
}
