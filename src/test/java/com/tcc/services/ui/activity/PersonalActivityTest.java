/*
 * Each test logs in through Station and goes from Launch.home through the title bar's left view to
 * PersonalActivity. It then checks what that screen shows and what it starts. Started intents are
 * taken one at a time from the activity's shadow, so each click is checked right after it is made.
 * The permission test answers the system request by hand through answerPermissions, and the
 * network test clears the active network before clicking.
 */
package com.tcc.services.ui.activity;

import static com.tcc.services.ui.activity.Station.follow;
import static com.tcc.services.ui.activity.Station.titleBar;
import static com.tcc.services.ui.activity.Station.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.tcc.base.Tips;
import com.tcc.services.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

/** The personal centre reached from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class PersonalActivityTest extends ServerTest {
    @Test
    public void showsTheStationAndBalanceAndOpensEachEntry() throws Exception {
        Station s = new Station(server, "13800000021").open();
        s.paidTicket("李四", Station.ID_CARD);
        PersonalActivity personal = personal();

        // The wallet amount in fen becomes yuan with two decimals behind ¥; for example, 1500 fen
        // gives ¥15.00. It is polled because the balance loads after the screen opens.
        String balance = "¥" + new BigDecimal(server.walletFen(s.phone)).movePointLeft(2).setScale(2);
        until(() -> text(personal, R.id.tvWallet).equals(balance));
        assertEquals(balance, text(personal, R.id.tvWallet));
        assertEquals("岳麓服务站", text(personal, R.id.tvDriverName));
        assertEquals(s.phone, text(personal, R.id.tvPhoneNum));
        // The station name, the login's phone and version 1.0 must appear exactly as shown.
        assertEquals("1.0", text(personal, R.id.tvVersionName));

        // The two arrays are paired by index: the entry at position i must start the screen at
        // position i, so tvAgreement opens BrowserActivity.
        int[] entries = {R.id.rlUserInfo, R.id.tvMyOrder, R.id.tvPassenger, R.id.llWallet, R.id.tvPrintRecord, R.id.tvAgreement};
        Class<?>[] screens = {ServiceInfoActivity.class, MyOrderListActivity.class, GuestListActivity.class, MyWalletActivity.class,
            PrintRecordActivity.class, BrowserActivity.class};
        for (int i = 0; i < entries.length; i++) {
            personal.findViewById(entries[i]).performClick();
            Intent next = shadowOf(personal).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
        titleBar(personal).getRightView().performClick();
        assertEquals(MessageActivity.class.getName(), shadowOf(personal).getNextStartedActivity().getComponent().getClassName());

        // The customer entry starts a dial intent whose data is tel: followed by the number shown
        // in tvCustomerPhone.
        personal.findViewById(R.id.llCustomer).performClick();
        Intent dial = shadowOf(personal).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + text(personal, R.id.tvCustomerPhone), dial.getDataString());
    }

    /** 打印机设置 asks for the location permissions: refused, the tip shows and nothing opens; granted, the settings open. */
    @Test
    public void printerSettingsOpenOnlyOnceTheLocationPermissionsAreGranted() throws Exception {
        new Station(server, "13800000022").open();
        PersonalActivity personal = personal();
        personal.findViewById(R.id.tvPrinterSet).performClick();
        // When denied, the tip shows and no further activity is started, because answerPermissions
        // has already taken the request's intent.
        answerPermissions(personal, PackageManager.PERMISSION_DENIED);
        assertEquals(Tips.PERMISSION_DENIED, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(personal).getNextStartedActivity());

        personal.findViewById(R.id.tvPrinterSet).performClick();
        // Before the grant is answered, the permissions are also recorded on the application's
        // shadow, so later permission checks see location and Bluetooth as held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH);
        answerPermissions(personal, PackageManager.PERMISSION_GRANTED);
        follow(personal, PrinterActivity.class);
    }

    /** With the network off, 协议 shows the no-network tip and opens no web page. */
    @Test
    public void agreementWithoutANetworkShowsTheTipAndOpensNothing() throws Exception {
        new Station(server, "13800000023").open();
        PersonalActivity personal = personal();
        // A null active network info makes the device look offline to the screen.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        personal.findViewById(R.id.tvAgreement).performClick();
        assertEquals(Tips.NO_NETWORK, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(personal).getNextStartedActivity());
    }

    /** The personal centre from the home screen's title bar. */
    private static PersonalActivity personal() {
        MainActivity home = Launch.home();
        titleBar(home).getLeftView().performClick();
        return follow(home, PersonalActivity.class);
    }

    /** The system permission dialog the screen opened, answered alike for all it asks, which includes the location. */
    private static void answerPermissions(Activity screen, int result) {
        // The request appears as a started ACTION_REQUEST_PERMISSIONS intent, and the names it
        // asks for must include both location permissions.
        Intent dialog = shadowOf(screen).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, dialog.getAction());
        String[] asked = dialog.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        assertTrue(Arrays.asList(asked).containsAll(List.of(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)));
        // One result per asked name, all set to the same value, goes back through receiveResult as
        // the dialog's reply; idle then runs the screen's handling.
        int[] results = new int[asked.length];
        Arrays.fill(results, result);
        shadowOf(screen).receiveResult(dialog, Activity.RESULT_OK, new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        Station.idle();
    }

    /**
     * Casts to TextView, so the id must name one.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
