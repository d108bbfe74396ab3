/*
 * Tests the passenger screens against the test server, in both manage mode and select mode. Manage
 * mode adds, edits, long-press deletes, searches and pages through passengers. Select mode
 * enforces a limit of four, hands the choice back to the ticket form or to a LiveEventBus event,
 * and shows server-side rejections. Helpers drive the screens through real clicks, touch events
 * and parcelled intents. They also measure and lay out each RecyclerView so its rows exist as view
 * holders.
 */
package com.tcc.services.ui.activity;

import static com.tcc.services.ui.activity.Station.follow;
import static com.tcc.services.ui.activity.Station.titleBar;
import static com.tcc.services.ui.activity.Station.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tcc.services.R;
import com.tcc.services.entity.AddGuestBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** The passenger list and detail in manage mode, and the choice of passengers for the ticket form. */
@RunWith(RobolectricTestRunner.class)
public class GuestListActivityTest extends ServerTest {
    @Test
    public void addEditAndLongPressDeleteAreWhatTheServerLists() throws Exception {
        Station s = new Station(server, "13800001401").open();
        ActivityController<GuestListActivity> c = manage();
        GuestListActivity list = c.get();
        // In manage mode, the commit button reads as "add passenger".
        assertEquals(list.getString(R.string.ac_passenger_add), text(list, R.id.tv_commit));

        list.findViewById(R.id.btn_commit).performClick();
        GuestDetailActivity add = follow(list, GuestDetailActivity.class);
        type(add, "王五", Station.idCard(1), "13900001401");
        add.findViewById(R.id.btn_confirm).performClick();
        add.findViewById(R.id.btn_confirm).performClick(); // within @SingleClick's interval: saves nothing more
        until(add::isFinishing);
        // Pausing and resuming makes the list reload from the server.
        c.pause().resume();
        RecyclerView rc = list.findViewById(R.id.rc_passenger);
        until(() -> rows(rc) == 1);
        // The second tap saved nothing, so the server never answered with "already exists".
        assertFalse(ShadowToast.showedToast("该乘车人已存在"));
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
        // The long press must open the delete confirmation without starting the detail screen.
        longPress(rc.findViewHolderForAdapterPosition(0).itemView);
        assertNull("the long press is not followed by a tap", shadowOf(list).getNextStartedActivity());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
        until(() -> rows(rc) == 0);
        assertTrue(ShadowToast.showedToast("删除成功"));
        assertEquals(0, guests(s).size());
    }

    @Test
    public void selectModeTakesAtMostFourAndReturnsTheChoiceToTheTicketForm() throws Exception {
        Station s = new Station(server, "13800001402").open();
        for (int i = 1; i <= 5; i++) save(s, "乘客" + i, Station.idCard(i));
        RegularBuyTicketActivity form = Robolectric.buildActivity(RegularBuyTicketActivity.class,
            new Intent(RuntimeEnvironment.getApplication(), RegularBuyTicketActivity.class).putExtra("departDate", LocalDate.now().plusDays(1).toString())
                .putExtra("departTime", "07:30").putExtra("roadId", "1001").putExtra("startId", "S101").putExtra("endId", "S103")
                .putExtra("title", "K101").putExtra("shiftId", "2001").putExtra("grade", "1").putExtra("roadBh", "K101")).setup().get();
        // Waits for both the list view and its adapter before reading rows from it.
        until(() -> form.findViewById(R.id.ry_guest) != null && ((RecyclerView) form.findViewById(R.id.ry_guest)).getAdapter() != null);
        RecyclerView tiles = form.findViewById(R.id.ry_guest);
        // Called only for its layout pass, so the view holders exist for the tap below.
        rows(tiles);
        tiles.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The list screen is started from a parcelled copy of its intent, as it would be on a
        // device.
        GuestListActivity list = followParcelled(form, GuestListActivity.class);
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_add_passenger).getVisibility());
        RecyclerView rc = list.findViewById(R.id.rc_passenger);
        until(() -> rows(rc) == 5);
        // Rows 0 to 3 are selected and the fifth is refused. Tapping row 0 again below leaves 乘客2
        // to 乘客4 selected.
        for (int i = 0; i < 5; i++) rc.findViewHolderForAdapterPosition(i).itemView.performClick();
        assertTrue(ShadowToast.showedToast("最多可以选中四位乘客"));
        rc.findViewHolderForAdapterPosition(0).itemView.performClick();

        // The more icon opens the detail for viewing, without a delete button, instead of toggling
        // the row.
        rc.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.iv_more).performClick();
        GuestDetailActivity view = follow(list, GuestDetailActivity.class);
        until(() -> text(view, R.id.et_name).equals("乘客5"));
        assertEquals(View.GONE, view.findViewById(R.id.btn_delete).getVisibility());

        list.findViewById(R.id.btn_commit).performClick();
        // Three chosen passengers plus the add tile: 乘客4, 乘客3, 乘客2, then new_add.
        until(() -> rows(tiles) == 4);
        assertEquals("乘客4", row(tiles, 0, R.id.tv_content));
        assertEquals("乘客2", row(tiles, 2, R.id.tv_content));
        assertEquals(form.getString(R.string.new_add), row(tiles, 3, R.id.tv_content));
    }

    @Test
    public void selectModeStartedWithoutAListKeepsTheChoice() throws Exception {
        Station s = new Station(server, "13800001405").open();
        save(s, "乘客1", Station.idCard(1));
        save(s, "乘客2", Station.idCard(2));
        MainActivity home = Launch.home();
        GuestListActivity.Companion.start(home, "0", null);
        GuestListActivity list = follow(home, GuestListActivity.class);
        RecyclerView rc = list.findViewById(R.id.rc_passenger);
        until(() -> rows(rc) == 2);
        // Two taps on row 0 select it and then clear it, so only row 1 stays chosen.
        rc.findViewHolderForAdapterPosition(0).itemView.performClick();
        rc.findViewHolderForAdapterPosition(0).itemView.performClick();
        rc.findViewHolderForAdapterPosition(1).itemView.performClick();
        String chosen = row(rc, 1, R.id.tv_name);

        List<AddGuestBean> posted = new ArrayList<>();
        LiveEventBus.get("0x111117", ArrayList.class).observeForever(posted::addAll);
        list.findViewById(R.id.btn_commit).performClick();
        until(() -> !posted.isEmpty());
        // The event carries two entries: the chosen passenger first, then an entry of type "0".
        assertEquals(2, posted.size());
        assertEquals(chosen, posted.get(0).getStudentName());
        assertEquals("0", posted.get(1).getType());
    }

    @Test
    public void searchNarrowsTheListAndScrollingLoadsTheNextPage() throws Exception {
        Station s = new Station(server, "13800001403").open();
        for (int i = 1; i <= 12; i++) save(s, "乘客" + i, Station.idCard(i));
        GuestListActivity list = manage().get();
        RecyclerView rc = list.findViewById(R.id.rc_passenger);
        // The first page holds at least 10 rows. Scrolling to row 9 loads the remaining two.
        until(() -> rows(rc) >= 10);
        rc.scrollToPosition(9);
        until(() -> rows(rc) == 12);
        rc.scrollToPosition(11);
        // Lays out again so that the holder for row 11 exists.
        rows(rc);
        assertEquals("乘客12", row(rc, 11, R.id.tv_name));

        TextView search = list.findViewById(R.id.et_search);
        search.setText("乘客11");
        // The Enter key runs the search.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        until(() -> rows(rc) == 1);
        assertEquals("乘客11", row(rc, 0, R.id.tv_name));
    }

    @Test
    public void refusedSaveShowsTheServersMessageAndTheDetailDeletes() throws Exception {
        Station s = new Station(server, "13800001404").open();
        save(s, "赵六", Station.idCard(7));
        GuestListActivity list = manage().get();
        list.findViewById(R.id.btn_commit).performClick();
        GuestDetailActivity add = follow(list, GuestDetailActivity.class);
        type(add, "钱七", "430104199001011234", "");
        add.findViewById(R.id.btn_confirm).performClick();
        // The server rejects the ID number and the screen shows its message. The detail screen
        // stays open, and nothing is added.
        until(() -> ShadowToast.showedToast("身份证号码格式不正确"));
        assertTrue(ShadowToast.showedToast("身份证号码格式不正确"));
        assertFalse(add.isFinishing());
        assertEquals(1, guests(s).size());

        RecyclerView rc = list.findViewById(R.id.rc_passenger);
        until(() -> rows(rc) == 1);
        rc.findViewHolderForAdapterPosition(0).itemView.performClick();
        GuestDetailActivity detail = follow(list, GuestDetailActivity.class);
        until(() -> text(detail, R.id.et_name).equals("赵六"));
        // Deleting from the detail screen asks for confirmation too, then closes the screen.
        detail.findViewById(R.id.btn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
        until(detail::isFinishing);
        assertEquals(0, guests(s).size());
    }

    /** Opens the screen the activity started from a parcelled copy of its intent, as Android hands it over. */
    private static <T extends Activity> T followParcelled(Activity from, Class<T> expected) {
        // Polls first, because the start may happen in a posted callback.
        until(() -> shadowOf(from).peekNextStartedActivity() != null);
        Parcel p = Parcel.obtain();
        shadowOf(from).getNextStartedActivity().writeToParcel(p, 0);
        p.setDataPosition(0);
        Intent next = Intent.CREATOR.createFromParcel(p);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** A finger held on the row's bottom line, off its icons, past the long-press timeout, then lifted. */
    private static void longPress(View v) {
        long down = SystemClock.uptimeMillis();
        // Halfway across, two pixels above the bottom edge.
        float x = v.getWidth() / 2f, y = v.getHeight() - 2;
        v.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Idles past both timeouts, so the view treats the touch as a long press and not a tap.
        Station.idle(ViewConfiguration.getLongPressTimeout() + ViewConfiguration.getTapTimeout());
        v.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        Station.idle();
    }

    private static void save(Station s, String name, String idCard) throws Exception {
        // Saves a passenger for the logged-in user through the API, always with the same phone
        // number.
        s.call("journey-open/gorunpassenger/save", "{\"userId\":\"" + s.login.getUserId() + "\",\"passengerType\":2,\"stuName\":\""
            + name + "\",\"stuNum\":\"" + idCard + "\",\"phone\":\"13900001400\"}");
    }

    private static ActivityController<GuestListActivity> manage() {
        MainActivity home = Launch.home();
        // Reaches the list through home, then the personal screen, then its passenger entry, so
        // the intent carries manage mode.
        titleBar(home).getLeftView().performClick();
        PersonalActivity personal = follow(home, PersonalActivity.class);
        personal.findViewById(R.id.tvPassenger).performClick();
        ActivityController<GuestListActivity> c = Robolectric.buildActivity(GuestListActivity.class,
            shadowOf(personal).getNextStartedActivity()).setup();
        // rows() returns a size of zero or more whenever it returns, so this condition serves to
        // measure and lay out the list once.
        until(() -> rows(c.get().findViewById(R.id.rc_passenger)) >= 0);
        return c;
    }

    private static void type(Activity a, String name, String idCard, String phone) {
        ((TextView) a.findViewById(R.id.et_name)).setText(name);
        ((TextView) a.findViewById(R.id.et_id_code)).setText(idCard);
        ((TextView) a.findViewById(R.id.et_phone)).setText(phone);
    }

    private static JsonArray guests(Station s) throws Exception {
        // A page size of 100 covers every passenger that these tests save.
        JsonObject q = s.call("journey-open/gorunpassenger/getListPage",
            "{\"pageSize\":100,\"pageNum\":1,\"userId\":\"" + s.login.getUserId() + "\"}").getAsJsonObject();
        return q.getAsJsonArray("list");
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String row(RecyclerView rc, int position, int id) {
        // Needs a holder at that position, which a prior rows() layout pass provides.
        return ((TextView) rc.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    static int rows(RecyclerView list) {
        // Measures exactly at 720 by 1280 and lays out, so the RecyclerView creates view holders
        // in the headless test environment.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }
}
