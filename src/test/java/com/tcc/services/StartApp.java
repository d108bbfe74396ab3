/*
 * Runs the launch path under Robolectric with native graphics on a 360 x 640 dp xhdpi screen. The
 * launcher class comes from the package manager's launch intent, and the next screen from the
 * intent the splash activity starts, which Robolectric records instead of starting. launch() turns
 * each intent into a built, set-up activity and idles through Station; show() renders the decor
 * view into a bitmap, draws any showing dialog centered over it, and printTexts walks the visible
 * views depth-first.
 */
package com.tcc.services;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import com.tcc.services.ui.activity.Station;

/**
 * Starts the program (README): the backend stand-in, then the launcher activity with the manifest's
 * Application; prints the splash screen's texts with its consent dialog (target/start-splash.png), accepts
 * it and prints the next screen (target/start.png). Not part of the normal test run:
 * mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * -Dapp.base.url=http://host:port/ uses a server already running.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @BeforeClass
    public static void startServer() throws Exception {
        // Starts a local server only while the property is unset; the next line prints whichever
        // address the property then holds.
        if (System.getProperty("app.base.url") == null) {
            Station.startServer();
        }
        System.out.println("Server: " + System.getProperty("app.base.url"));
    }

    @Test
    public void start() throws Exception {
        // The launcher intent comes from the manifest through the package manager, so the test
        // names no activity class.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = launch(launcher);
        show(activity, "start-splash.png");
        Dialog consent = ShadowDialog.getLatestDialog();
        // Confirms only a dialog that is showing; without one the test goes straight to waiting
        // for the next activity.
        if (consent != null && consent.isShowing()) {
            consent.findViewById(com.tcc.services.R.id.tv_ui_confirm).performClick();
        }
        // Waits until the splash activity has asked to start another one; that intent is then
        // launched by hand below.
        Station.until(() -> shadowOf(activity).peekNextStartedActivity() != null, 100);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // If nothing was started, only the splash screenshot is written.
        if (next != null) {
            show(launch(next), "start.png");
        }
    }

    private static void show(Activity activity, String name) throws Exception {
        System.out.println("Screen: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // The bitmap takes the decor view's laid-out size; a full-screen decor under these
        // qualifiers gives 720 x 1280 px, 360 x 640 dp at xhdpi's factor of 2.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            View dialogRoot = dialog.getWindow().getDecorView();
            printTexts(dialogRoot);
            // Paints over the page already drawn before the dialog goes on top of it.
            canvas.drawColor(0x99000000);
            // Centers the dialog on the page, e.g. a 720 px wide page and a 600 px wide dialog
            // shift it right by 60 px.
            canvas.translate((root.getWidth() - dialogRoot.getWidth()) / 2f, (root.getHeight() - dialogRoot.getHeight()) / 2f);
            dialogRoot.draw(canvas);
        }
        File png = new File("target", name);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static Activity launch(Intent intent) throws Exception {
        // The class name from the intent is resolved by reflection, so any activity type the app
        // launches can be built with its intent.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, post-create, resume and visible, so the views are laid out
        // before they are drawn.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        Station.idle(2000);
        return activity;
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Non-empty text prints on one line with newlines turned into spaces; an empty
            // EditText prints its hint in brackets instead.
            if (text.length() > 0) {
                System.out.println("  " + text.getText().toString().replace("\n", " "));
            } else if (view instanceof EditText && text.getHint() != null) {
                System.out.println("  [" + text.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            // Recurses into children in index order, so texts print in depth-first view order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
