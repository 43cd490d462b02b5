/*
 * Bridges androidx lifecycle events to the BuyerReportViewModel it wraps. When that model is
 * observed, callMethods runs for each event, and it invokes onCreate on ON_CREATE only.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.buyer;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BuyerReportViewModel_LifecycleAdapter implements GeneratedAdapter {
    public final BuyerReportViewModel mReceiver;

    public BuyerReportViewModel_LifecycleAdapter(BuyerReportViewModel buyerReportViewModel) {
        this.mReceiver = buyerReportViewModel;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger methodCallsLogger) {
        boolean hasLogger = methodCallsLogger != null;
        // The library makes one more call with onAny true, for ON_ANY handlers. This adapter
        // forwards nothing for ON_ANY, so that pass returns at once.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE && (!hasLogger || methodCallsLogger.approveCall("onCreate", 1))) {
            this.mReceiver.onCreate();
        }
    }
}
