/*
 * Drives the regular-ticket screens end to end under Robolectric against the backend that
 * ServerTest starts once per class. The flows are buying from Home's shift row, a running
 * departure's detail, the buy form's refusals, route search between map points or in a picked
 * city, start-point history and the return trip from a pay result. Each test opens a Station for
 * its own phone, moves screen to screen with follow, and waits for asynchronous loads with until.
 * regularTicket sets a fixed location fix and POI list before Home opens. rows, text and station
 * read list data and TextViews, and followParcelled rebuilds a started screen from a parcelled
 * intent.
 */
package com.tcc.services.ui.activity;

import static com.tcc.services.ui.activity.Station.follow;
import static com.tcc.services.ui.activity.Station.row;
import static com.tcc.services.ui.activity.Station.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.SystemClock;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;
import com.youth.banner.Banner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tcc.services.R;
import com.tcc.services.entity.BusStationBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Clock;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.regex.Pattern;

/** Buying a regular ticket and finding a route. */
@RunWith(RobolectricTestRunner.class)
public class RegularTicketJobsTest extends ServerTest {
    /** Home row 购票 -> shifts of line K101 tomorrow -> shift detail -> buy form with a passenger picked -> pending order. */
    @Test
    public void buyARegularTicketFromTheHomeRow() throws Exception {
        Station s = new Station(server, "13800001201").open();
        // A passenger is saved on the server before any screen loads, so the passenger picker
        // later lists exactly one row.
        s.call("journey-open/gorunpassenger/save", null, "stuName", "李四", "stuNum", Station.idCard(1));
        MainActivity home = Launch.home();
        RecyclerView shifts = home.findViewById(R.id.recycler_shift);
        // Shifts load asynchronously. The date list is tapped only after that first load, and
        // index 1 picks the second date, which the description calls tomorrow.
        until(() -> rows(shifts) > 0);
        row(home.findViewById(R.id.rc_date_list), 1).performClick();
        until(() -> rows(shifts) > 0);
        row(shifts, 0).findViewById(R.id.tv_buy).performClick();

        RouteDetailActivity routes = follow(home, RouteDetailActivity.class);
        RecyclerView routeList = routes.findViewById(R.id.rc_route_list);
        until(() -> rows(routeList) > 0);
        assertEquals("K101-01", text(row(routeList, 0), R.id.tv_route_name));
        // Tapping the first bus inside the first route row opens that shift's detail screen.
        row(row(routeList, 0).findViewById(R.id.recycler_bus), 0).performClick();

        FrequentDetailActivity detail = follow(routes, FrequentDetailActivity.class);
        RecyclerView stations = detail.findViewById(R.id.rc_bus_station);
        // The title and price are checked only after the five stations of this K101 shift have
        // loaded.
        until(() -> rows(stations) == 5);
        assertEquals("K101-01", detail.getTitle().toString());
        assertEquals("长沙南站", text(detail, R.id.tv_start));
        assertEquals("立即购票", text(detail, R.id.tv_frequent_money_title));
        assertEquals("¥12.00", text(detail, R.id.tv_frequent_money));
        detail.findViewById(R.id.btn_commit).performClick();

        RegularBuyTicketActivity buy = follow(detail, RegularBuyTicketActivity.class);
        // The date is taken from the device clock, as the form's date is, so the server's seat
        // count for shift 2001 at 07:30 matches the shift shown.
        String tomorrow = LocalDate.now().plusDays(1).toString();
        until(() -> text(buy, R.id.tv_ticket_num).length() > 0);
        // The expected count is asked of the server at assert time, so no fixed seat number is
        // written into the test.
        assertEquals("余票" + server.seatsLeft("2001", tomorrow, "07:30") + "张", text(buy, R.id.tv_ticket_num));
        assertEquals("长沙南站", text(buy, R.id.tv_start_station));
        assertEquals("岳麓山", text(buy, R.id.tv_end_station));
        assertEquals(s.phone, text(buy, R.id.et_phone));
        RecyclerView guests = buy.findViewById(R.id.ry_guest);
        // pickTheOnePassenger returns the picker it used, which must be finishing after its
        // confirm click.
        assertTrue(pickTheOnePassenger(buy).isFinishing());
        // Waits for both the price and a guest list of two rows. Row 0 then holds the picked
        // passenger.
        until(() -> text(buy, R.id.tv_price).equals("¥12.00") && rows(guests) == 2);
        assertEquals("李四", text(row(guests, 0), R.id.tv_content));

        buy.findViewById(R.id.tv_commit).performClick();
        ConfirmOrderActivity confirm = follow(buy, ConfirmOrderActivity.class);
        // Submitting created exactly one order on the server for this phone, in order state "1".
        List<String> orders = server.orders(s.phone);
        assertEquals(1, orders.size());
        assertEquals("1", server.orderState(orders.get(0)));
        // The confirm screen fills the passenger name asynchronously, so it is polled before being
        // asserted.
        until(() -> text(confirm, R.id.tv_passenger_name).equals("李四"));
        assertEquals("李四", text(confirm, R.id.tv_passenger_name));
    }

    /** A departure under way offers the seats left instead of buying; the polled bus position marks the stop it heads for. */
    @Test
    public void departureUnderWayShowsSeatsLeftAndWhereTheBusIs() {
        // The server clock is fixed to 09:10 today so this departure counts as under way. The
        // finally block restores the system clock because the same server serves every test in the
        // class.
        server.setClock(Clock.fixed(LocalDate.now().atTime(9, 10).atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault()));
        try {
            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            // Started through its companion starter rather than from Home. Shift 2001, today's
            // date and stops S101 to S105 pick the departure.
            FrequentDetailActivity.Companion.start(from, "", "", "2001", LocalDate.now().toString(), "1", "S101", "S105", "0", "S101", "S105");
            FrequentDetailActivity detail = follow(from, FrequentDetailActivity.class);
            RecyclerView stations = detail.findViewById(R.id.rc_bus_station);
            // Waits for both the station list and the polled bus position, which the screen
            // records on station index 1 as arrival "1".
            until(() -> rows(stations) == 5 && "1".equals(station(stations, 1).getIsArrival()));
            assertEquals("查看余票", text(detail, R.id.tv_frequent_money_title));
            assertEquals("东塘", station(stations, 1).getSiteName());
            assertEquals("1", station(stations, 1).getIsArrival());
            assertEquals("0", station(stations, 2).getIsArrival());
            // For a departure under way, the commit button opens the seats-left screen instead of
            // the buy form.
            detail.findViewById(R.id.btn_commit).performClick();
            assertEquals(TicketLeftActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        } finally {
            server.setClock(Clock.systemDefaultZone());
        }
    }

    /** The buy form's own checks (terms, passengers), then the server's refusal of the contact phone, shown as the code's messages. */
    @Test
    public void buyFormRefusalsShowTheirMessagesAndOrderNothing() throws Exception {
        Station s = new Station(server, "13800001206").open();
        s.call("journey-open/gorunpassenger/save", null, "stuName", "王五", "stuNum", Station.idCard(3));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The buy form is started directly for tomorrow's 07:30 shift 2001 from S101 to S105,
        // skipping the screens before it.
        RegularBuyTicketActivity.Companion.start(from, LocalDate.now().plusDays(1).toString(), "07:30", "1001", "S101", "S105",
            "K101-01", "2001", "1", "K101");
        RegularBuyTicketActivity buy = follow(from, RegularBuyTicketActivity.class);
        until(() -> text(buy, R.id.tv_ticket_num).length() > 0);
        // The first click on the terms box unticks it, so commit is refused for the terms. The
        // second click ticks it again, so the next refusal is the missing passenger.
        buy.findViewById(R.id.iv_station_select).performClick();
        buy.findViewById(R.id.tv_commit).performClick();
        until(() -> "请阅读并同意《畅行班车售票服务条款》".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请阅读并同意《畅行班车售票服务条款》", ShadowToast.getTextOfLatestToast());
        buy.findViewById(R.id.iv_station_select).performClick();
        buy.findViewById(R.id.tv_commit).performClick();
        until(() -> "请选择乘车人".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请选择乘车人", ShadowToast.getTextOfLatestToast());

        RecyclerView guests = buy.findViewById(R.id.ry_guest);
        pickTheOnePassenger(buy);
        until(() -> rows(guests) == 2);
        ((EditText) buy.findViewById(R.id.et_phone)).setText("12345");
        // With the terms and a passenger in place, the invalid contact phone 12345 goes to the
        // server, and the form shows the refusal as a toast.
        buy.findViewById(R.id.tv_commit).performClick();
        until(() -> "联系人手机号格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("联系人手机号格式不正确", ShadowToast.getTextOfLatestToast());
        // None of the three refusals may create an order or open another screen.
        assertTrue(server.orders(s.phone).isEmpty());
        assertEquals(null, shadowOf(buy).getNextStartedActivity());
    }

    private static BusStationBean station(RecyclerView list, int position) {
        // Reads the bean from the adapter's backing data rather than from row views, so fields
        // such as arrival state are checked directly. The cast assumes a BaseQuickAdapter holding
        // BusStationBean items.
        return (BusStationBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(position);
    }

    /** FAB -> 定期 -> a banner opens its page; start from the location fix, end typed and picked -> the lines between both points, then swapped. */
    @Test
    public void findARouteBetweenTwoMapPoints() throws Exception {
        Station s = new Station(server, "13800001202").open();
        RegularTicketActivity ticket = regularTicket();
        // The start field is filled from the fix's POI name set in regularTicket, once the screen
        // has located.
        until(() -> text(ticket, R.id.tv_path_start).equals("长沙南站东广场"));
        assertEquals("长沙南站东广场", text(ticket, R.id.tv_path_start));
        Banner<?, ?> banner = ticket.findViewById(R.id.banner);
        until(() -> banner.getRealCount() == 2);
        assertEquals(2, banner.getRealCount());
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0. Clicking the row of the
        // current item taps the banner page shown.
        row((RecyclerView) banner.getViewPager2().getChildAt(0), banner.getViewPager2().getCurrentItem()).performClick();
        String page = shadowOf((WebView) follow(ticket, BrowserActivity.class).findViewById(R.id.wv_browser_view)).getLastLoadedUrl();
        // Either of the two banners may be current, so the URL may end in 1 or 2. The URL itself
        // is the failure message.
        assertTrue(page, page.matches(Pattern.quote(s.baseUrl + "files/banner/") + "[12]\\.html"));
        ticket.findViewById(R.id.tv_path_end_panel).performClick();

        SelectPositionActivity pick = follow(ticket, SelectPositionActivity.class);
        assertEquals("长沙市", text(pick, R.id.tv_city));
        ((EditText) pick.findViewById(R.id.tv_start)).setText("橘子洲");
        RecyclerView places = pick.findViewById(R.id.rc_position_list);
        // The typed text is searched among the POIs given in regularTicket, and exactly one place
        // must come back with this name.
        until(() -> rows(places) == 1 && text(row(places, 0), R.id.tv_position_name).equals("橘子洲头"));
        assertEquals("橘子洲头", text(row(places, 0), R.id.tv_position_name));
        row(places, 0).performClick();

        RegularRouteActivity routes = follow(pick, RegularRouteActivity.class);
        // Index 1 of the date list picks the second date before the lines between both points are
        // listed.
        row(routes.findViewById(R.id.rc_date_list), 1).performClick();
        RecyclerView list = routes.findViewById(R.id.rc_position_list);
        until(() -> rows(list) == 2);
        assertEquals("长沙南站东广场", text(routes, R.id.tv_path_start));
        assertEquals("橘子洲头", text(routes, R.id.tv_path_end));
        assertEquals("K101-01", text(row(list, 0), R.id.tv_route_name));
        assertEquals("K101-02", text(row(list, 1), R.id.tv_route_name));
        assertEquals("长沙南站", text(row(list, 0), R.id.tv_start_name));
        assertEquals("橘子洲", text(row(list, 0), R.id.tv_end_name));
        assertEquals("59m", text(row(list, 0), R.id.tv_end_distance));
        row(list, 0).findViewById(R.id.iv_share).performClick();
        // Sharing a route is refused with this toast because the sharing app is not installed in
        // the test environment.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());

        // Swapping start and end reloads the list for the reversed pair, which then holds no rows.
        routes.findViewById(R.id.iv_change).performClick();
        until(() -> rows(list) == 0);
        assertEquals("橘子洲头", text(routes, R.id.tv_path_start));
        assertEquals(0, rows(list));
    }

    /** 搜索线路 with a city picked in the picker lists that city's lines; a tap opens the line's shifts. */
    @Test
    public void searchRoutesInAPickedCity() throws Exception {
        new Station(server, "13800001203").open();
        RegularTicketActivity ticket = regularTicket();
        ticket.findViewById(R.id.ll_search_route).performClick();
        SearchRouteActivity search = follow(ticket, SearchRouteActivity.class);
        RecyclerView list = search.findViewById(R.id.rc_route_list);
        until(() -> rows(list) == 2);
        assertEquals("长沙市", text(search, R.id.tv_city));

        search.findViewById(R.id.tv_city).performClick();
        // The city picker dialog pages its levels in a ViewPager2. Each row of the pager's inner
        // list is one level's RecyclerView: row 0 of page 0, then row 1 of page 1.
        ViewPager2 pages = Station.dialogWith(R.id.vp_address_province).findViewById(R.id.vp_address_province);
        row((RecyclerView) row((RecyclerView) pages.getChildAt(0), 0), 0).performClick();
        // Idling lets the first pick fill the second page before its item 1 is tapped, which
        // yields 株洲市.
        Station.idle();
        row((RecyclerView) row((RecyclerView) pages.getChildAt(0), 1), 1).performClick();
        // Changing the city reloads the line list, which then holds one line of that city.
        until(() -> rows(list) == 1);
        assertEquals("株洲市", text(search, R.id.tv_city));

        row(list, 0).performClick();
        RouteDetailActivity shifts = follow(search, RouteDetailActivity.class);
        RecyclerView routes = shifts.findViewById(R.id.rc_route_list);
        row(shifts.findViewById(R.id.rc_date_list), 1).performClick();
        until(() -> rows(routes) > 0);
        assertEquals("K303-01", text(row(routes, 0), R.id.tv_route_name));
    }

    /** A picked start point comes back to the ticket screen and heads the start history next time. */
    @Test
    public void startPointPickedIsPostedBackAndKeptInHistory() throws Exception {
        new Station(server, "13800001204").open();
        RegularTicketActivity ticket = regularTicket();
        until(() -> text(ticket, R.id.tv_path_start).equals("长沙南站东广场"));
        ticket.findViewById(R.id.tv_path_start_panel).performClick();
        SelectPositionActivity pick = follow(ticket, SelectPositionActivity.class);
        RecyclerView places = pick.findViewById(R.id.rc_position_list);
        until(() -> rows(places) == 1);
        // Opened from the start panel without typing, the picker first lists a single place.
        assertEquals("高铁站东广场", text(row(places, 0), R.id.tv_position_name));
        row(places, 0).performClick();
        // Idling delivers the picked place back to the ticket screen before its start field is
        // read.
        Station.idle();
        assertEquals("高铁站东广场", text(ticket, R.id.tv_path_start));

        SystemClock.sleep(1000); // past @SingleClick's interval for the same panel
        ticket.findViewById(R.id.tv_path_start_panel).performClick();
        SelectPositionActivity again = follow(ticket, SelectPositionActivity.class);
        RecyclerView next = again.findViewById(R.id.rc_position_list);
        // The second visit lists two rows, and the place picked last heads them from the start
        // history.
        until(() -> rows(next) == 2);
        assertEquals("高铁站东广场", text(row(next, 0), R.id.tv_position_name));
    }

    /** 返程 on the pay result opens the line's routes with start and end swapped: only shifts running back. */
    @Test
    public void returnTripFromThePayResultSwapsStartAndEnd() throws Exception {
        Station s = new Station(server, "13800001205").open();
        // A paid order for a second passenger gives the pay-result screen a real order id.
        String orderId = s.paidTicket("李四", Station.idCard(2));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PayResultActivity.Companion.start(from, orderId, "1002", "S201", "S204", "长沙汽车南站", "神农城");
        PayResultActivity result = follow(from, PayResultActivity.class);
        result.findViewById(R.id.tv_but_back).performClick();
        // The pay result finishes itself when it opens the return routes.
        assertTrue(result.isFinishing());

        RegularRouteActivity routes = follow(result, RegularRouteActivity.class);
        assertEquals("神农城", text(routes, R.id.tv_path_start));
        assertEquals("长沙汽车南站", text(routes, R.id.tv_path_end));
        row(routes.findViewById(R.id.rc_date_list), 1).performClick();
        RecyclerView list = routes.findViewById(R.id.rc_position_list);
        // After the swap only one line runs the reversed way, K202-02, starting at 神农城.
        until(() -> rows(list) == 1);
        assertEquals("K202-02", text(row(list, 0), R.id.tv_route_name));
        assertEquals("神农城", text(row(list, 0), R.id.tv_start_name));
        assertEquals("长沙汽车南站", text(row(list, 0), R.id.tv_end_name));
        row(row(list, 0).findViewById(R.id.recycler_bus), 0).performClick();
        RecyclerView stations = follow(routes, FrequentDetailActivity.class).findViewById(R.id.rc_bus_station);
        // Its shift detail lists four stations, the first being the new start.
        until(() -> rows(stations) == 4);
        assertEquals("神农城", station(stations, 0).getSiteName());
    }

    /** Home FAB -> ScheduleChoiceDialog -> 定期, located at 长沙南站 with two places to find around. */
    private static RegularTicketActivity regularTicket() {
        // Both location permissions are granted first, so the ticket screen can locate without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION);
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(28.1475);
        fix.setLongitude(113.0648);
        fix.setPoiName("长沙南站东广场");
        fix.setCity("长沙市");
        fix.setAdCode("430111");
        // The fix and POI list are set before Home launches. The start text 长沙南站东广场, the city 长沙市
        // and the place names the tests later check come from these values.
        AMapLocationClient.setGivenLocation(fix);
        PoiSearch.setGivenPois(List.of(poi("高铁站东广场", 28.1472, 113.0655, "雨花区"), poi("橘子洲头", 28.1903, 112.9585, "岳麓区")));
        MainActivity home = Launch.home();
        // The buy-ticket button on Home shows a type dialog, and its regular option opens the
        // ticket screen.
        home.findViewById(R.id.iv_buy_titcket).performClick();
        Station.dialogWith(R.id.type_regular).findViewById(R.id.type_regular).performClick();
        return follow(home, RegularTicketActivity.class);
    }

    private static PoiItem poi(String name, double lat, double lng, String district) {
        // The name serves as both title and snippet, and every POI is placed in 长沙市 with only the
        // district varying.
        PoiItem p = new PoiItem(name, new LatLonPoint(lat, lng), name, "");
        p.setCityName("长沙市");
        p.setAdName(district);
        return p;
    }

    /** From the buy form's passenger tile: picks the one saved passenger and confirms; the picker it opened. */
    private static GuestListActivity pickTheOnePassenger(Activity buy) {
        // Row 0 of the guest list is the tile that opens the passenger picker.
        row((RecyclerView) buy.findViewById(R.id.ry_guest), 0).performClick();
        // Opened through followParcelled so the picker works on a copy of the intent's extras, as
        // on a device.
        GuestListActivity pick = followParcelled(buy, GuestListActivity.class);
        RecyclerView people = pick.findViewById(R.id.rc_passenger);
        until(() -> rows(people) == 1);
        row(people, 0).performClick();
        // The confirm button hands the picked passenger back and finishes the picker.
        pick.findViewById(R.id.btn_commit).performClick();
        return pick;
    }

    /** Opens the started screen from a parcelled copy of its intent, as Android hands extras over (the passenger list is edited in place). */
    private static <T extends Activity> T followParcelled(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Writing the intent into a Parcel and rewinding with setDataPosition(0) before reading
        // gives the new activity freshly unparcelled extras, not the objects the sender still
        // holds.
        Parcel p = Parcel.obtain();
        next.writeToParcel(p, 0);
        p.setDataPosition(0);
        return Robolectric.buildActivity(type, Intent.CREATOR.createFromParcel(p)).setup().get();
    }

    static int rows(RecyclerView list) {
        // A list with no adapter yet counts as zero rows, so until can poll before a screen
        // attaches one. Otherwise the count is the adapter's data size, not the laid-out children.
        return list.getAdapter() == null ? 0 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    static String text(Activity a, int id) {
        // EditText extends TextView, so this also reads input fields such as the contact phone.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(android.view.View v, int id) {
        // Same read as the Activity overload, scoped to one row or other view.
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
