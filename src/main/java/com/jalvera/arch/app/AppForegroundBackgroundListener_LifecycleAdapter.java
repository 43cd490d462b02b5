/*
 * Forwards androidx Lifecycle events to an AppForegroundBackgroundListener: ON_RESUME calls
 * onForeground, ON_PAUSE calls onBackground, and every other event is ignored. When the lifecycle
 * passes a MethodCallsLogger, each forward happens only if the logger approves that method name
 * and call type. The receiver is fixed at construction and is the only state.
 */
package com.jalvera.arch.app;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppForegroundBackgroundListener_LifecycleAdapter implements GeneratedAdapter {
    public final AppForegroundBackgroundListener mReceiver;

    public AppForegroundBackgroundListener_LifecycleAdapter(AppForegroundBackgroundListener receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger;

        byte callType;

        if (logger != null) {
            hasLogger = true;
        }
        else {
            hasLogger = false;
        }

        // This adapter reacts only to specific events, so the pass made for any-event handlers
        // does nothing.
        if (onAny)
            return;

        if (event == Lifecycle.Event.ON_RESUME) {
            callType = (byte) 1;

            // With no logger the call is made directly; with one, approveCall runs first and can
            // block it.
            if (!hasLogger || logger.approveCall("onForeground", callType))
                mReceiver.onForeground();
        }
        else if (event == Lifecycle.Event.ON_PAUSE) {
            callType = (byte) 1;

            // Same rule as the resume branch, keyed by the name onBackground.
            if (!hasLogger || logger.approveCall("onBackground", callType))
                mReceiver.onBackground();
        }
    }
}
