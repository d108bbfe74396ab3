/*
 * Wraps AppCompatDialog with a generic Builder that stores the layout, window and cancel settings,
 * creates the dialog on first show and copies the registered show and dismiss listeners into it.
 * The dialog registers itself as its own show and dismiss listener and passes each event to copies
 * of those lists. Some setters also update an existing dialog or its window, while others wait for
 * create. The titled frame is inflated the first time a title, button text or custom body is set,
 * and it wires the confirm, cancel and close views to the builder's onClick.
 */
package app.core.base.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatDialog;

import com.tcc.services.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's dialog: built by a {@link Builder}, it passes its show and dismiss events to the
 * builder's listeners.
 */
public class BaseDialog extends AppCompatDialog
        implements DialogInterface.OnShowListener, DialogInterface.OnDismissListener {

    /**
     * Filled by Builder.create; listeners added to the builder later do not reach this dialog.
     */
    private final List<OnShowListener> showListeners = new ArrayList<>();
    private final List<OnDismissListener> dismissListeners = new ArrayList<>();

    public BaseDialog(Context context) {
        super(context);
        // Both framework listener slots are taken by the dialog itself; a later setOnShowListener
        // or setOnDismissListener call would replace them and silence these lists.
        setOnShowListener(this);
        setOnDismissListener(this);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        for (OnShowListener listener : new ArrayList<>(showListeners)) {
            listener.onShow(this);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        for (OnDismissListener listener : new ArrayList<>(dismissListeners)) {
            listener.onDismiss(this);
        }
    }

    public interface OnShowListener {
        void onShow(BaseDialog dialog);
    }

    public interface OnDismissListener {
        void onDismiss(BaseDialog dialog);
    }

    /**
     * Holds the content view and settings until {@link #create()} makes the dialog. A dialog with
     * a title and confirm/cancel buttons gets its body through {@link #setCustomView(int)}; the
     * buttons and the close icon report to {@link #onClick(View)}.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<B>> implements View.OnClickListener {

        /**
         * One handler shared by all builders and bound to the main looper, so posted runnables run
         * on the main thread whichever thread posts them.
         */
        private static final Handler HANDLER = new Handler(Looper.getMainLooper());

        private final Context context;
        private BaseDialog dialog;
        private View contentView;
        /**
         * Set once the ui_dialog frame is in place, so frame() inflates it at most once per
         * builder.
         */
        private boolean framed;
        /**
         * -1 means no style was chosen, and create then leaves the window's default.
         */
        private int animStyle = -1;
        private int gravity = Gravity.CENTER;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private final List<OnShowListener> showListeners = new ArrayList<>();
        private final List<OnDismissListener> dismissListeners = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public B setContentView(@LayoutRes int id) {
            // A throwaway FrameLayout serves as parent with attachToRoot false, so the root's
            // layout attributes are resolved while the view stays unattached.
            return setContentView(LayoutInflater.from(context).inflate(id, new FrameLayout(context), false));
        }

        public B setContentView(View view) {
            contentView = view;
            // After create, new content also replaces the dialog's content.
            if (dialog != null) {
                dialog.setContentView(view);
            }
            return (B) this;
        }

        /**
         * Puts the layout into the body of the titled frame with confirm and cancel buttons.
         */
        public B setCustomView(@LayoutRes int id) {
            // The frame comes first so that ll_ui_container exists. The layout is added inside it,
            // and further calls append more children to the same container.
            frame();
            LayoutInflater.from(context).inflate(id, findViewById(R.id.ll_ui_container), true);
            return (B) this;
        }

        private void frame() {
            if (!framed) {
                framed = true;
                // Replaces any content view set earlier, so a builder uses either a plain layout
                // or the frame.
                setContentView(R.layout.ui_dialog);
                // These ids are looked up in the frame that was just inflated.
                setOnClickListener(R.id.tv_ui_confirm, R.id.tv_ui_cancel, R.id.iv_close);
            }
        }

        private TextView frameText(@IdRes int id) {
            frame();
            return findViewById(id);
        }

        public B setTitle(@StringRes int id) {
            // Resolves the string, then sets it through the text overload.
            return setTitle(getString(id));
        }

        public B setTitle(CharSequence text) {
            frameText(R.id.tv_ui_title).setText(text);
            return (B) this;
        }

        public B setConfirm(CharSequence text) {
            frameText(R.id.tv_ui_confirm).setText(text);
            return (B) this;
        }

        public B setCancel(CharSequence text) {
            frameText(R.id.tv_ui_cancel).setText(text);
            return (B) this;
        }

        public B hideCancel() {
            // GONE takes the cancel view out of the layout entirely.
            frameText(R.id.tv_ui_cancel).setVisibility(View.GONE);
            return (B) this;
        }

        public B setAnimStyle(int id) {
            animStyle = id;
            if (dialog != null) {
                // Only an existing dialog's window is updated here; otherwise create applies the
                // style.
                dialog.getWindow().setWindowAnimations(id);
            }
            return (B) this;
        }

        /**
         * Shows the dialog at the bottom of the screen, as wide as the screen.
         */
        public B setBottom(boolean bottom) {
            // Only gravity and width change; height is untouched, and an existing dialog keeps its
            // layout until the next create.
            gravity = bottom ? Gravity.BOTTOM : Gravity.CENTER;
            width = bottom ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            return (B) this;
        }

        public B setHeight(int height) {
            this.height = height;
            if (dialog != null) {
                // Reapplies the current width with the new height, since setLayout always sets
                // both.
                dialog.getWindow().setLayout(width, height);
            }
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            if (dialog != null) {
                dialog.setCancelable(cancelable);
            }
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            canceledOnTouchOutside = cancel;
            if (dialog != null) {
                dialog.setCanceledOnTouchOutside(cancel);
            }
            return (B) this;
        }

        public B addOnShowListener(OnShowListener listener) {
            showListeners.add(listener);
            return (B) this;
        }

        public B addOnDismissListener(OnDismissListener listener) {
            dismissListeners.add(listener);
            return (B) this;
        }

        /**
         * Views passed here go to this builder's onClick, the same handler as the frame buttons.
         */
        public B setOnClickListener(View... views) {
            for (View view : views) {
                view.setOnClickListener(this);
            }
            return (B) this;
        }

        public B setOnClickListener(@IdRes int... ids) {
            for (int id : ids) {
                // Ids are looked up in contentView, so content must be set first; an id that is
                // not found gives a null view and throws here.
                findViewById(id).setOnClickListener(this);
            }
            return (B) this;
        }

        /**
         * Empty by default: subclasses override it to handle the confirm, cancel and close views
         * and any registered views. A click never dismisses the dialog unless an override does.
         */
        @Override
        public void onClick(View view) {
        }

        public BaseDialog create() {
            // Each call builds a new dialog and replaces the stored one, and show() then uses that
            // dialog.
            dialog = new BaseDialog(context);
            dialog.setContentView(contentView);
            dialog.setCancelable(cancelable);
            // Outside-touch cancelling needs both flags; for example, cancelable false with
            // canceledOnTouchOutside true still yields false.
            dialog.setCanceledOnTouchOutside(cancelable && canceledOnTouchOutside);
            dialog.showListeners.addAll(showListeners);
            dialog.dismissListeners.addAll(dismissListeners);
            Window window = dialog.getWindow();
            // Both values default to WRAP_CONTENT, and setBottom changes the width to
            // MATCH_PARENT.
            window.setLayout(width, height);
            window.setGravity(gravity);
            if (animStyle != -1) {
                window.setWindowAnimations(animStyle);
            }
            return dialog;
        }

        public void show() {
            // Created on the first show; later calls reshow that same dialog with its listeners
            // and settings.
            if (dialog == null) {
                create();
            }
            dialog.show();
        }

        public void dismiss() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        public boolean isShowing() {
            // Returns false before the first create.
            return dialog != null && dialog.isShowing();
        }

        public BaseDialog getDialog() {
            return dialog;
        }

        public Context getContext() {
            return context;
        }

        public Resources getResources() {
            return context.getResources();
        }

        public String getString(@StringRes int id) {
            return context.getString(id);
        }

        public <S> S getSystemService(Class<S> serviceClass) {
            return context.getSystemService(serviceClass);
        }

        public <V extends View> V findViewById(@IdRes int id) {
            // Reads the builder's content view, so it throws if no content view has been set.
            return contentView.findViewById(id);
        }

        public boolean postDelayed(Runnable runnable, long delayMillis) {
            // Runs on the main thread after the delay; Handler returns false if the runnable could
            // not be queued.
            return HANDLER.postDelayed(runnable, delayMillis);
        }
    }
}
