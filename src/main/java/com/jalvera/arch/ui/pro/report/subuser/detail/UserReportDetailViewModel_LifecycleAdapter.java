/*
 * Relays lifecycle events to the user report detail view model: only ON_CREATE leads to a call, to
 * onCreate, and the onAny pass returns at once.
 */
package com.jalvera.arch.ui.pro.report.subuser.detail;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class UserReportDetailViewModel_LifecycleAdapter implements GeneratedAdapter {

    public final UserReportDetailViewModel viewModel;

    public UserReportDetailViewModel_LifecycleAdapter(UserReportDetailViewModel viewModel) {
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
            // If a logger is supplied, onCreate runs only when the logger approves it by name,
            // which keeps a call it has already recorded from running twice. With no logger the
            // call is direct.
            if (!hasLogger || logger.approveCall("onCreate", 1)) {
                viewModel.onCreate();
            }
        }
    }
}
