package base.http.callback;

import com.tcc.base.http.api.HttpCallBack;
import com.tcc.base.http.error.ErrorInfo;

/**
 * Body of the default {@link HttpCallBack#onError}, for implementers that override onError and still want it.
 */
public final class HttpErrorDefaults {

    /**
     * Calls the error's show(), which is what HttpCallBack.onError does by default.
     */
    public static void $default$onError(HttpCallBack<?> callBack, ErrorInfo errorInfo) {
        errorInfo.show();
    }
}
