/*
 * Sends the SMS code request for a SafeDialog through ApiHolder, using the dialog's phone, token
 * and activity. On success it dismisses the verification dialog, starts the SafeDialog countdown
 * and makes that dialog non-cancelable. On failure it shows the error message and calls
 * refreshCode on the verification dialog.
 */
package app.dialog;

import com.tcc.base.http.api.HttpCallBack;
import com.tcc.base.http.entity.BaseBeanData;
import com.tcc.base.http.error.ErrorInfo;
import com.tcc.services.R;

import app.core.base.dialog.BaseDialog;
import app.api.journey.ApiHolder;

public class SafeDialogSmsListener implements SmsCodeListener{

    public final SafeDialog safeDialog;


    public SafeDialogSmsListener(SafeDialog safeDialog){
        this.safeDialog = safeDialog;
    }

    @Override
    public void onSendCode(BaseDialog dialog, String phone, String sms, VerificationCodeDialog verificationDialog) {
        // The phone argument from the callback is passed after sms, separately from the
        // SafeDialog's own phone.
        ApiHolder.INSTANCE.sendSmsCode(safeDialog.getPhone2(safeDialog),safeDialog.getToken(safeDialog),sms,phone,safeDialog.getActivity(safeDialog), new HttpCallBack<BaseBeanData>() {
            @Override
            public void onSuccess(BaseBeanData baseBeanData) {
                dialog.dismiss();
                safeDialog.getActivity(safeDialog).toast(R.string.common_code_send_hint);
                safeDialog.getCountdownView(safeDialog).start();
                safeDialog.setCancelable(false);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                safeDialog.getActivity(safeDialog).showToast(errorInfo.getErrorMsg());
                verificationDialog.refreshCode();

            }
        });
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        // dispatchCancel has an empty body, so cancelling leads to no action here.
        DialogCallbackHelper.dispatchCancel(this, dialog);
    }




}
