/*
 * Links a RealEstateAnalysisViewModel to androidx lifecycle events. On ON_CREATE it calls
 * getReportUsages, so that method runs once the owner is created; all other events are ignored.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.realestateanalysis;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class RealEstateAnalysisViewModel_LifecycleAdapter implements GeneratedAdapter {
    public final RealEstateAnalysisViewModel mReceiver;

    public RealEstateAnalysisViewModel_LifecycleAdapter(RealEstateAnalysisViewModel realEstateAnalysisViewModel) {
        this.mReceiver = realEstateAnalysisViewModel;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger methodCallsLogger) {
        boolean hasLogger = methodCallsLogger != null;
        if (onAny) {
            return;
        }
        // approveCall is keyed by the name getReportUsages. If another adapter has already invoked
        // that method for this event, it is not called a second time.
        if (event == Lifecycle.Event.ON_CREATE && (!hasLogger || methodCallsLogger.approveCall("getReportUsages", 1))) {
            this.mReceiver.getReportUsages();
        }
    }
}
