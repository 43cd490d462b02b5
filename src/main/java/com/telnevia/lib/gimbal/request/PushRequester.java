package com.telnevia.lib.gimbal.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnevia.lib.gimbal.data.AppStatus;
import com.telnevia.lib.gimbal.transport.Communicator;

/**
 * 发送数据指令
 *
 */
public interface PushRequester {
    /**
     * 给指定目标发送心跳
     *
     * @param destAddr 目标地址
     */
    void sendHeartbeat(int destAddr);

    /**
     * 给指定通道指定目标发送心跳
     *
     * @param clazz    通道
     * @param destAddr 目标地址
     */
    void sendHeartbeat(@Nullable Class<Communicator> clazz, int destAddr);

    /**
     * 设备控制
     *
     * @param type   类型
     * @param param1 参数1
     * @param param2 参数2
     */
    void motionControl(int type, int param1, int param2);

    /**
     * 设备控制
     *
     * @param clazz  通道
     * @param type   类型
     * @param param1 参数1
     * @param param2 参数2
     */
    void motionControl(@Nullable Class<Communicator> clazz, int type, int param1, int param2);

    /**
     * 控制摇杆
     *
     * @param enable 是否使能
     * @param x      x轴数据
     * @param y      y轴数据
     */
    void controlJoystick(boolean enable, int x, int y);

    /**
     * 控制摇杆
     *
     * @param clazz  通道
     * @param enable 是否使能
     * @param x      x轴数据
     * @param y      y轴数据
     */
    void controlJoystick(@Nullable Class<Communicator> clazz, boolean enable, int x, int y);

    /**
     * 推送手机状态
     *
     * @param status 状态信息
     */
    void pushAppStatus(@NonNull AppStatus status);

    /**
     * 推送手机状态
     *
     * @param clazz  通道
     * @param status 状态信息
     */
    void pushAppStatus(@Nullable Class<Communicator> clazz, @NonNull AppStatus status);

    /**
     * 推送相机模式
     *
     * @param cameraMode 相机模式
     */
    void pushCameraMode(int cameraMode);

    /**
     * 推送相机模式
     *
     * @param clazz      通道
     * @param cameraMode 相机模式
     */
    void pushCameraMode(@Nullable Class<Communicator> clazz, int cameraMode);

    /**
     * 推送手机位置状态
     */
    void pushPhoneAngelStatus(int status);
}
