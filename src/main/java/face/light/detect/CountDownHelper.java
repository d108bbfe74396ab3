/*
 * Passes the total time and tick interval, in milliseconds, to CountDownTimer; subclasses supply
 * onTick and onFinish.
 */
package face.light.detect;

import android.os.CountDownTimer;

/**
 * 倒计时，在主线程回调 onTick / onFinish
 */
public abstract class CountDownHelper extends CountDownTimer {

    public CountDownHelper(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
