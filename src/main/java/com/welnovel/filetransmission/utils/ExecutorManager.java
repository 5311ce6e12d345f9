package com.welnovel.filetransmission.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The one thread pool the transfer service and tasks run on. */
public class ExecutorManager {
    private static final ExecutorManager INSTANCE = new ExecutorManager();
    /**
     * A cached pool grows as needed, so the blocking accept loop and every transfer each get their
     * own thread.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static ExecutorManager getInstance() {
        return INSTANCE;
    }

    public ExecutorService getExecutor() {
        return executor;
    }
}
