package com.bigkoo.pickerview.view;

// Stands in for Android-PickerView's time picker (com.bigkoo.pickerview.view.TimePickerView): wheels for the chosen date/time fields within a range.

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Locale;

/**
 * Only Gregorian fields are shown; the library's lunar calendar mode has no counterpart here.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final int[] mins = new int[FIELDS.length];
    /**
     * Always starts from the current time, clamped to the range, unlike the library, which starts
     * from the date given to its builder when one is set.
     */
    private final Calendar date = Calendar.getInstance();
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? options.startDate : calendar(1900, 0, 1, 0, 0, 0);
        end = options.endDate != null ? options.endDate : calendar(2100, 11, 31, 23, 59, 59);
        date.set(Calendar.MILLISECOND, 0);
        clamp();
        for (int i = 0; i < FIELDS.length; i++) {
            if (!options.type[i]) continue;
            wheels[i] = addWheel(LABELS[i]);
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                readWheels();
                refresh();
                if (mPickerOptions.timeSelectChangeListener != null)
                    mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(date.getTime());
            });
        }
        refresh();
    }

    private static Calendar calendar(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, hour, minute, second);
        return calendar;
    }

    private void clamp() {
        if (date.before(start)) date.setTimeInMillis(start.getTimeInMillis());
        if (date.after(end)) date.setTimeInMillis(end.getTimeInMillis());
    }

    /** Takes the shown wheels' values into the date; a day past the month's end becomes its last day. */
    private void readWheels() {
        int[] values = new int[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++)
            values[i] = wheels[i] != null ? mins[i] + wheels[i].getValue() : date.get(FIELDS[i]);
        date.set(Calendar.DAY_OF_MONTH, 1);
        date.set(Calendar.YEAR, values[0]);
        date.set(Calendar.MONTH, values[1]);
        date.set(Calendar.DAY_OF_MONTH, Math.min(values[2], date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        for (int i = 3; i < FIELDS.length; i++) date.set(FIELDS[i], values[i]);
        clamp();
    }

    /** Each wheel spans its field's range, narrowed to the range ends while the larger fields sit on them. */
    private void refresh() {
        boolean atStart = true, atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int lo = i == 0 || atStart ? start.get(field) : date.getActualMinimum(field);
            int hi = i == 0 || atEnd ? end.get(field) : date.getActualMaximum(field);
            int value = date.get(field);
            atStart &= value == start.get(field);
            atEnd &= value == end.get(field);
            if (wheels[i] == null) continue;
            mins[i] = lo;
            String[] texts = new String[Math.max(0, hi - lo + 1)];
            for (int v = lo; v <= hi; v++) {
                String text = i == 0 ? String.valueOf(v) : String.format(Locale.ROOT, "%02d", i == 1 ? v + 1 : v);
                texts[v - lo] = mPickerOptions.isCenterLabel ? text : text + LABELS[i];
            }
            setItems(wheels[i], texts, value - lo);
        }
    }

    @Override
    protected void onSubmit(View clickView) {
        readWheels();
        if (mPickerOptions.timeSelectListener != null)
            mPickerOptions.timeSelectListener.onTimeSelect(date.getTime(), clickView);
    }
}
