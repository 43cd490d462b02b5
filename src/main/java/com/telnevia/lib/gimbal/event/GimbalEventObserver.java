/*
 * Receiving side of GimbalEventNotifier: each default method carries the name and parameter list
 * the notifier sends, and the empty bodies let an implementer override only the events it needs.
 */
package com.telnevia.lib.gimbal.event;

import androidx.annotation.NonNull;

import cn.wandersnail.commons.observer.Observer;

import com.telnevia.lib.gimbal.parse.Cmd;
import com.telnevia.lib.gimbal.transport.GimbalDevice;

public interface GimbalEventObserver extends Observer {
    default void onResponse(@NonNull ResponseEvent event) {
    }

    default void onDataChannelOpen(@NonNull GimbalDevice device) {
    }

    default void onDataParsed(@NonNull Cmd cmd) {
    }

    default void onConnectFailed(@NonNull GimbalDevice device) {
    }

    /**
     * state arrives as a primitive int because the notifier declares it with Integer.TYPE.
     */
    default void onConnectionStateChange(@NonNull GimbalDevice device, int state) {
    }

    default void onDataReceive(@NonNull GimbalDevice device, @NonNull String serviceUuid, @NonNull byte[] value) {
    }

    default void onDataWrite(boolean success, @NonNull String serviceUuid, @NonNull GimbalDevice device, @NonNull byte[] value) {
    }
}
