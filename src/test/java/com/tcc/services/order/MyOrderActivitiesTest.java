/*
 * Drives the order list, order details and bus code screens under Robolectric against a backend
 * server that OrderTestSupport starts afresh for each test. Orders are created through the
 * server's HTTP API, not through the UI. Each test logs in an operator in setUp, seeds orders with
 * app.submit and server.markPaid, and opens a screen from a bare Activity with follow. It then
 * waits with idleUntil for the asynchronous loads before asserting on views or on the order state
 * the server records.
 */
package com.tcc.services.order;

import static com.tcc.services.order.OrderTestSupport.IDS;
import static com.tcc.services.order.OrderTestSupport.answer;
import static com.tcc.services.order.OrderTestSupport.follow;
import static com.tcc.services.order.OrderTestSupport.idle;
import static com.tcc.services.order.OrderTestSupport.idleUntil;
import static com.tcc.services.order.OrderTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tcc.services.R;
import com.tcc.services.entity.ToBePayBean;
import com.tcc.services.ui.activity.BusCodeActivity;
import com.tcc.services.ui.activity.MyOrderDetailsActivity;
import com.tcc.services.ui.activity.MyOrderListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.List;

/** My orders and order details, and the bus QR code. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderActivitiesTest {
    /**
     * Made anew for each test; it owns that test's server and the logged-in token, and tearDown
     * stops it.
     */
    private OrderTestSupport app;

    @BeforeClass
    public static void reserveAddress() throws Exception {
        // Must run before any activity starts: it fixes the static port that every later server
        // reuses.
        OrderTestSupport.reserveAddress();
    }

    @Before
    public void setUp() throws Exception {
        app = new OrderTestSupport();
        // Registers and logs in on the server just started by the constructor, then saves the
        // login into the application so the screens send its token.
        app.login("13800000041");
    }

    @After
    public void tearDown() {
        // Frees the port that the next test's OrderTestSupport binds again.
        app.stop();
    }

    /**
     * Opens the details screen for one order id and returns once the details request has filled in
     * the order number.
     */
    private MyOrderDetailsActivity details(String orderId) {
        // A bare activity is only a context for the companion start; follow then launches the
        // intent it recorded.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MyOrderDetailsActivity.Companion.start(from, orderId);
        MyOrderDetailsActivity page = follow(from, MyOrderDetailsActivity.class);
        idleUntil(() -> !text(page, R.id.tvOrderNum).isEmpty());
        return page;
    }

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.mRecyclerView);
    }

    @Test
    public void ordersAreListedFilteredByStateAndOpenTheirDetails() throws Exception {
        ToBePayBean pending = app.submit(LocalDate.now().plusDays(1), "09:00", IDS[0]);
        ToBePayBean paid = app.submit(LocalDate.now().plusDays(1), "12:00", IDS[1]);
        app.server.markPaid(paid.getOrderNum());

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MyOrderListActivity.Companion.start(from);
        MyOrderListActivity page = follow(from, MyOrderListActivity.class);
        // The first load is asynchronous: idleUntil loops until the count matches or its limit
        // runs out, and assertEquals reports the failure.
        idleUntil(() -> rows(page) == 2);
        assertEquals(2, rows(page));

        page.findViewById(R.id.tvOrderType).performClick();
        // Both orders were submitted with the same order type by submit, so filter row 1 empties
        // the list and row 2 brings both back.
        clickPopupItem(1); // 学生出行
        idleUntil(() -> rows(page) == 0);
        assertEquals(0, rows(page));
        page.findViewById(R.id.tvOrderType).performClick();
        clickPopupItem(2); // 班车售票
        idleUntil(() -> rows(page) == 2);

        page.findViewById(R.id.tvOrderState).performClick();
        // State filter row 1 keeps only the unpaid order, and the filter label shows the chosen
        // state.
        clickPopupItem(1); // 待支付
        idleUntil(() -> rows(page) == 1);
        assertEquals("订单状态：待支付", text(page, R.id.tvOrderState));
        assertEquals(1, rows(page));

        page.findViewById(R.id.tvOrderState).performClick();
        clickPopupItem(0); // 全部
        idleUntil(() -> rows(page) == 2);
        // Without measure and layout the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition would return null.
        list(page).measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list(page).layout(0, 0, 720, 2000);
        // Row 0 is expected to be the paid order, which the order-number assertion below checks.
        list(page).findViewHolderForAdapterPosition(0).itemView.performClick();
        MyOrderDetailsActivity detail = follow(page, MyOrderDetailsActivity.class);
        idleUntil(() -> !text(detail, R.id.tvOrderNum).isEmpty());
        assertEquals("订单号：" + paid.getOrderNum(), text(detail, R.id.tvOrderNum));
    }

    @Test
    public void searchAndPagingAskTheServerPageByPage() throws Exception {
        // Eleven orders on consecutive days plus one more make 12 in all, while the first page
        // holds 10.
        for (int i = 1; i <= 11; i++) app.submit(LocalDate.now().plusDays(i), "09:00", IDS[0]);
        ToBePayBean other = app.submit(LocalDate.now().plusDays(1), "12:00", IDS[2]);

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MyOrderListActivity.Companion.start(from);
        MyOrderListActivity page = follow(from, MyOrderListActivity.class);
        idleUntil(() -> rows(page) == 10);
        assertEquals(10, rows(page));
        // A list tall enough to show every row reaches its end, and that is what makes the screen
        // ask for the next page; rows then go from 10 to 12.
        list(page).measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list(page).layout(0, 0, 720, 20000);
        idleUntil(() -> rows(page) == 12);
        assertEquals(12, rows(page));

        android.widget.EditText search = page.findViewById(R.id.etSearch);
        search.setText(other.getOrderNum());
        // Only a key-down Enter is dispatched; the search must react to that alone.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idleUntil(() -> rows(page) == 1);
        assertEquals(1, rows(page));

        // The soft keyboard's search key comes with no key event.
        search.setText("");
        // Searching with empty text restarts paging: 10 rows again, not the 12 held before the
        // search.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> rows(page) == 10);
        assertEquals(10, rows(page));
    }

    private static int rows(Activity a) {
        // Counts the adapter's data, not laid-out children, so it works before any layout.
        return ((BaseQuickAdapter<?, ?>) list(a).getAdapter()).getData().size();
    }

    @Test
    public void pendingOrderIsPaidUnsuccessfullyThenCancelled() throws Exception {
        ToBePayBean order = app.submit(LocalDate.now().plusDays(1), "09:00", IDS[0]);
        MyOrderDetailsActivity page = details(order.getOrderId());
        assertTrue(page.findViewById(R.id.tvOrderPay).isShown());
        assertFalse(page.findViewById(R.id.tvOrderRefund).isShown());
        // A pending order offers payment only; refund and QR code stay hidden.
        assertFalse(page.findViewById(R.id.tvOrderQrCode).isShown());

        page.findViewById(R.id.tvOrderPay).performClick();
        // Runs the looper for a fixed time, because no view change marks the end of the pay
        // attempt.
        idle();
        // The state must still read "1", so the pay click did not complete a payment on the
        // server.
        assertEquals("1", app.server.orderState(order.getOrderNum()));

        page.findViewById(R.id.tvOrderCancel).performClick();
        // Hiding the pay button marks the end of the cancel request; the server state then reads
        // "8".
        idleUntil(() -> !page.findViewById(R.id.tvOrderPay).isShown());
        assertEquals("8", app.server.orderState(order.getOrderNum()));
        assertFalse(page.findViewById(R.id.tvOrderCancel).isShown());
    }

    @Test
    public void onePassengerThenTheWholeOrderIsRefunded() throws Exception {
        ToBePayBean order = app.submit(LocalDate.now().plusDays(1), "09:00", IDS[0], IDS[1]);
        app.server.markPaid(order.getOrderNum());
        MyOrderDetailsActivity page = details(order.getOrderId());
        assertTrue(page.findViewById(R.id.tvOrderRefund).isShown());

        RecyclerView passengers = page.findViewById(R.id.passengerRecyclerView);
        passengers.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        passengers.layout(0, 0, 720, 2000);
        // Refunds only the first passenger of the two; answer confirms the dialog that the tap
        // opens.
        passengers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvRefundTicket).performClick();
        answer(true);
        idleUntil(() -> "6".equals(app.server.orderState(order.getOrderNum())));
        assertEquals("6", app.server.orderState(order.getOrderNum()));

        // A second order with a single passenger exercises the whole-order refund, which ends in
        // state "5" and hides the refund button.
        ToBePayBean whole = app.submit(LocalDate.now().plusDays(1), "12:00", IDS[2]);
        app.server.markPaid(whole.getOrderNum());
        MyOrderDetailsActivity second = details(whole.getOrderId());
        second.findViewById(R.id.tvOrderRefund).performClick();
        answer(true);
        idleUntil(() -> !second.findViewById(R.id.tvOrderRefund).isShown());
        assertEquals("5", app.server.orderState(whole.getOrderNum()));
    }

    @Test
    public void copyPutsTheServicePhoneOnTheClipboard() throws Exception {
        MyOrderDetailsActivity page = details(app.submit(LocalDate.now().plusDays(1), "09:00", IDS[0]).getOrderId());
        // The copy text arrives with the details load; clicking earlier would copy an empty
        // string.
        idleUntil(() -> !page.getCopyText().isEmpty());
        page.findViewById(R.id.tvCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("400-800-1234", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void busCodeShowsOneCardWithAQrCodePerPassenger() throws Exception {
        ToBePayBean order = app.submit(LocalDate.now().plusDays(1), "09:00", IDS[0], IDS[1]);
        app.server.markPaid(order.getOrderNum());
        MyOrderDetailsActivity page = details(order.getOrderId());
        page.findViewById(R.id.tvOrderQrCode).performClick();
        BusCodeActivity code = follow(page, BusCodeActivity.class);
        LinearLayout cards = code.findViewById(R.id.llCodeView);
        // One card per passenger: the order has two.
        idleUntil(() -> cards.getChildCount() == 2);
        assertEquals(2, cards.getChildCount());
        View card = cards.getChildAt(0);
        assertEquals("未使用", cardText(card, R.id.tvCodeState));
        // The QR code must be a BitmapDrawable; any other drawable fails here with a
        // ClassCastException.
        assertNotNull(((BitmapDrawable) ((ImageView) card.findViewById(R.id.ivQRCode)).getDrawable()).getBitmap());
    }

    private static String cardText(View v, int id) {
        return ((android.widget.TextView) v.findViewById(id)).getText().toString();
    }

    /** Clicks a row of the selection popup shown last. */
    @SuppressWarnings("unchecked")
    private static void clickPopupItem(int position) throws Exception {
        // Idles first so the popup opened by the preceding click is shown and its window added.
        idle();
        // The popup is its own window, outside the activity's views; WindowManagerGlobal's hidden
        // mViews lists every added root view, most recent last.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> roots = (List<View>) views.get(instance);
        // Assumes the newest root is the popup and holds a RecyclerView; otherwise a
        // NullPointerException follows.
        RecyclerView rv = findRecycler(roots.get(roots.size() - 1));
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Lets the filter request started by the click run.
        idle();
    }

    /**
     * Depth-first search in child order; returns the first RecyclerView found, or null when the
     * tree has none.
     */
    private static RecyclerView findRecycler(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = findRecycler(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }
}
