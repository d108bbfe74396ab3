/*
 * Exercises the order confirmation screen end to end against the server that OrderTestSupport
 * runs, with a new support instance and a logged-in phone for each test. open() builds a plain
 * activity, starts the confirm screen from it with the submitted order, gets the started
 * ConfirmOrderActivity through follow() and idles. Tests then click buttons, read dialogs through
 * answer(), deliver pay results by calling WXPayEntryActivity.onResp directly, and compare what
 * the page shows with the state the server holds for the order.
 */
package com.tcc.services.order;

import static com.tcc.services.order.OrderTestSupport.answer;
import static com.tcc.services.order.OrderTestSupport.follow;
import static com.tcc.services.order.OrderTestSupport.idle;
import static com.tcc.services.order.OrderTestSupport.idleUntil;
import static com.tcc.services.order.OrderTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tcc.services.R;
import com.tcc.services.entity.ToBePayBean;
import com.tcc.services.ui.activity.ConfirmOrderActivity;
import com.tcc.services.ui.activity.MyOrderDetailsActivity;
import com.tcc.services.ui.activity.PayResultActivity;
import com.tcc.services.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Clock;
import java.time.LocalDate;
import java.time.ZoneId;

/** The confirm-and-pay page for an order just submitted. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderActivityTest {
    private OrderTestSupport app;

    @BeforeClass
    public static void reserveAddress() throws Exception {
        // Runs once before any test, so the address is reserved before the first OrderTestSupport
        // is created.
        OrderTestSupport.reserveAddress();
    }

    @Before
    public void setUp() throws Exception {
        app = new OrderTestSupport();
        app.login("13800000031");
    }

    @After
    public void tearDown() {
        // Pairs with setUp: each test creates and stops its own OrderTestSupport.
        app.stop();
    }

    private ConfirmOrderActivity open(ToBePayBean order) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ConfirmOrderActivity.Companion.start(from, order, "K101", "1001");
        ConfirmOrderActivity page = follow(from, ConfirmOrderActivity.class);
        idle();
        return page;
    }

    @Test
    public void payWithoutWeChatStaysUnpaidUntilThePaidResultOpensTheResultPage() throws Exception {
        // Submits for tomorrow at 09:00 with the first two of IDS, which the page shows as two
        // passenger names joined by a comma.
        ToBePayBean order = app.submit(LocalDate.now().plusDays(1), "09:00", OrderTestSupport.IDS[0], OrderTestSupport.IDS[1]);
        ConfirmOrderActivity page = open(order);
        assertEquals("乘客1,乘客2", text(page, R.id.tv_passenger_name));
        assertTrue(text(page, R.id.tv_order_id).contains(order.getOrderNum()));
        assertFalse(text(page, R.id.tv_cancel_time).isEmpty());

        page.findViewById(R.id.tv_commit).performClick();
        idle();
        // No WeChat app here: the pay request goes nowhere and the order stays pending.
        assertEquals("1", app.server.orderState(order.getOrderNum()));
        assertFalse(page.isFinishing());

        // The test's own call delivers the paid result, as WeChat would.
        app.server.markPaid(order.getOrderNum());
        // The entry activity is built separately from the page, yet the paid result makes the page
        // start PayResultActivity and finish, as the next lines check.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp paid = new PayResp();
        paid.errCode = 0;
        entry.onResp(paid);

        PayResultActivity result = follow(page, PayResultActivity.class);
        assertTrue(page.isFinishing());
        result.findViewById(R.id.tv_bill_detail).performClick();
        MyOrderDetailsActivity details = follow(result, MyOrderDetailsActivity.class);
        // Order details load asynchronously, so the check waits until the order number appears.
        idleUntil(() -> !text(details, R.id.tvOrderNum).isEmpty());
        assertTrue(text(details, R.id.tvOrderNum).contains(order.getOrderNum()));
        // A paid order's details show the refund entry; isShown also requires every ancestor to be
        // visible.
        assertTrue(details.findViewById(R.id.tvOrderRefund).isShown());
    }

    @Test
    public void aFailedPayLeavesThePageOpen() throws Exception {
        ConfirmOrderActivity page = open(app.submit(LocalDate.now().plusDays(1), "09:00", OrderTestSupport.IDS[0]));
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp cancelled = new PayResp();
        cancelled.errCode = -2;
        // A non-zero result code must leave the confirm page open.
        entry.onResp(cancelled);
        idle();
        assertFalse(page.isFinishing());
    }

    @Test
    public void payingAnOrderNoLongerPendingShowsTheServersMessage() throws Exception {
        ToBePayBean order = app.submit(LocalDate.now().plusDays(1), "09:00", OrderTestSupport.IDS[0]);
        ConfirmOrderActivity page = open(order);
        // The page still shows the order unpaid, but the server already holds it paid, so the pay
        // request is refused and the server's message appears as a toast.
        app.server.markPaid(order.getOrderNum());
        page.findViewById(R.id.tv_commit).performClick();
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("订单当前状态不可支付", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
    }

    @Test
    public void nearDepartureAsksBeforePaying() throws Exception {
        LocalDate day = LocalDate.now().plusDays(1);
        // Sets the server clock to 08:55 on the departure day, so the 09:00 departure is 5 minutes
        // away when the order is submitted and the page opened.
        app.server.setClock(Clock.fixed(day.atTime(8, 55).atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault()));
        ConfirmOrderActivity page = open(app.submit(day, "09:00", OrderTestSupport.IDS[0]));

        page.findViewById(R.id.tv_commit).performClick();
        // answer() returns the message of the dialog that the click opened.
        assertEquals("该班次即将发车，发车后无法退票，请及时到站乘车。", answer(false));
        assertFalse(page.isFinishing());
    }

    @Test
    public void cancelCancelsTheOrderOnTheServer() throws Exception {
        ToBePayBean order = app.submit(LocalDate.now().plusDays(2), "12:00", OrderTestSupport.IDS[2]);
        ConfirmOrderActivity page = open(order);

        page.findViewById(R.id.tv_cancel).performClick();
        assertEquals("是否取消订单", answer(false));
        // Cancelling goes through the server, so the test waits for the page to close before
        // reading the order's state.
        idleUntil(page::isFinishing);
        assertEquals("8", app.server.orderState(order.getOrderNum()));
        assertTrue(page.isFinishing());
    }

    @Test
    public void countdownEndClosesThePage() throws Exception {
        ToBePayBean order = app.submit(LocalDate.now().plusDays(1), "09:00", OrderTestSupport.IDS[0]);
        // Sets the remaining time to "1" before opening, so the page's countdown ends almost at
        // once.
        order.setCancelTimeLeft("1");
        ConfirmOrderActivity page = open(order);

        // The expiry dialog appears only once the countdown has run out, so the test waits for it
        // before answering.
        idleUntil(() -> OrderTestSupport.dialog() != null);
        assertEquals("订单已失效，请重新下单", answer(true));
        assertTrue(page.isFinishing());
    }
}
