package com.telnevia.lib.gimbal.transport;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnevia.lib.gimbal.callback.BoolCallback;

/**
 * 通用的数据写入
 *
 */
public interface DataWriter {
    /**
     * 设置数据包大小
     *
     * @param size 大小
     */
    void setPackageSize(int size);

    /**
     * 获取数据包大小
     *
     * @return 大小
     */
    int getPackageSize();

    /**
     * 设置每个数据包写入延迟
     *
     * @param millis 毫秒数
     */
    void setPackageWriteDelayMillis(int millis);

    /**
     * 写入
     *
     * @param tag      数据分类，相当于TAG
     * @param device   要发送的设备
     * @param data     数据
     * @param callback 回调
     */
    void write(@NonNull String tag, @NonNull GimbalDevice device, @NonNull byte[] data, @Nullable BoolCallback callback);
}
