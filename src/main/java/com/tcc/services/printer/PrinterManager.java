/*
 * Keeps one shared Bluetooth printer connection and sends tickets through it on a serial worker.
 * connectPrinter closes the old port, builds a connection with id 0 for the given MAC address and
 * queues opening it on the ThreadPool serial queue, where the deviceConnFactoryManager field is
 * set. print checks a saved MAC address, Bluetooth state and connection state, then queues
 * sendReceipt on the same queue, so it runs after any open already queued. Results reach the
 * caller through CallBack posted on the main thread, but a failed pre-check returns without
 * calling it.
 */
package com.tcc.services.printer;

import android.os.Handler;
import android.os.Looper;

import com.tcc.services.app.MyApplication;
import com.tcc.services.entity.PrinterTicketBean;
import com.tcc.services.ui.activity.PrinterActivity;

import app.util.UserPrefs;
import lib.ui.toast.ToastHelper;

import java.util.ArrayList;

public class PrinterManager {

    //串行线程
    private ThreadPool threadPool;
    private DeviceConnFactoryManager deviceConnFactoryManager;

    /**
     * The JVM initializes this holder class only on the first getInstance call, which creates the
     * single instance lazily and without explicit locking.
     */
    public static class PrinterManagerHolder {
        private static PrinterManager instance = new PrinterManager();

        private PrinterManagerHolder() {
        }
    }

    private PrinterManager() {

    }

    public static PrinterManager getInstance() {
        return PrinterManagerHolder.instance;
    }

    public void connectPrinter(String macAddress) {
        closePort();
        // The built instance is not kept here; the task below reads it back from slot 0 of
        // getDeviceConnFactoryManagers, matching setId(0).
        new DeviceConnFactoryManager.Build()
                .setId(0)
                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                .setMacAddress(macAddress)
                .build();
        threadPool = ThreadPool.getInstantiation();
        // Opening the port on the serial queue keeps it off the caller's thread and ahead of any
        // print task queued later.
        threadPool.addSerialTask(new Runnable() {
            @Override
            public void run() {
                deviceConnFactoryManager = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0];
                deviceConnFactoryManager.openPort();
            }
        });
    }

    /**
     * Fills the field from slot 0 when the queued open task has not set it yet.
     */
    public DeviceConnFactoryManager getDeviceConnFactoryManager() {
        if (deviceConnFactoryManager == null) {
            deviceConnFactoryManager = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0];
        }
        return deviceConnFactoryManager;
    }

    /**
     * 初始化连接打印机
     */
    public void init(boolean ifShowToast) {
        // Connects only when Bluetooth is on, using the MAC address stored under "macAddress";
        // otherwise it just shows a toast when asked.
        if (BluetoothUtil.isOpen()) {
            connectPrinter((String) UserPrefs.getValue("macAddress", ""));
        } else {
            if (ifShowToast) {
                ToastHelper.show("");
            }
        }
    }

    /**
     * 关闭端口
     */
    private void closePort() {
        // Closes only when both a port and a reader exist; the reader is cancelled before the port
        // closes, and mPort is cleared afterwards so a later call skips it.
        if (deviceConnFactoryManager != null && deviceConnFactoryManager.mPort != null) {
            if (deviceConnFactoryManager.reader != null) {
                deviceConnFactoryManager.reader.cancel();
                deviceConnFactoryManager.mPort.closePort();
                deviceConnFactoryManager.mPort = null;
            }
        }
    }

    /**
     * 断开连接，销毁数据
     */
    public void onDestroy() {
        // With threadPool cleared, print and printTest queue nothing until connectPrinter runs
        // again.
        DeviceConnFactoryManager.closeAllPort();
        if (threadPool != null) {
            threadPool = null;
        }
    }

    public interface CallBack {
        /**
         * 打印结束后的回调
         *
         * @param isPrintered 是否打印出来
         */
        void onCallback(boolean isPrintered);
    }

    /**
     * Wraps one ticket in a list so both overloads share the same checks and printing path.
     */
    public void print(PrinterTicketBean printerTicketBean, CallBack callBack) {
        ArrayList<PrinterTicketBean> listBeans = new ArrayList<>();
        listBeans.add(printerTicketBean);
        print(listBeans, callBack);
    }

    public void print(ArrayList<PrinterTicketBean> ticketBeans, CallBack callBack) {
        // The checks return early in this order, and none of them calls callBack; the
        // not-connected case starts a reconnect, so the caller must retry.
        if (!MyApplication.getInstance2().isMacAddressSaved()) {
            PrinterActivity.start(MyApplication.getInstance2());
            return;
        }
        if (!BluetoothUtil.isOpen()) {
            ToastHelper.show("");
            return;
        }
        if (deviceConnFactoryManager == null || !deviceConnFactoryManager.getConnState()) {
            ToastHelper.show("");
            init(false);
            return;
        }
        if (threadPool != null) {
            // The task runs later on the pool thread; a null pool drops the request silently.
            threadPool.addSerialTask(() -> sendReceipt(ticketBeans, callBack));
        }
    }

    /**
     * 打印小票
     */
    private void sendReceipt(ArrayList<PrinterTicketBean> ticketBeans, CallBack callBack) {
        // The result is true only when the current command type is ESC and the bytes were handed
        // to sendDataImmediately; TSC or CPCL sends nothing and reports false.
        boolean isPrintered = false;
        if (deviceConnFactoryManager.getCurrentPrinterCommand() == PrinterCommand.ESC) {
            deviceConnFactoryManager.sendDataImmediately(PrintContentUtil.getReceipt(ticketBeans));
            isPrintered = true;
        }
        final boolean printed = isPrintered;
        // Posting to the main looper lets the callback touch UI.
        new Handler(Looper.getMainLooper()).post(() -> callBack.onCallback(printed));
    }

    public void printTest(CallBack callBack) {
        if (deviceConnFactoryManager != null && deviceConnFactoryManager.getConnState()) {
            if (threadPool != null) {
                threadPool.addSerialTask(new Runnable() {
                    @Override
                    public void run() {
                        boolean isPrintered = false;
                        // Checked again because the task runs after the outer check and the field
                        // may have changed.
                        if (deviceConnFactoryManager != null
                                && deviceConnFactoryManager.getCurrentPrinterCommand() == PrinterCommand.ESC) {
                            deviceConnFactoryManager.sendDataImmediately(PrintContentUtil.getTest());
                            isPrintered = true;
                        }
                        final boolean printed = isPrintered;
                        new Handler(Looper.getMainLooper()).post(() -> callBack.onCallback(printed));
                    }
                });
            }
        } else {
            ToastHelper.show("打印机连接中,请稍后重试");
            // Starts a reconnect without a second toast; the test print is not queued, and the
            // callback is not called.
            init(false);
        }
    }
}
