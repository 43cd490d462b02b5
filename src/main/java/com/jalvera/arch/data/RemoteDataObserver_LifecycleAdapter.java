/*
 * Forwards androidx Lifecycle events to a RemoteDataObserver, calling its onDestroy on ON_DESTROY
 * and ignoring every other event. When a MethodCallsLogger is supplied, the call happens only if
 * the logger approves the name onDestroy with call type 1.
 */
package com.jalvera.arch.data;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class RemoteDataObserver_LifecycleAdapter implements GeneratedAdapter {
    public final RemoteDataObserver mReceiver;

    public RemoteDataObserver_LifecycleAdapter(RemoteDataObserver receiver) {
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

        // Only a specific event is handled here, so the any-event pass returns without calling the
        // receiver.
        if (onAny)
            return;

        if (event == Lifecycle.Event.ON_DESTROY) {
            callType = (byte) 1;

            // A null logger skips approval and calls onDestroy directly.
            if (!hasLogger || logger.approveCall("onDestroy", callType))
                mReceiver.onDestroy();
        }
    }
}
