package app.util2;

import h.a.a.a.b.b;
import h.a.a.c.c;

import java.util.concurrent.TimeUnit;

/**
 * Description  定时器
 */
public final class TimerUtil
{

    public static final Companion Companion = new Companion((i.n.c.f_2)null);


    public static final class Companion
    {
        public Companion()
        {
        }

        public Companion(i.n.c.f_2 marker)
        {
            this();
        }


        /**
         * Calls callBack every period seconds, with the first call after one period. The caller
         * must dispose of the returned handle to stop it.
         */
        public final c startInterval(long period, i.n.b.a_2<i.h_2> callBack)
        {
            i.n.c.h_2.d(callBack, "callBack");
            // Ticks on a background scheduler, then the callback runs on the scheduler set by j.
            c disposable = h.a.a.b.d_2.i(period, TimeUnit.SECONDS)
                             .p(h.a.a.i.a_2.b())
                             .j(b.b())
                             .m(new IntervalConsumer(callBack));
            i.n.c.h_2.c(disposable, "Observable.interval(peri…e()\n                    }");
            return disposable;
        }


    }
}
