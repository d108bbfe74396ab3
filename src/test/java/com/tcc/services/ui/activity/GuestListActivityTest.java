package com.tcc.services.ui.activity;

import static com.tcc.services.ui.activity.Station.follow;
import static com.tcc.services.ui.activity.Station.titleBar;
import static com.tcc.services.ui.activity.Station.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tcc.services.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** J14: the passenger list and detail in manage mode, and the choice of passengers for the ticket form. */
@RunWith(RobolectricTestRunner.class)
public class GuestListActivityTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Station.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void addEditAndLongPressDeleteAreWhatTheServerLists() throws Exception {
        Station s = new Station(server, "13800001401").open();
        ActivityController<GuestListActivity> c = manage();
        GuestListActivity list = c.get();
        assertEquals(list.getString(R.string.ac_passenger_add), text(list, R.id.tv_commit));

        list.findViewById(R.id.btn_commit).performClick();
        GuestDetailActivity add = follow(list, GuestDetailActivity.class);
        type(add, "王五", Station.idCard(1), "13900001401");
        add.findViewById(R.id.btn_confirm).performClick();
        until(add::isFinishing);
        c.pause().resume();
        RecyclerView rc = list.findViewById(R.id.rc_passenger);
        until(() -> rows(rc) == 1);
        assertEquals("王五", row(rc, 0, R.id.tv_name));
        assertEquals("13900001401", guests(s).get(0).getAsJsonObject().get("phone").getAsString());

        rc.findViewHolderForAdapterPosition(0).itemView.performClick();
        GuestDetailActivity edit = follow(list, GuestDetailActivity.class);
        until(() -> text(edit, R.id.et_name).equals("王五"));
        assertEquals(View.VISIBLE, edit.findViewById(R.id.btn_delete).getVisibility());
        ((TextView) edit.findViewById(R.id.et_phone)).setText("13900001402");
        edit.findViewById(R.id.btn_confirm).performClick();
        until(edit::isFinishing);
        assertEquals("13900001402", guests(s).get(0).getAsJsonObject().get("phone").getAsString());

        c.pause().resume();
        until(() -> rows(rc) == 1);
        rc.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
        until(() -> rows(rc) == 0);
        assertTrue(ShadowToast.showedToast("删除成功"));
        assertEquals(0, guests(s).size());
    }

    private static ActivityController<GuestListActivity> manage() {
        MainActivity home = Launch.home();
        titleBar(home).getLeftView().performClick();
        PersonalActivity personal = follow(home, PersonalActivity.class);
        personal.findViewById(R.id.tvPassenger).performClick();
        ActivityController<GuestListActivity> c = Robolectric.buildActivity(GuestListActivity.class,
            shadowOf(personal).getNextStartedActivity()).setup();
        until(() -> rows(c.get().findViewById(R.id.rc_passenger)) >= 0);
        return c;
    }

    private static void type(Activity a, String name, String idCard, String phone) {
        ((TextView) a.findViewById(R.id.et_name)).setText(name);
        ((TextView) a.findViewById(R.id.et_id_code)).setText(idCard);
        ((TextView) a.findViewById(R.id.et_phone)).setText(phone);
    }

    private static JsonArray guests(Station s) throws Exception {
        JsonObject q = s.call("journey-open/gorunpassenger/getListPage",
            "{\"pageSize\":100,\"pageNum\":1,\"userId\":\"" + s.login.getUserId() + "\"}").getAsJsonObject();
        return q.getAsJsonArray("list");
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String row(RecyclerView rc, int position, int id) {
        return ((TextView) rc.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    static int rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }
}
