/*
 * Names the raw loading animation resource outside the generated R class.
 */
package app.base.core;

import com.tcc.services.R;

public final class AnimationRes {
    public static final int loading = R.raw.loading;

    private AnimationRes() {
    }
}
