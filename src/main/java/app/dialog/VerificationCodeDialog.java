/*
 * Builds a captcha dialog. The constructor generates an id with StringUtils.generateUniqueId,
 * derives the captcha URL from it through ApiHolder.Captcha and loads that image with Glide, so
 * currentCode always matches the most recently requested image. refreshCode repeats that pair, and
 * tapping the image does the same through handleClick. Clicks pass through onClick, which wraps
 * them in an AspectJ join point and a VerificationClickClosure for SingleClickAspect's around
 * advice. When that advice proceeds, handleClick closes the dialog, refreshes the image, cancels,
 * or hands the typed text, the id and the builder to the optional SmsCodeListener.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.tcc.base.aop.SingleClickAspect;
import com.tcc.base.http.glide.GlideApp;
import com.tcc.services.R;

import com.tcc.base.aop.SingleClick;
import app.core.base.dialog.BaseDialog;
import app.util.StringUtils;
import app.api.journey.ApiHolder;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 验证码
 */
public final class VerificationCodeDialog extends BaseDialog.Builder<VerificationCodeDialog>
    implements BaseDialog.OnShowListener {

    /**
     * A shared join-point description, built once in the static initializer before any click can
     * use it.
     */
    public static JoinPoint.StaticPart clickStaticPart = null;
    /**
     * The SingleClick annotation of onClick, reflected on the first click and cached afterward.
     */
    public static Annotation clickAnnotation;

    public SmsCodeListener listener;

    public final EditText inputView;

    public final ImageView codeView;

    /**
     * It is regenerated with every image request, so the value sent on confirm belongs to the last
     * image requested.
     */
    public String currentCode; // 验证码标识

    static {
        initStaticParts();
    }

    public VerificationCodeDialog(Context context) {
        super(context);
        setCustomView(R.layout.verification_code_dialog);

        inputView = findViewById(R.id.tv_input_message);
        codeView = findViewById(R.id.iv_code);

        setOnClickListener(codeView);
        addOnShowListener(this);
        // The id has to be set first because the URL on the next line is derived from it.
        currentCode = StringUtils.generateUniqueId();

        // The first captcha loads as the builder is constructed, before the dialog is shown;
        // codeView must already be assigned, as it is above, for anything to load.
        loadCodeImage(ApiHolder.Captcha.buildCodeUrl(currentCode));
    }

    public static void initStaticParts() {
        Factory factory;
        clickStaticPart = (factory = new Factory("VerificationCodeDialog.java", VerificationCodeDialog.class))
                .makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "g.v.b.h.c.z0", "android.view.View", "v", "", "void"), 94);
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
     * 设置输入框提示
     */
    public VerificationCodeDialog setHint(CharSequence hint) {
        inputView.setHint(hint);
        return this;
    }

    /**
     * 设置事件监听
     */
    public VerificationCodeDialog setListener(SmsCodeListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The new id is stored before the URL is built, so a later confirm reports the id of the image
     * just requested.
     */
    public void refreshCode() {
        currentCode = StringUtils.generateUniqueId();
        loadCodeImage(ApiHolder.Captcha.buildCodeUrl(currentCode));
    }

    /**
     * 显示验证码
     * @param url 验证码地址
     */
    public final void loadCodeImage(String url) {

        LazyHeaders.Builder builder = new LazyHeaders.Builder();
        // Each image request carries this fixed from-types header, which GlideUrl attaches to the
        // download of the given URL.
        builder.addHeader("from-types", "FROM_TYPES_PLACEHOLDER");
        LazyHeaders headers  = builder.build();

        GlideUrl glideUrl = new GlideUrl(url, headers);

        // findViewById returns null when the layout lacks iv_code, and in that case no load is
        // attempted.
        if(codeView != null) {
            GlideApp.with(getContext())
                .load(glideUrl)
                .into(codeView);
        }
    }

    /**
     * Close dismisses without notifying anyone, while cancel dismisses and then notifies. Confirm
     * leaves the dialog open and passes the builder last, so the listener can dismiss it or call
     * refreshCode. A tap on the image only swaps in a new captcha.
     */
    public static final void handleClick(VerificationCodeDialog dialog, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.iv_close:
                dialog.dismiss();
                break;
            case R.id.tv_ui_confirm:
                if(dialog.listener != null) {
                    dialog.listener.onSendCode(dialog.getDialog(), dialog.inputView.getText().toString(), dialog.currentCode, dialog);
                }
                break;
            case R.id.tv_ui_cancel:
                dialog.dismiss();
                if (dialog.listener != null) {
                    dialog.listener.onCancel(dialog.getDialog());
                }
                break;
            case R.id.iv_code:
                dialog.refreshCode();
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
            // The array order must match the casts in VerificationClickClosure.run.
            ProceedingJoinPoint proceedingJoinPoint = new VerificationClickClosure(closureState).linkClosureAndJoinPoint(69648);
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                annotation = VerificationCodeDialog.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                clickAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable e) {
            // Any throwable, checked or not, is rethrown unchanged rather than wrapped.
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
