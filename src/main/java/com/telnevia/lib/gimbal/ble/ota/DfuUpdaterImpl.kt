/*
 * Runs a Nordic DFU firmware update for a BLE gimbal. If the device is already in OTA mode,
 * doStart starts DFU at once. Otherwise it releases the connection and scans until it sees the
 * address with its last byte incremented, then starts DFU there. DfuListener, registered in init
 * and removed in release, turns the library's progress, completion, abort and error events into
 * the base updater's callbacks. stopScanAndService ends both the scan and the DFU service on
 * completion, error, abort, or a cancel made before DFU began.
 */
package com.telnevia.lib.gimbal.ble.ota

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import cn.wandersnail.ble.Device
import cn.wandersnail.ble.EasyBLE
import cn.wandersnail.ble.callback.ScanListener
import com.telnevia.lib.gimbal.ble.R
import com.telnevia.lib.gimbal.callback.ProgressCallback
import com.telnevia.lib.gimbal.entity.Firmware
import com.telnevia.lib.gimbal.transport.GimbalDevice
import no.nordicsemi.android.dfu.DfuLogListener
import no.nordicsemi.android.dfu.DfuProgressListener
import no.nordicsemi.android.dfu.DfuServiceController
import no.nordicsemi.android.dfu.DfuServiceInitiator
import no.nordicsemi.android.dfu.DfuServiceListenerHelper
import java.util.Locale

/**
 * BLE固件升级
 * 1.设备未进dfu模式，先释放连接，走扫描，扫描到地址为设备MAC末位+1的dfu设备，走dfu升级流程
 * 2.设备已进dfu模式，则直接升级
 */
internal class DfuUpdaterImpl(context: Context, device: GimbalDevice, firmware: Firmware) :
    BleDeviceUpdater(context, device, firmware), DfuUpdater {
    private val dfuListener: DfuListener = DfuListener()
    /**
     * These stay null unless a setter was called. startDfuUpdate applies only the non-null ones,
     * so the initiator keeps its own defaults for the rest.
     */
    private var forceDfu: Boolean? = null
    private var deviceName: String? = null
    private var packetsReceiptEnabled: Boolean? = null
    private var packetsReceiptValue: Int? = null
    private var keepBond: Boolean? = null

    /**
     * 第一步扫描DFU设备时，搜索设备地址为dfuAddress的设备
     */
    private val dfuAddress: String

    /**
     * DFU升级服务控制对象
     */
    private var serviceController: DfuServiceController? = null

    /**
     * 正在扫描
     */
    private var scanning = false
    /**
     * This is the main-thread handler that posts onStart, onOtaModeRequired and the delayed
     * rescan.
     */
    private val mainHandler: Handler
    override fun setForceDfu(value: Boolean) {
        forceDfu = value
    }

    override fun setPacketsReceiptNotificationsEnabled(value: Boolean) {
        packetsReceiptEnabled = value
    }

    override fun setKeepBond(value: Boolean) {
        keepBond = value
    }

    override fun setPacketsReceiptNotificationsValue(value: Int) {
        packetsReceiptValue = value
    }


    /**
     * This is an inner class so it can reach the outer callback, context and state. The codes 1, 2
     * and 3 match ConnectionStateMapper's connecting, discovered and disconnected values.
     */
    inner class DfuListener : DfuProgressListener, DfuLogListener {
        override fun onDeviceConnecting(deviceAddress: String) {
            callback?.onConnectionStateChange(1)
        }

        override fun onDeviceConnected(deviceAddress: String) {
            callback?.onConnectionStateChange(2)
        }

        override fun onDfuProcessStarting(deviceAddress: String) {
            logd(context.getString(R.string.gimbal_sdk_dfu_starting))
        }

        override fun onDfuProcessStarted(deviceAddress: String) {
        }

        /**
         * 真进度回调
         */
        override fun onProgressChanged(
            deviceAddress: String,
            percent: Int,
            speed: Float,
            avgSpeed: Float,
            currentPart: Int,
            partsTotal: Int
        ) {
            onProgress {
                //这里是传输文件的进度
                val progressCallback = callback as? ProgressCallback
                // DFU reports a percent, so progress is always given against a total of 100.
                progressCallback?.onProgress(percent, 100)
            }
        }

        override fun onEnablingDfuMode(deviceAddress: String) {
            logd(context.getString(R.string.gimbal_sdk_enabling_dfu_mode))
        }

        override fun onFirmwareValidating(deviceAddress: String) {
            logd(context.getString(R.string.gimbal_sdk_firmware_validating))
        }

        override fun onDeviceDisconnecting(deviceAddress: String?) {
            logd(context.getString(R.string.gimbal_sdk_disconnecting))
        }

        /**
         * Full progress is reported before onCompleted, and only then are the scan and service
         * stopped.
         */
        override fun onDfuCompleted(deviceAddress: String) {
            val progressCallback = callback as? ProgressCallback
            progressCallback?.onProgress(100, 100)
            onCompleted()
            stopScanAndService()
        }

        /**
         * cancel is reached only while an update is still marked as running. This avoids repeating
         * a cancel that triggered this abort.
         */
        override fun onDfuAborted(deviceAddress: String) {
            stopScanAndService()
            if (isUpdating) {
                cancel()
            }
        }

        override fun onError(deviceAddress: String, error: Int, errorType: Int, message: String?) {
            stopScanAndService()
            // Errors after the update has ended are dropped after cleanup and are not reported as
            // failures.
            if (isUpdating) {
                onFail("error=$error，errorType=$errorType，msg=$message")
            }
        }

        override fun onDeviceDisconnected(deviceAddress: String) {
            callback?.onConnectionStateChange(3)
        }

        override fun onLogEvent(deviceAddress: String?, level: Int, message: String?) {
            if (!message.isNullOrEmpty()) logd(message)
        }
    }

    /**
     * scanning is read and cleared before stopping. This way onScanStop sees false and does not
     * schedule a rescan, and stopScan runs only if this updater's scan was still active.
     */
    private fun stopScanAndService() {
        val wasScanning = scanning
        scanning = false
        EasyBLE.getInstance().removeScanListener(scanListener)
        if (wasScanning) EasyBLE.getInstance().stopScan()
        //不管DfuService任务是否执行完成，都停掉
        context.stopService(Intent(context, DfuService::class.java))
    }

    /**
     * 扫描监听，扫描停止时若仍在查找DFU设备，1s后重新扫描
     */
    private val scanListener = object : ScanListener {
        override fun onScanStart() {
        }

        // The delayed startScanAgain checks scanning again, so a stop or match within the 1000 ms
        // delay cancels the restart.
        override fun onScanStop() {
            if (scanning) {
                //这里需要重新开始扫描
                mainHandler.postDelayed({ startScanAgain() }, 1000)
            }
        }

        override fun onScanError(errorCode: Int, errorMsg: String) {}
        // Results arriving after the scan was ended are ignored.
        override fun onScanResult(device: Device, connected: Boolean) {
            if (!scanning) {
                return
            }
            // This is an exact, case-sensitive string compare. The last byte of dfuAddress is
            // formatted in upper-case hex.
            if (dfuAddress == device.address) {
                // scanning is cleared before stopScan so that onScanStop does not restart the
                // scan. The scanned name is kept for the initiator.
                scanning = false
                deviceName = device.name
                EasyBLE.getInstance().removeScanListener(this)
                EasyBLE.getInstance().stopScan()
                startDfuUpdate()
            }
        }

        private fun startScanAgain() {
            if (scanning) EasyBLE.getInstance().startScan()
        }
    }

    /**
     * In the scan path, onOtaModeRequired is posted after scanning has begun, so a device switched
     * into DFU mode from that callback can be found.
     */
    override fun doStart() {
        if (bleDevice.otaMode) {
            startDfuUpdate()
        } else {
            //需要先手动断开
            EasyBLE.getInstance().releaseConnection(bleDevice)
            scanning = true
            EasyBLE.getInstance().addScanListener(scanListener)
            EasyBLE.getInstance().startScan()
            if (callback is OtaModeRequiredCallback) {
                mainHandler.post {
                    (callback as OtaModeRequiredCallback).onOtaModeRequired()
                }
            }
        }
    }

    private fun startDfuUpdate() {
        //先释放连接
        EasyBLE.getInstance().releaseConnection(bleDevice)
        // The state is set before the service starts. Completion, abort and error handlers check
        // whether an update is running.
        state = STATE_START
        mainHandler.post { callback?.onStart() }
        val starter = DfuServiceInitiator(dfuAddress)
        keepBond?.let { starter.setKeepBond(it) }
        forceDfu?.let { starter.setForceDfu(it) }
        packetsReceiptEnabled?.let {
            starter.setPacketsReceiptNotificationsEnabled(it)
        }
        packetsReceiptValue?.let {
            starter.setPacketsReceiptNotificationsValue(it)
        }
        // Notification channels exist only on API 26 and later, so the channel is created only
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            DfuServiceInitiator.createDfuNotificationChannel(context)
        }
        starter.setDisableNotification(true)
        // deviceName is the scanned name, or the device name in OTA mode.
        starter.setDeviceName(deviceName)
        starter.setZip(firmware.uri)
        // The returned controller is what cancel uses to abort the transfer.
        serviceController = starter.start(context, DfuService::class.java)
    }

    /**
     * Firmware data travels through the DFU service, not this receive path.
     */
    override fun onDataReceive(data: ByteArray) {}
    /**
     * Removes the listeners added in init. After this, DFU events no longer reach the callbacks.
     */
    override fun release() {
        super.release()
        DfuServiceListenerHelper.unregisterProgressListener(context, dfuListener)
        DfuServiceListenerHelper.unregisterLogListener(context, dfuListener)
    }

    /**
     * If DFU has not started, there is no controller to abort. In that case the pending scan and
     * the service are stopped directly.
     */
    override fun cancel() {
        super.cancel()
        serviceController?.abort()
        if (serviceController == null) {
            stopScanAndService()
        }
    }

    /**
     * Full progress is already sent from onDfuCompleted.
     */
    override fun updateProgressToComplete() {
        // 不需要处理
    }


    /**
     * For "AA:BB:CC:DD:EE:0F", the first 15 characters are kept and 0x0F + 1 gives "10", so the
     * address becomes "AA:BB:CC:DD:EE:10". A last byte of FF wraps to "00" with no carry into the
     * byte before it.
     */
    init {
        dfuAddress = if (bleDevice.otaMode) {
            // 设备已经在otaMode模式下。
            bleDevice.address
        } else {
            //DFU地址为MAC末位+1
            bleDevice.address.substring(0, 15) + String.format(
                Locale.US, "%02X",
                (bleDevice.address.substring(15).toInt(16) + 1) and 0xff
            )
        }
        mainHandler = Handler(Looper.getMainLooper())
        if (bleDevice.otaMode) {
            deviceName = bleDevice.name
        }
        // The listeners are registered here in the constructor, so events are received from
        // creation until release.
        DfuServiceListenerHelper.registerProgressListener(context, dfuListener)
        DfuServiceListenerHelper.registerLogListener(context, dfuListener)
    }
}
