/*
 * Turns each tick of an RxJava Long stream into a call of a no-argument Kotlin function, ignoring
 * the tick count itself.
 */
package app.util2;

import io.reactivex.rxjava3.functions.Consumer;

public final class IntervalConsumer<T> implements Consumer<Long>
{

    public final kotlin.jvm.functions.Function0 callBack;


    public IntervalConsumer(kotlin.jvm.functions.Function0 callBack)
    {
        this.callBack = callBack;
    }

    @Override
    public final void accept(Long aLong)
    {
        this.callBack.invoke();
    }

}
