/*
 * Lets the user enter a new phone number and an SMS code, checking their lengths on click. onClick
 * does not handle the click itself: it builds an AspectJ join point and closure and passes them,
 * with the method's SingleClick annotation, to SingleClickAspect. The click logic itself lives in
 * the static onClickBody. The four view fields are set in initView and read in onClickBody.
 */
package com.tcc.services.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.tcc.base.aop.SingleClickAspect;
import com.tcc.base.common.MyActivity;
import com.tcc.services.R;
import com.tcc.widget.view.CountdownView;

import app.core.base.action.TitleBarHandler;
import com.tcc.base.aop.SingleClick;
import app.core.base.input.InputTextHelper;
import app.action.PhoneResetAction;
import com.hjq.toast.ToastUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public final class PhoneResetActivity extends MyActivity {
    /**
     * Holds the SingleClick annotation of onClick once the first click has read it by reflection.
     */
    public static Annotation onClickAnnotation;
    /**
     * A static description of onClick, built once by initJoinPoints from the static initializer;
     * each click's join point is made from it.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public CountdownView countdownView;
    public EditText codeEdit;
    public Button commitButton;
    public EditText phoneEdit;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("PhoneResetActivity.java", PhoneResetActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.tcc.services.ui.activity.PhoneResetActivity", "android.view.View", "v", "", "void"), 67);
    }

    // Routes the click through SingleClickAspect, which then runs onClickBody
    @Override
    @SingleClick
    public void onClick(View view) {
        try {
            JoinPoint makeJoinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            // The closure carries the activity, the view and the join point; the
            // ProceedingJoinPoint it links is what aroundJoinPoint receives.
            ProceedingJoinPoint linkClosureAndJoinPoint = new PhoneResetAction(new Object[]{this, view, makeJoinPoint}).linkClosureAndJoinPoint(69648);
            Annotation annotation = onClickAnnotation;
            if (annotation == null) {
                // getDeclaredMethod can throw a checked exception; the catch below passes it on
                // unwrapped through rethrow.
                annotation = PhoneResetActivity.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                onClickAnnotation = annotation;
            }
            aspectOf.aroundJoinPoint(linkClosureAndJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final void onClickBody(PhoneResetActivity phoneResetActivity, View view, JoinPoint joinPoint) {
        // Any view other than the countdown and the commit button falls through both checks and
        // does nothing.
        if (view == phoneResetActivity.countdownView) {
            // Exactly 11 characters are required; a 10-digit entry, for example, shows the phone
            // error and the countdown does not start.
            if (phoneResetActivity.phoneEdit.getText().toString().length() != 11) {
                phoneResetActivity.showHint((int) R.string.common_phone_input_error);
            } else {
                phoneResetActivity.showHint((int) R.string.common_code_send_hint);
                phoneResetActivity.countdownView.start();
            }
        } else if (view != phoneResetActivity.commitButton) {
        } else {
            // Checked in order: the phone length first, then the code length against the
            // sms_code_length resource, so a wrong phone hides any code error.
            if (phoneResetActivity.phoneEdit.getText().toString().length() != 11) {
                phoneResetActivity.showHint((int) R.string.common_phone_input_error);
            } else if (phoneResetActivity.codeEdit.getText().toString().length() != phoneResetActivity.getResources().getInteger(R.integer.sms_code_length)) {
                ToastUtils.show((int) R.string.common_code_error_hint);
            } else {
                // With both lengths valid, the success hint is shown and the screen closes.
                phoneResetActivity.showHint((int) R.string.phone_reset_commit_succeed);
                phoneResetActivity.finish();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.phone_reset_activity;
    }

    @Override
    public void initView() {
        this.phoneEdit = (EditText) findViewById(R.id.et_phone_reset_phone);
        this.codeEdit = (EditText) findViewById(R.id.et_phone_reset_code);
        this.countdownView = (CountdownView) findViewById(R.id.cv_phone_reset_countdown);
        Button button = (Button) findViewById(R.id.btn_phone_reset_commit);
        this.commitButton = button;
        bindCountdown(this.countdownView, button);
        InputTextHelper.Builder bind = InputTextHelper.bind(this);
        bind.addInput(this.phoneEdit);
        bind.addInput(this.codeEdit);
        bind.setSubmitButton(this.commitButton);
        bind.apply();
    }

    @Override
    public void initData() {
        setCodeType("code");
    }

    @Override
    public void onTitleClick(View view) {
        TitleBarHandler.handleTitleClick(this, view);
    }

    @Override
    public void onRightClick(View view) {
        TitleBarHandler.handleRightClick(this, view);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable leave onClick, which declares no
        // exceptions; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
