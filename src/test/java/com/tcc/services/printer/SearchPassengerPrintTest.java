/*
 * Tests ticket printing end to end: search, search results, print details and order details,
 * against a BackendServer restarted on one fixed port for each test. Each test builds its own
 * StationFixture with an operator and a paid order, logs the app in and usually connects the
 * printer. It then checks the printer's written bytes, decoded as GBK, and the server's print
 * records. After each test the PrinterManager singleton is destroyed and the server stopped.
 */
package com.tcc.services.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.gprinter.io.BluetoothPort;
import com.tcc.services.R;
import com.tcc.services.ui.activity.MyOrderDetailsActivity;
import com.tcc.services.ui.activity.MyOrderListActivity;
import com.tcc.services.ui.activity.PersonalActivity;
import com.tcc.services.ui.activity.PrintOrderDetailsActivity;
import com.tcc.services.ui.activity.PrinterActivity;
import com.tcc.services.ui.activity.SearchPassengerActivity;
import com.tcc.services.ui.activity.SearchPassengerResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.Charset;
import java.time.LocalDate;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import server.BackendServer;

/** Printing: a searched passenger's ticket from its row or its details, one passenger from the order details, and the print gate. */
@RunWith(RobolectricTestRunner.class)
public class SearchPassengerPrintTest {

    /**
     * Recorded once in reserveAddress; every test's server binds it.
     */
    private static int port;
    private BackendServer server;
    private StationFixture fixture;

    /** Takes the address the app reads when it starts; each test gets a fresh server there. */
    @BeforeClass
    public static void reserveAddress() throws Exception {
        BackendServer first = StationFixture.startServer();
        port = first.port();
        first.stop();
    }

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(port);
    }

    @After
    public void disconnect() {
        // Releases the PrinterManager singleton so no connection carries into the next test.
        PrinterManager.getInstance().onDestroy();
        server.stop();
    }

    /**
     * Wraps the checked exception, because the lambdas given to idleUntil cannot throw one.
     */
    private JsonArray printRecords() {
        try {
            return fixture.call("journey-open/order/printed/list?pageSize=10&pageNum=1&month=&orderId=", null).getAsJsonArray();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void foundPassengersTicketIsPrintedAndReported() throws Exception {
        fixture = new StationFixture(server).operator("13800000191").paidOrder();
        fixture.loginInApp();
        StationFixture.connectPrinter();

        SearchPassengerActivity search = StationFixture.open(SearchPassengerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchPassengerActivity.class));
        ((EditText) search.findViewById(R.id.et_search)).setText("张");
        RecyclerView people = search.findViewById(R.id.m_recycle_view);
        StationFixture.idleUntil(() -> search.adapter.getData().size() > 0);
        StationFixture.clickRow(people, 0);

        Intent resultIntent = shadowOf(search).getNextStartedActivity();
        SearchPassengerResultActivity result = StationFixture.open(SearchPassengerResultActivity.class, resultIntent);
        // The intent carries the full passenger name, not the typed text.
        assertEquals(StationFixture.PASSENGER, resultIntent.getStringExtra("searchKey"));
        StationFixture.idle();
        result.findViewById(R.id.tv_chose_time).performClick();
        // Choosing the next day's date yields exactly one ticket.
        StationFixture.pickDate(LocalDate.now().plusDays(1));
        RecyclerView tickets = result.findViewById(R.id.mRecycleView);
        StationFixture.idleUntil(() -> result.adapter.getData().size() > 0);
        assertEquals(1, result.adapter.getData().size());
        StationFixture.clickRow(tickets, 0);
        TextView row = (TextView) tickets.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_student_name);
        assertEquals(StationFixture.PASSENGER, row.getText().toString());
        tickets.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_print_ticket).performClick();
        // The print report is asynchronous; a record on the server marks its end.
        StationFixture.idleUntil(() -> printRecords().size() > 0);

        // GBK decoding lets the Chinese passenger name be found in the bytes.
        String printed = new String(((BluetoothPort) PrinterManager.getInstance().getDeviceConnFactoryManager().mPort).getWritten(),
                Charset.forName("GBK"));
        assertTrue(printed.contains(StationFixture.PASSENGER));
        JsonArray records = printRecords();
        assertEquals(1, records.size());
        JsonObject record = records.get(0).getAsJsonObject();
        assertEquals(fixture.detailIds.get(0), record.get("detailId").getAsString());
        // "1" marks this ticket's first print.
        assertEquals("1", record.get("printSequence").getAsString());
        assertEquals("0", record.get("shiftType").getAsString()); // a student line's ticket
    }

    private static final String SECOND = "刘洋";

    /** A paid order for 张伟 and 刘洋 with printable tickets, the operator logged in. */
    private void twoPassengerOrder(String phone) throws Exception {
        // Two passengers, so a print of one can be told apart from a print of the whole order.
        fixture = new StationFixture(server).operator(phone).paidOrder(
                StationFixture.m("studentName", StationFixture.PASSENGER, "idCard", StationFixture.PASSENGER_ID),
                StationFixture.m("studentName", SECOND, "idCard", "430104200902040042"));
        fixture.loginInApp();
    }

    /**
     * Holds every byte written since connecting, including those sent by the connection.
     */
    private static String written() {
        return new String(((BluetoothPort) PrinterManager.getInstance().getDeviceConnFactoryManager().mPort).getWritten(),
                Charset.forName("GBK"));
    }

    /**
     * Detail ids as a set; duplicate records collapse into one entry.
     */
    private Set<String> printedIds() {
        return StreamSupport.stream(printRecords().spliterator(), false)
                .map(r -> r.getAsJsonObject().get("detailId").getAsString()).collect(Collectors.toSet());
    }

    /** 个人中心 -> 我的订单 -> the order's row. */
    private static MyOrderDetailsActivity orderDetails() {
        PersonalActivity personal = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        personal.findViewById(R.id.tvMyOrder).performClick();
        MyOrderListActivity orders = StationFixture.open(MyOrderListActivity.class, shadowOf(personal).getNextStartedActivity());
        RecyclerView list = orders.findViewById(R.id.mRecyclerView);
        StationFixture.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        StationFixture.clickRow(list, 0);
        MyOrderDetailsActivity details = StationFixture.open(MyOrderDetailsActivity.class, shadowOf(orders).getNextStartedActivity());
        // Waits until both passengers are loaded in the details.
        StationFixture.idleUntil(() -> details.getPassengerAdapter().getData().size() == 2);
        return details;
    }

    private static void printPassenger(MyOrderDetailsActivity details, int row) {
        RecyclerView passengers = details.findViewById(R.id.passengerRecyclerView);
        // AT_MOST lets the list take its natural height, and layout then uses it so every row is
        // bound and isShown can be checked.
        passengers.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        passengers.layout(0, 0, 720, passengers.getMeasuredHeight());
        View print = passengers.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tvPrintTicket);
        assertTrue(print.isShown());
        print.performClick();
    }

    @Test
    public void printOnTheTicketDetailsPrintsAndReportsTheWholeOrder() throws Exception {
        twoPassengerOrder("13800000192");
        StationFixture.connectPrinter();
        SearchPassengerActivity search = StationFixture.open(SearchPassengerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchPassengerActivity.class));
        ((EditText) search.findViewById(R.id.et_search)).setText("张");
        StationFixture.idleUntil(() -> search.adapter.getData().size() > 0);
        StationFixture.clickRow(search.findViewById(R.id.m_recycle_view), 0);
        SearchPassengerResultActivity result = StationFixture.open(SearchPassengerResultActivity.class, shadowOf(search).getNextStartedActivity());
        result.findViewById(R.id.tv_chose_time).performClick();
        StationFixture.pickDate(LocalDate.now().plusDays(1));
        StationFixture.idleUntil(() -> result.adapter.getData().size() > 0);
        StationFixture.clickRow(result.findViewById(R.id.mRecycleView), 0);

        PrintOrderDetailsActivity details = StationFixture.open(PrintOrderDetailsActivity.class, shadowOf(result).getNextStartedActivity());
        TextView print = details.findViewById(R.id.tvPrintTicket);
        // Print is clicked only after printable becomes 1.
        StationFixture.idleUntil(() -> details.printable == 1);
        assertEquals("打印", print.getText().toString());
        print.performClick();
        // Two records, one per passenger, mean the whole order was reported.
        StationFixture.idleUntil(() -> printRecords().size() == 2);

        assertTrue(written().contains(StationFixture.PASSENGER));
        assertTrue(written().contains(SECOND));
        assertEquals(Set.copyOf(fixture.detailIds), printedIds());
    }

    @Test
    public void onePassengersPrintInTheOrderDetailsPrintsAndReportsOnlyThatTicket() throws Exception {
        twoPassengerOrder("13800000193");
        StationFixture.connectPrinter();
        printPassenger(orderDetails(), 1);
        StationFixture.idleUntil(() -> printRecords().size() > 0);

        assertTrue(written().contains(SECOND));
        // The first passenger's name must be absent: only row 1 printed.
        assertFalse(written().contains(StationFixture.PASSENGER));
        assertEquals(Set.of(fixture.detailIds.get(1)), printedIds());
    }

    @Test
    public void printingNotEnabledAtLoginShowsTheMessageAndPrintsNothing() throws Exception {
        fixture = new StationFixture(server).operator("13800000194");
        // Printing is off at login and turned on only after it, so the app acts on the login-time
        // setting.
        server.setPrinting(fixture.phone, false);
        fixture.loginInApp();
        server.setPrinting(fixture.phone, true);
        fixture.paidOrder(StationFixture.m("studentName", StationFixture.PASSENGER, "idCard", StationFixture.PASSENGER_ID),
                StationFixture.m("studentName", SECOND, "idCard", "430104200902040042"));
        StationFixture.connectPrinter();
        // The bytes written while connecting form the baseline for the unchanged-length check
        // below.
        int connected = written().length();
        printPassenger(orderDetails(), 0);
        StationFixture.idle();

        assertEquals("尚未开通打印功能", ShadowToast.getTextOfLatestToast());
        assertEquals(connected, written().length());
        assertEquals(0, printRecords().size());
    }

    @Test
    public void withNoPrinterSavedPrintOpensThePrinterSettingsAndReportsNothing() throws Exception {
        twoPassengerOrder("13800000195");
        // Permissions are granted but no printer is connected, so the tap opens PrinterActivity
        // from the application context.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.BLUETOOTH");
        printPassenger(orderDetails(), 0);
        StationFixture.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        assertEquals(PrinterActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, printRecords().size());
    }
}
