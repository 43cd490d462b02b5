package com.telnevia.lib.gimbal.transport;

import androidx.annotation.NonNull;

/**
 * 连接监听器
 *
 */
public interface ConnectionListener {
    /**
     * 获取设备
     *
     * @return 设备
     */
    @NonNull
    GimbalDevice getDevice();

    /**
     * 连接状态改变
     *
     * @param state 状态
     */
    void onConnectionStateChange(int state);

    /**
     * 连接失败
     */
    void onConnectFailed();

    /**
     * 数据通道打开
     */
    void onDataChannelOpen();
}
