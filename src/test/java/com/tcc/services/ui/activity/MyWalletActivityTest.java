/*
 * Tests pay tickets through Station, then reach the wallet through the home screen and the
 * personal centre, or build the bill list and bill detail directly. Money is checked by turning
 * the server's wallet amount in fen into yuan with two decimals, so the expected strings follow
 * the server's figures. The rows and text helpers are package-visible: rows lays the list out at
 * 720×1280 and returns the adapter's data size.
 */
package com.tcc.services.ui.activity;

import static com.tcc.services.ui.activity.Station.follow;
import static com.tcc.services.ui.activity.Station.titleBar;
import static com.tcc.services.ui.activity.Station.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tcc.services.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.LocalDate;

/** The wallet from the personal centre, the bills grouped by month with the month's total, a ticket bill's detail and its order link. */
@RunWith(RobolectricTestRunner.class)
public class MyWalletActivityTest extends ServerTest {
    @Test
    public void walletShowsTheBalanceAndTheBillOpensItsOrder() throws Exception {
        Station s = new Station(server, "13800000041").open();
        String orderId = s.paidTicket("李四", Station.ID_CARD);
        // Read after the first ticket only, this is one bill's amount: for example, 1500 fen moved
        // two places left gives 15.00, shown as "15.00元".
        String oneBill = new BigDecimal(server.walletFen(s.phone)).movePointLeft(2).setScale(2) + "元";
        // orderId ends as the last ticket's order, which the newest bill must link to.
        for (int i = 1; i <= 10; i++) orderId = s.paidTicket("李四", Station.idCard(i)); // the month has more bills than a page
        MainActivity home = Launch.home();
        titleBar(home).getLeftView().performClick();
        PersonalActivity personal = follow(home, PersonalActivity.class);
        personal.findViewById(R.id.llWallet).performClick();
        MyWalletActivity wallet = follow(personal, MyWalletActivity.class);

        // The balance after all eleven tickets: both the total and the withdrawable amount show
        // it, and the pending amount is zero.
        String balance = "¥" + new BigDecimal(server.walletFen(s.phone)).movePointLeft(2).setScale(2);
        until(() -> text(wallet, R.id.tv_total_money).equals(balance));
        assertEquals(balance, text(wallet, R.id.tv_withdraw_money));
        assertEquals("¥0.00", text(wallet, R.id.tv_wait_money));

        titleBar(wallet).getRightView().performClick();
        BillListActivity bills = follow(wallet, BillListActivity.class);
        until(() -> bills.findViewById(R.id.rc_bill_list) != null);
        RecyclerView list = bills.findViewById(R.id.rc_bill_list);
        until(() -> rows(list) >= 11);
        View month = list.findViewHolderForAdapterPosition(0).itemView;
        // Row 0 is the month header. Its date is the yyyy-MM part of today's ISO date, and its
        // total is the whole balance without the ¥ sign.
        assertEquals(LocalDate.now().toString().substring(0, 7), ((TextView) month.findViewById(R.id.tv_date)).getText().toString());
        assertEquals("合计：" + balance.substring(1) + "元", ((TextView) month.findViewById(R.id.tv_all)).getText().toString());
        // Row 1 is the newest bill. Its detail shows the one-ticket amount and the server's first
        // order for this phone, and tapping that order opens MyOrderDetailsActivity with the last
        // paid order's id.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        BillDetailActivity detail = follow(bills, BillDetailActivity.class);
        until(() -> text(detail, R.id.tv_bill_detail_money_content).length() > 0);
        assertEquals(oneBill, text(detail, R.id.tv_bill_detail_money_content));
        assertEquals(server.orders(s.phone).get(0), text(detail, R.id.tv_bill_more_content));
        detail.findViewById(R.id.tv_bill_more_content).performClick();
        Intent order = shadowOf(detail).getNextStartedActivity();
        assertEquals(MyOrderDetailsActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(orderId, order.getStringExtra("orderId"));
    }

    @Test
    public void theSystemRecreatesTheBillList() throws Exception {
        new Station(server, "13800000042").open().paidTicket("陈八", Station.idCard(30));
        // After recreation, one paid ticket shows as two rows, matching the header-plus-bill
        // layout the first test reads.
        BillListActivity bills = Robolectric.buildActivity(BillListActivity.class).setup().recreate().get();
        until(() -> bills.findViewById(R.id.rc_bill_list) != null);
        RecyclerView list = bills.findViewById(R.id.rc_bill_list);
        until(() -> rows(list) == 2);
        assertEquals(2, rows(list));
    }

    @Test
    public void billWithoutIdSaysSoAndCloses() {
        // An empty BILL_ID with type 5 must make the detail show the failure toast and finish
        // during creation.
        BillDetailActivity detail = Robolectric.buildActivity(BillDetailActivity.class,
            new Intent().putExtra("BILL_TYPE", "5").putExtra("BILL_ID", "")).setup().get();
        assertTrue(ShadowToast.showedToast("获取账单明细详情失败"));
        assertTrue(detail.isFinishing());
    }

    /**
     * Casts to TextView, so the id must name one.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Measures and lays the list out at a fixed size so that rows are bound; returns -1 until an
     * adapter is set.
     */
    static int rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.getAdapter() == null ? -1 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }
}
