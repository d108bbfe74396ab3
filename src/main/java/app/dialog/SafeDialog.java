/*
 * Security check dialog. It shows the logged-in user's phone in masked form, takes an SMS code,
 * and passes it to a SafeDialogListener. Tapping the countdown opens a VerificationCodeDialog. Its
 * SafeDialogSmsListener requests the code using this builder's phone, token and activity, and on
 * success starts this countdown. Confirm closes the dialog only when the code has the configured
 * length.
 */
package app.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tcc.base.app.BaseApplication;
import com.tcc.base.common.MyActivity;
import com.tcc.services.R;
import com.tcc.widget.view.CountdownView;

import app.core.base.dialog.BaseDialog;

import com.tcc.base.aop.SingleClick;
import lib.ui.toast.ToastHelper;

/**
 * desc   : 安全验证弹窗
 */
public final class SafeDialog extends BaseDialog.Builder<SafeDialog> {

    public final CountdownView countdownView;
    public final EditText codeView;
    public final TextView phoneView;
    public SafeDialogListener listener;

    public final String token;
    public final String phone;
    public MyActivity activity;

    public SafeDialog(MyActivity activity,String token) {
        super(activity);
        this.activity = activity;
        this.token = token;
        setTitle(R.string.safe_title);
        setCustomView(R.layout.safe_dialog);
        phoneView = findViewById(R.id.tv_safe_phone);
        codeView = findViewById(R.id.et_safe_code);
        countdownView = findViewById(R.id.cv_safe_countdown);
        // Registers the countdown so that its taps reach onClick under cv_safe_countdown.
        setOnClickListener(countdownView);
        phone = BaseApplication.getInstance().getLoginInfo().getPhone();
        // Keeps the first three and last four characters; for example, 12345678901 is shown as
        // 123****8901. The phone must be non-null and at least four characters long, or substring
        // throws.
        phoneView.setText(String.format("%s****%s",phone.substring(0,3),phone.substring(phone.length()-4)));

    }

    /**
     * Static accessors that SafeDialogSmsListener reads.
     */
    public static String getPhone2(SafeDialog dialog) {
        return dialog.phone;
    }

    public static String getToken(SafeDialog dialog) {
        return dialog.token;
    }

    public static MyActivity getActivity(SafeDialog dialog) {
        return dialog.activity;
    }

    public static CountdownView getCountdownView(SafeDialog dialog) {
        return dialog.countdownView;
    }

    @SingleClick
    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.tv_ui_cancel:
                dismiss();
                if (listener != null) listener.onCancel(getDialog());
                break;
            case R.id.iv_close:
                dismiss();
                // Close dismisses without calling the listener, unlike cancel.
                break;
            case R.id.tv_ui_confirm: {
                // A code of the wrong length shows a hint toast and leaves the dialog open. For
                // example, with sms_code_length set to 6, a five-digit entry is rejected.
                if (codeView.getText().toString().length() != getResources().getInteger(R.integer.sms_code_length)) {
                    ToastHelper.show(R.string.common_code_error_hint);
                    break;
                }
                dismiss();
                if (listener != null)
                    listener.onCodeEntered(getDialog(), phone, codeView.getText().toString());
                break;
            }
            case R.id.cv_safe_countdown:
                VerificationCodeDialog smsDialog = new VerificationCodeDialog(getContext());
                smsDialog.setTitle("验证码");
                smsDialog.setHint("请输入验证码");
                smsDialog.setConfirm(getString(R.string.common_confirm));
                smsDialog.setCancel(getString(R.string.common_cancel));
                smsDialog.setListener(new SafeDialogSmsListener(this));
                smsDialog.show();
                break;
            default:
                break;
        }
    }

    public SafeDialog setListener(SafeDialogListener listener) {
        this.listener = listener;
        return this;
    }
}
