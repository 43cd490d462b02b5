/*
 * Wraps one Communicator for a Gimbal. On construction it caches the communicator's writer and
 * config, sets logging and a callback that points back to this holder, initializes the
 * communicator and loads its properties. Writes go through the cached writer, and each result is
 * reported to the gimbal's internal observable.
 */
package com.telnevia.lib.gimbal.transport

import android.app.Application

import androidx.annotation.Keep

import cn.wandersnail.commons.observer.Observable

import com.telnevia.lib.gimbal.Config
import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.property.PropertiesHolder
import com.telnevia.lib.gimbal.transport.callback.GimbalCommunicatorCallback

@Keep
class CommunicatorHolder(
    private val gimbal: Gimbal, application: Application,
    globalObservable: Observable, communicator: Communicator
) {
    /**
     * 获取Communicator实例
     *
     * @return [Communicator]
     */
    val communicator: Communicator
    private val dataWriter: DataWriter
    /**
     * [Config] 配置
     *
     * @return Config
     */
    val config: Config
    var latestDevice: GimbalDevice? = null
        internal set
    var enabled = true
        internal set
    var propertiesHolder: PropertiesHolder = PropertiesHolder()
        internal set

    init {
        this.communicator = communicator
        dataWriter = communicator.dataWriter()
        config = communicator.config()
        // The logger flag is read only once, here.
        communicator.setLogEnabled(gimbal.logger.isEnabled)
        communicator.setCallback(
            GimbalCommunicatorCallback(
                gimbal, this
            )
        )
        // Logging and the callback are set before initialize, and properties are loaded only after
        // it.
        communicator.initialize(application, globalObservable)
        val propertiesLoader = communicator.propertiesLoader
        propertiesLoader.load()
    }

    /**
     * 向设备写入数据
     *
     * @param tag      tag
     * @param device   设备
     * @param data     数据
     */
    fun write(tag: String, device: GimbalDevice, vararg data: Byte) {
        // The completion reports success along with the original tag, device and bytes, so
        // observers can match the result to this write.
        dataWriter.write(tag, device, data) { success ->
            gimbal.internalObservable.notifyDataWrite(success, tag, device, data)
        }
    }
}
