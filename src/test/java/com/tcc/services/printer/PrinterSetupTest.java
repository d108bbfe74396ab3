/*
 * Connects the fixture's Bluetooth printer, checks that its name and MAC address are saved, then
 * taps the test-print button. It checks the toast, the exact number of bytes written to the port,
 * and that printTest delivers its callback on the main looper thread.
 */
package com.tcc.services.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.widget.TextView;

import com.gprinter.io.BluetoothPort;
import com.tcc.services.R;
import com.tcc.services.app.MyApplication;
import com.tcc.services.ui.activity.PrinterActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.util.UserPrefs;

/** Printer setup from 打印机设置, then 打印测试. */
@RunWith(RobolectricTestRunner.class)
public class PrinterSetupTest {

    /**
     * Tears down the PrinterManager singleton's connection, so the next test does not start
     * already connected.
     */
    @After
    public void disconnect() {
        PrinterManager.getInstance().onDestroy();
    }

    @Test
    public void pickedPrinterConnectsIsSavedAndPrintsTheTestReceipt() {
        PrinterActivity printer = StationFixture.connectPrinter();

        assertEquals("Printer_0001：已连接", ((TextView) printer.findViewById(R.id.tv_connect_text)).getText().toString());
        // The connection is saved to preferences under macAddress and bluetoothName, and the
        // application reports the MAC address as saved.
        assertEquals(StationFixture.PRINTER_MAC, UserPrefs.getValue("macAddress", ""));
        assertEquals("Printer_0001", UserPrefs.getValue("bluetoothName", ""));
        assertTrue(MyApplication.getInstance2().isMacAddressSaved());

        TextView button = printer.findViewById(R.id.btnConfirm);
        assertEquals("打印测试", button.getText().toString());
        button.performClick();
        StationFixture.idle();

        assertEquals("打印成功", ShadowToast.getTextOfLatestToast());
        byte[] written = ((BluetoothPort) PrinterManager.getInstance().getDeviceConnFactoryManager().mPort).getWritten();
        // The port must have received exactly the test receipt's content plus three further bytes,
        // no more and no fewer.
        assertEquals(3 + PrintContentUtil.getTest().size(), written.length);

        // The screen's callback touches its views, so it is called on the main thread.
        Thread[] calledOn = new Thread[1];
        PrinterManager.getInstance().printTest(printed -> calledOn[0] = Thread.currentThread());
        // Runs the looper until the callback has recorded the thread it ran on.
        StationFixture.idleUntil(() -> calledOn[0] != null);
        assertEquals(Looper.getMainLooper().getThread(), calledOn[0]);
    }
}
