/*
 * Builds test scenarios against a running backend and drives the printer screens under
 * Robolectric. operator() takes a phone through captcha, SMS, register and login, then the ID card
 * and face steps and a station application, and has the server approve the station. paidOrder()
 * then creates a student order, marks it paid and collects its ticket detail ids. The instance
 * fields carry phone, token, orderId and detailIds between these steps, so operator() must run
 * before paidOrder() and loginInApp(). The static helpers set up a bonded Bluetooth printer,
 * connect it through PrinterActivity and the device list, click RecyclerView rows, turn date
 * picker wheels and wait on Station.until.
 */
package com.tcc.services.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tcc.base.http.entity.LoginInfoBean;
import com.tcc.base.http.entity.UserInfoBean;
import com.tcc.services.R;
import com.tcc.services.app.MyApplication;
import com.tcc.services.ui.activity.BluetoothDeviceListActivity;
import com.tcc.services.ui.activity.PrinterActivity;
import com.tcc.services.ui.activity.Station;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import app.util.UserPrefs;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import server.BackendServer;

/** An operator with an approved station (printing on or off) and a paid order, set up through the server's paths. */
final class StationFixture {
    static final String PASSENGER = "张伟";
    static final String PASSENGER_ID = "43010420081109001X";

    final BackendServer server;
    final String baseUrl;
    /**
     * One client serves every call() made by this fixture.
     */
    final OkHttpClient http = new OkHttpClient();
    String phone;
    /**
     * Null until operator() logs in, so the calls before login go out without the token header.
     */
    String token;
    String orderId;
    List<String> detailIds;

    /**
     * Delegates to Station so both helpers start the server the same way.
     */
    static BackendServer startServer() throws Exception {
        return Station.startServer();
    }

    StationFixture(BackendServer server) {
        this.server = server;
        // call() appends each path with no separator, so this property must end with a slash.
        baseUrl = System.getProperty("app.base.url");
    }

    /** Registers, passes the real-name checks and gets the station approved; printing is on when the review turns it on. */
    StationFixture operator(String phone) throws Exception {
        this.phone = phone;
        // The captcha reply is not JSON, so call() returns null here. The key "k"+phone is reused
        // below so that server.captchaCode can return the code issued for that key.
        call("mm/app/user/captcha?key=k" + phone, null);
        call("mm/app/user/sendSmsCode", m("phone", phone, "type", "1", "captchaKey", "k" + phone,
                "imageCode", server.captchaCode("k" + phone)));
        // server.lastSmsCode reads the code sent by the previous step, so the SMS request has to
        // come before registering.
        call("mm/app/user/register", m("phone", phone, "password", "abc12345", "code", server.lastSmsCode(phone)));
        // Once the token is stored, every later call carries it, so the identity, face and station
        // requests are sent as this user.
        token = call("mm/app/user/login", m("phone", phone, "password", "abc12345")).getAsJsonObject().get("token").getAsString();
        call("mm/app/user/addIdcardInfo", m("name", "李站长", "cardNo", "430104200803150027", "portraitImg", "a.jpg",
                "nationalEmblemImg", "b.jpg"));
        call("mm/app/face/sendToIdentityInfo", m("name", "李站长", "idNo", "430104200803150027"));
        // m() with no arguments gives an empty map, which still makes this a POST with "{}" as the
        // body.
        call("mm/app/user/updateFaceStatus", m());
        call("mm/miscstation/app/apply", m("stationName", "麓谷服务站", "lat", "28.2", "lng", "112.9",
                "provinceId", "430000", "cityId", "430100", "districtId", "430104", "mainTypes", List.of("1"),
                "detailAddress", "麓谷大道1号", "businessLicenseUrl", "l.jpg", "shopFrontUrl", "s.jpg", "organizationId", "43010401"));
        // Approves the station with an empty reason, straight on the server rather than through a
        // request.
        server.auditStation(phone, true, "");
        return this;
    }

    /** A paid student-line order (学生专线 S1, tomorrow 07:00) for one registered student. */
    StationFixture paidOrder() throws Exception {
        return paidOrder(m("studentName", PASSENGER, "idCard", PASSENGER_ID));
    }

    /** The same order for the given students ({studentName, idCard} each). */
    @SafeVarargs
    final StationFixture paidOrder(Map<String, Object>... students) throws Exception {
        // departDate is tomorrow in ISO form (yyyy-MM-dd) from LocalDate.toString. passengerList
        // is the varargs array turned into a list, with one entry per student.
        JsonObject order = call("journey-open/student/createOrder", m("orderType", "0", "shiftId", "2004",
                "departDate", LocalDate.now().plusDays(1).toString(), "departTime", "07:00", "startStation", "T1", "endStation", "T9",
                "insureState", "0", "carType", "1", "passengerList", List.of(students))).getAsJsonObject();
        orderId = order.get("orderId").getAsString();
        // Payment is set directly on the server, so no payment flow runs.
        server.markPaid(orderId);
        detailIds = new java.util.ArrayList<>();
        // Adds one detailId per ticket the server lists for the order, in the order it returns
        // them.
        for (JsonElement t : call("journey-open/order/printed/tickets?orderId=" + orderId, null).getAsJsonArray()) {
            detailIds.add(t.getAsJsonObject().get("detailId").getAsString());
        }
        return this;
    }

    /** What a login leaves in the app: the login, the user info and the station's print flag. */
    void loginInApp() throws Exception {
        // Only the token and phone are stored; unlike AccountJobsTest.loginInfo, no userId is set.
        MyApplication.getInstance2().saveLoginInfo(new LoginInfoBean().setToken(token).setPhone(phone));
        MyApplication.getInstance2().saveUserInfo(new Gson().fromJson(call("mm/app/user/getUserInfo", null), UserInfoBean.class));
        // The station's isPrintTicket is stored as a string under "isCanPrint", the key the app
        // reads for its print flag.
        UserPrefs.putValue("isCanPrint", call("mm/miscstation/app/getStationState", null).getAsJsonObject().get("isPrintTicket").getAsString());
    }

    /**
     * Turns alternating key/value arguments into a map. An odd count throws
     * ArrayIndexOutOfBoundsException, and a non-String key throws ClassCastException. A repeated
     * key keeps its last value. LinkedHashMap keeps the JSON fields in argument order.
     */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new java.util.LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    /**
     * Sends a GET when json is null and a JSON POST otherwise. It asserts that the envelope's code
     * is 200 and returns its "result" element, which is null when the reply has no result.
     */
    JsonElement call(String path, Map<String, Object> json) throws Exception {
        Request.Builder b = new Request.Builder().url(baseUrl + path);
        if (token != null) b.header("token", token);
        if (json != null) b.post(RequestBody.create(new Gson().toJson(json), MediaType.get("application/json")));
        try (okhttp3.Response response = http.newCall(b.build()).execute()) {
            String body = response.body().string();
            // Non-JSON bodies, such as the captcha image, return null without the code check.
            if (!body.startsWith("{")) return null;
            JsonObject envelope = JsonParser.parseString(body).getAsJsonObject();
            // The whole envelope is the failure message, so a failed step shows the server's
            // reply.
            assertEquals(envelope.toString(), 200, envelope.get("code").getAsInt());
            return envelope.get("result");
        }
    }


    static final String PRINTER_MAC = "00:11:22:33:AA:BB";

    /** A bonded printer in the phone's Bluetooth list. */
    static void bondedPrinter() {
        // Grants the Bluetooth and location permissions on the shadow application before any
        // Bluetooth call is made.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_CONNECT",
                "android.permission.BLUETOOTH_SCAN", "android.permission.ACCESS_FINE_LOCATION");
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(PRINTER_MAC);
        shadowOf(device).setName("Printer_0001");
        // The shadow adapter reports only this device as bonded.
        shadowOf(adapter).setBondedDevices(new HashSet<>(Collections.singletonList(device)));
    }

    /** 打印机设置: 连接打印机, pick the bonded printer in the device list, wait for the connection. */
    static PrinterActivity connectPrinter() {
        bondedPrinter();
        PrinterActivity printer = open(PrinterActivity.class, new Intent(RuntimeEnvironment.getApplication(), PrinterActivity.class));
        // btnConfirm opens the device list for a result, which the next line reads back from the
        // shadow.
        printer.findViewById(R.id.btnConfirm).performClick();
        Intent listIntent = shadowOf(printer).getNextStartedActivityForResult().intent;
        BluetoothDeviceListActivity list = open(BluetoothDeviceListActivity.class, listIntent);
        // Clicks adapter position 1. Picking a device must finish the list, which the next
        // assertion checks.
        clickRow(list.findViewById(R.id.lvPairedDevices), 1);
        assertTrue(list.isFinishing());
        // Hands the list's result code and intent to PrinterActivity by hand, because the two
        // activities were built separately.
        shadowOf(printer).receiveResult(listIntent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        idle();
        return printer;
    }

    static void clickRow(RecyclerView list, int position) {
        // Measures the list at exactly 720 wide and up to 2000 tall, then lays it out, so that
        // holders are bound. findViewHolderForAdapterPosition returns null for rows that are not
        // laid out, and the click would then throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Turns the date picker's year, month and day wheels (those it shows) to the date and presses 确定. */
    static void pickDate(LocalDate date) {
        // The latest dialog shown has to be the date picker.
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new java.util.ArrayList<>();
        List<TextView> texts = new java.util.ArrayList<>();
        views(dialog.getWindow().getDecorView(), wheels, texts);
        // Labels the wheels display, with the month and day zero-padded: for example, month 3
        // becomes "03月" and day 9 becomes "09日".
        String[] wanted = {date.getYear() + "年", String.format("%02d月", date.getMonthValue()), String.format("%02d日", date.getDayOfMonth())};
        // Wheel i gets wanted[i], so the wheels found in tree order must be year, month and day in
        // that order.
        for (int i = 0; i < wheels.size(); i++) {
            wheels.get(i).setValue(Arrays.asList(wheels.get(i).getDisplayedValues()).indexOf(wanted[i]));
        }
        // Clicks every TextView whose text is 确定, Buttons included.
        for (TextView t : texts) {
            if ("确定".contentEquals(t.getText())) t.performClick();
        }
        idle();
    }

    /**
     * Walks the view tree depth-first. NumberPicker is a ViewGroup but is tested first, so its
     * inner text field is not collected among the TextViews.
     */
    private static void views(View v, List<NumberPicker> wheels, List<TextView> texts) {
        if (v instanceof NumberPicker) {
            wheels.add((NumberPicker) v);
        } else if (v instanceof TextView) {
            texts.add((TextView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), wheels, texts);
        }
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() runs the activity through create, start, resume and visible. The idle after it
        // lets its first requests finish.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Lets the main looper and the HTTP threads finish. */
    static void idle() {
        // The condition never holds, so this always waits out the whole bound of 30.
        Station.until(() -> false, 30);
    }

    static void idleUntil(java.util.function.BooleanSupplier done) {
        // Returns as soon as done holds, within Station.until's default bound.
        Station.until(done);
    }
}
