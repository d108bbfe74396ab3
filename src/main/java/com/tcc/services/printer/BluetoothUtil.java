package com.tcc.services.printer;

import android.bluetooth.BluetoothAdapter;

public class BluetoothUtil {

    /**
     * 蓝牙是否打开
     */
    public static boolean isOpen() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }
}
