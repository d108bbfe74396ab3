/*
 * Tests DeviceConnFactoryManager under Robolectric with a BluetoothPort whose written bytes can be
 * read back. connect builds a Bluetooth manager in slot 0 and opens its port. states collects, in
 * order, the state extra of every action_connect_state broadcast, and the tests compare that list
 * with fixed sequences for connecting, closing and failing. Each test closes all ports afterwards.
 */
package com.tcc.services.printer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.gprinter.io.BluetoothPort;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

/** Connecting to the Bluetooth printer and sending it an ESC/POS test receipt. */
@RunWith(RobolectricTestRunner.class)
public class DeviceConnFactoryManagerTest {

    /**
     * build stores the manager in a static array instead of returning it, so it is read back from
     * slot 0.
     */
    private static DeviceConnFactoryManager connect(String mac) {
        new DeviceConnFactoryManager.Build()
                .setId(0)
                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                .setMacAddress(mac)
                .build();
        DeviceConnFactoryManager manager = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0];
        manager.openPort();
        return manager;
    }

    private static List<Integer> states() {
        List<Integer> states = new ArrayList<>();
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if ("action_connect_state".equals(intent.getAction())) {
                // -1 stands for a broadcast with no state extra.
                states.add(intent.getIntExtra("state", -1));
            }
        }
        return states;
    }

    @After
    public void closePorts() {
        // Runs after every test, so ports close even when an assertion failed.
        DeviceConnFactoryManager.closeAllPort();
    }

    @Test
    public void escPrinterConnectsAndReceivesTheTestReceipt() {
        DeviceConnFactoryManager manager = connect("00:11:22:33:AA:BB");

        assertTrue(manager.getConnState());
        assertEquals(PrinterCommand.ESC, manager.getCurrentPrinterCommand());
        assertEquals(Arrays.asList(288, 1152), states());

        BluetoothPort port = (BluetoothPort) manager.mPort;
        Vector<Byte> receipt = PrintContentUtil.getTest();
        manager.sendDataImmediately(receipt);
        byte[] written = port.getWritten();
        // the status query (DLE EOT 2), then the receipt starting with ESC @
        assertArrayEquals(new byte[]{0x10, 0x04, 0x02, 0x1b, 0x40}, Arrays.copyOf(written, 5));
        // Nothing else is written: the three query bytes plus exactly the receipt.
        assertEquals(3 + receipt.size(), written.length);

        DeviceConnFactoryManager.closeAllPort();
        assertFalse(manager.getConnState());
        assertEquals(Arrays.asList(288, 1152, 144), states());
    }

    @Test
    public void unreachablePrinterFailsToConnect() {
        // A name that is not a MAC address cannot connect, so no printer command is chosen.
        DeviceConnFactoryManager manager = connect("printer");

        assertFalse(manager.getConnState());
        assertNull(manager.getCurrentPrinterCommand());
        assertEquals(Arrays.asList(288, 576), states());
    }
}
