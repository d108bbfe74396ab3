/*
 * Shows the paid total after a payment and offers to buy another ticket or print the order. The
 * payment record arrives as a JSON string extra; initData parses it into a WxPayBean and keeps it
 * for the print action.
 */
package com.tcc.services.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tcc.base.common.MyBindingActivity;
import com.tcc.base.http.util.GsonUtil;
import com.tcc.services.R;
import com.tcc.services.databinding.ActivityPaySuccessBinding;
import com.tcc.services.entity.WxPayBean;

import app.core.base.action.TitleBarHandler;
import app.util2.PrintHelper;
import app.util2.PriceFormatter;

import com.socks.library.KLog;

public class PaySuccessActivity extends MyBindingActivity<ActivityPaySuccessBinding> {
	private WxPayBean wxPayBean;

	public static void startWithJson(Context context, String json) {
		Intent starter = new Intent(context, PaySuccessActivity.class);
		starter.putExtra("json", json);
		context.startActivity(starter);
	}

	@Override
	public void onClick(View v) {
		// Clicks here are dispatched directly, without the SingleClickAspect wrapping the other
		// screens use; buy ticket just closes this screen.
		switch (v.getId()) {
			//tv_buy_ticket
			case R.id.tv_buy_ticket:
				finish();
				break;
			//tv_print_ticket
			case R.id.tv_print_ticket:
				// Relies on wxPayBean having been set by initData.
				PrintHelper.INSTANCE.printOrderList(wxPayBean.getId(), this);
				break;
		}
	}

	@Override
	public void onTitleClick(View v) {
		TitleBarHandler.onTitleClick(this,v);
	}

	@Override
	public void onRightClick(View v) {
		TitleBarHandler.onRightClick(this,v);
	}

	@Override
	public void initView() {
		setClickListenerIds(R.id.tv_buy_ticket, R.id.tv_print_ticket);
	}

	@Override
	public void initData() {
		String json = getExtra("json");
		KLog.json(json);
		wxPayBean = GsonUtil.gson2Bean(json, WxPayBean.class);
		binding.tvTotalPrice.setText("￥" + PriceFormatter.formatFen(wxPayBean.getMoney()));
	}
}
