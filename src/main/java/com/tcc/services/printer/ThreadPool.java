package com.tcc.services.printer;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 打印机任务线程池：串行任务依次在一条后台线程上执行
 */
public class ThreadPool {

    private static ThreadPool threadPool;

    private final ExecutorService serialExecutor = Executors.newSingleThreadExecutor();

    private ThreadPool() {
    }

    public static synchronized ThreadPool getInstantiation() {
        if (threadPool == null) {
            threadPool = new ThreadPool();
        }
        return threadPool;
    }

    public void addSerialTask(Runnable runnable) {
        serialExecutor.execute(runnable);
    }
}
