/*
 * Checks the binding classes and resource-id constants against the app's resources under
 * Robolectric. The first test lists the Java sources in the databinding source directory, turns
 * each file name into a class name, calls its static inflate(LayoutInflater) by reflection with an
 * inflater themed by AppTheme, and collects every failure before asserting, so one run reports all
 * broken layouts. The second checks that each ResourceIds field starting with resourceId holds an
 * id whose entry name equals the field name, plus one layout constant and one string constant.
 */
package com.tcc.services.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;


import com.tcc.services.R;

import app.resource.ids.ResourceIds;
import app.ui.res.LayoutRes;
import app.ui.res.StringRes;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every screen, row and dialog finds its views and resources: layouts, and the ids the code writes as numbers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failed = new ArrayList<>();
        // The path is relative to the working directory, so the test must run from the module
        // root; listFiles returns null when the directory is absent, and the loop then throws.
        File[] sources = new File("src/main/java/com/tcc/services/databinding").listFiles();
        for (File source : sources) {
            String name = "com.tcc.services.databinding." + source.getName().replace(".java", "");
            try {
                Class.forName(name).getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            } catch (Exception e) {
                // Errors thrown inside inflate arrive wrapped by reflection; the cause holds the
                // actual inflation error.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failed.add(name + ": " + cause);
            }
        }
        // Pins the number of binding sources at 126, so adding or removing a binding file means
        // changing this count.
        assertEquals(126, sources.length);
        // The message lists each failing class on its own line.
        assertEquals(String.join("\n", failed), 0, failed.size());
    }

    @Test
    public void idsWrittenInTheCodeNameTheirResources() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (Field field : ResourceIds.class.getFields()) {
            if (field.getName().startsWith("resourceId")) {
                assertEquals(field.getName(), res.getResourceEntryName(field.getInt(null)));
            }
        }
        assertEquals("activity_main", res.getResourceEntryName(LayoutRes.LAYOUT_MAIN));
        // Compares the strings' text, not their ids, so StringRes.TITLE may be another resource
        // with the same text.
        assertEquals(res.getString(R.string.app_name), res.getString(StringRes.TITLE));
    }
}
