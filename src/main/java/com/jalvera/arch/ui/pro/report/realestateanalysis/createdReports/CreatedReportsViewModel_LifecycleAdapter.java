/*
 * Forwards androidx lifecycle events to the CreatedReportsViewModel held in mReceiver. It calls
 * that model's onCreate when the owner reaches ON_CREATE and ignores every other event.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.createdReports;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class CreatedReportsViewModel_LifecycleAdapter implements GeneratedAdapter {
    public final CreatedReportsViewModel mReceiver;

    public CreatedReportsViewModel_LifecycleAdapter(CreatedReportsViewModel createdReportsViewModel) {
        this.mReceiver = createdReportsViewModel;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger methodCallsLogger) {
        boolean hasLogger = methodCallsLogger != null;
        if (onAny) {
            return;
        }
        // When a logger is present, approveCall lets onCreate run only if no other adapter has
        // already run it for this event.
        if (event == Lifecycle.Event.ON_CREATE && (!hasLogger || methodCallsLogger.approveCall("onCreate", 1))) {
            this.mReceiver.onCreate();
        }
    }
}
