/*
 * Tests the print record list, a record's details, and the wallet's print bill, against the server
 * inherited from ServerTest. The class setup builds one operator with a paid order, reports one
 * print for it and keeps the record as the server lists it, so every test expects exactly one
 * record. Each test logs the app in, opens the personal centre, taps an entry, and follows each
 * started intent with next.
 */
package com.tcc.services.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.tcc.base.common.MyActivity;
import com.tcc.services.R;
import com.tcc.services.entity.BillContentBean;
import com.tcc.services.ui.activity.BillDetailActivity;
import com.tcc.services.ui.activity.BillListActivity;
import com.tcc.services.ui.activity.MyWalletActivity;
import com.tcc.services.ui.activity.PersonalActivity;
import com.tcc.services.ui.activity.PrintOrderDetailsActivity;
import com.tcc.services.ui.activity.PrintRecordActivity;
import com.tcc.services.ui.activity.ServerTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.List;

/** Print records from the personal centre and a record's details; the wallet's print bill links to the same details. */
@RunWith(RobolectricTestRunner.class)
public class PrintRecordActivityTest extends ServerTest {
    /**
     * Built once for the class; the tests reuse its operator, order and detail ids.
     */
    private static StationFixture fixture;
    /** The station's one print record, as the server lists it. */
    private static JsonObject record;

    /** A station whose paid order was printed once. */
    @BeforeClass
    public static void printedOrder() throws Exception {
        fixture = new StationFixture(server).operator("13800000171").paidOrder();
        // Reports the first ticket of the order as printed, which creates the single record.
        fixture.call("journey-open/order/printed/report", StationFixture.m("ids", fixture.detailIds.get(0)));
        record = fixture.call("journey-open/order/printed/list?pageSize=10&pageNum=1&month=&orderId=", null).getAsJsonArray().get(0).getAsJsonObject();
    }

    @Test
    public void recordRowOpensItsPrintDetails() throws Exception {
        fixture.loginInApp();
        PrintRecordActivity records = next(personal(R.id.tvPrintRecord), PrintRecordActivity.class);
        // The header shows the current month, zero-padded: month 3 reads as 03月 after the year.
        assertEquals(LocalDate.now().getYear() + "年" + String.format("%02d月", LocalDate.now().getMonthValue()), text(records, R.id.tv_time_month));
        RecyclerView list = records.findViewById(R.id.mRecycleView);
        StationFixture.idleUntil(() -> records.adapter.getData().size() == 1);
        StationFixture.clickRow(list, 0);
        // The row's holder exists only after clickRow, which runs first.
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(StationFixture.PASSENGER, ((TextView) row.findViewById(R.id.tv_student_name)).getText().toString());
        assertEquals("打印时间：" + record.get("printTime").getAsString(), ((TextView) row.findViewById(R.id.tv_print_time)).getText().toString());

        PrintOrderDetailsActivity details = next(records, PrintOrderDetailsActivity.class);
        // The details screen receives the listed record's id.
        assertEquals(record.get("id").getAsString(), details.printRecordId);
        StationFixture.idleUntil(() -> text(details, R.id.tv_print_count).length() > 0);
        assertEquals("首次打印", text(details, R.id.tv_print_count));
        assertEquals("打印时间：" + record.get("printTime").getAsString(), text(details, R.id.tvPrintTicket));
        assertEquals(StationFixture.PASSENGER, text(details, R.id.tv_student_name));
    }

    @Test
    public void orderSearchAndMonthNarrowTheList() throws Exception {
        fixture.loginInApp();
        PrintRecordActivity records = next(personal(R.id.tvPrintRecord), PrintRecordActivity.class);
        StationFixture.idleUntil(() -> records.adapter.getData().size() == 1);

        search(records, "无此订单");
        // An order id that matches nothing empties the list.
        StationFixture.idleUntil(() -> records.adapter.getData().isEmpty());
        assertTrue(records.adapter.getData().isEmpty());
        search(records, record.get("orderId").getAsString());
        StationFixture.idleUntil(() -> records.adapter.getData().size() == 1);
        assertEquals(1, records.adapter.getData().size());

        records.findViewById(R.id.tv_time_month).performClick();
        StationFixture.pickDate(LocalDate.now().minusMonths(1));
        StationFixture.idleUntil(() -> records.adapter.getData().isEmpty());
        // month keeps the first seven characters of the ISO date, yyyy-MM.
        assertEquals(LocalDate.now().minusMonths(1).toString().substring(0, 7), records.month);
        assertTrue(records.adapter.getData().isEmpty());
    }

    @Test
    public void printBillOpensThePrintDetails() throws Exception {
        fixture.loginInApp();
        MyWalletActivity wallet = next(personal(R.id.llWallet), MyWalletActivity.class);
        wallet.getTitleBar().getRightView().performClick();
        BillListActivity bills = next(wallet, BillListActivity.class);
        // The list view may not exist until the bill page has loaded its layout.
        StationFixture.idleUntil(() -> bills.findViewById(R.id.rc_bill_list) != null);
        RecyclerView list = bills.findViewById(R.id.rc_bill_list);
        List<?> data = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        StationFixture.idleUntil(() -> data.size() == 3);
        int printBill = 0;
        while (!(data.get(printBill) instanceof BillContentBean) || !"7".equals(((BillContentBean) data.get(printBill)).getMerType())) printBill++;
        StationFixture.clickRow(list, printBill);

        BillDetailActivity bill = next(bills, BillDetailActivity.class);
        StationFixture.idleUntil(() -> text(bill, R.id.tv_bill_detail_money_content).length() > 0);
        // The bill's more link leads to the same print details, identified by the same record id.
        bill.findViewById(R.id.tv_bill_more_content).performClick();
        PrintOrderDetailsActivity details = next(bill, PrintOrderDetailsActivity.class);
        assertEquals(record.get("id").getAsString(), details.printRecordId);
        StationFixture.idleUntil(() -> text(details, R.id.tv_print_count).length() > 0);
        assertEquals("首次打印", text(details, R.id.tv_print_count));
    }

    /** The personal centre (the home screen's title left), then one of its entries. */
    private static PersonalActivity personal(int entry) {
        PersonalActivity personal = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        // Lets the personal centre finish loading before its entry is tapped.
        StationFixture.idle();
        personal.findViewById(entry).performClick();
        return personal;
    }

    /** Types the order id and presses Enter on the search box. */
    private static void search(Activity a, String orderId) {
        EditText box = a.findViewById(R.id.et_search);
        box.setText(orderId);
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // Sends both key-down and key-up Enter.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    private static <T extends MyActivity> T next(Activity from, Class<T> type) {
        // Waits for the intent with peek, then takes it with getNextStartedActivity, which removes
        // it from the queue.
        StationFixture.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return StationFixture.open(type, shadowOf(from).getNextStartedActivity());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
