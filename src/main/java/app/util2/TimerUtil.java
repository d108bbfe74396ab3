/*
 * Starts a repeating RxJava timer and returns its Disposable, which the caller must dispose to
 * stop the callbacks.
 */
package app.util2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * Description  定时器
 */
public final class TimerUtil
{

    public static final Companion Companion = new Companion();


    public static final class Companion
    {
        public Companion()
        {
        }

        /**
         * period is in seconds and is also the initial delay, so with 5 the callback first runs
         * after 5 seconds, then every 5. Each run is delivered on the Android main thread.
         */
        public static Disposable startInterval(long period, kotlin.jvm.functions.Function0<kotlin.Unit> callBack)
        {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callBack, "callBack");
            Disposable disposable = io.reactivex.rxjava3.core.Observable.interval(period, TimeUnit.SECONDS)
                             .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                             .observeOn(AndroidSchedulers.mainThread())
                             .subscribe(new IntervalConsumer(callBack));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(disposable, "Observable.interval(peri…e()\n                    }");
            return disposable;
        }


    }
}
