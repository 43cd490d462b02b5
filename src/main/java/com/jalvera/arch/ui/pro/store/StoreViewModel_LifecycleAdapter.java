/*
 * Sends the ON_CREATE lifecycle event on to the store view model's onCreate. It returns early on
 * the onAny pass and ignores other events.
 */
package com.jalvera.arch.ui.pro.store;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class StoreViewModel_LifecycleAdapter implements GeneratedAdapter {

    public final StoreViewModel viewModel;

    public StoreViewModel_LifecycleAdapter(StoreViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
                            boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // With a logger, onCreate runs only after the logger approves it by name, so a call it
            // has already recorded is not repeated. Without a logger it runs each time.
            if (!hasLogger || logger.approveCall("onCreate", 1)) {
                viewModel.onCreate();
            }
        }
    }
}
