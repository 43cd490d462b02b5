/*
 * Forwards the ON_CREATE lifecycle event to the region view model's onCreate. The catch-all pass
 * and every other event are ignored.
 */
package com.jalvera.arch.ui.pro.report.region.fragment;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class RegionViewModel_LifecycleAdapter implements GeneratedAdapter {

    public final RegionViewModel viewModel;

    public RegionViewModel_LifecycleAdapter(RegionViewModel viewModel) {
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
            // A present logger must approve "onCreate" by name before the call, so a call it has
            // already recorded is not repeated. A null logger means the call always runs.
            if (!hasLogger || logger.approveCall("onCreate", 1)) {
                viewModel.onCreate();
            }
        }
    }
}
