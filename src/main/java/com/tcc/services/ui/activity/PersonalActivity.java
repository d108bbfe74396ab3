/*
 * Shows the signed-in user's profile screen: name, phone, customer service number, wallet balance
 * and app version, plus entries that open other screens or dialogs. initView fills the profile
 * fields from the user info cached on MyApplication. Each onResume refreshes them from the server
 * through loadUserInfo, which also saves the fresh copy back, and fills the balance through
 * loadWalletBalance. All view lookups go through findViewCached, which keeps found views in
 * viewCache. onClick routes each id to its screen, dial, update check or dialog, and a confirmed
 * logout hands its result to LogoutSuccessCallback.
 */
package com.tcc.services.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.tcc.base.app.BaseApplication;
import com.tcc.base.common.MyActivity;
import com.tcc.base.http.api.HttpCallBack;
import com.tcc.base.http.api.HttpListCallBack;
import com.tcc.base.http.entity.BaseBeanData;
import com.tcc.base.http.entity.UserInfoBean;
import com.tcc.base.http.error.ErrorInfo;
import com.tcc.services.R;
import com.tcc.services.app.MyApplication;
import com.tcc.services.entity.WalletBean;

import app.core.base.action.TitleBarHandler;
import app.core.base.dialog.BaseDialog;
import app.modules.base.util.AppUtils;
import app.core.base.util.PhoneUtils;
import app.api.journey.ApiHolder;
import app.api.journey.TicketApi;
import app.dialog.ConfirmDialogBuilder;
import app.dialog.ConfirmListener;
import app.dialog.SafeDialog;
import app.dialog.SafeDialogListener;
import app.util2.AppUpdateChecker;
import app.util2.PriceFormatter;

import java.util.HashMap;
import java.util.List;

public final class PersonalActivity extends MyActivity {
    /**
     * Maps Integer view ids to the views found by findViewCached; it stays null until the first
     * lookup creates it.
     */
    public HashMap viewCache;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal;
    }

    @Override
    public void initView() {
        setClickListeners(R.id.rlUserInfo, R.id.tvMyOrder, R.id.tvPassenger, R.id.llWallet, R.id.tvBuyTitcketRecord, R.id.tvPrintRecord, R.id.tvAgreement, R.id.tvPassWord, R.id.llCustomer, R.id.llAboutApp, R.id.tvLoginOut, R.id.tvPrinterSet);
        getTitleBar().setRightTitle(getString(R.string.message_mine_txt));
        // Fills the three fields from the user info the application already holds, so the screen
        // has values before the server reply in loadUserInfo arrives.
        TextView textView = (AppCompatTextView) findViewCached(R.id.tvDriverName);
        BaseApplication application = MyApplication.getInstance();
        UserInfoBean userInfo = application.getUserInfo();
        textView.setText(userInfo.getName());
        TextView textView2 = (AppCompatTextView) findViewCached(R.id.tvPhoneNum);
        BaseApplication application2 = MyApplication.getInstance();
        UserInfoBean userInfo2 = application2.getUserInfo();
        textView2.setText(userInfo2.getPhoneNo());
        TextView textView3 = (TextView) findViewCached(R.id.tvCustomerPhone);
        BaseApplication application3 = MyApplication.getInstance();
        UserInfoBean userInfo3 = application3.getUserInfo();
        textView3.setText(userInfo3.getCustomerServiceTel());
    }

    public final void loadWalletBalance() {
        TicketApi.api.getWalletCount(this, false, new HttpListCallBack<WalletBean>() {
            @Override
            public final void onSuccess(List<WalletBean> list) {
                boolean hasWallet = true;
                // A null list and an empty list both count as having no wallet.
                if (list == null || !(!list.isEmpty())) {
                    hasWallet = false;
                }
                if (hasWallet) {
                    TextView textView = (TextView) PersonalActivity.this.findViewCached(R.id.tvWallet);
                    String string = PersonalActivity.this.getString(R.string.ac_regular_buy_ticket_money);
                    // Only the first wallet's total fee is shown; it is formatted by
                    // PriceFormatter.formatFen and put into the format string, and any later
                    // entries are ignored.
                    String text = String.format(string, PriceFormatter.formatFen(list.get(0).getTotalFee()));
                    textView.setText(text);
                    return;
                }
                // No wallet returned: show a zero balance
                TextView textView2 = (TextView) PersonalActivity.this.findViewCached(R.id.tvWallet);
                String string2 = PersonalActivity.this.getString(R.string.ac_regular_buy_ticket_money);
                // The literal zero goes into the same format string a real balance uses, so both
                // cases read alike.
                String text2 = String.format(string2, "0.00");
                textView2.setText(text2);
            }
        });
    }

    /**
     * Fetches the latest user info and, if the reply carries a bean, redraws the three profile
     * fields and stores the bean on the application for later reads, such as the customer service
     * dial in onClick.
     */
    public final void loadUserInfo() {
        ApiHolder.INSTANCE.fetchUserInfo(false, this, new HttpCallBack<UserInfoBean>() {
            @Override
            public final void onSuccess(UserInfoBean userInfoBean) {
                // A null bean leaves both the fields and the stored user info as they were.
                if (userInfoBean != null) {
                    TextView textView = (AppCompatTextView) PersonalActivity.this.findViewCached(R.id.tvDriverName);
                    textView.setText(userInfoBean.getName());
                    TextView textView2 = (AppCompatTextView) PersonalActivity.this.findViewCached(R.id.tvPhoneNum);
                    textView2.setText(userInfoBean.getPhoneNo());
                    TextView textView3 = (TextView) PersonalActivity.this.findViewCached(R.id.tvCustomerPhone);
                    textView3.setText(userInfoBean.getCustomerServiceTel());
                    BaseApplication application = MyApplication.getInstance();
                    application.saveUserInfo(userInfoBean);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // A null view gives a null id, which matches no branch, so the click does nothing.
        Integer num;
        if (view != null) {
            num = Integer.valueOf(view.getId());
        } else {
            num = null;
        }
        // Branches that only need a plain startActivity set cls and fall through to the end; the
        // others act and return at once.
        Class<?> cls = null;
        if (num != null && num.intValue() == R.id.rlUserInfo) {
            cls = ServiceInfoActivity.class;
        } else if (num != null && num.intValue() == R.id.tvMyOrder) {
            MyOrderListActivity.Companion.start(this);
            return;
        } else if (num != null && num.intValue() == R.id.tvPassenger) {
            GuestListActivity.Companion.start(this, "1", null);
            return;
        } else if (num != null && num.intValue() == R.id.llWallet) {
            cls = MyWalletActivity.class;
        } else if (num != null && num.intValue() == R.id.tvPrintRecord) {
            cls = PrintRecordActivity.class;
        } else if (num != null && num.intValue() == R.id.tvPassWord) {
            // The same "2" is passed as the type to verifyCode below.
            SafeDialog dialog = new SafeDialog(this, "2");
            dialog.setListener(new SafeDialogListener() {
                @Override
                public final void onCodeEntered(BaseDialog baseDialog, String phone, String code) {
                    // onError below is empty, so a rejected code opens nothing and leaves the user
                    // on this screen.
                    PersonalActivity activity = PersonalActivity.this;
                    // Verify the code first, then open the password reset screen
                    ApiHolder.INSTANCE.verifyCode(phone, "2", code, activity, new HttpCallBack<BaseBeanData>() {
                        @Override
                        public void onSuccess(BaseBeanData data) {
                            PasswordResetActivity.start(PersonalActivity.this, phone, code);
                        }

                        @Override
                        public void onError(ErrorInfo info) {}
                    });
                }
            });
            dialog.show();
            return;
        } else if (num != null && num.intValue() == R.id.llCustomer) {
            // Reads the number from the application's stored user info, which loadUserInfo
            // refreshes on each resume.
            PhoneUtils.dial(this, MyApplication.getInstance().getUserInfo().getCustomerServiceTel());
            return;
        } else if (num != null && num.intValue() == R.id.llAboutApp) {
            AppUpdateChecker.INSTANCE.checkUpdate(this, true);
            return;
        } else if (num != null && num.intValue() == R.id.tvLoginOut) {
            ConfirmDialogBuilder builder = new ConfirmDialogBuilder(this);
            builder.setTitle("退出登录");
            builder.setMessage("确认退出登录？");
            builder.setConfirm(getString(R.string.common_confirm));
            builder.setCancel(getString(R.string.common_cancel));
            builder.setListener(new ConfirmListener() {
                @Override
                public final void onConfirm(BaseDialog baseDialog) {
                    // Only a confirmed dialog sends the logout request; its success goes to the
                    // shared LogoutSuccessCallback, which re-runs the application's initialize and
                    // setup steps.
                    TicketApi.api.logout(PersonalActivity.this, true, LogoutSuccessCallback.INSTANCE);
                }
            });
            builder.show();
            return;
        } else if (num != null && num.intValue() == R.id.tvPrinterSet) {
            PrinterActivity.start(this);
            return;
        } else if (num != null && num.intValue() == R.id.tvAgreement) {
            BrowserActivity.startAgreement(this);
            return;
        }
        // Reached with a class from the branches that set cls, or with cls still null for an id
        // that matched nothing.
        if (cls != null) {
            startActivity(cls);
        }
    }

    @Override
    public void onRightClick(View view) {
        startActivity(MessageActivity.class);
    }

    @Override
    public void onTitleClick(View view) {
        TitleBarHandler.handleTitleClick(this, view);
    }

    @Override
    public boolean isSwipeBackDisabled() {
        // Returns the opposite of MyActivity's answer, so this screen reverses whatever swipe-back
        // setting the base class reports.
        return !super.isSwipeBackDisabled();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, so values changed elsewhere, such as the wallet
        // balance, show up without recreating the activity.
        loadUserInfo();
        loadWalletBalance();
    }

    @Override
    public void initData() {
        // The version name is set once here and is not refreshed in onResume.
        TextView textView = (TextView) findViewCached(R.id.tvVersionName);
        textView.setText(AppUtils.getVersionName(this));
    }

    // Looks a view up once and keeps it by id for later calls
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A cached null counts as a miss, so an id with no view is looked up again on each call.
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(id);
        this.viewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }
}
