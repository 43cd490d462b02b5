/*
 * Wraps the EasyBLE connection for one BleDevice as a GimbalConnection. Each method looks the
 * connection up again from the EasyBLE singleton. Having no connection counts the same as a
 * released one.
 */
package com.telnevia.lib.gimbal.ble

import cn.wandersnail.ble.ConnectionState
import cn.wandersnail.ble.EasyBLE
import com.telnevia.lib.gimbal.transport.GimbalConnection
import com.telnevia.lib.gimbal.transport.GimbalDevice

/**
 * @Description: BLE 共享连接实现，单设备，但共享连接
 */
internal class BleGimbalConnection(private val bleDevice: BleDevice) : GimbalConnection {
    override fun getDevice(): GimbalDevice {
        return bleDevice
    }

    override fun connect(): Boolean {
        // isDestroyed also covers the no-connection case. A true result only means reconnect was
        // requested, not that the link is up.
        if (!isDestroyed()) {
            val connection = EasyBLE.getInstance().getConnection(bleDevice)
            connection?.reconnect()
            return true
        }
        return false
    }

    override fun disconnect(): Boolean {
        if (!isDestroyed()) {
            EasyBLE.getInstance().getConnection(bleDevice)?.disconnect()
            return true
        }
        return false
    }

    override fun setAutoReconnectEnabled(enable: Boolean) {
        EasyBLE.getInstance().getConnection(bleDevice)?.connectionConfiguration?.setAutoReconnect(enable)
    }

    override fun isDestroyed(): Boolean {
        // The elvis return treats a missing connection as destroyed, so callers never see a live
        // state without a connection.
        return (EasyBLE.getInstance().getConnection(bleDevice) ?: return true).connectionState == ConnectionState.RELEASED
    }

    /**
     * After release the state becomes RELEASED, so connect and disconnect return false from then
     * on.
     */
    override fun destroy() {
        EasyBLE.getInstance().getConnection(bleDevice)?.release()
    }
}
