/*
 * Drives the student shuttle-bus flow against the test server, whose clock is fixed at 06:00
 * today. The main test picks a student and a station, swaps the route to the trip home, picks a
 * shift, adds insurance and pays through WeChat's response callback, then checks the order's state
 * on the server. Other tests cover refused inputs on the form, a sold-out shift, and a student who
 * already holds a ticket for the shift.
 */
package com.tcc.services.ui.activity;

import static com.tcc.services.ui.activity.Station.follow;
import static com.tcc.services.ui.activity.Station.row;
import static com.tcc.services.ui.activity.Station.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tcc.services.R;
import com.tcc.services.entity.BuyTitcketParameterBean;
import com.tcc.services.order.OrderTestSupport;
import com.tcc.services.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.BeforeClass;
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

/** A student's single trip from the home screen, picked station, swapped to going home, paid through WeChat. */
@RunWith(RobolectricTestRunner.class)
public class CustomizedShuttleBusTest extends ServerTest {
    /**
     * Read once, so the fixed clock and every date assertion use the same day.
     */
    private static final LocalDate TODAY = LocalDate.now();
    /**
     * The ID number that trip() and the direct createOrder call use for 王小明.
     */
    private static final String WANG_ID = "430104200803150027";
    @BeforeClass
    public static void earlyMorning() throws Exception {
        // 06:00 today: every school trip of the day is still on sale.
        server.setClock(Clock.fixed(TODAY.atTime(6, 0).atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault()));
    }

    @Test
    public void studentTripGoingHomeIsOrderedAndPaid() throws Exception {
        Station s = new Station(server, "13800000161").open();
        CustomizedShuttleBusActivity bus = open();
        chooseStudent(bus, "王小明");
        assertEquals("麓谷小区", text(bus, R.id.tv_start_point_name));
        assertEquals("第一中学", text(bus, R.id.tv_end_point_name));

        // Granted before the station picker opens, so it needs no permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION);
        bus.findViewById(R.id.ll_start_point_view).performClick();
        ChoseStationActivity stations = follow(bus, ChoseStationActivity.class);
        RecyclerView list = stations.findViewById(R.id.recycler_station);
        until(() -> rows(list) == 3);
        // The second of the three stations, which the next line shows to be 望城坡.
        row(list, 1).performClick();
        stations.findViewById(R.id.tv_confirm).performClick();
        until(() -> text(bus, R.id.tv_start_point_name).equals("望城坡"));

        // The swap puts the school at the start. The picked station becomes the end, and the trip
        // is labelled 回家.
        bus.findViewById(R.id.iv_change_route).performClick();
        assertEquals("第一中学", text(bus, R.id.tv_start_point_name));
        assertEquals("望城坡", text(bus, R.id.tv_end_point_name));
        assertEquals("回家", text(bus, R.id.tv_go_home));
        bus.findViewById(R.id.ll_student_time_view).performClick();
        // Walks the date dialog's view tree to find and tap its 完成 button.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "完成");
        bus.findViewById(R.id.tv_submit).performClick();

        ChoseShiftFristActivity shifts = follow(bus, ChoseShiftFristActivity.class);
        assertEquals("选择回家班次", Station.titleBar(shifts).getTitle().toString());
        RecyclerView shiftList = shifts.findViewById(R.id.recycler_shift);
        until(() -> rows(shiftList) == 2);
        assertEquals("12:10", ((TextView) row(shiftList, 0).findViewById(R.id.tv_departure_time)).getText().toString());
        assertEquals("¥5.00", ((TextView) row(shiftList, 0).findViewById(R.id.tv_titcket_price)).getText().toString());
        row(shiftList, 0).performClick();

        ConfirmOrderSingleActivity confirm = follow(shifts, ConfirmOrderSingleActivity.class);
        // The price arrives from the server, so the test waits for it. Checking the insurance box
        // then adds ¥2.00: 5.00 becomes 7.00.
        until(() -> text(confirm, R.id.tv_total_price).equals("¥5.00"));
        assertEquals("王小明", text(confirm, R.id.tv_once_student_name));
        assertEquals(TODAY.toString(), text(confirm, R.id.tv_once_trip_date));
        ((CheckBox) confirm.findViewById(R.id.cb_once_insurance)).setChecked(true);
        assertEquals("¥7.00", text(confirm, R.id.tv_total_price));

        confirm.findViewById(R.id.tv_pay).performClick();
        // The countdown appears once the order exists on the server.
        until(() -> confirm.findViewById(R.id.ll_time_remaining).isShown());
        List<String> orders = server.orders(s.phone);
        assertEquals(1, orders.size());
        // No WeChat app here: the order stays pending; a second tap pays the same order.
        assertEquals("1", server.orderState(orders.get(0)));
        confirm.findViewById(R.id.tv_pay).performClick();
        Station.idle();
        // The second tap pays the existing order instead of creating a second one.
        assertEquals(1, server.orders(s.phone).size());

        server.markPaid(orders.get(0));
        PayResp paid = new PayResp();
        paid.errCode = 0;
        // errCode 0 is WeChat's success code. Delivering it to WXPayEntryActivity closes both the
        // confirm screen and the shift screen.
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(paid);
        until(confirm::isFinishing);
        assertTrue(shifts.isFinishing());
        // The order is now marked paid, in state "2".
        assertEquals("2", server.orderState(orders.get(0)));
    }

    @Test
    public void schoolEndIsFixedAndEachModeNeedsItsDate() throws Exception {
        new Station(server, "13800000162").open();
        CustomizedShuttleBusActivity bus = Robolectric.buildActivity(CustomizedShuttleBusActivity.class).setup().get();
        // Submitting before a student is chosen is refused with a toast.
        bus.findViewById(R.id.tv_submit).performClick();
        assertEquals("请先选择出行学生", ShadowToast.getTextOfLatestToast());

        chooseStudent(bus, "李小红");
        bus.findViewById(R.id.ll_end_point_view).performClick();
        // The school end of the route refuses to change, whichever way the route points. No picker
        // screen is opened.
        assertEquals("目的站为学校站点,不可修改", ShadowToast.getTextOfLatestToast());
        bus.findViewById(R.id.iv_change_route).performClick();
        bus.findViewById(R.id.ll_start_point_view).performClick();
        assertEquals("出发站为学校站点,不可修改", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(bus).getNextStartedActivity());

        bus.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择出行日期", ShadowToast.getTextOfLatestToast());
        // After switching to the monthly tab, confirming the popup without picking a month still
        // leaves the month missing.
        bus.findViewById(R.id.tab_tv_month).performClick();
        bus.findViewById(R.id.ll_student_time_view).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_confirm).performClick();
        bus.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择包车月份", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void soldOutTripIsRefused() throws Exception {
        new Station(server, "13800000163").open();
        // Sells out the 07:00 shift for today, which the row then shows as 剩余0张.
        server.sellSeats("2004", TODAY.toString(), "07:00", 45);
        // trip(null) carries the route but no shift, and it points toward school, hence the title
        // 选择返校班次.
        ChoseShiftFristActivity shifts = Robolectric.buildActivity(ChoseShiftFristActivity.class,
            new Intent().putExtra("BuyTitcketParameterBean", trip(null))).setup().get();
        assertEquals("选择返校班次", Station.titleBar(shifts).getTitle().toString());
        RecyclerView list = shifts.findViewById(R.id.recycler_shift);
        until(() -> rows(list) == 2);
        assertEquals("剩余0张", ((TextView) row(list, 0).findViewById(R.id.tv_titcket_state)).getText().toString());
        row(list, 0).performClick();
        assertEquals("余票不足", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(shifts).getNextStartedActivity());
    }

    @Test
    public void studentWhoHasThisTripAlreadyGetsNoSecondOrder() throws Exception {
        Station s = new Station(server, "13800000164").open();
        // Creates the 16:30 order directly through the API, so the confirm screen below tries to
        // order the same shift a second time.
        s.call("journey-open/student/createOrder", "{\"orderType\":\"0\",\"passengerList\":[{\"idCard\":\"" + WANG_ID
            + "\",\"studentName\":\"王小明\"}],\"startStation\":\"T1\",\"endStation\":\"T9\",\"insureState\":\"0\",\"departDate\":\""
            + TODAY + "\",\"departTime\":\"16:30\",\"shiftId\":\"2004\",\"carType\":\"1\"}");
        ConfirmOrderSingleActivity confirm = Robolectric.buildActivity(ConfirmOrderSingleActivity.class,
            new Intent().putExtra("BuyTitcketParameterBean", trip("16:30"))).setup().get();
        // The fixture's ticket price "800" is shown as ¥8.00.
        until(() -> text(confirm, R.id.tv_total_price).equals("¥8.00"));

        confirm.findViewById(R.id.tv_pay).performClick();
        until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("王小明已购买该班次车票", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.orders(s.phone).size());
        // The refused order starts no payment countdown, and the server still holds only the first
        // order.
        assertFalse(confirm.findViewById(R.id.ll_time_remaining).isShown());

        confirm.findViewById(R.id.tv_cancel).performClick();
        // answer(false) returns the leave dialog's message. After that answer, the screen is
        // finishing.
        assertEquals("您还有未支付完成的订单，\n是否确认离开", OrderTestSupport.answer(false));
        assertTrue(confirm.isFinishing());
    }

    /** What the shift screen carries for 王小明 going to school today (T1 麓谷小区 to T9 第一中学), with the shift once picked. */
    private static BuyTitcketParameterBean trip(String time) {
        BuyTitcketParameterBean p = new BuyTitcketParameterBean();
        p.setStudentName("王小明");
        p.setIdCard(WANG_ID);
        p.setStartStationId("T1");
        p.setStartStationName("麓谷小区");
        p.setEndStationId("T9");
        p.setEndStationName("第一中学");
        p.setOnceStationTime(TODAY.toString());
        if (time != null) {
            p.setShiftId("2004");
            p.setTripDate(TODAY.toString());
            p.setTriptime(time);
            p.setCarType("1");
            p.setOnceTicketPrice("800");
            p.setOnceServiceFee("200");
        }
        return p;
    }

    /** The home screen's buy button, then 定制/学生 in the choice sheet. */
    private static CustomizedShuttleBusActivity open() {
        MainActivity home = Launch.home();
        home.findViewById(R.id.iv_buy_titcket).performClick();
        // The choice sheet is the latest dialog, and type_student leads to the student bus screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.type_student).performClick();
        return follow(home, CustomizedShuttleBusActivity.class);
    }

    private static void chooseStudent(CustomizedShuttleBusActivity bus, String name) {
        bus.findViewById(R.id.ll_student_name_view).performClick();
        ChoosePassengerActivity choose = follow(bus, ChoosePassengerActivity.class);
        ((EditText) choose.findViewById(R.id.et_search)).setText(name);
        RecyclerView people = choose.findViewById(R.id.m_recycle_view);
        until(() -> rows(people) == 1);
        row(people, 0).performClick();
        // Tapping the single search result finishes the picker, and the test waits for the name on
        // the bus form.
        assertTrue(choose.isFinishing());
        until(() -> text(bus, R.id.tv_student_name).equals(name));
    }

    /**
     * Recurses through every ViewGroup and taps each TextView whose text equals label.
     */
    private static void clickText(android.view.View v, String label) {
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) {
            v.performClick();
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) clickText(((android.view.ViewGroup) v).getChildAt(i), label);
        }
    }

    /**
     * Counts the adapter's data, not the laid-out rows.
     */
    private static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
