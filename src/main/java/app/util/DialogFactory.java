/*
 * Builds bottom-aligned pickers with the pickerview library: three time pickers that differ only
 * in which wheels they show, and a list picker for arbitrary items. Each method configures a
 * builder and calls build(). When the picker has a dialog, the method stretches its container to
 * full width and anchors it to the bottom edge. It also applies the library's slide animation and
 * a light dim behind the picker. createSimpleOptionPicker delegates to createOptionPicker with an
 * empty title and a fixed confirm label.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;
import java.util.List;

public class DialogFactory {
    /**
     * 创建时间选择弹窗
     */
    public static TimePickerView createTimePickerDialog(Context context,
                                           Calendar startDate,
                                           Calendar endDate,
                                           com.bigkoo.pickerview.listener.OnTimeSelectListener listener,
                                           View.OnClickListener onCancelClickListener,
                                           String title,
                                           String cancelText){
        // The listener receives the chosen time when the user confirms.
        TimePickerBuilder builder = new TimePickerBuilder(context, listener);
        // An empty change listener is registered, so wheel movements before confirming trigger
        // nothing.
        builder.setTimeSelectChangeListener(date -> {});
        // Flags follow the library's year, month, day, hour, minute, second order, so only the
        // hour and minute wheels appear.
        builder.setType(new boolean[]{false, false, false, true, true, false});
        builder.setTitleText(title);
        // The text passed as cancelText becomes the label of the submit button.
        builder.setSubmitText(cancelText);
        builder.setSubmitColor(Color.parseColor("#1ed299"));
        builder.setCancelColor(Color.parseColor("#1ed299"));
        builder.isDialog(true);
        builder.addOnCancelClickListener(onCancelClickListener);
        // Seven rows are visible with 2.5 times line spacing, and labels are drawn on every row
        // rather than only the centre one.
        builder.setItemVisibleCount(7);
        builder.setLineSpacingMultiplier(2.5f);
        builder.isCenterLabel(false);
        // Limits scrolling to the range from startDate to endDate.
        builder.setRangDate(startDate, endDate);

        TimePickerView timePicker = builder.build();
        // getDialog is null-checked, and the layout changes below run only when a dialog exists.
        Dialog dialog = timePicker.getDialog();
        if(null!=dialog){
            // Full width, bottom gravity and no side margins on the container let the picker span
            // the screen along its bottom edge.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            // Applies these params to the library's container view inside the dialog.
            timePicker.getDialogContainerLayout().setLayoutParams(params);
            Window window = dialog.getWindow();
            if(null!=window){
                // The window is also set to full width and content height so that the container
                // can reach both screen edges.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);
                window.setGravity(Gravity.BOTTOM);
                // Dims the content behind the window to 0.3 of full dimming.
                window.setDimAmount(0.3f);
            }
        }
        return timePicker;
    }

    /**
     * 创建选择器列表
     */
    public static <T> com.bigkoo.pickerview.view.OptionsPickerView createOptionPicker(Context context,
                                           String title,
                                           String option,
                                           List<T> optionItems,
                                           com.bigkoo.pickerview.listener.OnOptionsSelectListener onOptionsSelectListener){
        OptionsPickerBuilder builder = new OptionsPickerBuilder(context, onOptionsSelectListener);
        builder.setTitleText(title);
        // setContentTextSize, setDividerColor and others are called twice below. The later call is the one that takes effect.
        builder.setContentTextSize(20);
        builder.setDividerColor(Color.LTGRAY);
        builder.setSelectOptions(0, 1);
        builder.setBgColor(-1);
        builder.setTitleBgColor(Color.parseColor("#f8f8f8"));
        builder.setTitleColor(Color.parseColor("#191919"));
        builder.setSubmitColor(Color.parseColor("#1ed299"));
        builder.setSubmitText(option);
        builder.setCancelColor(Color.parseColor("#BBBBBB"));
        builder.setDividerColor(Color.parseColor("#eeeeee"));
        builder.setSubCalSize(17);
        builder.setContentTextSize(17);
        builder.setLineSpacingMultiplier(2.5f);
        builder.setTextColorCenter(Color.parseColor("#191919"));
        builder.setTextColorOut(Color.parseColor("#666666"));
        builder.setOutSideColor(0);
        builder.isDialog(true);
        builder.isCenterLabel(false);
        // Taps outside the picker do not dismiss it.
        builder.setOutSideCancelable(false);

        com.bigkoo.pickerview.view.OptionsPickerView timePickerView = builder.build();
        // Preselects the middle item, so 7 items give index 7 / 2 = 3 and an empty list gives 0. A
        // null list throws here.
        timePickerView.setSelectOptions(optionItems.size() / 2);
        // Only one list is supplied, so a single wheel column is shown.
        timePickerView.setPicker(optionItems);
        Dialog dialog = timePickerView.getDialog();
        if (null != dialog) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);
            Window window = dialog.getWindow();
            if (null != window) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);
                window.setGravity(Gravity.BOTTOM);
                window.setDimAmount(0.3f);
            }
        }
        return timePickerView;
    }

    public static <T> com.bigkoo.pickerview.view.OptionsPickerView createSimpleOptionPicker(Context context,
                                                 List<T> items,
                                                 com.bigkoo.pickerview.listener.OnOptionsSelectListener onOptionsSelectListener){
        // Uses an empty title and "确定" as the confirm label. All other styling comes from
        // createOptionPicker.
        return createOptionPicker(context, "", "确定",  items, onOptionsSelectListener);
    }

    /**
     * Same configuration and bottom layout as createTimePickerDialog, but with different wheels.
     */
    public static TimePickerView createDatePickerDialog(Context context,
                                           Calendar startDate,
                                           Calendar endDate,
                                           com.bigkoo.pickerview.listener.OnTimeSelectListener listener,
                                           View.OnClickListener onCancelClickListener,
                                           String title,
                                           String cancelText){
        TimePickerBuilder builder = new TimePickerBuilder(context, listener);
        builder.setTimeSelectChangeListener(date -> {});
        // Only the year and month wheels are shown.
        builder.setType(new boolean[]{true, true, false, false, false, false});
        builder.setTitleText(title);
        builder.setSubmitText(cancelText);
        builder.setSubmitColor(Color.parseColor("#1ed299"));
        builder.setCancelColor(Color.parseColor("#1ed299"));
        builder.isDialog(true);
        builder.addOnCancelClickListener(onCancelClickListener);
        builder.setItemVisibleCount(7);
        builder.setLineSpacingMultiplier(2.5f);
        builder.isCenterLabel(false);
        builder.setRangDate(startDate, endDate);

        TimePickerView timePicker = builder.build();
        Dialog dialog = timePicker.getDialog();
        if(null!=dialog){
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(params);
            Window window = dialog.getWindow();
            if(null!=window){
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);
                window.setGravity(Gravity.BOTTOM);
                window.setDimAmount(0.3f);
            }
        }
        return timePicker;
    }

    /**
     * Same as createDatePickerDialog with the day wheel added, so a full calendar date can be
     * picked.
     */
    public static TimePickerView createFullDatePickerDialog(Context context,
                                           Calendar startDate,
                                           Calendar endDate,
                                           com.bigkoo.pickerview.listener.OnTimeSelectListener listener,
                                           View.OnClickListener onCancelClickListener,
                                           String title,
                                           String cancelText){
        TimePickerBuilder builder = new TimePickerBuilder(context, listener);
        builder.setTimeSelectChangeListener(date -> {});
        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.setTitleText(title);
        builder.setSubmitText(cancelText);
        builder.setSubmitColor(Color.parseColor("#1ed299"));
        builder.setCancelColor(Color.parseColor("#1ed299"));
        builder.isDialog(true);
        builder.addOnCancelClickListener(onCancelClickListener);
        builder.setItemVisibleCount(7);
        builder.setLineSpacingMultiplier(2.5f);
        builder.isCenterLabel(false);
        builder.setRangDate(startDate, endDate);

        TimePickerView timePicker = builder.build();
        Dialog dialog = timePicker.getDialog();
        if(null!=dialog){
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(params);
            Window window = dialog.getWindow();
            if(null!=window){
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);
                window.setGravity(Gravity.BOTTOM);
                window.setDimAmount(0.3f);
            }
        }
        return timePicker;
    }
}
