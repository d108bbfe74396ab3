/*
 * Shows the user's wallet. On each resume it requests wallet data through TicketApi and writes
 * three formatted amounts into the layout, falling back to zero strings when nothing comes back.
 * Clicks on the rule and warning texts go to onClick, which wraps the call in an AspectJ join
 * point and hands it to SingleClickAspect together with the method's SingleClick annotation.
 * handleClickAdvice then does the real dispatch, opening the wallet description page or dialling
 * the customer service number. The title bar's right action opens the bill list.
 */
package com.tcc.services.ui.activity;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.tcc.base.common.MyActivity;
import com.tcc.base.http.api.HttpListCallBack;
import com.tcc.services.R;
import com.tcc.services.app.MyApplication;
import com.tcc.services.entity.WalletBean;

import app.core.base.action.TitleBarHandler;
import com.tcc.base.aop.SingleClick;
import com.tcc.base.aop.SingleClickAspect;
import app.action.MyWalletAction;
import app.core.base.util.PhoneUtils;
import app.api.journey.TicketApi;
import app.util2.PriceFormatter;

import java.lang.annotation.Annotation;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class MyWalletActivity extends MyActivity {

	@Override
	public int getLayoutId() {
		return R.layout.activity_my_wallet;
	}

	@Override
	public void initView() {
		setClickListenerIds(R.id.tv_rule, R.id.tv_warn);
		// The warning string must be at least 18 characters long, since setSpan throws
		// IndexOutOfBoundsException when the span end passes the text length.
		final String str = getString(R.string.ac_wallet_warn);
		final SpannableStringBuilder style = new SpannableStringBuilder(str);
		// 提示文字中第 14~18 个字符用强调色显示
		style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent)), 14, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		((AppCompatTextView) findViewById(R.id.tv_warn)).setText(style);
	}

	@Override
	public void initData() {

	}

	/**
	 * Filled on the first click by a reflective lookup of onClick's SingleClick annotation, so
	 * later clicks skip getDeclaredMethod.
	 */
	public static Annotation onClickAnnotation;
	public static JoinPoint.StaticPart onClickStaticPart;

	static {
		// Built once when the class loads; the static part describes onClick's signature and is
		// reused for each join point.
		Factory factory = new Factory("MyWalletActivity.java", MyWalletActivity.class);
		onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.tcc.services.ui.activity.MyWalletActivity", "android.view.View", "v", "", "void"), 0);
	}

	@SingleClick
	@Override
	public void onClick(View v) {
		try {
			JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
			if (onClickAnnotation == null) {
				onClickAnnotation = MyWalletActivity.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
			}
			// The array holds the activity, the view and the join point in the same order that
			// handleClickAdvice takes them.
			SingleClickAspect.aspectOf().aroundJoinPoint(new MyWalletAction(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648), (SingleClick) onClickAnnotation);
		} catch (RuntimeException | Error e) {
			throw e;
		} catch (Throwable e) {
			throw new RuntimeException(e);
		}
	}

	public static final void handleClickAdvice(MyWalletActivity activity, View v, JoinPoint joinPoint) {
		// A null view is ignored; ids other than the two registered in initView fall through the
		// switch and do nothing.
		if (v == null) {
			return;
		}
		switch (v.getId()) {
			//tv_rule
			case R.id.tv_rule:
				BrowserActivity.startWalletDesc(activity);
				break;
			//tv_warn
			case R.id.tv_warn:
				PhoneUtils.dial(activity, MyApplication.getInstance().getUserInfo().getCustomerServiceTel());
				break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloading here rather than in initData refreshes the amounts every time the screen comes
		// back to the foreground.
		loadWalletInfo();
	}

	/**
	 * 获取钱包信息
	 */
	public final void loadWalletInfo() {
		TicketApi.api.getWalletCount(this,false,new HttpListCallBack<WalletBean>() {
			@Override
			public void onSuccess(List<WalletBean> datas) {
				// Only the first element of the list is read; a null or empty list leaves all
				// three fields at the zero defaults.
				boolean isNull = datas == null || datas.isEmpty();
				String totalAmount = "¥0.00";
				String withdrawAmount = "¥0.00";
				String waitAmount = "¥0.00";
				if (!isNull){
					totalAmount = String.format(getString(R.string.ac_regular_buy_ticket_money), PriceFormatter.formatFen(datas.get(0).getTotalFee()));
					withdrawAmount = String.format(getString(R.string.ac_regular_buy_ticket_money), PriceFormatter.formatFen(datas.get(0).getTotalFee()));
					waitAmount = String.format(getString(R.string.ac_regular_buy_ticket_money), "0.00");
				}
				((AppCompatTextView) findViewById(R.id.tv_total_money)).setText(totalAmount);
				((AppCompatTextView) findViewById(R.id.tv_withdraw_money)).setText(withdrawAmount);
				((AppCompatTextView) findViewById(R.id.tv_wait_money)).setText(waitAmount);
			}
		});
	}

	@Override
	public void onTitleClick(View v) {
		TitleBarHandler.onTitleClick(this,v);
	}

	@Override
	public void onRightClick(View v) {
		startActivity(BillListActivity.class);
	}
}
