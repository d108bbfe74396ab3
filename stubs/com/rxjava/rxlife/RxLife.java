package com.rxjava.rxlife;

// Stands in for RxLife (rxlife-rxjava3): binds an Observable to a LifecycleOwner and delivers on the main thread.

import androidx.lifecycle.LifecycleOwner;

public final class RxLife {
    private RxLife() {
    }

    /** Observes on the main thread and disposes the subscription when the owner is destroyed. */
    public static <T> RxConverter<T> toMain(LifecycleOwner owner) {
        return upstream -> new ObservableLife<>(upstream, owner, true);
    }
}
