/*
 * Bottom-sheet dialog built on dialog_ticket_type with two click targets. Tapping either one
 * closes the sheet, then maps the choice to the listener.
 */
package app.core.services.ui.dialog;

import android.content.Context;
import android.view.View;

import com.tcc.services.R;

import app.core.base.dialog.BaseDialog;

/**
 * 购票类型选择: a bottom sheet offering the student (customized) and the regular shuttle.
 */
public final class ScheduleChoiceDialog extends BaseDialog.Builder<ScheduleChoiceDialog> {

    private ScheduleChoiceListener listener;

    public ScheduleChoiceDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_ticket_type);
        setBottom(true);
        setOnClickListener(R.id.type_regular, R.id.type_student);
    }

    public ScheduleChoiceDialog setListener(ScheduleChoiceListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View view) {
        // Dismisses first, so the sheet closes even when no listener is set or the id matches
        // neither target.
        dismiss();
        if (listener == null) {
            return;
        }
        if (view.getId() == R.id.type_regular) {
            listener.onRegular();
        } else if (view.getId() == R.id.type_student) {
            // The student option is reported as onCustomized.
            listener.onCustomized();
        }
    }
}
