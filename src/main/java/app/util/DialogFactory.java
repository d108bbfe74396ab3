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

/**
 * Builds bottom-anchored pickers that span the full width. All of them share the same accent
 * color, dim level, and window animation.
 */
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
        TimePickerBuilder builder = new TimePickerBuilder(context, listener);
        // The no-op listener handles per-change callbacks. The final choice is delivered through
        // the listener passed to the builder.
        builder.k(date -> {});
        // The boolean mask selects which columns are shown. Here it is the fourth and fifth of
        // six, while the date variants below use the first two or the first three.
        builder.m(new boolean[]{false, false, false, true, true, false});
        builder.l(title);
        builder.j(cancelText);
        builder.i(Color.parseColor("#1ed299"));
        builder.e(Color.parseColor("#1ed299"));
        builder.d(true);
        builder.a(onCancelClickListener);
        builder.f(7);
        builder.g(2.5f);
        builder.c(false);
        builder.h(startDate, endDate);

        TimePickerView timePicker = builder.b();
        Dialog dialog = timePicker.j();
        // Full-width bottom layout is only applied when the picker is hosted in a dialog.
        // Otherwise the picker keeps its own layout.
        if(null!=dialog){
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            // Replaces the content view's params so it is pinned to the bottom with no side
            // margins.
            timePicker.k().setLayoutParams(params);
            Window window = dialog.getWindow();
            if(null!=window){
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setWindowAnimations(com.bigkoo.pickerview.R.style.c);
                window.setGravity(Gravity.BOTTOM);
                // 0.3 dims the background to 30% behind the sheet.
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
        builder.s(title);
        // f, g and others are called twice below. The later call is the one that takes effect.
        builder.f(20);
        builder.g(Color.LTGRAY);
        builder.k(0, 1);
        builder.d(-1);
        builder.q(Color.parseColor("#f8f8f8"));
        builder.r(Color.parseColor("#191919"));
        builder.m(Color.parseColor("#1ed299"));
        builder.n(option);
        builder.e(Color.parseColor("#BBBBBB"));
        builder.g(Color.parseColor("#eeeeee"));
        builder.l(17);
        builder.f(17);
        builder.h(2.5f);
        builder.o(Color.parseColor("#191919"));
        builder.p(Color.parseColor("#666666"));
        builder.j(0);
        builder.c(true);
        builder.b(false);
        builder.i(false);

        com.bigkoo.pickerview.view.OptionsPickerView timePickerView = builder.a();
        // Starts the selection in the middle item. An empty list gives index 0, and a null list
        // throws.
        timePickerView.E(optionItems.size() / 2);
        // Items are set after the initial index. The picker is returned unshown.
        timePickerView.C(optionItems);
        Dialog dialog = timePickerView.j();
        if (null != dialog) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.k().setLayoutParams(params);
            Window window = dialog.getWindow();
            if (null != window) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setWindowAnimations(com.bigkoo.pickerview.R.style.c);
                window.setGravity(Gravity.BOTTOM);
                window.setDimAmount(0.3f);
            }
        }
        return timePickerView;
    }

    public static <T> com.bigkoo.pickerview.view.OptionsPickerView createSimpleOptionPicker(Context context,
                                                 List<T> items,
                                                 com.bigkoo.pickerview.listener.OnOptionsSelectListener onOptionsSelectListener){
        // No title, and "确定" as the confirm text.
        return createOptionPicker(context, "", "确定",  items, onOptionsSelectListener);
    }

    public static TimePickerView createDatePickerDialog(Context context,
                                           Calendar startDate,
                                           Calendar endDate,
                                           com.bigkoo.pickerview.listener.OnTimeSelectListener listener,
                                           View.OnClickListener onCancelClickListener,
                                           String title,
                                           String cancelText){
        TimePickerBuilder builder = new TimePickerBuilder(context, listener);
        builder.k(date -> {});
        // Only the first two columns are enabled.
        builder.m(new boolean[]{true, true, false, false, false, false});
        builder.l(title);
        builder.j(cancelText);
        builder.i(Color.parseColor("#1ed299"));
        builder.e(Color.parseColor("#1ed299"));
        builder.d(true);
        builder.a(onCancelClickListener);
        builder.f(7);
        builder.g(2.5f);
        builder.c(false);
        builder.h(startDate, endDate);

        TimePickerView timePicker = builder.b();
        Dialog dialog = timePicker.j();
        if(null!=dialog){
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.k().setLayoutParams(params);
            Window window = dialog.getWindow();
            if(null!=window){
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setWindowAnimations(com.bigkoo.pickerview.R.style.c);
                window.setGravity(Gravity.BOTTOM);
                window.setDimAmount(0.3f);
            }
        }
        return timePicker;
    }

    public static TimePickerView createFullDatePickerDialog(Context context,
                                           Calendar startDate,
                                           Calendar endDate,
                                           com.bigkoo.pickerview.listener.OnTimeSelectListener listener,
                                           View.OnClickListener onCancelClickListener,
                                           String title,
                                           String cancelText){
        TimePickerBuilder builder = new TimePickerBuilder(context, listener);
        builder.k(date -> {});
        // The first three columns are enabled.
        builder.m(new boolean[]{true, true, true, false, false, false});
        builder.l(title);
        builder.j(cancelText);
        builder.i(Color.parseColor("#1ed299"));
        builder.e(Color.parseColor("#1ed299"));
        builder.d(true);
        builder.a(onCancelClickListener);
        builder.f(7);
        builder.g(2.5f);
        builder.c(false);
        builder.h(startDate, endDate);

        TimePickerView timePicker = builder.b();
        Dialog dialog = timePicker.j();
        if(null!=dialog){
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.k().setLayoutParams(params);
            Window window = dialog.getWindow();
            if(null!=window){
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setWindowAnimations(com.bigkoo.pickerview.R.style.c);
                window.setGravity(Gravity.BOTTOM);
                window.setDimAmount(0.3f);
            }
        }
        return timePicker;
    }
}
