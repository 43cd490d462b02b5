package com.telnevia.lib.gimbal.request;

import androidx.annotation.NonNull;

/**
 * 参数请求构造器
 *
 */
public interface ParamsRequesterBuilder {
    /**
     * 设置目标地址
     *
     * @param addr 地址
     */
    void setDestAddress(int addr);

    /**
     * 设置标记
     *
     * @param tag 标记，相当于TAG
     */
    void setTag(@NonNull String tag);

    /**
     * 设置优先级
     *
     * @param priority 优先级
     */
    void setPriority(int priority);

    /**
     * 在无返回指令时，发送次数
     *
     * @param times 次数
     */
    void setNoResponseCmdSendTimes(int times);

    /**
     * 设置超时重发
     *
     * @param resend true：超时重发
     */
    void setResendWhenTimeout(boolean resend);
}
