/*
 * Passes lifecycle events to the seller report view model: callMethods ignores the catch-all pass
 * and calls onCreate only for ON_CREATE, and other events do nothing.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.seller;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class SellerReportViewModel_LifecycleAdapter implements GeneratedAdapter {

    public final SellerReportViewModel viewModel;

    public SellerReportViewModel_LifecycleAdapter(SellerReportViewModel viewModel) {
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
            // When a logger is given it must approve the call by name first, so onCreate is
            // skipped if it has already been recorded. Without a logger it always runs.
            if (!hasLogger || logger.approveCall("onCreate", 1)) {
                viewModel.onCreate();
            }
        }
    }
}
