/*
 * Tests the station info screen that edits the customer contact and business hours, against the
 * backend shared per class. Each test opens a Station for its own phone, stores the user info
 * locally and builds the screen directly with open. It then checks toasts and whether the screen
 * finishes, and reads saved values back from the server. pick drives the time picker dialog by
 * walking its view tree for the number wheels and the confirm text. It is called once for the
 * start time and then once for the end time.
 */
package com.tcc.services.ui.activity;

import static com.tcc.services.ui.activity.Station.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tcc.services.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The station's contact and business hours. */
@RunWith(RobolectricTestRunner.class)
public class ServiceInfoActivityTest extends ServerTest {
    @Test
    public void pickedHoursAndNewContactAreSaved() throws Exception {
        Station s = new Station(server, "13800000051").open();
        ServiceInfoActivity info = open(s);
        assertEquals("岳麓服务站", text(info, R.id.et_service_name));
        assertEquals("张三", text(info, R.id.et_name));

        // With no hours picked yet, confirm is refused with a toast and nothing is sent.
        info.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请选择营业时间", ShadowToast.getTextOfLatestToast());

        info.findViewById(R.id.et_service_time).performClick();
        // The first pick sets the start and the second the end, giving the field 08:30~18:00.
        pick(8, 30);
        pick(18, 0);
        assertEquals("08:30~18:00", text(info, R.id.et_service_time));
        ((EditText) info.findViewById(R.id.et_name)).setText("王五");
        info.findViewById(R.id.btn_confirm).performClick();
        // Saving completes asynchronously, and the screen finishes only after the server accepted
        // the change.
        until(info::isFinishing);

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        JsonObject user = s.call("mm/app/user/getUserInfo", null).getAsJsonObject();
        assertEquals("王五", user.get("customerContactName").getAsString());
        // The server keeps hours as date-time strings, so only the time part, with any seconds, is
        // matched.
        assertTrue(user.get("businessHoursStart").getAsString().matches(".* 08:30:\\d\\d"));
        assertTrue(user.get("businessHoursEnd").getAsString().matches(".* 18:00:\\d\\d"));
    }

    @Test
    public void unchangedFormClosesWithoutSendingAndEmptyContactIsRefused() throws Exception {
        Station s = new Station(server, "13800000052").open();
        // Hours of 09:00 to 17:00 are saved on the server first, so the screen loads them.
        s.call("mm/miscstation/app/editStationInfo", null, "customerContactName", "张三", "customerContactMobile", s.phone,
            "businessHoursStart", "2024-01-01 09:00:00", "businessHoursEnd", "2024-01-01 17:00:00");
        ServiceInfoActivity info = open(s);
        // Whole hours are shown without minutes, as 09~17.
        assertEquals("09~17", text(info, R.id.et_service_time));

        ((EditText) info.findViewById(R.id.et_name)).setText("");
        info.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入客户联系人姓名", ShadowToast.getTextOfLatestToast());
        // The refused form stays open.
        assertFalse(info.isFinishing());

        ((EditText) info.findViewById(R.id.et_name)).setText("张三");
        // The server's contact is changed to 赵六 behind the screen. Putting 张三 back makes the form
        // equal what it loaded, so confirm must close it without sending, and 赵六 must survive.
        s.call("mm/miscstation/app/editStationInfo", null, "customerContactName", "赵六", "customerContactMobile", s.phone,
            "businessHoursStart", "2024-01-01 09:00:00", "businessHoursEnd", "2024-01-01 17:00:00");
        SystemClock.sleep(1000); // past @SingleClick's interval for the same button
        info.findViewById(R.id.btn_confirm).performClick();
        until(info::isFinishing);
        assertTrue(info.isFinishing());
        assertEquals("赵六", s.call("mm/app/user/getUserInfo", null).getAsJsonObject().get("customerContactName").getAsString());
    }

    /** The personal centre's header opens this screen with a plain intent, over the stored user info. */
    private static ServiceInfoActivity open(Station s) throws Exception {
        s.storeUserInfo();
        return Robolectric.buildActivity(ServiceInfoActivity.class).setup().get();
    }

    /** Turns the shown time picker's hour and minute wheels and confirms. */
    private static void pick(int hour, int minute) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> views = new ArrayList<>();
        // The whole dialog tree is gathered, since the wheels and confirm text are not looked up
        // by id.
        collect(dialog.getWindow().getDecorView(), views);
        List<NumberPicker> wheels = new ArrayList<>();
        TextView confirm = null;
        for (View v : views) {
            if (v instanceof NumberPicker) wheels.add((NumberPicker) v);
            else if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) confirm = (TextView) v;
        }
        // The first two wheels in depth-first order are taken as hour and minute. If no view reads
        // 确定, confirm stays null and the click fails the test.
        wheels.get(0).setValue(hour);
        wheels.get(1).setValue(minute);
        confirm.performClick();
        // Idling runs the dialog's callback so the time field is updated before it is read.
        Station.idle();
    }

    private static void collect(View v, List<View> out) {
        // Pre-order walk, so parents come before their children and siblings keep layout order.
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
