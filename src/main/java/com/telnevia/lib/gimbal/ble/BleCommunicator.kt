/*
 * Acts as the BLE transport for the gimbal library, holding one writer, one external requester,
 * one updater factory and one config object for as long as this communicator exists. initialize
 * must run before getPropertiesLoader, because it sets up the EasyBLE singleton and creates the
 * properties loader. release tears that singleton down and drops the listener and callback.
 * Connections are opened through BleManager, and only for BleDevice instances.
 */
package com.telnevia.lib.gimbal.ble

import android.app.Application
import android.bluetooth.le.ScanSettings
import cn.wandersnail.ble.EasyBLE
import cn.wandersnail.ble.ScanConfiguration
import cn.wandersnail.ble.util.DefaultLogger
import cn.wandersnail.commons.observer.Observable
import com.telnevia.lib.gimbal.Config
import com.telnevia.lib.gimbal.ble.ota.BleUpdaterFactory
import com.telnevia.lib.gimbal.factory.UpdaterFactory
import com.telnevia.lib.gimbal.property.AbstractPropertiesLoader
import com.telnevia.lib.gimbal.request.BleExternalRequester
import com.telnevia.lib.gimbal.transport.BleGattCommunicator
import com.telnevia.lib.gimbal.transport.Communicator
import com.telnevia.lib.gimbal.transport.ConnectionListener
import com.telnevia.lib.gimbal.transport.DataWriter
import com.telnevia.lib.gimbal.transport.GimbalDevice

internal class BleCommunicator : BleGattCommunicator {
    private val logger = DefaultLogger(BleCommunicator::class.java.simpleName)
    internal val writer = BleDataWriter()
    private val externalRequester = BleExternalRequesterImpl()
    private val updaterFactory = BleUpdaterFactory()
    /**
     * Set by the first initialize call; because the field is lateinit, calling getPropertiesLoader
     * before that throws.
     */
    private lateinit var propertiesLoader: BlePropertiesLoader
    /**
     * Stays true after release, so a later initialize reuses EasyBLE.getInstance() instead of
     * building again with the scan configuration.
     */
    private var initialized = false
    internal var connectionListener: ConnectionListener? = null
    internal var callback: Communicator.Callback? = null
        private set
    private val config = BleConfig()

    override fun dataWriter(): DataWriter {
        return writer
    }

    override fun externalRequester(): BleExternalRequester {
        return externalRequester
    }

    /**
     * Returns the same object as externalRequester().
     */
    override fun bleExternalRequester(): BleExternalRequester {
        return externalRequester
    }

    override fun config(): Config {
        return config
    }

    override fun getPropertiesLoader(): AbstractPropertiesLoader<BleProperties> {
        return propertiesLoader
    }

    override fun setCallback(callback: Communicator.Callback) {
        this.callback = callback
    }

    override fun initialize(application: Application, observable: Observable) {
        val easyBLE: EasyBLE
        // Only the first call builds EasyBLE with the device creator, logger, scan settings and
        // the given observable; on later calls the observable argument is not used.
        if (initialized) {
            easyBLE = EasyBLE.getInstance()
        } else {
            val builder = ScanSettings.Builder()
            builder.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            builder.build()
            //扫描设置
            val scanConfiguration = ScanConfiguration()
            scanConfiguration.scanSettings = builder.build()
            //扫描到的设备的信号强度的过滤条件
            scanConfiguration.rssiLowLimit = -130
            //开启连接上系统的外围设备的扫描，这样已连接上系统的外围设备便可以被扫描到
            scanConfiguration.isAcceptSysConnectedDevice = true
            //只接受BLE设备
            scanConfiguration.isOnlyAcceptBleDevice = true
            //创建设备的创建器
            val easyBleBuilder = EasyBLE.getBuilder()
                .setDeviceCreator(BleDeviceCreator())
                .setLogger(logger)
                .setScanConfiguration(scanConfiguration)
                .setObservable(observable)
            easyBLE = easyBleBuilder.build()
        }
        // Runs on every call, including repeat calls that reuse the existing instance.
        easyBLE.initialize(application)
        initialized = true

        // The loader is created once and keeps the application passed on the first call.
        if (!::propertiesLoader.isInitialized) {
            propertiesLoader = BlePropertiesLoader(application, this)
        }
    }

    override fun setLogEnabled(enabled: Boolean) {
        logger.setEnabled(enabled)
    }

    override fun release() {
        EasyBLE.getInstance().release()
        // The listener gets state code 3 after EasyBLE is released; callback and listener are then
        // cleared, so no further events reach them until new ones are set.
        connectionListener?.onConnectionStateChange(3)
        callback = null
        connectionListener = null
    }

    override fun createAndConnect(device: GimbalDevice, autoConnect: Boolean) {
        // Devices of any other GimbalDevice type are ignored, with no error and no callback.
        if (device is BleDevice) {
            BleManager.connect(device, autoConnect)
        }
    }

    override fun updaterFactory(): UpdaterFactory {
        return updaterFactory
    }
}
