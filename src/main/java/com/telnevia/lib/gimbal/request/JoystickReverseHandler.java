/*
 * Per-device decision on whether joystick commands must be sent reversed.
 */
package com.telnevia.lib.gimbal.request;

import androidx.annotation.NonNull;

import com.telnevia.lib.gimbal.transport.GimbalDevice;

/**
 * 摇杆指令反向处理器，有些设备需要反向摇杆指令
 *
 */
public interface JoystickReverseHandler {
    boolean needReverse(@NonNull GimbalDevice device);
}
