/*
 * Forwards lifecycle events from an observed owner to BasicInformationViewModel. It calls the view
 * model's onCreate for ON_CREATE and ignores every other event, including the ON_ANY pass. When a
 * MethodCallsLogger is given, the call runs only if the logger approves it under the name
 * onCreate.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.realestateanalysis.sellerreport.basicinformation;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BasicInformationViewModel_LifecycleAdapter implements GeneratedAdapter {

    public final BasicInformationViewModel viewModel;

    public BasicInformationViewModel_LifecycleAdapter(BasicInformationViewModel viewModel) {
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
            if (!hasLogger || logger.approveCall("onCreate", 1)) {
                viewModel.onCreate();
            }
            return;
        }
    }
}
