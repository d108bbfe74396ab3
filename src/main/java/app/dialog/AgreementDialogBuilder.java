/*
 * Builds the user-agreement dialog: the constructor inflates the layout, keeps the message view
 * and sends taps on the agreement link to onClick. Every click goes through onClick, which wraps
 * the call in an AspectJ join point and an AgreementClickClosure and hands both to
 * SingleClickAspect's around advice. Only when that advice proceeds does the closure call
 * handleClick, which opens the agreement page or dismisses the dialog and notifies the listener.
 * Non-empty text must be set through setMessage before create, while setListener is optional
 * because each callback is null-checked.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tcc.base.aop.SingleClickAspect;
import com.tcc.services.R;
import com.tcc.services.ui.activity.BrowserActivity;

import com.tcc.base.aop.SingleClick;
import app.core.base.dialog.BaseDialog;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 用户协议弹窗
 */
public final class AgreementDialogBuilder
    extends BaseDialog.Builder<AgreementDialogBuilder> {

    /**
     * A static join-point description shared by all instances and built once in the static
     * initializer, before any onClick can use it.
     */
    public static JoinPoint.StaticPart clickStaticPart = null;
    /**
     * The SingleClick annotation of onClick, looked up by reflection on the first click and reused
     * afterward.
     */
    public static Annotation clickAnnotation;

    public AgreementListener listener;

    public final TextView messageView;

    static {
        initStaticParts();
    }

    public AgreementDialogBuilder(Context context) {
        super(context);

        setCustomView(R.layout.dialog_agreement);
        messageView = findViewById(R.id.tv_agreement_content);

        findViewById(R.id.tv_agreement).setOnClickListener(this);
    }

    public static void initStaticParts() {
        Factory factory;
        clickStaticPart = (factory = new Factory("AgreementDialog.java", AgreementDialogBuilder.class))
                .makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "g.v.b.h.c.v", "android.view.View", "v", "", "void"), 63);
    }

    /**
     * This runs only through AgreementClickClosure once the aspect proceeds. Confirm dismisses
     * before calling onConfirm, so the listener gets an already dismissed dialog. Ids that no case
     * matches are ignored.
     */
    public static final void handleClick(AgreementDialogBuilder dialog, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.tv_agreement:
                BrowserActivity.startAgreement(dialog.getContext());
                break;
            case R.id.tv_ui_confirm:
                dialog.dismiss();
                if (dialog.listener != null) {
                    dialog.listener.onConfirm(dialog.getDialog());
                }
                break;
            case R.id.tv_ui_cancel:
                if (dialog.listener != null) {
                    dialog.listener.onCancel(dialog.getDialog());
                }
            case R.id.iv_close:
                dialog.dismiss();
                if (dialog.listener != null) {
                    dialog.listener.onClose(dialog.getDialog());
                }
                break;
        }
    }

    public AgreementDialogBuilder setMessage(CharSequence text) {
        messageView.setText(text);
        return this;
    }

    public AgreementDialogBuilder setListener(AgreementListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public BaseDialog create() {
        // An empty message makes create throw IllegalArgumentException, so setMessage must come
        // first; a single space, for example, passes this check.
        if ("".equals(messageView.getText().toString())) {
            throw new IllegalArgumentException("Dialog message not null");
        }
        return super.create();
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        try {
            // The join point records this as both caller and target and v as the argument,
            // matching the signature in clickStaticPart.
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] closureState = {this, v, joinPoint};
            // The order of the array must match the casts in AgreementClickClosure.run.
            ProceedingJoinPoint proceedingJoinPoint = new AgreementClickClosure(closureState).linkClosureAndJoinPoint(69648);
            Annotation annotation = clickAnnotation;
            // The field is null only until the first click; the reflected annotation is then
            // stored for later clicks.
            if (annotation == null) {
                annotation = AgreementDialogBuilder.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                clickAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable e) {
            // Any Throwable, checked ones included, is rethrown unchanged rather than wrapped.
            throw sneakyThrow(e);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable propagates; the
     * RuntimeException return type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
