package com.tcc.services.ui.activity;

import static com.tcc.services.ui.activity.Station.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tcc.services.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util2.AppUpdateChecker;
import app.api.journey.ApiHolderTest;
import server.BackendServer;

/** J26: the update check, silent as the home screen runs it and with a message as 关于 runs it. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateCheckerTest {
    private static BackendServer server;
    private AppCompatActivity screen;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Station.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        screen = controller.setup().get();
    }

    @Test
    public void newerForcedReleaseOpensTheUpdateDialogWithoutClose() {
        server.publishVersion(126, "1.2.6", true, "修复已知问题");
        AppUpdateChecker.INSTANCE.checkUpdate(screen, false);
        until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("1.2.6", ((TextView) dialog.findViewById(R.id.tv_update_name)).getText().toString());
        assertEquals("修复已知问题", ((TextView) dialog.findViewById(R.id.tv_update_content)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_update_close).getVisibility());
    }

    @Test
    public void releaseNotAboveThisVersionIsSilentFromHomeAndSaidFromAbout() {
        server.publishVersion(125, "1.2.5", false, "");
        AppUpdateChecker.INSTANCE.checkUpdate(screen, false);
        for (int i = 0; i < 40; i++) Station.idle();
        assertFalse(ShadowToast.showedToast("暂无版本更新"));
        assertNull(ShadowDialog.getLatestDialog());

        AppUpdateChecker.INSTANCE.checkUpdate(screen, true);
        until(() -> ShadowToast.showedToast("暂无版本更新"));
        assertTrue(ShadowToast.showedToast("暂无版本更新"));
    }
}
