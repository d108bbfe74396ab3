/*
 * Builds a message dialog from the message_dialog layout. The constructor inflates the layout and
 * binds the message view, setMessage fills that view, and create refuses to build while the text
 * is empty. Button clicks arrive in onClick, which dismisses the dialog and reports the choice to
 * the optional ConfirmListener.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tcc.services.R;

import com.tcc.base.aop.SingleClick;
import app.core.base.dialog.BaseDialog;

/**
 * desc   : 文本弹窗
 */
  public final class ConfirmDialogBuilder extends BaseDialog.Builder<ConfirmDialogBuilder> {

    /**
     * Bound once in the constructor and read by setMessage and create, so it is set as soon as the
     * builder exists.
     */
    public final TextView messageView;

    /**
     * May stay null; every callback site in onClick checks for null first.
     */
    public ConfirmListener listener;

    public ConfirmDialogBuilder(final Context context) {
        super(context);
        setCustomView(R.layout.message_dialog);
        messageView = findViewById(R.id.tv_message_message);
    }

    public TextView getMessageView() {
        return messageView;
    }

    /**
     * 设置点击按钮监听
     */
    public ConfirmDialogBuilder setListener(final ConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 设置提示内容
     */
    public ConfirmDialogBuilder setMessage(final CharSequence text) {
        messageView.setText(text);
        return this;
    }

    @Override
    public BaseDialog create() {
        // An empty message throws, so setMessage must be called before create.
        if ("".equals(messageView.getText().toString())) {
            throw new IllegalArgumentException("Dialog message not null");
        }
        return super.create();
    }

    @SingleClick
    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.tv_ui_confirm:
                // Dismisses before notifying, so the listener receives a dialog that is already
                // closed.
                dismiss();
                if (listener != null) {
                    listener.onConfirm(getDialog());
                }
                break;
            case R.id.tv_ui_cancel:
                if (listener != null) {
                    listener.onCancel(getDialog());
                }
            case R.id.iv_close:
                dismiss();
                if (listener != null) {
                    listener.onClose(getDialog());
                }
                break;
            default:
                break;
        }
    }

}
