package com.telnevia.lib.gimbal.transport;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnevia.lib.gimbal.entity.Firmware;
import com.telnevia.lib.gimbal.entity.FirmwareVersion;
import com.telnevia.lib.gimbal.entity.HardwareVersion;
import com.telnevia.lib.gimbal.property.Properties;
import com.telnevia.lib.gimbal.property.Property;

/**
 * 设备
 *
 */
public interface GimbalDevice extends Parcelable {
    /**
     * 获取设备ID
     *
     * @return id
     */
    @NonNull
    String getId();

    /**
     * 获取设备名称
     *
     * @return 名称
     */
    @NonNull
    String getName();

    /**
     * 获取属性
     *
     * @return 属性
     */
    @NonNull
    Properties getProperties();

    /**
     * @return 连接状态
     */
    int getGimbalConnectionState();

    /**
     * 属性是否支持
     *
     * @param property 属性
     * @return true：支持
     */
    boolean isPropertySupported(@Nullable Property property);

    /**
     * 获取硬件版本
     *
     * @return 硬件版本
     */
    @Nullable
    HardwareVersion getHardwareVersion();

    /**
     * 获取固件版本
     *
     * @param type 固件类型
     * @return 固件版本
     */
    @Nullable
    FirmwareVersion getFirmwareVersion(@NonNull Firmware.Type type);
}
