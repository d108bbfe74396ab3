package com.tcc.services.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.gprinter.io.BluetoothPort;
import com.tcc.services.R;
import com.tcc.services.ui.activity.SearchPassengerActivity;
import com.tcc.services.ui.activity.SearchPassengerResultActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.Charset;
import java.time.LocalDate;

import server.BackendServer;

/** J19, then J16's printing: search a passenger, pick the day of their ticket, print it from the row. */
@RunWith(RobolectricTestRunner.class)
public class SearchPassengerPrintTest {

    private static BackendServer server;
    private StationFixture fixture;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StationFixture.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void disconnect() {
        PrinterManager.getInstance().onDestroy();
    }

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
        assertEquals(StationFixture.PASSENGER, resultIntent.getStringExtra("searchKey"));
        StationFixture.idle();
        result.findViewById(R.id.tv_chose_time).performClick();
        StationFixture.pickDate(LocalDate.now().plusDays(1));
        RecyclerView tickets = result.findViewById(R.id.mRecycleView);
        StationFixture.idleUntil(() -> result.adapter.getData().size() > 0);
        assertEquals(1, result.adapter.getData().size());
        StationFixture.clickRow(tickets, 0);
        TextView row = (TextView) tickets.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_student_name);
        assertEquals(StationFixture.PASSENGER, row.getText().toString());
        tickets.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_print_ticket).performClick();
        StationFixture.idleUntil(() -> printRecords().size() > 0);

        String printed = new String(((BluetoothPort) PrinterManager.getInstance().getDeviceConnFactoryManager().mPort).getWritten(),
                Charset.forName("GBK"));
        assertTrue(printed.contains(StationFixture.PASSENGER));
        JsonArray records = printRecords();
        assertEquals(1, records.size());
        JsonObject record = records.get(0).getAsJsonObject();
        assertEquals(fixture.detailIds.get(0), record.get("detailId").getAsString());
        assertEquals("1", record.get("printSequence").getAsString());
    }
}
