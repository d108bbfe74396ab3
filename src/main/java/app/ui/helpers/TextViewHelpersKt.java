/*
 * Fills a TextView with the display text that matches a code string for order state, order type or
 * car type; order states also set the text color. Codes that are not listed leave the view's
 * existing text and color untouched.
 */
package app.ui.helpers;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.util.DateUtils;

import com.tcc.services.R;
import com.tcc.services.app.MyApplication;

public final class TextViewHelpersKt {
    public static final void setOrderState(TextView textView, Context context, String mixtureState, long seconds) {
        String text;
        // Switching on a String throws NullPointerException when mixtureState is null.
        switch (mixtureState) {
            case "1":
                // seconds is turned into milliseconds before formatting, so 90 becomes 90000.
                textView.setText("待支付：" + DateUtils.formatElapsed(seconds * 1000, 4));
                textView.setTextColor(ContextCompat.getColor(context, R.color.color_fbb10c));
                return;
            case "2":
                textView.setText("未出行");
                textView.setTextColor(ContextCompat.getColor(context, R.color.color_fbb10c));
                return;
            case "3":
                textView.setText("行程中");
                textView.setTextColor(ContextCompat.getColor(context, R.color.color_1ed299));
                return;
            case "4":
                // States 4, 5, 8 and 9 only pick the text here and share the dark color set after
                // the switch; the other listed states set their own color and return.
                text = "已结束";
                break;
            case "5":
                text = "已退票";
                break;
            case "6":
                textView.setText("部分退票");
                textView.setTextColor(ContextCompat.getColor(context, R.color.color_4884FF));
                return;
            case "7":
                textView.setText("退票中");
                textView.setTextColor(ContextCompat.getColor(context, R.color.color_fbb10c));
                return;
            case "8":
                text = "已取消";
                break;
            case "9":
                text = "已关闭";
                break;
            default:
                return;
        }
        textView.setText(text);
        textView.setTextColor(ContextCompat.getColor(context, R.color.color_191919));
    }

    public static final void setOrderType(TextView textView, String orderType) {
        String text;
        int hashCode = orderType.hashCode();
        // Compares hash codes first: 48 is the hash of "0" and 49 of "1", and the equals call
        // rules out other strings with the same hash. Any other value changes nothing.
        if (hashCode != 48) {
            if (hashCode == 49 && orderType.equals("1")) {
                text = "班车售票";
                textView.setText(text);
            }
        } else if (orderType.equals("0")) {
            text = "学生专线";
            textView.setText(text);
        }
    }

    public static final void setCarType(TextView textView, String carType) {
        String text;
        switch (carType) {
            case "4":
                text = "至尊型";
                break;

            case "2":
                text = "普通型";
                break;

            case "1":
                text = "舒适型";
                break;

            case "0":
                text = "豪华型";
                break;

            default:
                // There is no case for "3", so that code leaves the text as it was.
                return;
        }
        textView.setText(text);
    }

    public static final void setColor(TextView textView, int colorRes) {
        // The color is resolved with the application instance, not the TextView's own context.
        textView.setTextColor(ContextCompat.getColor(MyApplication.getInstance(), colorRes));
    }
}
