package app.util2;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Prices come from the server in fen and are shown in yuan on every ticket, order and bill row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PriceFormatterTest {

    @Test
    public void fenIsShownAsYuanWithTwoDecimals() {
        // 12345 fen is 123.45 yuan; 5 fen is padded to 0.05; 2000 fen keeps both decimals as
        // 20.00.
        assertEquals("123.45", PriceFormatter.formatFen("12345"));
        assertEquals("0.05", PriceFormatter.formatFen("5"));
        assertEquals("20.00", PriceFormatter.formatFen("2000"));
    }

    @Test
    public void missingPriceShowsNothing() {
        // Null and empty both give an empty string, not "0.00".
        assertEquals("", PriceFormatter.formatFen(null));
        assertEquals("", PriceFormatter.formatFen(""));
    }
}
