package com.tcc.services.ui.activity;

import static com.tcc.services.ui.activity.Station.follow;
import static com.tcc.services.ui.activity.Station.row;
import static com.tcc.services.ui.activity.Station.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tcc.services.R;
import com.tcc.services.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Clock;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

import server.BackendServer;

/** J21: a student's single trip from the home screen, picked station, swapped to going home, paid through WeChat. */
@RunWith(RobolectricTestRunner.class)
public class CustomizedShuttleBusTest {
    private static final LocalDate TODAY = LocalDate.now();
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Station.startServer();
        // 06:00 today: every school trip of the day is still on sale.
        server.setClock(Clock.fixed(TODAY.atTime(6, 0).atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault()));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void studentTripGoingHomeIsOrderedAndPaid() throws Exception {
        Station s = new Station(server, "13800000161").open();
        CustomizedShuttleBusActivity bus = open();
        chooseStudent(bus, "王小明");
        assertEquals("麓谷小区", text(bus, R.id.tv_start_point_name));
        assertEquals("第一中学", text(bus, R.id.tv_end_point_name));

        bus.findViewById(R.id.ll_start_point_view).performClick();
        ChoseStationActivity stations = follow(bus, ChoseStationActivity.class);
        RecyclerView list = stations.findViewById(R.id.recycler_station);
        until(() -> rows(list) == 3);
        row(list, 1).performClick();
        stations.findViewById(R.id.tv_confirm).performClick();
        until(() -> text(bus, R.id.tv_start_point_name).equals("望城坡"));

        bus.findViewById(R.id.iv_change_route).performClick();
        assertEquals("第一中学", text(bus, R.id.tv_start_point_name));
        assertEquals("望城坡", text(bus, R.id.tv_end_point_name));
        assertEquals("回家", text(bus, R.id.tv_go_home));
        bus.findViewById(R.id.ll_student_time_view).performClick();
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
        until(() -> text(confirm, R.id.tv_total_price).equals("¥5.00"));
        assertEquals("王小明", text(confirm, R.id.tv_once_student_name));
        assertEquals(TODAY.toString(), text(confirm, R.id.tv_once_trip_date));
        ((CheckBox) confirm.findViewById(R.id.cb_once_insurance)).setChecked(true);
        assertEquals("¥7.00", text(confirm, R.id.tv_total_price));

        confirm.findViewById(R.id.tv_pay).performClick();
        until(() -> confirm.findViewById(R.id.ll_time_remaining).isShown());
        List<String> orders = server.orders(s.phone);
        assertEquals(1, orders.size());
        // No WeChat app here: the order stays pending; a second tap pays the same order.
        assertEquals("1", server.orderState(orders.get(0)));
        confirm.findViewById(R.id.tv_pay).performClick();
        Station.idle();
        assertEquals(1, server.orders(s.phone).size());

        server.markPaid(orders.get(0));
        PayResp paid = new PayResp();
        paid.errCode = 0;
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(paid);
        until(confirm::isFinishing);
        assertTrue(shifts.isFinishing());
        assertEquals("2", server.orderState(orders.get(0)));
    }

    /** The home screen's buy button, then 定制/学生 in the choice sheet. */
    private static CustomizedShuttleBusActivity open() {
        MainActivity home = Launch.home();
        home.findViewById(R.id.iv_buy_titcket).performClick();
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
        assertTrue(choose.isFinishing());
        until(() -> text(bus, R.id.tv_student_name).equals(name));
    }

    private static void clickText(android.view.View v, String label) {
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) {
            v.performClick();
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) clickText(((android.view.ViewGroup) v).getChildAt(i), label);
        }
    }

    private static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
