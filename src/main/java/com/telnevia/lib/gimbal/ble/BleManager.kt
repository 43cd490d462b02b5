/*
 * Keeps one shared BleCommunicator, remembers the last device it connected, and opens connections
 * through EasyBLE. After a connection is created, a BleGimbalConnection is handed to the
 * communicator's callback, and the listener it returns becomes the communicator's connection
 * listener. getLatestDevice reports that device only while EasyBLE still holds a connection to its
 * address. The plug and remove methods attach the communicator to Gimbal and detach it.
 */
package com.telnevia.lib.gimbal.ble

import android.util.Log
import cn.wandersnail.ble.ConnectionConfiguration
import cn.wandersnail.ble.Device
import cn.wandersnail.ble.EasyBLE
import cn.wandersnail.ble.RequestBuilderFactory
import com.telnevia.lib.gimbal.Gimbal

object BleManager {
    private var latestDevice: BleDevice? = null
    internal val communicator = BleCommunicator()
    
    /**
     * Runs on first access to the object and logs the SDK version and build time read below.
     */
    init {
        Gimbal.instance.logger.log(
            Log.INFO, 
            "gimbal-ble：SDK version = ${sdkVersion}，build time = ${sdkBuildTime}"
        )
    }

    fun connect(device: BleDevice, config: ConnectionConfiguration): Boolean {
        val callback = BleConnectionCallback(communicator, device)
        val connection = EasyBLE.getInstance().connect(device, config, callback)
        if (connection != null) {
            // Reconnecting the same device first sends state 3 to the listener from the previous
            // connection, before that listener is replaced.
            if (latestDevice == device) {
                communicator.connectionListener?.onConnectionStateChange(3)
            }
            latestDevice = device
            communicator.connectionListener = communicator.callback?.onConnectionCreated(
                BleGimbalConnection(device)
            )
        }
        return connection != null
    }

    fun connect(device: BleDevice, autoReconnect: Boolean): Boolean {
        val config = createConfiguration(autoReconnect).apply {
            setUseAutoConnect(device.properties.useAutoConnect)
        }
        return connect(device, config)
    }

    /**
     * Immediate reconnect attempts are set to zero and the connect timeout to 30000 ms, which is
     * 30 seconds.
     */
    private fun createConfiguration(autoReconnect: Boolean): ConnectionConfiguration {
        return ConnectionConfiguration().apply { 
            setAutoReconnect(autoReconnect)
            setReconnectImmediatelyMaxTimes(0)
            setConnectTimeoutMillis(30000)
        }
    }

    fun getLatestDevice(): BleDevice? {
        latestDevice?.let {
            for (conn in EasyBLE.getInstance().connections) {
                // Matching is by address, not identity, and latestDevice is not cleared when no
                // connection matches.
                if (it.address == conn.device.address) {
                    return latestDevice
                }
            }
        }
        return null
    }

    fun plugCommunicatorIntoGimbal() {
        Gimbal.instance.plugCommunicator(communicator)
    }

    fun removeCommunicatorFromGimbal(release: Boolean = true) {
        // Release happens before removal. Pass false to detach the communicator from Gimbal
        // without calling release.
        if (release) {
            communicator.release()
        }
        Gimbal.instance.removeCommunicator(communicator)
    }

    fun toggleNormalNotification(device: Device, enable: Boolean) {
        val easyBLE = EasyBLE.getInstance()
        val conn = easyBLE.getConnection(device)
        val service = GattServiceRegistry.getServiceUuid(device)
        val charc = GattServiceRegistry.getCharacteristicUuid(device)
        // The notification uses the service and characteristic UUIDs, and the indication uses the
        // write UUID as service and the notify UUID as characteristic. Either request is skipped
        // when one of its UUIDs is missing, and neither runs when there is no connection.
        if (service != null && charc != null) {
            conn?.execute(RequestBuilderFactory().getSetNotificationBuilder(service, charc, enable)
                .build())
        }

        val indicateService = GattServiceRegistry.getWriteUuid(device)
        val indicateCharc = GattServiceRegistry.getNotifyUuid(device)
        if (indicateService != null && indicateCharc != null) {
            conn?.execute(RequestBuilderFactory().getSetIndicationBuilder(indicateService, indicateCharc, enable)
                .build())
        }
    }

        /**
         * 获取SDK构建编译时间
         */
        val sdkBuildTime: String get() = try {
            // Reads the static field by reflection. Any Throwable, such as a missing field or a
            // non-String value, yields an empty string instead.
            val field = GimbalBleBuildInfo::class.java.getDeclaredField("BUILD_TIME")
            field.isAccessible = true
            field.get(null) as String
        } catch (e: Throwable) {
            ""
        }

        /**
         * 获取SDK版本
         */
        val sdkVersion: String get() = try {
            val field = GimbalBleBuildInfo::class.java.getDeclaredField("SDK_VERSION")
            field.isAccessible = true
            field.get(null) as String
        } catch (e: Throwable) {
            ""
        }
}
