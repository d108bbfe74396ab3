/*
 * Exposes four string resource ids as constants, so callers pass ids to a resource lookup rather
 * than text; the private constructor prevents instances.
 */
package lib.base.res;

import com.tcc.base.R;

/** Messages for failed requests. */
public final class NetworkErrorStrings {
    public static final int NO_NETWORK = R.string.network_error_no_network;
    public static final int SERVER_UNREACHABLE = R.string.network_error_server_unreachable;
    public static final int TIMEOUT = R.string.network_error_timeout;
    public static final int CONNECT_FAILED = R.string.network_error_connect_failed;

    private NetworkErrorStrings() {
    }
}
