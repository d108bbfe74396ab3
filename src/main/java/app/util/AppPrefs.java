/*
 * Reads and writes single values in the private "AppInfo" SharedPreferences file of the
 * application instance. getValue picks the typed getter from the runtime type of the default
 * value. putValue picks the typed putter from the type of the value. Writes go through
 * EditorCompat, which looks up Editor.apply once by reflection when it loads. If apply is absent
 * or its call fails, EditorCompat falls back to commit().
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.tcc.base.app.BaseApplication;

import com.norvetra.log.Logger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 应用本地保存数据
 */

public class AppPrefs {

    /**
     * The default decides which type is read, so getValue("k", 0) calls getInt and returns an
     * Integer. A default of any other type, including null, returns null without reading.
     */
    public static Object getValue(String key, Object defaultValue){
        SharedPreferences settings = BaseApplication.getInstance().
                getSharedPreferences("AppInfo", Context.MODE_PRIVATE);
        if (defaultValue instanceof String) {
            return settings.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return settings.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return settings.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return settings.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return settings.getLong(key, (Long) defaultValue);
        }
        return null;
    }

    public static void putValue(String key, Object obj){
        SharedPreferences preferences = BaseApplication.getInstance().
                getSharedPreferences("AppInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        if (obj instanceof String) {
            editor.putString(key, (String) obj);
        } else if (obj instanceof Integer) {
            editor.putInt(key, (Integer) obj);
        } else if (obj instanceof Boolean) {
            editor.putBoolean(key, (Boolean) obj);
        } else if (obj instanceof Float) {
            editor.putFloat(key, (Float) obj);
        } else if (obj instanceof Long) {
            editor.putLong(key, (Long) obj);
        } else {
            // Any other non-null value is stored as its toString() text, so reading it back needs
            // a String default. A null value reaches this branch and throws NullPointerException
            // before anything is written.
            editor.putString(key, obj.toString());
        }
        EditorCompat.applyEditor(editor);
    }

    public static class EditorCompat {

        /**
         * Resolved once, when EditorCompat is first loaded. Null means apply was not found.
         */
        public static final Method applyMethod = lookupApplyMethod();

        public static Method lookupApplyMethod() {
            try {
                return SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException e) {
                String log = e.toString();
                Logger.error(log);
            }
            return null;
        }

        /**
         * Calls apply() via reflection when available, otherwise falls back to commit().
         */
        public static void applyEditor(SharedPreferences.Editor editor){
            try {
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
                Logger.error(e.toString());
            }
            catch (IllegalAccessException e) {
                Logger.error(e.toString());
            } catch (InvocationTargetException e) {
                Logger.error(e.toString());
            }
            // Reached when apply is unavailable or its reflective call threw. commit() writes
            // synchronously on the calling thread.
            editor.commit();
        }
    }

}
