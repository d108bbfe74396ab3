/*
 * Lets the user pick a Bluetooth printer, connect to it and run a test print. The picker's
 * returned address and name go to PrinterManager.connectPrinter, and progress comes back as
 * "action_connect_state" broadcasts that stateReceiver turns into status text. On the connected
 * state the address and name are saved to UserPrefs and the application flag is set, so a later
 * visit restores them in initData and initialises PrinterManager. The static start entry point
 * goes through PermissionsAspect.
 */
package com.tcc.services.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.tcc.base.common.MyBindingActivity;
import com.tcc.base.utils.SpanUtils;
import com.tcc.services.R;
import com.tcc.services.app.MyApplication;
import com.tcc.services.databinding.ActivityPrinterBinding;
import com.tcc.services.printer.DeviceConnFactoryManager;
import com.tcc.services.printer.PrinterManager;

import com.socks.library.KLog;
import com.tcc.base.annotation.PermissionRequest;
import com.tcc.base.aop.PermissionsAspect;
import app.action.PrinterAction;
import app.util.UserPrefs;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;
import java.util.ArrayList;

/**
 * @desc: 打印机
 */

public class PrinterActivity extends MyBindingActivity<ActivityPrinterBinding> {

    /**
     * 设备列表
     */
    private static final int REQUEST_GET_DEVICE = 1;

    private final ArrayList<Object> deviceInfoList = new ArrayList<>();

    /**
     * Prefix of every status line; the default text stays until a device is chosen or a saved name
     * is restored.
     */
    private String bluetoothName = "打印机连接状态";

    /**
     * Set from the device picker or from UserPrefs, and written back to UserPrefs only when the
     * connected state arrives with it non-empty.
     */
    private String macAddress;

    public static JoinPoint.StaticPart startStaticPart;
    public static Annotation startAnnotation;

    static {
        Factory factory = new Factory("PrinterActivity.java", PrinterActivity.class);
        startStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "start", "com.tcc.services.ui.activity.PrinterActivity", "android.content.Context", "context", "", "void"), 65);
    }

    /**
     * Opens this screen through PermissionsAspect, once the location and Bluetooth permissions are
     * granted.
     */
    @PermissionRequest({"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.BLUETOOTH"})
    public static void start(Context context) {
        try {
            JoinPoint joinPoint = Factory.makeJP(startStaticPart, null, null, context);
            Annotation annotation = startAnnotation;
            // On the first call the annotation is read by reflection from start itself and stored
            // for later calls.
            if (annotation == null) {
                annotation = PrinterActivity.class.getDeclaredMethod("start", Context.class).getAnnotation(PermissionRequest.class);
                startAnnotation = annotation;
            }
            // The context and join point are wrapped in a PrinterAction closure and handed with
            // the annotation to PermissionsAspect.aroundJoinPoint. start never opens the screen
            // directly.
            PermissionsAspect.aspectOf().aroundJoinPoint(new PrinterAction(new Object[]{context, joinPoint}).linkClosureAndJoinPoint(69648), (PermissionRequest) annotation);
        } catch (NoSuchMethodException e) {
            // getDeclaredMethod can fail here only if start's own signature no longer matches, so
            // the checked exception is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    public static void launch(Context context, JoinPoint joinPoint) {
        Intent intent = new Intent(context, PrinterActivity.class);
        // A context that is not an Activity has no task to start into, so Android requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        // The receiver is registered before any connect call from this screen, and onDestroy
        // unregisters it, so the two must stay paired.
        registerStateReceiver();
        // 是否存有 MAC 地址
        if (MyApplication.getInstance2().isMacAddressSaved()) {
            // An earlier connection saved an address. PrinterManager is initialised with true, and
            // the stored address and name replace the defaults.
            PrinterManager.getInstance().init(true);
            macAddress = (String) UserPrefs.getValue("macAddress", "");
            bluetoothName = (String) UserPrefs.getValue("bluetoothName", "打印机连接状态");
        }
    }

    @Override
    public void initView() {
        // Each color and bold call follows a "Printer_xxxx" append, so that device name is the
        // styled piece. The same pattern is used for the short prompt below.
        SpanUtils tipSpanUtils = SpanUtils.with(binding.tvExplain);
        tipSpanUtils.append("1、按照打印机《快速安装指南》说明书，开启打印机，打印自检页，确认打印机是否正常工作\n\n");
        tipSpanUtils.append("2、点击“连接打印机”按钮打开手机蓝牙连接，查找蓝牙设备；\n\n");
        tipSpanUtils.append("3、在蓝牙设备列表中查找名称为");
        tipSpanUtils.append("Printer_xxxx");
        tipSpanUtils.setForegroundColor(ContextCompat.getColor(this, R.color.colorAccent));
        tipSpanUtils.setBold();
        tipSpanUtils.append("的蓝牙设备，点击“配对”钮尝试连接打印机（初次使用请按照步骤4操作）\n\n");
        tipSpanUtils.append("4、如果在已配对的蓝牙设备列表中未找到名称为");
        tipSpanUtils.append("Printer_xxxx");
        tipSpanUtils.setForegroundColor(ContextCompat.getColor(this, R.color.colorAccent));
        tipSpanUtils.setBold();
        tipSpanUtils.append("的蓝牙设备，可尝试点击“搜索设备”按钮查找新的蓝牙设备，在未配对的蓝牙设备列表中，查找名称为");
        tipSpanUtils.append("Printer_xxxx");
        tipSpanUtils.setForegroundColor(ContextCompat.getColor(this, R.color.colorAccent));
        tipSpanUtils.setBold();
        tipSpanUtils.append("的蓝牙设备，点击“配对”钮尝试连接打印机；\n\n");
        tipSpanUtils.append("5、连接成功后，可尝试点击“打印测试”按钮，查看是否连接打印机并正常打印；\n\n");
        tipSpanUtils.create();

        SpanUtils printerTextUtils = SpanUtils.with(binding.tvPrinterText);
        printerTextUtils.append("请连接蓝牙设备：");
        printerTextUtils.append("Printer_xxxx");
        printerTextUtils.setForegroundColor(ContextCompat.getColor(this, R.color.colorAccent));
        printerTextUtils.setBold();
        printerTextUtils.create();
    }

    /**
     * Both buttons lead to the same device picker.
     */
    public void btnBluetoothConn(View view) {
        btnReceiptPrintTest(view);
    }

    public void btnReceiptPrintTest(View view) {
        // 查找并连接设备
        Intent serverIntent = new Intent(PrinterActivity.this,
                BluetoothDeviceListActivity.class);
        startActivityForResult(serverIntent, REQUEST_GET_DEVICE);
        // Called right after startActivityForResult so the scale animations replace the default
        // transition.
        overridePendingTransition(R.anim.scale_in_window, R.anim.scale_out_window);
    }

    /**
     * 打印机连接
     *
     * @param requestCode 标识码
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_GET_DEVICE:  // 连接结果，由BluetoothDeviceListActivity设置返回
                if (resultCode == Activity.RESULT_OK) {
                    // 获取打印机Mac地址
                    macAddress = data.getStringExtra("address");
                    bluetoothName = data.getStringExtra("name");
                    // Only starts connecting. The outcome arrives later as an
                    // "action_connect_state" broadcast handled by stateReceiver.
                    PrinterManager.getInstance().connectPrinter(macAddress);
                }
                break;
            default:
                break;
        }
    }

    // 注册广播
    private void registerStateReceiver() {
        IntentFilter filter = new IntentFilter("action_connect_state");
        registerReceiver(stateReceiver, filter);
    }

    /**
     * 接收连接状态的广播
     */
    private final BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @SuppressLint("SetTextI18n")
        @Override
        public void onReceive(Context context, Intent intent) {
            KLog.i("收到广播");
            switch (intent.getAction()) {
                case "action_connect_state":
                    // A missing extra yields -1, which matches no case and leaves the status text
                    // unchanged. The other codes are compared as raw values.
                    int state = intent.getIntExtra("state", -1);
                    switch (state) {
                        case 144:
                            binding.tvConnectText.setText(bluetoothName + "：未连接");
                            break;
                        case 288:
                            binding.tvConnectText.setText(bluetoothName + "：连接中");
                            break;
                        case 576:
                            KLog.i("连接失败");
                            binding.tvConnectText.setText(bluetoothName + "：未连接");
                            break;
                        // This is the only case that persists the address and name and turns the
                        // button into a test print.
                        case 1152:
                            // 保存已连接打印机的信息
                            if (!TextUtils.isEmpty(macAddress) && !TextUtils.isEmpty(bluetoothName)) {
                                // Saving only when both values are non-empty keeps a blank entry
                                // from being restored later by initData.
                                UserPrefs.putValue("macAddress", macAddress);
                                UserPrefs.putValue("bluetoothName", bluetoothName);
                                MyApplication.getInstance2().setMacAddressSaved(true);
                            }
                            binding.tvConnectBluetooth.setVisibility(View.VISIBLE);
                            binding.tvConnectText.setText(bluetoothName + "：已连接");
                            binding.btnConfirm.setText("打印测试");
                            // Gives btnConfirm a new click handler that prints a test page. Only a
                            // true result shows a toast, and a false one is silent.
                            binding.btnConfirm.setOnClickListener(view -> PrinterManager.getInstance()
                                    .printTest(state1 -> {
                                        if (state1) {
                                            toast("打印成功");
                                        }
                                    }));
                            break;
                    }
                    break;
            }
        }
    };


    /**
     * 刷新连接状态文字
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onStart() {
        super.onStart();
        // Re-reads the live connection state each time the screen becomes visible; a null manager
        // counts as not connected.
        DeviceConnFactoryManager deviceConnFactoryManager = PrinterManager.getInstance().getDeviceConnFactoryManager();
        if (deviceConnFactoryManager != null && deviceConnFactoryManager.getConnState()) {
            binding.tvConnectText.setText(bluetoothName + "：已连接");
        } else {
            binding.tvConnectText.setText(bluetoothName + "：未连接");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerStateReceiver in initData; leaving the receiver registered would leak
        // the activity.
        unregisterReceiver(stateReceiver);
    }
}
