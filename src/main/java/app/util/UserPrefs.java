/*
 * Stores per-user values in the private "userInfo" SharedPreferences file. It uses the same typed
 * get and put dispatch as AppPrefs, plus clearAll, which empties the whole file. Every write goes
 * through this file's own EditorCompat. EditorCompat resolves Editor.apply once by reflection and
 * otherwise falls back to commit().
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.tcc.base.app.BaseApplication;

import com.norvetra.log.Logger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 用户信息
 */

public class UserPrefs {

    public static void clearAll() {
        SharedPreferences preferences = BaseApplication.getInstance().
                getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // clear() removes every key in this file only, and the AppInfo file is untouched.
        editor.clear();
        EditorCompat.applyEditor(editor);
        Logger.info("清除所有数据");
    }

    /**
     * A default of an unsupported type or null returns null. A key stored under a different type
     * than the default makes the typed getter throw ClassCastException.
     */
    public static Object getValue(String key, Object defaultObject) {
        SharedPreferences sp = BaseApplication.getInstance().
                getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }

        return null;
    }

    public static void putValue(String key, Object object) {
        SharedPreferences preferences = BaseApplication.getInstance().
                getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Other types fall back to their toString() text. A null object throws here before
            // anything is written.
            editor.putString(key, object.toString());
        }
        EditorCompat.applyEditor(editor);
    }

    public static class EditorCompat {

        /**
         * Looked up once at class load, and it stays null if apply() is not found.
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
        public static void applyEditor(SharedPreferences.Editor editor) {
            try {
                // Returns right after a successful apply(). Any of the three reflective failures
                // is logged and falls through to commit(), so the edits are still written.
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
            // commit() blocks the calling thread until the write finishes.
            editor.commit();
        }

    }

}
