/*
 * Builder contract for general parameter requests. Callers queue ParamsRequest objects with
 * addRequest and set a Callback. They then either build a ParamsRequester or build and run it as a
 * get or a set.
 */
package com.telnevia.lib.gimbal.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnevia.lib.gimbal.event.ResponseEvent;

import java.util.List;

/**
 * 通用参数请求器构造
 *
 */
public interface GeneralParamsRequesterBuilder extends ParamsRequesterBuilder {
    /**
     * 添加请求
     *
     * @param request 请求
     */
    void addRequest(@NonNull ParamsRequest request);

    /**
     * 构造并执行get
     */
    void buildAndExecGet();

    /**
     * 构造并执行set
     */
    void buildAndExecSet();

    /**
     * 构造请求器
     *
     * @return 请求器
     */
    @NonNull
    ParamsRequester build();

    /**
     * 设置请求回调
     *
     * @param callback 请求回调
     */
    void setCallback(Callback callback);

    interface Callback {
        void onSuccess(@NonNull List<ResponseEvent> output);

        /**
         * The list here is nullable, so handlers must cope with having no responses, whereas
         * onSuccess's list is marked non-null.
         */
        void onFail(@Nullable List<ResponseEvent> output);
    }
}
