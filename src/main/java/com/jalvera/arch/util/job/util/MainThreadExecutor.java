/*
 * Runs each submitted task later on the Android main thread by posting it to a Handler bound to
 * the main Looper.
 */
package com.jalvera.arch.util.job.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class MainThreadExecutor implements Executor {
    public final Handler handler;


    public MainThreadExecutor() {
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }

}
