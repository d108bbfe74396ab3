/*
 * Builds the three journey HTTP requests and hands each one to
 * HttpObserveHelpersKt.handleObserveFull. That helper shows the optional loading dialog, delivers
 * the parsed result or an ErrorInfo to the caller's callback on the main thread, and ties the
 * subscription to the activity. Every method follows the same steps: create the request, copy all
 * entries of params onto it, ask for a typed response, then subscribe through the helper. Callers
 * can keep the returned Disposable if they need to cancel early.
 */
package app.api.journey;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.helpers.HttpObserveHelpersKt;

import com.tcc.base.http.api.HttpCallBack;
import com.tcc.services.entity.BusStateBean;
import com.tcc.services.entity.TripShiftInfoBean;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Map;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpJsonParam;
import rxhttp.wrapper.param.RxHttpNoBodyParam;

public final class JourneyApi {
    /**
     * Single shared Requests object; it holds no fields, so one instance can serve every caller.
     */
    public static final Requests INSTANCE = new Requests();

    public static final class Requests {
        public Requests() {
        }

        public final Disposable getBusLocateSite(AppCompatActivity appCompatActivity, Map<String, ?> params, boolean showDialog, HttpCallBack<String> callBack) {
            // The RxHttp.get requests here and in getOnTripShiftInfo are cast to RxHttpNoBodyParam, while
            // getSingleBusState pairs RxHttp.postJson with RxHttpJsonParam. Keep each factory and cast matched, because
            // a mismatch throws ClassCastException at runtime.
            RxHttp request = RxHttp.get("/journey-open/go-run-site/busLocateSite");
            // For the GET requests the map entries become query parameters; for the postJson
            // request in getSingleBusState they become fields of the JSON body.
            request.addAll(params);
            Observable<String> observable = ((RxHttpNoBodyParam) request).asResponse(String.class);
            return HttpObserveHelpersKt.handleObserveFull(observable, appCompatActivity, showDialog, callBack);
        }

        public final Disposable getSingleBusState(AppCompatActivity appCompatActivity, Map<String, ?> params, boolean showDialog, HttpCallBack<BusStateBean> callBack) {
            RxHttp request = RxHttp.postJson("/query/gpsNumeration/getSingleBusStateByBusNo");
            request.addAll(params);
            // The response is parsed into BusStateBean, which is what the callback's onSuccess
            // receives.
            Observable<BusStateBean> observable = ((RxHttpJsonParam) request).asResponse(BusStateBean.class);
            return HttpObserveHelpersKt.handleObserveFull(observable, appCompatActivity, showDialog, callBack);
        }

        public final Disposable getOnTripShiftInfo(AppCompatActivity appCompatActivity, Map<String, ?> params, boolean showDialog, HttpCallBack<TripShiftInfoBean> callBack) {
            RxHttp request = RxHttp.get("/journey-open/shift/getOnTripShiftInfo");
            request.addAll(params);
            Observable<TripShiftInfoBean> observable = ((RxHttpNoBodyParam) request).asResponse(TripShiftInfoBean.class);
            return HttpObserveHelpersKt.handleObserveFull(observable, appCompatActivity, showDialog, callBack);
        }
    }
}
