package com.rxjava.rxlife;

// Stands in for RxLife's converter type (com.rxjava.rxlife.RxConverter), used with Observable.to(...).

import io.reactivex.rxjava3.core.ObservableConverter;

public interface RxConverter<T> extends ObservableConverter<T, ObservableLife<T>> {
}
