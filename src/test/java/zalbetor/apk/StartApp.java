/*
 * Runs the app's launch path under Robolectric and reports what the user would see. It resolves
 * the launcher activity from the package manager and creates it, then advances the main looper 1.1
 * s so that a delayed start of another activity fires. It then builds that activity, or keeps the
 * first one if none was started. After three seconds of real time with the looper running, it lays
 * out the decor view at 1080x1920, prints the visible view tree with ids and texts, and draws the
 * view into a PNG.
 */
package zalbetor.apk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (not a test: `mvn test -Dtest=StartApp`): starts the stand-in server, launches
 * the manifest's launcher activity as Android would, lets it reach the next screen, prints that
 * screen's visible views as a tree and writes target/start-screen.png (blank unless native
 * graphics load: add -Drobolectric.graphicsMode=NATIVE on x86_64).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    @Test
    public void start() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        // Advancing the looper clock 1100 ms runs any task the launcher activity posted with a
        // shorter delay; an activity it starts is only recorded by Robolectric, not launched.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Because the next activity is only recorded, it is built here by hand; visible() attaches
        // its window so it can be drawn.
        Activity screen = next == null ? splash
                : Robolectric.buildActivity(activityClass(next), next).setup().visible().get();
        // Three seconds of real time, the main looper running, so the screen's first requests to the
        // stand-in server are answered and shown.
        long settled = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < settled) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        View root = screen.getWindow().getDecorView();
        // Laid out first, so that lists have made their rows.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // Measure, layout and the bitmap all use 1080x1920, so the drawing fills the picture
        // exactly.
        root.layout(0, 0, 1080, 1920);
        System.out.println("Screen: " + screen.getClass().getName());
        print(root, "");
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path, so it resolves against the working directory the command runs in.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // The name comes from the intent's component; if the package had no launcher activity, the
        // launch intent would be null and this call would throw.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    private static void print(View view, String indent) {
        // A view that is invisible or gone is skipped together with all its children, so the tree
        // shows only visible branches.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // An id gets a name only if its top byte is not zero, e.g. 0x7f0a0012 >>> 24 = 0x7f, while
        // a generated id such as 5 gives 5 >>> 24 = 0.
        String id = "";
        try {
            // Ids made at run time (View.generateViewId) have no package byte and no name.
            id = view.getId() == View.NO_ID || (view.getId() >>> 24) == 0 ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException generatedId) {
            // An id made at run time has no name.
        }
        // getText may return styled text; the concatenation uses its toString.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level of nesting adds two spaces of indent.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
