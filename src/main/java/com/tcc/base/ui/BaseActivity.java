/*
 * Activity base that runs a fixed start-up sequence in onCreate. The sequence is layout, page-name
 * log, views, listeners, after-create hook, then data, each through overridable steps that
 * subclasses fill in. It also adds shortcuts for starting activities and reading the starting
 * intent's extras, with defaults when an extra is absent.
 */
package com.tcc.base.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.norvetra.log.Logger;

import java.io.Serializable;

/**
 * Runs the screen set-up in a fixed order (layout, views, listeners, data) and reads the extras of
 * the starting intent.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initView, so views can be looked up there.
        initLayout();
        logPageName();
        try {
            initView();
        } catch (Exception e) {
            // Checked exceptions from initView pass out unchanged and unwrapped, as if unchecked.
            throw BaseActivity.<RuntimeException>rethrow(e);
        }
        initListener();
        afterCreate(savedInstanceState);
        initData();
    }

    /** The layout of the screen, or 0 when initLayout builds the content itself. */
    protected abstract int getLayoutId();

    protected abstract void initView() throws Exception;

    /** Loads the screen's data; runs last. */
    protected void initData() {
        loadData();
    }

    protected void initLayout() {
        // A layout id of 0 (or less) sets nothing, which leaves subclasses to build the content
        // another way.
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
        }
    }

    /**
     * Logs the concrete screen class name at debug level on each creation.
     */
    protected void logPageName() {
        Logger.debug(getClass().getSimpleName());
    }

    /** Runs after initView. */
    protected void initListener() {
        initListeners();
    }

    protected void initListeners() {
    }

    /** Runs after the listeners are set, before initData. */
    protected void afterCreate(Bundle savedInstanceState) {
        // Hands the saved state (null on a fresh start) to onActivityCreate.
        onActivityCreate(savedInstanceState);
    }

    protected void onActivityCreate(Bundle savedInstanceState) {
    }

    protected void loadData() {
    }

    public Context getContext() {
        return this;
    }

    public Activity getActivity() {
        return this;
    }

    public void startActivity(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    /**
     * Overloads Context.getString(int) with a String key; it reads the intent extra and returns
     * null when absent.
     */
    public String getString(String key) {
        return getIntent().getStringExtra(key);
    }

    public String getStringExtra(String key) {
        return getString(key);
    }

    public String getIntentString(String key) {
        return getString(key);
    }

    public String getExtra(String key) {
        return getString(key);
    }

    public Serializable getSerializable(String key) {
        return getIntent().getSerializableExtra(key);
    }

    public Serializable getSerializableExtra(String key) {
        return getSerializable(key);
    }

    /**
     * An absent int extra reads as 0.
     */
    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        return getIntent().getIntExtra(key, defaultValue);
    }

    public double getDouble(String key) {
        // An absent double extra reads as 0.
        return getIntent().getDoubleExtra(key, 0);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
