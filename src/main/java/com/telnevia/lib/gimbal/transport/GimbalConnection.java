package com.telnevia.lib.gimbal.transport;

import androidx.annotation.NonNull;

/**
 * 连接
 *
 */
public interface GimbalConnection {
    /**
     * Values passed to ConnectionListener.onConnectionStateChange; after DESTROYED the connection
     * should not be reused.
     */
    int STATE_CONNECTING = 1;
    int STATE_CONNECTED = 2;
    int STATE_DISCONNECTED = 3;
    int STATE_DESTROYED = 4;

    /**
     * 连接
     *
     * @return true：连接成功
     */
    boolean connect();

    /**
     * 断开连接
     *
     * @return true：断开成功
     */
    boolean disconnect();

    /**
     * 释放资源
     */
    void destroy();

    /**
     * 是否已销毁
     *
     * @return true：已销毁
     */
    boolean isDestroyed();

    /**
     * 设置是否自动重连
     *
     * @param enable true：自动重连
     */
    void setAutoReconnectEnabled(boolean enable);

    /**
     * 获取设备
     *
     * @return 设备
     */
    @NonNull
    GimbalDevice getDevice();
}
