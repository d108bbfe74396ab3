/*
 * A stored login is opened through Station against the test server. The test then calls
 * TicketApi.api.logout from a bare themed activity, with LogoutSuccessCallback.INSTANCE as the
 * callback. It checks that the login screen opens, that the server session has ended and that
 * exactly one push alias result was broadcast, carrying a null alias.
 */
package com.tcc.services.ui.activity;

import static com.tcc.services.ui.activity.Station.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.tcc.services.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.api.journey.TicketApi;
import cn.jpush.android.api.JPushMessage;

/** Logout (what 退出登录 sends once confirmed) and the push alias deletion at logout. */
@RunWith(RobolectricTestRunner.class)
public class LogoutSuccessCallbackTest extends ServerTest {
    @Test
    public void logoutEndsTheSessionDeletesThePushAliasAndOpensLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Station s = new Station(server, "13800000091").open();
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity screen = controller.setup().get();

        TicketApi.api.logout(screen, false, LogoutSuccessCallback.INSTANCE);
        // Logout completes asynchronously, so the test polls until an activity has been started;
        // peek leaves the intent queued for the get that follows.
        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(s.loggedOut());
        List<JPushMessage> answers = new ArrayList<>();
        // Alias answers arrive as broadcasts with a JPushMessage under the alias_result extra, and
        // every other broadcast is skipped.
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            if (i.getSerializableExtra("alias_result") != null) answers.add((JPushMessage) i.getSerializableExtra("alias_result"));
        }
        assertEquals(1, answers.size());
        assertEquals(null, answers.get(0).getAlias());
    }
}
