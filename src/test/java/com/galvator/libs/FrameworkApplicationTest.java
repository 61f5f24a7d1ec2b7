/*
 * Checks, under Robolectric, that starting the manifest's application leaves the app ready. The
 * application must be a FrameworkApplication and the same instance as its static context. The HTTP
 * client holder and the image loader must be non-null. NotificationHelper's legacyReceiverClass
 * must be MyBroadcastReceiver.
 */
package com.galvator.libs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.dialog.NotificationHelper;
import com.galvator.app.specs.notification.MyBroadcastReceiver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FrameworkApplicationTest {
    @Test
    public void applicationFromTheManifestSetsUpTheApp() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof FrameworkApplication);
        assertSame(RuntimeEnvironment.getApplication(), FrameworkApplication.getContext());
        assertNotNull(networking.HttpClientHolder.client);
        assertNotNull(imageloader.ImageLoader.get());
        assertSame(MyBroadcastReceiver.class, NotificationHelper.legacyReceiverClass);
    }
}
