package com.tcc.services.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.tcc.services.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;

/** Seats left, where the bus is and calling the driver, on a trip that is running (server clock fixed). */
@RunWith(RobolectricTestRunner.class)
public class TicketLeftActivityTest extends ServerTest {

    /**
     * Read once when the class loads; the screen is opened for this date, and open() fixes the
     * clock on the same day.
     */
    private static final String TODAY = LocalDate.now().toString();

    /** Shift 2001 (line K101 长沙南站 → 岳麓山, driver may be called) left at 09:00; it is 09:10, the bus heads for 东塘. */
    @Test
    public void seatsLeftBusPositionAndDialTheDriver() {
        Activity screen = open("09:10", "2001", "09:00", "S103", "S105");
        // The car number appears once the trip details have loaded, so waiting on it first keeps
        // the reads below from running ahead of the load.
        assertTrue(Station.until(() -> ((TextView) screen.findViewById(R.id.tv_ticket_left_car_num)).length() > 0));
        // The start station is filled separately, so it is awaited too.
        assertTrue(Station.until(() -> text(screen, R.id.tv_start_station).equals("五一广场")));

        assertEquals("湘A12345", text(screen, R.id.tv_ticket_left_car_num));
        assertEquals("张师傅", text(screen, R.id.tv_ticket_left_driver_name));
        assertEquals("岳麓山", text(screen, R.id.tv_end_station));
        assertTrue(screen.findViewById(R.id.tv_ticket_left_num).isShown());
        // The expected count comes from the server for the same shift, date and departure, not
        // from a fixed number.
        assertEquals(String.valueOf(server.seatsLeft("2001", TODAY, "09:00")), text(screen, R.id.tv_ticket_left_num));
        assertTrue(screen.findViewById(R.id.iv_phone).isShown());

        screen.findViewById(R.id.iv_phone).performClick();
        // The dial intent is started asynchronously; getNextStartedActivity then takes it off the
        // queue.
        assertTrue(Station.until(() -> shadowOf(screen).peekNextStartedActivity() != null));
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getData().toString());
    }

    /** Shift 2002's driver takes no calls from passengers without a ticket. */
    @Test
    public void driverWhoTakesNoCallsIsNotDialled() {
        Activity screen = open("10:35", "2002", "10:30", "S103", "S105");
        assertTrue(Station.until(() -> screen.findViewById(R.id.iv_phone).isShown()));

        screen.findViewById(R.id.iv_phone).performClick();
        assertTrue(Station.until(() -> "对方不允许未购票用户拨打电话".equals(ShadowToast.getTextOfLatestToast())));
        // The refusal is only a toast, and no dialer is started.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    /** Boarding at 东塘 while the bus is on its way there: a warning replaces the seats and the phone. */
    @Test
    public void busHeadingForTheBoardingStopIsAnnounced() {
        Activity screen = open("09:10", "2001", "09:00", "S102", "S105");
        assertTrue(Station.until(() -> screen.findViewById(R.id.ll_warn).isShown()));

        assertEquals("车辆即将到达东塘，请提醒乘客做好上车准备", text(screen, R.id.tv_alarm));
        assertEquals(View.GONE, screen.findViewById(R.id.iv_phone).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_ticket_left_num).getVisibility());
    }

    /** The bus has passed the boarding stop. */
    @Test
    public void busPastTheBoardingStopIsAnnounced() {
        Activity screen = open("09:30", "2001", "09:00", "S102", "S105");
        assertTrue(Station.until(() -> screen.findViewById(R.id.ll_warn).isShown()));

        assertEquals("车辆已驶过东塘", text(screen, R.id.tv_alarm));
    }

    /** Shift 2002's 08:00 trip ended at 08:45. */
    @Test
    public void endedTripShowsItHasEnded() {
        // With empty stop ids, the ended message is expected without any boarding stop.
        Activity screen = open("09:10", "2002", "08:00", "", "");
        assertTrue(Station.until(() -> screen.findViewById(R.id.ll_warn).isShown()));

        assertEquals("本次行程已结束", text(screen, R.id.tv_alarm));
        assertEquals(View.GONE, screen.findViewById(R.id.iv_phone).getVisibility());
    }

    /** Opens the screen as FrequentDetailActivity does for a departure that is under way. */
    private static Activity open(String clock, String shiftId, String departTime, String startId, String endId) {
        // The server's now is the given time today in the system zone, so "09:10" is ten minutes
        // after a "09:00" departure.
        server.setClock(Clock.fixed(LocalDate.now().atTime(LocalTime.parse(clock)).atZone(ZoneId.systemDefault()).toInstant(),
                ZoneId.systemDefault()));
        // A bare activity calls start() as the real caller would, and the intent it starts builds
        // the screen.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        TicketLeftActivity.Companion.start(caller, departTime, "01", shiftId, TODAY, "1",
                startId, endId, "K101", "1001");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(TicketLeftActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
