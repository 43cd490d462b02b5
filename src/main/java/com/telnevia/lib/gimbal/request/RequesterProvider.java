package com.telnevia.lib.gimbal.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnevia.lib.gimbal.transport.GimbalDevice;

/**
 * 请求器提供者
 *
 */
public interface RequesterProvider {
    /**
     * 获取设备
     *
     * @return 设备
     */
    @Nullable
    GimbalDevice getDevice();

    /**
     * 获取系统参数请求器构造
     *
     * @return 请求器构造
     */
    @NonNull
    SysParamsRequesterBuilder getSysParamRequestBuilder();

    /**
     * 获取通用参数请求构造器
     *
     * @return 请求器构造
     */
    @NonNull
    GeneralParamsRequesterBuilder getGeneralRequestBuilder();

    /**
     * 获取推送请求器
     *
     * @return 请求器
     */
    @NonNull
    PushRequester getPushRequester();
}
