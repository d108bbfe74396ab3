package com.tcc.base.ui;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import androidx.viewbinding.ViewBinding;

import java.util.Random;

/**
 * Builds the content from a view binding when the screen has one, and hands activity results to
 * the callback they were started with.
 */
public abstract class BaseBindingActivity extends BaseActivity {

    /** Receives the result of an activity started for a result. */
    public interface ResultCallback {
        void onResult(int resultCode, Intent data);
    }

    private final SparseArray<ResultCallback> resultCallbacks = new SparseArray<>();

    /** The binding the content is built from, or null to use getLayoutId. */
    protected ViewBinding createViewBinding() {
        return null;
    }

    @Override
    protected void initLayout() {
        ViewBinding binding = createViewBinding();
        if (binding != null) {
            setContentView(binding.getRoot());
        } else {
            super.initLayout();
        }
    }

    public void startActivityForResult(Intent intent, ResultCallback callback) {
        int requestCode;
        do {
            requestCode = new Random().nextInt(0xFFFF);
        } while (resultCallbacks.get(requestCode) != null);
        resultCallbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode);
    }

    public void launchForResult(Class<? extends Activity> clazz, ResultCallback callback) {
        startActivityForResult(new Intent(this, clazz), callback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ResultCallback callback = resultCallbacks.get(requestCode);
        if (callback != null) {
            resultCallbacks.remove(requestCode);
            callback.onResult(resultCode, data);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
