/*
 * Runs a firmware update through the BleBaseAdapter vendor stack instead of EasyBLE. doStart frees
 * the EasyBLE link to the device and passes its address to connect. connect rebuilds the adapter,
 * reads the firmware bytes from the Uri, starts the OTA with BrOtaCallback and arms a timeout.
 * BrOtaCallback then turns vendor events into progress, failure and completion on this updater.
 * cancel and release tear the adapter down again.
 */
package com.telnevia.lib.gimbal.ble.ota.bairui

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import cn.wandersnail.ble.EasyBLE
import com.telnevia.lib.gimbal.ble.R
import com.telnevia.lib.gimbal.ble.ota.BleDeviceUpdater
import com.telnevia.lib.gimbal.ble.ota.OtaIncludeOriginDataCallback
import com.telnevia.lib.gimbal.entity.Firmware
import com.telnevia.lib.gimbal.ota.BaseUpdater
import com.telnevia.lib.gimbal.transport.GimbalDevice
import java.io.IOException
import java.util.UUID

/**
 * Milliseconds allowed before the first progress report; after that, timeoutRunnable fails the
 * update.
 */
private const val BAI_RUI_UPDATER_CON_TIMEOUT = 20000L

/**
 * 百瑞升级流程
 */
class BaiRuiUpdater(context: Context, device: GimbalDevice, firmware: Firmware) :
    BleDeviceUpdater(context, device, firmware) {

    /**
     * Adapter for the current run; release sets it back to null.
     */
    private var adapter: BleBaseAdapter? = null
    private val otaCallback = BrOtaCallback()

    /**
     * 百瑞模块升级超时任务
     */
    private val timeoutRunnable = Runnable {
        // Armed only after startOta, and removed on every onOTAProgress, so it fires only if no
        // progress arrives within 20 s.
        onFail(context.getString(R.string.ota_timeout_and_exit))
    }

    override fun doStart() {
        // In OTA mode the EasyBLE connection is released without checks. Otherwise a live
        // connection that exposes service ff10 is required, and it is released so the vendor stack
        // can connect to the same address.
        val address: String = if (bleDevice.otaMode) {
            EasyBLE.getInstance().releaseConnection(bleDevice)
            bleDevice.address
        } else {
            val connection = EasyBLE.getInstance().getConnection(bleDevice)
            if (connection == null) {
                onFail(context.getString(R.string.dev_disconnected))
                return
            }
            if (connection.getService(UUID.fromString("0000ff10-0000-1000-8000-00805f9b34fb")) == null) {
                onFail(context.getString(R.string.no_ota_service_found))
                return
            }
            logd(context.getString(R.string.app_disconnect_switch_to_bairui_connection))
            connection.release()
            connection.device.address
        }
        connect(address)
    }

    /**
     * 连接指定地址
     */
    private fun connect(address: String) {
        // Any adapter returned by getInstance(null) is destroyed before getInstance(context) is
        // asked for the one used here.
        adapter = BleBaseAdapter.getInstance(null)?.apply {
            destroy()
        }
        adapter = BleBaseAdapter.getInstance(context)
        // This local is the Android BluetoothAdapter and hides the field, so the field is reached
        // as this.adapter below.
        val adapter = EasyBLE.getInstance().bluetoothAdapter
        val device = adapter?.getRemoteDevice(address)
        if (device == null) {
            onFail(context.getString(R.string.bt_adapter_null))
            return
        }
        val castDevice = MyBluetoothDevice(device).apply {
            setDeviceType(MyBluetoothDevice.DEVICE_TYPE_BLE)
        }

        // An IOException fails with fail type 2. A null stream becomes an empty array, which the
        // check below reports as an extraction error.
        val bytes = try {
            context.contentResolver.openInputStream(firmware.uri)?.use { it.readBytes() }
        } catch (e: IOException) {
            onFail(
                BaseUpdater.getFailTypeString(
                    context,
                    2
                ),
                context.getString(R.string.firmware_not_exists)
            )
            return
        } ?: ByteArray(0)
        if (bytes.isEmpty()) {
            onFail(context.getString(R.string.firmware_data_extraction_error))
        } else {
            // State and onStart change only once the bytes are in hand. The timeout is armed right
            // after startOta.
            state = STATE_START
            postToMain { callback?.onStart() }
            this.adapter!!.startOta(castDevice, bytes, otaCallback)
            handler?.postDelayed(timeoutRunnable, BAI_RUI_UPDATER_CON_TIMEOUT)
        }
    }

    /**
     * 关闭百瑞升级连接
     */
    private fun closeAdapter() {
        // Exceptions from disconnect are swallowed, so cancel and the failure and success
        // callbacks can call this at any point.
        try {
            adapter?.disconnect()
        } catch (e: Exception) {
        }
    }

    override fun cancel() {
        super.cancel()
        closeAdapter()
    }

    override fun onDataReceive(data: ByteArray) {

    }

    override fun updateProgressToComplete() {

    }

    /**
     * The adapter is destroyed before super.release restores the connection priority.
     */
    override fun release() {
        adapter?.destroy()
        adapter = null
        super.release()
    }

    /**
     * Maps vendor OTA events onto this updater; calls to the user callback are posted to the main
     * thread.
     */
    inner class BrOtaCallback : BluetoothIBridgeOTA.Callback {
        override fun onConnect() {
            // onConnect reports state 2 and onDisconnect reports state 3.
            postToMain { callback?.onConnectionStateChange(2) }
        }

        override fun onDisconnect() {
            postToMain { callback?.onConnectionStateChange(3) }
        }

        override fun onServiceDiscover() {
            logd(context.getString(R.string.successfully_discovered_ota_service))
        }

        override fun onOTAProgress(progress: Int) {
            handler?.removeCallbacks(timeoutRunnable)
            onProgress({
                callback?.onProgress(progress, 100)
            })
        }

        override fun onOTAFail(errorCode: Int) {
            // The adapter is closed first, and onFail is raised only while isUpdating() is true.
            closeAdapter()
            if (isUpdating()) {
                onFail("errorCode=$errorCode")
            }
        }

        override fun onOTASuccess() {
            // 100 of 100 is posted before onCompleted, and the adapter is closed afterwards.
            postToMain { callback?.onProgress(100, 100) }
            onCompleted()
            closeAdapter()
        }

        override fun onCharacteristicWrite(
            gatt: BluetoothGatt?,
            characteristic: BluetoothGattCharacteristic?,
            status: Int
        ) {
            // Raw GATT events are passed on only to callbacks that implement
            // OtaIncludeOriginDataCallback; other callbacks never see them.
            if (callback is OtaIncludeOriginDataCallback) {
                (callback as OtaIncludeOriginDataCallback).onCharacteristicWrite(
                    gatt,
                    characteristic,
                    status
                )
            }
        }

        override fun onCharacteristicChanged(
            gatt: BluetoothGatt?,
            characteristic: BluetoothGattCharacteristic?
        ) {
            if (callback is OtaIncludeOriginDataCallback) {
                (callback as OtaIncludeOriginDataCallback).onCharacteristicChanged(
                    gatt,
                    characteristic
                )
            }
        }
    }
}
