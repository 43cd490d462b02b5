package com.telnevia.lib.gimbal.extensions.joystick;

import androidx.annotation.NonNull;

/**
 * 控制云台运动的回调
 */
public interface OnMoveCallback {
    /**
     * 开始 <br />
     */
    void onStart();

    /**
     * 对于致命错误，这里记录着错误原因 <br />
     * @param code 错误码
     * @param error 错误异常详细描述
     */
    void onError(int code, @NonNull String error);

    /**
     * 运动过程中各种信息，如数据、进度等 <br />
     * @param evt 信息
     * @param desc 信息描述
     */
    void onLog(int evt, @NonNull String desc);

    /**
     * onFinish and onCancel have no error code, so failures are reported only through onError.
     */
    void onFinish();

    void onCancel();

    /**
     * 设备已断开连接
     */
    int ERROR_DEVICE_DISCONNECTED = 0;

    /**
     * Error codes are plain ints from 0 to 8, and 0 means the device disconnected, not success.
     */
    int ERROR_GIMBAL_INSTALLATION_MODE_READ_FAIL = 1;

    /**
     * 云台角度设置失败
     */
    int ERROR_ANGLE_SET_TO_GIMBAL_FAIL = 2;

    /**
     * 到达限位
     */
    int ERROR_ARRIVAL_LIMIT_FAIL = 3;

    /**
     * 不支持
     */
    int ERROR_UNSUPPORTED = 4;

    /**
     * 超时
     */
    int ERROR_TIMEOUT = 5;

    /**
     * 运动失败
     */
    int ERROR_MOVE_FAIL = 6;

    int ERROR_INIT_FAIL = 7;

    int ERROR_ALREADY_STARTED = 8;
}
