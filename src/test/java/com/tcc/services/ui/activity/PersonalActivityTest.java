package com.tcc.services.ui.activity;

import static com.tcc.services.ui.activity.Station.follow;
import static com.tcc.services.ui.activity.Station.titleBar;
import static com.tcc.services.ui.activity.Station.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.tcc.services.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import server.BackendServer;

/** J25: the personal centre reached from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class PersonalActivityTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Station.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void showsTheStationAndBalanceAndOpensEachEntry() throws Exception {
        Station s = new Station(server, "13800000021").open();
        s.paidTicket("李四", Station.ID_CARD);
        MainActivity home = Launch.home();
        titleBar(home).getLeftView().performClick();
        PersonalActivity personal = follow(home, PersonalActivity.class);

        String balance = "¥" + new BigDecimal(server.walletFen(s.phone)).movePointLeft(2).setScale(2);
        until(() -> text(personal, R.id.tvWallet).equals(balance));
        assertEquals(balance, text(personal, R.id.tvWallet));
        assertEquals("岳麓服务站", text(personal, R.id.tvDriverName));
        assertEquals(s.phone, text(personal, R.id.tvPhoneNum));
        assertEquals("1.0", text(personal, R.id.tvVersionName));

        int[] entries = {R.id.rlUserInfo, R.id.tvMyOrder, R.id.tvPassenger, R.id.llWallet, R.id.tvPrintRecord, R.id.tvPrinterSet, R.id.tvAgreement};
        Class<?>[] screens = {ServiceInfoActivity.class, MyOrderListActivity.class, GuestListActivity.class, MyWalletActivity.class,
            PrintRecordActivity.class, PrinterActivity.class, BrowserActivity.class};
        for (int i = 0; i < entries.length; i++) {
            personal.findViewById(entries[i]).performClick();
            Intent next = shadowOf(personal).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
        titleBar(personal).getRightView().performClick();
        assertEquals(MessageActivity.class.getName(), shadowOf(personal).getNextStartedActivity().getComponent().getClassName());

        personal.findViewById(R.id.llCustomer).performClick();
        Intent dial = shadowOf(personal).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + text(personal, R.id.tvCustomerPhone), dial.getDataString());
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
