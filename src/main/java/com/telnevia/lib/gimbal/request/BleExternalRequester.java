package com.telnevia.lib.gimbal.request;

import androidx.annotation.NonNull;

import com.telnevia.lib.gimbal.callback.ByteArrayCallback;
import com.telnevia.lib.gimbal.transport.GimbalDevice;

/**
 * 用于外置使用的蓝牙请求器，可执行一些特定指令
 *
 */
public interface BleExternalRequester extends ExternalRequester {
    /**
     * 读取固件信息特征值
     *
     * @param device 设备
     * @param cb     回调
     */
    void readFirmwareInfoCharacteristic(@NonNull GimbalDevice device, ByteArrayCallback cb);
}
