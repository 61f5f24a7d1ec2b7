/*
 * Runs the whole app in one Robolectric test. The stub server starts first, so its URL is in
 * app.server before any activity reads it. The startup provider, the launcher activity and an
 * optional second activity then start in that order, each followed by settle. The decor view tree
 * is finally walked for visible texts and drawn into a bitmap.
 */
package launcher;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: launches an activity as a launcher would, with the stub server running and app.server
 * pointed at it, prints the texts on the screen and writes target/screen.png.
 * -Dactivity=class name (opened after the launcher activity), -Dextras=key=value,key=value (strings).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    @Test
    public void start() throws Exception {
        stubserver.StubServer server = stubserver.StubServer.start(0);
        System.setProperty("app.server", server.url());
        Intent intent = new Intent();
        String extras = System.getProperty("extras", "");
        // Each pair splits at its first '=', so "a=b=c" gives extra a with value "b=c". Pairs with
        // no key (eq <= 0) are skipped, including the empty string left when extras is unset.
        for (String pair : extras.split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
        }
        // As the system does before any activity, the manifest's content provider starts: androidx.startup's
        // InitializationProvider initialises WorkManager.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.galvator.daomubiji.androidx-startup");
        // The app always starts at its launcher activity; another activity is opened from there.
        Activity activity = Robolectric.buildActivity(com.galvator.app.MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        settle();
        Class<? extends Activity> type = activity.getClass();
        String name = System.getProperty("activity", "");
        if (!name.isEmpty()) {
            // The name must be an Activity subclass on the test classpath; otherwise
            // ClassNotFoundException or ClassCastException fails the test.
            type = Class.forName(name).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, intent).setup().get();
            settle();
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + type.getName() + " ==");
        printTexts(root);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (name.isEmpty() && dialog != null && dialog.isShowing()) {
            System.out.println("== dialog ==");
            printTexts(dialog.getWindow().getDecorView());
        }
        // A view that was never laid out has width or height 0, which createBitmap rejects, hence
        // the minimum of 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screen.png");
        server.stop();
    }

    private static void settle() throws InterruptedException {
        // 40 rounds of 100 ms give about four seconds of real time. Each idle runs what is queued
        // on the main looper, and each sleep lets other threads post more work.
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
    }

    private static void printTexts(View view) {
        // An invisible or gone view is skipped with its whole subtree, and a TextView with empty
        // text prints nothing.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
