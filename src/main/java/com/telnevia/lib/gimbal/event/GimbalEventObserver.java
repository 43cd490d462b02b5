package com.telnevia.lib.gimbal.event;

import androidx.annotation.NonNull;

import cn.wandersnail.commons.observer.Observer;

import com.telnevia.lib.gimbal.parse.Cmd;
import com.telnevia.lib.gimbal.transport.GimbalDevice;

/**
 * The notifier calls these methods by name through reflection, so renaming a method or changing
 * its parameter types stops its events from arriving.
 */
public interface GimbalEventObserver extends Observer {
    void onResponse(@NonNull ResponseEvent event);

    void onDataChannelOpen(@NonNull GimbalDevice device);

    void onDataParsed(@NonNull Cmd cmd);

    void onConnectFailed(@NonNull GimbalDevice device);

    void onConnectionStateChange(@NonNull GimbalDevice device, int state);

    /**
     * The value array holds the raw bytes that came in on the given service.
     */
    void onDataReceive(@NonNull GimbalDevice device, @NonNull String serviceUuid, @NonNull byte[] value);

    void onDataWrite(boolean success, @NonNull String serviceUuid, @NonNull GimbalDevice device, @NonNull byte[] value);
}
