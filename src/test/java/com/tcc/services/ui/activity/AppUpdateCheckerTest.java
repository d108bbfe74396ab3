/*
 * Runs AppUpdateChecker against the test server's published version. A newer release opens the
 * update dialog, where the tests check the forced-update layout, a download through to the
 * installer, and a failed download. A release that is not newer stays silent in the home check and
 * shows a toast in the about check.
 */
package com.tcc.services.ui.activity;

import static com.tcc.services.ui.activity.Station.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tcc.services.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.util2.AppUpdateChecker;
import app.api.journey.ApiHolderTest;

/** The update check, silent as the home screen runs it and with a message as 关于 runs it. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateCheckerTest extends ServerTest {
    private AppCompatActivity screen;

    /**
     * The theme is set before setup(), so it already applies when the activity is created and its
     * dialogs inflate.
     */
    @Before
    public void setUp() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        screen = controller.setup().get();
    }

    @Test
    public void newerForcedReleaseOpensTheUpdateDialogWithoutCloseAndBackKeepsIt() {
        server.publishVersion(126, "1.2.6", true, "修复已知问题");
        Dialog dialog = offered();
        assertEquals("1.2.6", ((TextView) dialog.findViewById(R.id.tv_update_name)).getText().toString());
        assertEquals("修复已知问题", ((TextView) dialog.findViewById(R.id.tv_update_content)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_update_close).getVisibility());
        // A full back press, down then up. The forced dialog is not cancellable, so it must still
        // be showing afterwards.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void updateDownloadsTheServersFileWithProgressToTheInstaller() {
        server.publishVersion(126, "1.2.6", false, "");
        Dialog dialog = offered();
        dialog.findViewById(R.id.tv_update_update).performClick();
        // The installer starts on a posted callback after the background download, so the test
        // polls for it.
        until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals("application/vnd.android.package-archive", shadowOf(screen).getNextStartedActivity().getType());
        // 100 is set by onDownloaded, which confirms the completion path ran rather than only the
        // per-chunk progress posts.
        assertEquals(100, ((ProgressBar) dialog.findViewById(R.id.pb_update_progress)).getProgress());
        // 64 << 10 = 65536 bytes, the size the server serves for the APK.
        assertEquals(64 << 10, new File(screen.getCacheDir(), "update.apk").length());
    }

    @Test
    public void unusableAddressEndsInTheDialogsRetryHintNotTheCrashScreen() {
        // The fifth argument is a download address that is not a URL, so the failure comes from
        // parsing the address rather than from the network.
        server.publishVersion(126, "1.2.6", false, "", "下载地址");
        TextView update = offered().findViewById(R.id.tv_update_update);
        update.performClick();
        until(() -> update.getText().toString().equals("下载失败，点击重试"));
        assertEquals("下载失败，点击重试", update.getText().toString());
        // No installer was started, and the test got this far without an uncaught exception.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The check as home runs it, answered with the update dialog. */
    private Dialog offered() {
        // The network is granted at install; storage is not, as Android 13 and later no longer grant it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
            Manifest.permission.REQUEST_INSTALL_PACKAGES);
        // false selects the silent check that the home screen runs.
        AppUpdateChecker.INSTANCE.checkUpdate(screen, false);
        until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void releaseNotAboveThisVersionIsSilentFromHomeAndSaidFromAbout() {
        server.publishVersion(125, "1.2.5", false, "");
        AppUpdateChecker.INSTANCE.checkUpdate(screen, false);
        // Nothing should appear, so there is no condition to poll. A fixed 40 idle passes give the
        // request time to finish first.
        for (int i = 0; i < 40; i++) Station.idle();
        assertFalse(ShadowToast.showedToast("暂无版本更新"));
        assertNull(ShadowDialog.getLatestDialog());

        // true is the check that 关于 runs, which reports the absence of an update with a toast.
        AppUpdateChecker.INSTANCE.checkUpdate(screen, true);
        until(() -> ShadowToast.showedToast("暂无版本更新"));
        assertTrue(ShadowToast.showedToast("暂无版本更新"));
    }
}
