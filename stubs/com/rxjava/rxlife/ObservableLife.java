package com.rxjava.rxlife;

// Stands in for RxLife's ObservableLife: a subscription that ends when its LifecycleOwner is destroyed.

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Offers only the two-consumer subscribe; the library's other subscribe overloads are absent.
 */
public class ObservableLife<T> {
    private final Observable<T> upstream;
    private final LifecycleOwner owner;
    private final boolean onMain;

    ObservableLife(Observable<T> upstream, LifecycleOwner owner, boolean onMain) {
        this.upstream = upstream;
        this.owner = owner;
        this.onMain = onMain;
    }

    /** Call on the main thread. */
    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        Lifecycle lifecycle = owner.getLifecycle();
        AtomicReference<Disposable> subscription = new AtomicReference<>();
        LifecycleEventObserver observer = (source, event) -> {
            Disposable d = subscription.get();
            if (event == Lifecycle.Event.ON_DESTROY && d != null) d.dispose();
        };
        lifecycle.addObserver(observer);
        Observable<T> source = onMain ? upstream.observeOn(AndroidSchedulers.mainThread()) : upstream;
        Disposable d = source
                .doFinally(() -> AndroidSchedulers.mainThread().scheduleDirect(() -> lifecycle.removeObserver(observer)))
                .subscribe(onNext, onError);
        subscription.set(d);
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) d.dispose();
        return d;
    }
}
