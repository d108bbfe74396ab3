/*
 * Builds a timed hint dialog with an icon and a message that cannot be cancelled by the user. When
 * shown, it posts itself as a Runnable with mDuration as the delay, and run then dismisses it if
 * it is still showing. create refuses to build unless both the icon and the message are set.
 */
package app.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.tcc.services.R;

import app.core.base.dialog.BaseDialog;

/**
 * 提示对话框
 */
public final class ToastDialog extends BaseDialog.Builder<ToastDialog>
    implements Runnable, BaseDialog.OnShowListener {

    /** 吐司时长 */
    public int mDuration;

    public final TextView messageView;
    public final ImageView iconView;

    public ToastDialog(Context context) {
        super(context);

        // This is the default delay handed to postDelayed in onShow. It is read at show time, so
        // setDuration must be called before showing to take effect.
        mDuration = 2000;

        setContentView(R.layout.hint_dialog);
        setAnimStyle(android.R.style.Animation_Toast);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        messageView = findViewById(R.id.tv_hint_message);
        iconView = findViewById(R.id.iv_hint_icon);

        addOnShowListener(this);
    }

    public ToastDialog setMessage(CharSequence text) {
        messageView.setText(text);
        return this;
    }

    public ToastDialog setIconResource(int id) {
        iconView.setImageResource(id);
        return this;
    }

    public ToastDialog setDuration(int duration) {
        mDuration = duration;
        return this;
    }

    @Override
    public void onShow(BaseDialog dialog) {
        postDelayed(this, mDuration);
    }

    @Override
    public BaseDialog create() {
        // Without an earlier setIconResource the drawable is null and create throws.
        if (iconView.getDrawable() == null) {
            throw new IllegalArgumentException("The display type must be specified");
        }
        if (TextUtils.isEmpty(messageView.getText().toString())) {
            throw new IllegalArgumentException("Dialog message not null");
        }
        return super.create();
    }

    @Override
    public void run() {
        // This skips dismiss when the dialog was already closed during the delay.
        if (isShowing()) {
            dismiss();
        }
    }
}
