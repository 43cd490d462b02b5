/*
 * Relays androidx lifecycle events to a NoticeChoiceViewModel. On ON_CREATE it invokes
 * onCreateCalls; every other event, including the ON_ANY pass, leaves the model untouched.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.noticechoice;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class NoticeChoiceViewModel_LifecycleAdapter implements GeneratedAdapter {
    public final NoticeChoiceViewModel mReceiver;

    public NoticeChoiceViewModel_LifecycleAdapter(NoticeChoiceViewModel noticeChoiceViewModel) {
        this.mReceiver = noticeChoiceViewModel;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger methodCallsLogger) {
        boolean hasLogger = methodCallsLogger != null;
        if (onAny) {
            return;
        }
        // With a null logger there is no deduplication, so onCreateCalls runs directly. With a
        // logger, it runs only when approveCall first sees that name for this event.
        if (event == Lifecycle.Event.ON_CREATE && (!hasLogger || methodCallsLogger.approveCall("onCreateCalls", 1))) {
            this.mReceiver.onCreateCalls();
        }
    }
}
