/*
 * Transport contract for a gimbal communication channel. It is set up with initialize, given an
 * app and an observable, and connects devices through createAndConnect. It also exposes its
 * config, a properties loader, a DataWriter for outgoing bytes, and optional requester and updater
 * factories. Events come back through the Callback set with setCallback: each created connection
 * is answered with a ConnectionListener, loaded properties are delivered, and received bytes
 * arrive with their device and tag.
 */
package com.telnevia.lib.gimbal.transport;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.wandersnail.commons.observer.Observable;

import com.telnevia.lib.gimbal.Config;
import com.telnevia.lib.gimbal.factory.UpdaterFactory;
import com.telnevia.lib.gimbal.property.AbstractPropertiesLoader;
import com.telnevia.lib.gimbal.property.Properties;
import com.telnevia.lib.gimbal.property.PropertiesHolder;
import com.telnevia.lib.gimbal.request.ExternalRequester;

/**
 * 通讯器
 *
 */
public interface Communicator {
    /**
     * 初始化
     *
     * @param app       APP实例
     * @param observer  观察者
     */
    void initialize(@NonNull Application app, @NonNull Observable observer);

    /**
     * 释放
     */
    void release();

    /**
     * 创建和连接
     *
     * @param device          设备
     * @param connectAfterCreate 创建后立即连接
     */
    void createAndConnect(@NonNull GimbalDevice device, boolean connectAfterCreate);

    /**
     * 开启关闭日志
     *
     * @param enabled true：开启
     */
    void setLogEnabled(boolean enabled);

    /**
     * 设置回调
     *
     * @param callback 回调
     */
    void setCallback(@NonNull Callback callback);

    /**
     * 获取加载器
     *
     * @return 加载器
     */
    @NonNull
    AbstractPropertiesLoader<? extends Properties> getPropertiesLoader();

    /**
     * 获取配置
     *
     * @return 配置
     */
    @NonNull
    Config config();

    @NonNull
    DataWriter dataWriter();

    /**
     * May be null when the channel offers no external requester.
     */
    @Nullable
    ExternalRequester externalRequester();

    /**
     * May be null when the channel has no updater factory.
     */
    @Nullable
    UpdaterFactory updaterFactory();

    interface Callback {
        /**
         * The returned listener is marked non-null, so an implementation must always supply one
         * for the new connection.
         */
        @NonNull
        ConnectionListener onConnectionCreated(@NonNull GimbalConnection connection);

        void onPropertiesLoaded(@NonNull PropertiesHolder props);

        void onDataReceive(@NonNull GimbalDevice device, @NonNull String tag, @NonNull byte[] data);
    }
}
