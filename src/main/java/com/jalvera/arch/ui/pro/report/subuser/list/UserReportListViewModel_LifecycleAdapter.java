/*
 * Hooks the user report list view model into lifecycle dispatch: ON_CREATE triggers onCreate,
 * while the onAny pass and all other events fall through with no effect.
 */
package com.jalvera.arch.ui.pro.report.subuser.list;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class UserReportListViewModel_LifecycleAdapter implements GeneratedAdapter {

    public final UserReportListViewModel viewModel;

    public UserReportListViewModel_LifecycleAdapter(UserReportListViewModel viewModel) {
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
            // A non-null logger must approve the call by name, so onCreate is not run again once
            // the logger has recorded it. A null logger lets the call through every time.
            if (!hasLogger || logger.approveCall("onCreate", 1)) {
                viewModel.onCreate();
            }
        }
    }
}
