/*
 * Extends PopupWindow so that each opening and each dismissal is passed to lists of listeners,
 * which are registered on a Builder and copied into the popup by create. Builder.showAsDropDown
 * creates the popup on first use, works out a horizontal offset and calls the popup's
 * four-argument showAsDropDown. That call does nothing while the popup is already showing, and
 * otherwise notifies the show listeners after the window opens. Dismissals reach the listeners
 * because the constructor makes the popup its own dismiss listener.
 */
package app.base;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * A popup window made by a {@link Builder}; it passes its show and dismiss events to the builder's
 * listeners.
 */
public class BasePopup extends PopupWindow implements PopupWindow.OnDismissListener {

    /**
     * Filled once by Builder.create; listeners added to the builder after that do not reach this
     * popup.
     */
    private final List<OnShowListener> showListeners = new ArrayList<>();
    private final List<OnDismissListener> dismissListeners = new ArrayList<>();

    public BasePopup(Context context) {
        super(context);
        // PopupWindow keeps a single dismiss listener, so a later setOnDismissListener call on
        // this popup would replace this one and silence dismissListeners.
        super.setOnDismissListener(this);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        // A second show while the popup is open returns before the window or the listeners are
        // touched, so show listeners fire once per opening.
        if (isShowing()) {
            return;
        }
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        // Iterates over a copy, so changes to the list during the callbacks do not affect this
        // pass.
        for (OnShowListener listener : new ArrayList<>(showListeners)) {
            listener.onShow(this);
        }
    }

    @Override
    public void onDismiss() {
        for (OnDismissListener listener : new ArrayList<>(dismissListeners)) {
            listener.onDismiss(this);
        }
    }

    public interface OnShowListener {
        void onShow(BasePopup popup);
    }

    public interface OnDismissListener {
        void onDismiss(BasePopup popup);
    }

    /**
     * Generic over its own subclass so setters return B and chains keep subclass methods; the
     * unchecked casts assume B is the concrete builder type.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<B>> {

        private final Context context;
        private BasePopup popup;
        private View contentView;
        /**
         * -1 means no style was chosen, and create then keeps the window's default animation.
         */
        private int animStyle = -1;
        /**
         * Only the horizontal part is read, and only to decide whether showAsDropDown centres the
         * popup.
         */
        private int gravity = Gravity.NO_GRAVITY;
        private final List<OnShowListener> showListeners = new ArrayList<>();
        private final List<OnDismissListener> dismissListeners = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public B setContentView(View view) {
            contentView = view;
            return (B) this;
        }

        public B setAnimStyle(int id) {
            animStyle = id;
            return (B) this;
        }

        public B setGravity(int gravity) {
            this.gravity = gravity;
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
         * Each call makes a new popup and replaces the stored one. It is focusable and
         * outside-touchable with a transparent background drawable, so a touch outside closes it.
         */
        public BasePopup create() {
            popup = new BasePopup(context);
            popup.setContentView(contentView);
            popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setFocusable(true);
            popup.setOutsideTouchable(true);
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (animStyle != -1) {
                popup.setAnimationStyle(animStyle);
            }
            popup.showListeners.addAll(showListeners);
            popup.dismissListeners.addAll(dismissListeners);
            return popup;
        }

        /**
         * Shows the popup below the anchor; a horizontally centred gravity centres it on the
         * anchor.
         */
        public void showAsDropDown(View anchor) {
            // Created lazily on the first show; later calls reuse that popup with the settings it
            // was created with.
            if (popup == null) {
                create();
            }
            int xOff = 0;
            if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL) {
                // Measures the content without constraints to get its natural width. For example,
                // an anchor 300 px wide and content 200 px wide give xOff (300-200)/2 = 50, while
                // content wider than the anchor gives a negative offset that shifts it left.
                contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                xOff = (anchor.getWidth() - contentView.getMeasuredWidth()) / 2;
            }
            // The gravity passed is always top-start, so any centring comes only from xOff.
            popup.showAsDropDown(anchor, xOff, 0, Gravity.TOP | Gravity.START);
        }

        public void dismiss() {
            // Before the first create there is nothing to dismiss.
            if (popup != null) {
                popup.dismiss();
            }
        }

        public BasePopup getPopup() {
            return popup;
        }

        public Context getContext() {
            return context;
        }

        public Resources getResources() {
            return context.getResources();
        }
    }
}
