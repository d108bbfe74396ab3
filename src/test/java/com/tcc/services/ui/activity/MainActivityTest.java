/*
 * Each test first fixes the test server's clock at 07:40 today and logs in with a fresh phone
 * number, then starts the app through Launch.home. The first test reads shift rows on two day tabs
 * and again after moving the clock to 08:20 and pulling to refresh, then opens both ticket
 * choices. The second taps share and buy with no WeChat installed. The third presses back around a
 * gap of more than 2 s. Rows are read through row and text, which tolerate rows that are not bound
 * yet.
 */
package com.tcc.services.ui.activity;

import static com.tcc.services.ui.activity.Station.follow;
import static com.tcc.services.ui.activity.Station.idle;
import static com.tcc.services.ui.activity.Station.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tcc.services.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;

/** Shifts of a day on the home screen, and sharing a route with no WeChat app installed. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends ServerTest {
    /**
     * Suffix for the next login's phone, raised after each use so every test logs in as a new
     * user: 30 gives 13800000030, the next test 13800000031.
     */
    private static int phone = 30;

    @Before
    public void login() throws Exception {
        at("07:40");
        new Station(server, "138000000" + phone++).open();
    }

    @Test
    public void shiftsByDateRefreshAndTheTicketChoices() {
        MainActivity home = Launch.home();
        RecyclerView list = home.findViewById(R.id.recycler_shift);
        // Shifts arrive asynchronously, so the list is polled until all seven are in the adapter.
        until(() -> home.shiftAdapter.getData().size() == 7);
        View k101 = row(list, 0);
        assertEquals("长沙南站", text(k101, R.id.tv_start_name));
        assertEquals("岳麓山", text(k101, R.id.tv_end_name));
        assertEquals("01", text(k101, R.id.tv_car_number));
        // At 07:40 the first row's 07:30 shift still has a vehicle running, and only its first
        // time marker is shown.
        assertEquals("有1辆车辆运行中", text(k101, R.id.tv_driver_state));
        assertEquals("07:30", text(k101, R.id.tv_time1));
        assertTrue(k101.findViewById(R.id.iv_time1).isShown());
        assertFalse(k101.findViewById(R.id.iv_time2).isShown());
        // Unfolding the first row reveals its station list, which must hold five stops.
        k101.findViewById(R.id.ll_fold).performClick();
        idle();
        RecyclerView stations = row(list, 0).findViewById(R.id.recycler_route);
        assertTrue(stations.isShown());
        assertEquals(5, stations.getAdapter().getItemCount());
        // Row 4 has no running vehicle, and both its share and buy buttons are gone.
        View school = row(list, 4);
        assertEquals("已无车辆运行", text(school, R.id.tv_driver_state));
        assertEquals(View.GONE, school.findViewById(R.id.tv_share).getVisibility());
        assertEquals(View.GONE, school.findViewById(R.id.tv_buy).getVisibility());

        RecyclerView days = home.findViewById(R.id.rc_date_list);
        // Tomorrow's tab keeps 07:30 on the first row but with no running vehicle. The adapter's
        // routeFilter becomes tomorrow's date in LocalDate's ISO form.
        row(days, 1).performClick();
        until(() -> "已无车辆运行".equals(text(row(list, 0), R.id.tv_driver_state)));
        assertEquals("07:30", text(row(list, 0), R.id.tv_time1));
        assertEquals(LocalDate.now().plusDays(1).toString(), home.shiftAdapter.routeFilter);

        row(days, 0).performClick();
        until(() -> "有1辆车辆运行中".equals(text(row(list, 0), R.id.tv_driver_state)));
        // After moving the clock to 08:20 and pulling to refresh, the first row shows 09:00 and no
        // running vehicle.
        at("08:20");
        pull(home.findViewById(R.id.refreshLayout));
        until(() -> "09:00".equals(text(row(list, 0), R.id.tv_time1)));
        assertEquals("09:00", text(row(list, 0), R.id.tv_time1));
        assertEquals("已无车辆运行", text(row(list, 0), R.id.tv_driver_state));

        // The buy button opens a dialog of ticket types: regular starts RegularTicketActivity, and
        // student goes to CustomizedShuttleBusActivity.
        home.findViewById(R.id.iv_buy_titcket).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.type_regular).performClick();
        assertEquals(RegularTicketActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.iv_buy_titcket).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.type_student).performClick();
        follow(home, CustomizedShuttleBusActivity.class);
    }

    @Test
    public void shareWithoutWeChatAsksToInstallIt() {
        MainActivity home = Launch.home();
        RecyclerView list = home.findViewById(R.id.recycler_shift);
        until(() -> home.shiftAdapter.getData().size() == 7);
        // Without WeChat, sharing only shows a toast and starts nothing.
        row(list, 0).findViewById(R.id.tv_share).performClick();
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).peekNextStartedActivity());

        row(list, 0).findViewById(R.id.tv_buy).performClick();
        RouteDetailActivity detail = follow(home, RouteDetailActivity.class);
        RecyclerView routes = detail.findViewById(R.id.rc_route_list);
        until(() -> routes.getAdapter().getItemCount() == 2);
        // The toast is reset so that the check below sees the route detail's own toast and not the
        // one left over from the home list.
        ShadowToast.reset();
        row(routes, 0).findViewById(R.id.iv_share).performClick();
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
    }

    /** A second back within 2 s leaves the app; one later only warns again. */
    @Test
    public void backTwiceWithinTwoSecondsExits() throws Exception {
        MainActivity home = Launch.home();
        home.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // After more than 2 s the next press counts as a first press again and only warns. The
        // press right after it falls within 2 s and finishes.
        Thread.sleep(2100);
        ShadowToast.reset();
        home.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    /**
     * Fixes the server's clock to the given time today in the system zone, so the shifts the
     * server returns depend on it.
     */
    private static void at(String time) {
        server.setClock(Clock.fixed(LocalDate.now().atTime(LocalTime.parse(time)).atZone(ZoneId.systemDefault()).toInstant(),
            ZoneId.systemDefault()));
    }

    /**
     * Scrolls and idles so the row gets bound. If no holder exists yet, the list itself is
     * returned, and text then searches the whole list.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? list : holder.itemView;
    }

    /** Drags the list down and lets go, as a user pulls to refresh. */
    private static void pull(View layout) {
        // All events share one down time. The moves run from y 100 to 900 in steps of 100, at t+10
        // to t+90 ms, and the up at t+100 releases at 900, giving an 850-pixel drag from the down
        // at y 50.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
        for (int y = 100; y <= 900; y += 100) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y / 10, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 900, 0));
        idle();
    }

    /**
     * A missing view gives "" instead of throwing, so polled conditions just stay false.
     */
    private static String text(View root, int id) {
        TextView v = root.findViewById(id);
        return v == null ? "" : v.getText().toString();
    }
}
