/*
 * Tests reach MessageActivity through the home screen's title bar and the personal centre, or
 * build it directly, then read its message list once the server has produced messages from paid
 * tickets. rows forces a measure and layout at 720×1280 so that holders are bound, and returns the
 * adapter's data size. rowTitle reads tv_title from one bound row. until covers the asynchronous
 * loads.
 */
package com.tcc.services.ui.activity;

import static com.tcc.services.ui.activity.Station.follow;
import static com.tcc.services.ui.activity.Station.titleBar;
import static com.tcc.services.ui.activity.Station.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tcc.services.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Messages from the personal centre, their detail and its order link, paging and deleting. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest extends ServerTest {
    @Test
    public void systemMessageOpensItsDetailAndTheBoughtOrder() throws Exception {
        Station s = new Station(server, "13800000031").open();
        // One paid ticket adds a 购票成功 message above the 服务站审核通过 message that a fresh login already
        // has, so two rows are expected.
        String orderId = s.paidTicket("李四", Station.ID_CARD);
        MessageActivity messages = open();

        RecyclerView list = list(messages);
        until(() -> rows(list) == 2);
        assertEquals("购票成功", rowTitle(list, 0));
        assertEquals("服务站审核通过", rowTitle(list, 1));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        MessageDetailActivity detail = follow(messages, MessageDetailActivity.class);
        assertEquals("购票成功", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("系统消息", ((TextView) detail.findViewById(R.id.tv_type)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_click).getVisibility());
        // The detail's link starts an activity whose orderId extra is the paid ticket's order id.
        detail.findViewById(R.id.tv_click).performClick();
        assertEquals(orderId, shadowOf(detail).getNextStartedActivity().getStringExtra("orderId"));
    }

    @Test
    public void longPressDeletesAfterConfirmAndLoadMoreAppendsTheNextPage() throws Exception {
        Station s = new Station(server, "13800000032").open();
        // Ten paid tickets make eleven messages. The first load shows ten, and scrolling to
        // position 10 loads the next one, which is the 服务站审核通过 message.
        for (int i = 0; i < 10; i++) s.paidTicket("乘客" + i, Station.idCard(i));
        MessageActivity messages = open();
        RecyclerView list = list(messages);
        until(() -> rows(list) == 10);
        list.scrollToPosition(10);
        until(() -> rows(list) == 11);
        assertEquals("服务站审核通过", rowTitle(list, 10));

        list.scrollToPosition(0);
        until(() -> list.findViewHolderForAdapterPosition(0) != null);
        // A long press on a row's content opens a confirm dialog, and confirming removes the
        // message from the list. The direct list call with pageSize 20 then checks that the
        // server's total is 10.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cs_content).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
        until(() -> rows(list) == 10);
        assertEquals(10, rows(list));
        JsonObject left = s.call("journey-open/gorunmessage/list", "{\"userId\":\"" + s.login.getUserId()
            + "\",\"messageType\":\"4\",\"pageSize\":20,\"pageNum\":1}").getAsJsonObject();
        assertEquals(10, left.get("total").getAsInt());
    }

    @Test
    public void theSystemRecreatesTheMessageListsWithTheirType() throws Exception {
        new Station(server, "13800000033").open();
        // recreate destroys and rebuilds the activity; the rebuilt list must still load, here with
        // the login's single 服务站审核通过 message.
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().recreate().get();
        RecyclerView list = list(messages);
        until(() -> rows(list) == 1);
        assertEquals("服务站审核通过", rowTitle(list, 0));
    }

    private static MessageActivity open() {
        MainActivity home = Launch.home();
        titleBar(home).getLeftView().performClick();
        PersonalActivity personal = follow(home, PersonalActivity.class);
        titleBar(personal).getRightView().performClick();
        MessageActivity messages = follow(personal, MessageActivity.class);
        assertTrue(messages.findViewById(R.id.tabLayout).isShown());
        return messages;
    }

    private static RecyclerView list(Activity a) {
        // The list may sit in a page that is created later, so the lookup is polled.
        until(() -> a.findViewById(R.id.rc_message_list) != null);
        return a.findViewById(R.id.rc_message_list);
    }

    private static int rows(RecyclerView list) {
        // A fixed-size measure and layout makes the RecyclerView bind holders for visible
        // positions, which rowTitle and the clicks rely on.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        // -1 before an adapter is set keeps an equality poll false; the cast expects a
        // BaseQuickAdapter.
        return list.getAdapter() == null ? -1 : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static String rowTitle(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // rows is called only for its layout pass, so the holder at the scrolled-to position is
        // bound before it is read.
        rows(list);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_title)).getText().toString();
    }
}
