// Stand-in for the GPrinter SDK's Bluetooth SPP port: no printer can be reached here, so the printer is in memory: an ESC/POS printer that keeps what it is sent (getWritten) and answers a status request (DLE EOT n) with "ready".
package com.gprinter.io;

import android.bluetooth.BluetoothAdapter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Vector;

public class BluetoothPort extends PortManager {
    private static final byte DLE = 0x10, EOT = 0x04, STATUS_READY = 0x12;

    private final String macAddress;
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private final ArrayDeque<Byte> replies = new ArrayDeque<>();
    private boolean open;
    private int last1 = -1, last2 = -1;

    public BluetoothPort(String macAddress) {
        this.macAddress = macAddress;
    }

    @Override
    public synchronized boolean openPort() {
        // Only the address format is checked and no connection is made. The SDK port opens a
        // Bluetooth socket to the printer.
        open = macAddress != null && BluetoothAdapter.checkBluetoothAddress(macAddress);
        return open;
    }

    @Override
    public synchronized void writeDataImmediately(Vector<Byte> data, int offset, int length) throws IOException {
        if (!open) {
            throw new IOException("port not open");
        }
        for (int i = offset; i < offset + length; i++) {
            byte b = data.get(i);
            written.write(b);
            if (last2 == DLE && last1 == EOT && b >= 1 && b <= 4) {
                replies.add(STATUS_READY);
                notifyAll();
            }
            last2 = last1;
            last1 = b;
        }
    }

    @Override
    public synchronized int readData(byte[] buffer) throws IOException {
        while (open && replies.isEmpty()) {
            try {
                wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IOException("interrupted", e);
            }
        }
        if (!open) {
            throw new IOException("port closed");
        }
        int n = 0;
        while (n < buffer.length && !replies.isEmpty()) {
            buffer[n++] = replies.poll();
        }
        return n;
    }

    @Override
    public synchronized boolean closePort() {
        open = false;
        notifyAll();
        return true;
    }

    // What the printer has received so far.
    public synchronized byte[] getWritten() {
        return written.toByteArray();
    }
}
