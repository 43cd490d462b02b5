package com.telnevia.lib.gimbal.request;

import androidx.annotation.NonNull;

/**
 * 系统参数请求器构造
 *
 */
public interface SysParamsRequesterBuilder extends ParamsRequesterBuilder {
    /**
     * 设置请求
     *
     * @param request 请求
     */
    void setRequest(@NonNull SysParamsRequest request);

    /**
     * 构造并执行
     */
    void buildAndExecute();
}
