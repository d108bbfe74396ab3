/*
 * The test throws from a new thread so that whichever default uncaught-exception handler is in
 * place runs, and then takes the crash intent it started from the application's shadow. It builds
 * CrashActivity with that intent, checks the title and message views, and presses restart.
 */
package com.tcc.services.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.tcc.services.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An exception nobody catches opens the crash screen, which shows it and restarts from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class CrashActivityTest {

    @Test
    public void uncaughtExceptionOpensCrashScreenThatRestartsTheApp() throws Exception {
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("printer gone");
        });
        // join waits for the thread to die, so the handler has finished before the application's
        // started activities are read.
        worker.start();
        worker.join();

        Application app = RuntimeEnvironment.getApplication();
        Intent crash = shadowOf(app).getNextStartedActivity();
        assertEquals(CrashActivity.class.getName(), crash.getComponent().getClassName());

        CrashActivity activity = Robolectric.buildActivity(CrashActivity.class, crash).setup().get();
        // The title must equal the exception's simple class name, while the message only needs to
        // contain the exception's text.
        assertEquals("IllegalStateException", ((TextView) activity.findViewById(R.id.tv_crash_title)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.tv_crash_message)).getText().toString().contains("printer gone"));

        // Restart must open SplashActivity and finish the crash screen.
        activity.findViewById(R.id.iv_crash_restart).performClick();
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
