/*
 * Lets the user pick a Bluetooth device and returns the device's address and name to the caller as
 * the activity result. onCreate binds the views and registers discoveryReceiver for found-device,
 * discovery-finished and adapter-state broadcasts. It then calls checkBluetooth, which finishes
 * when there is no adapter, asks the user to turn Bluetooth on (request code 2, answered in
 * onActivityResult), or lists the bonded devices. deviceAdapter is created in showDeviceList, and
 * startSearch and the receiver append rows to it. Rows of type 0 are headers or messages, and only
 * type 1 rows can be picked.
 */
package com.tcc.services.ui.activity;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BluetoothAdapter2;

import com.tcc.services.R;
import com.tcc.services.entity.BluetoothBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.ToastUtils;
import com.socks.library.KLog;

import java.util.Iterator;
import java.util.Set;

public class BluetoothDeviceListActivity extends Activity {
    public BluetoothAdapter2 deviceAdapter;
    public Button searchButton;
    public TextView titleView;
    public RecyclerView recyclerView;
    public BluetoothAdapter bluetoothAdapter;
    public ImageView closeView;

    private void onCloseClick(View view) {
        this.onBackPressed();
    }

    private void onSearchClick(View view) {
        // The search button can be pressed only once per screen.
        view.setVisibility(View.GONE);
        this.startSearch();
    }

    /**
     * Adds the unpaired-section header row, then starts a fresh scan; a scan already running is
     * cancelled first. Found devices arrive later in discoveryReceiver and are appended below this
     * header.
     */
    public final void startSearch() {
        // The title-bar spinner works because onCreate requested feature 5
        // (Window.FEATURE_INDETERMINATE_PROGRESS) before setContentView.
        this.setProgressBarIndeterminateVisibility(true);
        this.setTitleText("蓝牙设备列表（搜索中）");
        this.deviceAdapter.addData(new BluetoothBean("", "未配对", 0));
        if (this.bluetoothAdapter.isDiscovering()) {
            this.bluetoothAdapter.cancelDiscovery();
        }
        this.bluetoothAdapter.startDiscovery();
    }

    /**
     * Builds a new adapter on each call, so rows added earlier are dropped. It adds a
     * paired-section header, then one type 1 row with name and address for each bonded device, or
     * a single type 0 message row when no device is bonded.
     */
    public void showDeviceList() {
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        deviceAdapter = new BluetoothAdapter2();
        recyclerView.setAdapter(deviceAdapter);
        this.deviceAdapter.setOnItemClickListener(this.itemClickListener);
        Set<BluetoothDevice> devices = this.bluetoothAdapter.getBondedDevices();
        this.deviceAdapter.addData(new BluetoothBean("", "已配对", 0));
        if (devices.size() > 0) {
            Iterator iterator = devices.iterator();
            while (iterator.hasNext()) {
                BluetoothDevice device = (BluetoothDevice) iterator.next();
                deviceAdapter.addData(new BluetoothBean(device.getName(), device.getAddress(), 1));
            }
        } else {
            this.deviceAdapter.addData(new BluetoothBean("没有已配对设备", "", 0));
        }
    }

    public final void checkBluetooth() {
        this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (this.bluetoothAdapter == null) {
            ToastUtils.show("设备不支持蓝牙");
            this.finish();
        } else if (!this.bluetoothAdapter.isEnabled()) {
            KLog.i("蓝牙未开启");
            // This is BluetoothAdapter.ACTION_REQUEST_ENABLE. Request code 2 has to match the
            // check in onActivityResult, which lists devices or finishes depending on the user's
            // answer.
            Intent enableBtIntent = new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
            this.startActivityForResult(enableBtIntent, 2);
        } else {
            this.showDeviceList();
        }
    }

    public  void setTitleText(String text) {
        this.titleView.setText(text);
    }

    public final BroadcastReceiver discoveryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("android.bluetooth.device.action.FOUND".equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                // Bond state 12 is BOND_BONDED. Bonded devices are already listed by
                // showDeviceList, so they are skipped here, and so are devices that report no
                // name.
                if (device.getBondState() != 12 && !TextUtils.isEmpty(device.getName())) {
                    deviceAdapter.addData(new BluetoothBean(device.getName(), device.getAddress(), 1));
                }
            } else if ("android.bluetooth.adapter.action.DISCOVERY_FINISHED".equals(action)) {
                BluetoothDeviceListActivity.this.setProgressBarIndeterminateVisibility(false);
                BluetoothDeviceListActivity.this.setTitleText("蓝牙设备列表（搜索完成）");
                // The logged count leaves out the two section headers. For example, the paired
                // header, one bonded device, the unpaired header and two found devices make 5
                // rows, logged as 3.
                KLog.e("完成扫描：" + (deviceAdapter.getData().size() - 2));
                if (deviceAdapter.getData().size() == 0) {
                    deviceAdapter.addData(new BluetoothBean("没有找到蓝牙设备", "", 0));
                }
            } else if ("android.bluetooth.adapter.action.STATE_CHANGED".equals(action) && intent.getIntExtra("android.bluetooth.adapter.extra.STATE", Integer.MIN_VALUE) == 10) {
                ToastUtils.show("蓝牙关闭");
                BluetoothDeviceListActivity.this.finish();
            }
        }
    };
    /**
     * Ignores a null row and any type 0 row. For a device row it stops the scan, returns RESULT_OK
     * with "address" and "name" extras, and closes the screen.
     */
    public OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            BluetoothBean bluetoothBean = deviceAdapter.getItem(position);
            if (bluetoothBean == null || bluetoothBean.getType() != 1) return;
            bluetoothAdapter.cancelDiscovery();
            KLog.i("address: " + bluetoothBean.getAddress());
            Intent intent = new Intent();
            intent.putExtra("address", bluetoothBean.getAddress());
            intent.putExtra("name", bluetoothBean.getName());
            setResult(RESULT_OK, intent);
            BluetoothDeviceListActivity.this.finish();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only the enable-Bluetooth request started in checkBluetooth uses code 2. Any result
        // other than RESULT_OK ends the screen.
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                this.showDeviceList();
            } else {
                ToastUtils.show("蓝牙没有开启");
                this.finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Feature 5 is the indeterminate progress indicator. Window features must be requested
        // before setContentView, so this call has to stay above it.
        this.requestWindowFeature(5);
        this.setContentView(R.layout.dialog_bluetooth_list);
        this.recyclerView = findViewById(R.id.lvPairedDevices);
        this.searchButton = findViewById(R.id.btn_search);
        this.titleView = findViewById(R.id.tv_title);
        this.closeView = findViewById(R.id.iv_close);
        closeView.setOnClickListener(view -> onCloseClick(view));
        searchButton.setOnClickListener(view -> onSearchClick(view));
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.bluetooth.device.action.FOUND");
        intentFilter.addAction("android.bluetooth.adapter.action.DISCOVERY_FINISHED");
        intentFilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
        // The receiver is registered before checkBluetooth so that broadcasts from the scan and
        // from adapter state changes are caught from the start.
        this.registerReceiver(this.discoveryReceiver, intentFilter);
        this.checkBluetooth();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // bluetoothAdapter stays null on a device without Bluetooth, because checkBluetooth
        // finishes in that case.
        if (this.bluetoothAdapter != null) {
            this.bluetoothAdapter.cancelDiscovery();
        }
        if (this.discoveryReceiver != null) {
            this.unregisterReceiver(this.discoveryReceiver);
        }
    }

}
