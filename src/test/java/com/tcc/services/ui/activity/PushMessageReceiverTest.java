/*
 * Checks two things about the JPush receiver under Robolectric. First, that the manifest registers
 * the receiver and service for their JPush actions and that the push alias follows login and
 * logout. Second, that opening a notification starts a screen chosen by its title and extras. The
 * alias test drives login and logout through the UI and reads the alias results back from the
 * broadcasts the application recorded, via aliases.
 */
package com.tcc.services.ui.activity;

import static com.tcc.services.ui.activity.Station.follow;
import static com.tcc.services.ui.activity.Station.titleBar;
import static com.tcc.services.ui.activity.Station.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.tcc.services.R;
import com.tcc.services.receiver.PushMessageReceiver;
import com.tcc.services.service.PushService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

/** The push alias follows the login, and an opened notification leads where its title says. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageReceiverTest extends ServerTest {
    @Test
    public void aliasIsTheUserAtHomeAndIsDeletedAtLogout() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The receiver and service are resolved through the package manager, so the manifest
        // entries are checked and not just the classes. get(0) throws on an empty match, which
        // fails the test.
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(
            new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").setPackage(app.getPackageName()), 0);
        assertEquals(PushMessageReceiver.class.getName(), receivers.get(0).activityInfo.name);
        assertEquals(PushService.class.getName(), app.getPackageManager().queryIntentServices(
            new Intent("cn.jiguang.user.service.action").setPackage(app.getPackageName()), 0).get(0).serviceInfo.name);

        // The Station for this phone is opened before Home starts, so the first alias reported
        // must be that logged-in user's id.
        Station s = new Station(server, "13800000081").open();
        MainActivity home = Launch.home();
        assertEquals(List.of(s.login.getUserId()), aliases());

        // Logout follows the user's path: the title bar's left view, the personal screen's logout
        // row, then the confirm button of the dialog it shows.
        titleBar(home).getLeftView().performClick();
        PersonalActivity personal = follow(home, PersonalActivity.class);
        personal.findViewById(R.id.tvLoginOut).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
        // The alias delete is answered asynchronously, so this polls until a second alias result
        // exists. That result carries a null alias.
        until(() -> aliases().size() == 2);
        assertNull(aliases().get(1));
    }

    @Test
    public void openedTicketNotificationShowsTheOrderAndAnyOtherOpensHome() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationMessage bought = new NotificationMessage();
        bought.notificationTitle = "购票成功";
        // The extras are JSON whose content field is itself a JSON string, hence the double
        // escaping. The receiver has to parse both levels to reach orderId O42.
        bought.notificationExtras = "{\"content\":\"{\\\"orderId\\\":\\\"O42\\\"}\"}";
        new PushMessageReceiver().onNotifyMessageOpened(app, bought);
        Intent order = shadowOf(app).getNextStartedActivity();
        assertEquals(MyOrderDetailsActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("O42", order.getStringExtra("orderId"));
        // The receiver starts the screen from the application context, not an activity, which
        // Android only allows with FLAG_ACTIVITY_NEW_TASK.
        assertTrue((order.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        NotificationMessage other = new NotificationMessage();
        other.notificationTitle = "服务站审核通过";
        // Empty inner content and a title other than the ticket one, so the receiver falls back to
        // Home.
        other.notificationExtras = "{\"content\":\"{}\"}";
        new PushMessageReceiver().onNotifyMessageOpened(app, other);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** The aliases the push stand-in answered the app with, in order (null for a deleted alias). */
    private static List<String> aliases() {
        List<String> out = new ArrayList<>();
        // Every broadcast the application sent is scanned in order. Ones without an alias_result
        // extra are skipped, so unrelated broadcasts never enter the list.
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            JPushMessage m = (JPushMessage) i.getSerializableExtra("alias_result");
            if (m != null) out.add(m.getAlias());
        }
        return out;
    }
}
