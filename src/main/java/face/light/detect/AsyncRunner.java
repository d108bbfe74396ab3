/*
 * Runs each Callable on one shared background thread, in submission order, and hands its result to
 * the callback on the main thread through ThreadOperate.runOnUiThread.
 */
package face.light.detect;

import com.webank.normal.thread.ThreadOperate;
import com.webank.normal.tools.WLogger;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 在后台线程执行任务，结果回到主线程
 */
public class AsyncRunner {

    /**
     * A single-thread executor, so tasks never run in parallel and a slow task delays every later
     * one.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public interface Callback<T> {
        void onResult(T result);
    }

    public static <T> void execute(final Callable<T> task, final Callback<T> callback) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final T result = task.call();
                    ThreadOperate.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResult(result);
                        }
                    });
                } catch (Exception e) {
                    // On an exception the failure is only logged and the callback is not called,
                    // so the caller receives nothing for that task.
                    WLogger.e("AsyncRunner", "task failed: " + e);
                }
            }
        });
    }
}
