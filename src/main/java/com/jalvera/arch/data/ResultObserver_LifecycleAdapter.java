/*
 * Forwards androidx Lifecycle events to a ResultObserver, calling its onDestroy on ON_DESTROY and
 * ignoring all other events. When a MethodCallsLogger is supplied, the call is made only if that
 * logger approves the name onDestroy with call type 1.
 */
package com.jalvera.arch.data;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ResultObserver_LifecycleAdapter implements GeneratedAdapter {
    public final ResultObserver mReceiver;

    public ResultObserver_LifecycleAdapter(ResultObserver receiver) {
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

        // The any-event pass is skipped because only ON_DESTROY is handled.
        if (onAny)
            return;

        if (event == Lifecycle.Event.ON_DESTROY) {
            callType = (byte) 1;

            // Without a logger the call is unconditional.
            if (!hasLogger || logger.approveCall("onDestroy", callType))
                mReceiver.onDestroy();
        }
    }
}
