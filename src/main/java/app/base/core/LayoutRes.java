/*
 * Re-exports the dialog_loading layout id under a shorter constant name.
 */
package app.base.core;

import com.tcc.services.R;

public final class LayoutRes {
    public static final int dialogLoading = R.layout.dialog_loading;

    private LayoutRes() {
    }
}
