/*
 * Subscribes a request Observable on behalf of an activity, showing the loading dialog while it
 * runs and routing the result to a callback. handleObserve and handleListObserve always pass
 * showDialog true; the Full variants take it from the caller. Single values go to HttpCallBack and
 * lists go to HttpListCallBack; otherwise the two pipelines are the same.
 */
package app.ui.helpers;

import androidx.appcompat.app.AppCompatActivity;

import com.tcc.base.http.api.HttpCallBack;
import com.tcc.base.http.api.HttpListCallBack;
import com.tcc.base.http.error.ErrorInfo;
import com.tcc.base.http.error.OnError;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import org.json.JSONException;

public final class HttpObserveHelpersKt {
    public static final <T> Disposable handleObserve(Observable<T> observable, AppCompatActivity appCompatActivity, final HttpCallBack<T> callback) {
        return handleObserveFull(observable, appCompatActivity, true, callback);
    }

    public static final <T> Disposable handleListObserve(Observable<List<T>> observable, AppCompatActivity appCompatActivity, final HttpListCallBack<T> callback) {
        return handleListObserveFull(observable, appCompatActivity, true, callback);
    }

    public static final <T> Disposable handleObserveFull(Observable<T> observable, AppCompatActivity appCompatActivity, boolean showDialog, HttpCallBack<T> callback) {
        // Order of operators: results move to the main thread, the dialog is shown when the
        // subscription starts, and it is hidden in doFinally after success, error or disposal.
        // RxLife binds the whole chain to the activity's lifecycle so that it ends with the
        // activity.
        return ((com.rxjava.rxlife.ObservableLife) observable.observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable disposable) {
                ActivityDialogsKt.showDialog(appCompatActivity, showDialog);
            }
        }).doFinally(new Action() {
            @Override
            public final void run() {
                // The Action passed to doFinally is what hides the dialog again. It uses the same
                // showDialog flag so that show and hide stay paired.
                ActivityDialogsKt.hideDialog(appCompatActivity, showDialog);
            }
        }).to(com.rxjava.rxlife.RxLife.toMain(appCompatActivity))).subscribe(new Consumer<T>() {
            @Override
            public final void accept(T data) throws JSONException {
                // Consumer.accept may throw, so a JSONException from onSuccess is allowed; RxJava
                // then disposes the subscription and routes the exception to the error consumer
                // below.
                callback.onSuccess(data);
            }
        }, new OnError() {
            @Override
            public final void onError(ErrorInfo errorInfo) {
                callback.onError(errorInfo);
            }
        });
    }

    public static final <T> Disposable handleListObserveFull(Observable<List<T>> observable, AppCompatActivity appCompatActivity, boolean showDialog, HttpListCallBack<T> callback) {
        return ((com.rxjava.rxlife.ObservableLife) observable.observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable disposable) {
                ActivityDialogsKt.showDialog(appCompatActivity, showDialog);
            }
        }).doFinally(new Action() {
            @Override
            public final void run() {
                ActivityDialogsKt.hideDialog(appCompatActivity, showDialog);
            }
        }).to(com.rxjava.rxlife.RxLife.toMain(appCompatActivity))).subscribe(new Consumer<List<T>>() {
            @Override
            public final void accept(List<T> data) {
                callback.onSuccess(data);
            }
        }, new OnError() {
            @Override
            public final void onError(ErrorInfo errorInfo) {
                callback.onError(errorInfo);
            }
        });
    }
}
