package app.util2;

import h.a.a.e.c;

/**
 * Adapts interval ticks to a no-argument callback; the tick count is ignored.
 */
public final class IntervalConsumer<T> implements c<Long>
{

    public final i.n.b.a_2 callBack;


    public IntervalConsumer(i.n.b.a_2 callBack)
    {
        this.callBack = callBack;
    }

    @Override
    public final void accept(Long aLong)
    {
        this.callBack.invoke();
    }

}
