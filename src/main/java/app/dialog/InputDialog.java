/*
 * Builds a text-input dialog: setMessage fills in the field and setHint sets its hint. The builder
 * registers itself as its own show listener, so each time the dialog appears it posts a keyboard
 * request with a 500 delay. Clicks pass through onClick, which wraps them in an AspectJ join point
 * and an InputClickClosure for SingleClickAspect's around advice. When that advice proceeds,
 * handleClick dismisses the dialog and reports either confirm, with the field's text, or cancel to
 * the optional SafeDialogCallback.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.tcc.base.aop.SingleClickAspect;
import com.tcc.services.R;

import com.tcc.base.aop.SingleClick;
import app.core.base.dialog.BaseDialog;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 输入弹窗
 */
public final class InputDialog extends BaseDialog.Builder<InputDialog>
    implements BaseDialog.OnShowListener {

    /**
     * A shared join-point description, built once in the static initializer before any click can
     * need it.
     */
    public static JoinPoint.StaticPart clickStaticPart = null;
    /**
     * The SingleClick annotation of onClick, reflected on the first click and then reused.
     */
    public static Annotation clickAnnotation;

    public SafeDialogCallback listener;

    public final EditText inputView;

    static {
        initStaticParts();
    }

    public InputDialog(Context context) {
        super(context);
        setCustomView(R.layout.input_dialog);

        inputView = findViewById(R.id.tv_input_message);
        // Because the builder registers itself here, onShow runs whenever the dialog appears.
        addOnShowListener(this);
    }

    public static void initStaticParts() {
        Factory factory;
        clickStaticPart = (factory = new Factory("InputDialog.java", InputDialog.class))
                .makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "g.v.b.h.c.z", "android.view.View", "v", "", "void"), 75);
    }

    @Override
    public void onShow(BaseDialog dialog) {
        // 延迟弹出软键盘
        postDelayed(this::showKeyboard, 500);
    }

    /**
     * 显示软键盘
     */
    private void showKeyboard() {
        InputMethodManager inputManager = getSystemService(InputMethodManager.class);
        inputManager.showSoftInput(inputView, 0);
    }

    /**
     * 设置输入框内容
     */
    public InputDialog setMessage(CharSequence message) {
        inputView.setText(message);
        // The length is read back from the field: for "abc" it is 3, which puts the caret after
        // the last character. Empty text skips both the focus and the selection.
        int length = inputView.getText().toString().length();
        if (length > 0) {
            inputView.requestFocus();
            inputView.setSelection(length);
        }
        return this;
    }

    /**
     * 设置输入框提示
     */
    public InputDialog setHint(CharSequence hint) {
        inputView.setHint(hint);
        return this;
    }


    public InputDialog setListener(SafeDialogCallback listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Only confirm and cancel are handled, and both dismiss first. Confirm reads inputView's text
     * after dismissing and passes it as a String.
     */
    public static final void handleClick(InputDialog dialog, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.tv_ui_confirm:
                dialog.dismiss();
                if (dialog.listener != null) {
                    dialog.listener.onConfirm(dialog.getDialog(), dialog.inputView.getText().toString());
                }
                break;
            case R.id.tv_ui_cancel:
                dialog.dismiss();
                if (dialog.listener != null) {
                    dialog.listener.onCancel(dialog.getDialog());
                }
                break;
            default:
                break;
        }
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        try {
            // The join point records this as caller and target and v as the single argument.
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] closureState = {this, v, joinPoint};
            // The array order must match the casts in InputClickClosure.run.
            ProceedingJoinPoint proceedingJoinPoint = new InputClickClosure(closureState).linkClosureAndJoinPoint(69648);
            Annotation annotation = clickAnnotation;
            // The field is null only before the first click; the reflected annotation is then
            // cached statically.
            if (annotation == null) {
                annotation = InputDialog.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                clickAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable e) {
            // Checked and unchecked throwables alike are rethrown unchanged, not wrapped.
            throw sneakyThrow(e);
        }
    }

    /**
     * Erasure makes the cast to T a no-op, so the original throwable escapes; the RuntimeException
     * return type allows throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
