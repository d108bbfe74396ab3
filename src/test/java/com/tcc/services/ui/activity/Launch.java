package com.tcc.services.ui.activity;

import static com.tcc.services.ui.activity.Station.follow;

import android.app.Activity;

import com.tcc.base.app.BaseApplication;
import com.tcc.services.R;

import org.robolectric.Robolectric;

/** The program's start for a stored login: the launcher, its consent accepted, opens the home screen. */
final class Launch {
    /**
     * Needs a stored login. It returns only once the user info is loaded.
     */
    static MainActivity home() {
        MainActivity home = follow(splash(), MainActivity.class);
        // the home screen's own user-info request, which the personal centre's header reads
        Station.until(() -> BaseApplication.getInstance().getUserInfo() != null);
        return home;
    }

    /** The launcher with its consent accepted. */
    static Activity splash() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The consent dialog has to be accepted before the launcher moves on.
        Station.dialogWith(R.id.tv_ui_confirm).findViewById(R.id.tv_ui_confirm).performClick();
        return splash;
    }
}
