/*
 * Divides a decimal amount string by 100 and formats the result with exactly two decimals.
 */
package app.util2;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class PriceFormatter
{


    /**
     * For example, "12345" gives "123.45", "5" gives "0.05", and "0.5" rounds HALF_UP to "0.01".
     * Empty or null input gives "", and non-numeric text throws NumberFormatException.
     */
    public static String formatFen(String price)
    {
        if (TextUtils.isEmpty(price))
        {
            return "";
        }
        BigDecimal fen = new BigDecimal(price);
        BigDecimal bigDecimal = fen.divide(new BigDecimal("100"));
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        String formatedPrice = decimalFormat.format(bigDecimal);
        return formatedPrice;
    }


}
