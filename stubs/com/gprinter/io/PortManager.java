// Stand-in for the GPrinter SDK's port base class.
package com.gprinter.io;

import java.io.IOException;
import java.util.Vector;

public abstract class PortManager {
    public abstract boolean openPort();

    public abstract void writeDataImmediately(Vector<Byte> data, int offset, int length) throws IOException;

    public void writeDataImmediately(Vector<Byte> data) throws IOException {
        writeDataImmediately(data, 0, data.size());
    }

    // Blocks until the printer sends something; IOException once the port is closed.
    public abstract int readData(byte[] buffer) throws IOException;

    public abstract boolean closePort();
}
