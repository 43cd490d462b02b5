/*
 * Ties the store business information view model to lifecycle dispatch: for ON_CREATE it calls
 * onCreate. The onAny pass and every other event do nothing.
 */
package com.jalvera.arch.ui.pro.store.information.fragment.businessinformation;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class StoreBusinessInformationViewModel_LifecycleAdapter implements GeneratedAdapter {

    public final StoreBusinessInformationViewModel viewModel;

    public StoreBusinessInformationViewModel_LifecycleAdapter(StoreBusinessInformationViewModel viewModel) {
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
            // When a logger exists, it must approve "onCreate" by name, so a call that the logger
            // has already recorded is skipped. When the logger is null, onCreate is called
            // unconditionally.
            if (!hasLogger || logger.approveCall("onCreate", 1)) {
                viewModel.onCreate();
            }
        }
    }
}
