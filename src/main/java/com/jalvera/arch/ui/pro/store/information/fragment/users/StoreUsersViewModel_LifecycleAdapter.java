/*
 * Forwards lifecycle events to the store users view model. ON_CREATE leads to onCreate, and the
 * onAny pass and all other events are ignored.
 */
package com.jalvera.arch.ui.pro.store.information.fragment.users;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class StoreUsersViewModel_LifecycleAdapter implements GeneratedAdapter {

    public final StoreUsersViewModel viewModel;

    public StoreUsersViewModel_LifecycleAdapter(StoreUsersViewModel viewModel) {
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
            // A supplied logger has to approve the call by name, which keeps onCreate from running
            // twice once it has been recorded. With no logger, the call always happens.
            if (!hasLogger || logger.approveCall("onCreate", 1)) {
                viewModel.onCreate();
            }
        }
    }
}
