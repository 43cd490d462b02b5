/*
 * Drives a Bluetooth LE firmware upload to a gimbal through a fixed GATT upgrade service, as a
 * state machine fed by EasyBLE observer callbacks. doStart loads the firmware bytes and enables
 * notifications on the command characteristic, connecting first when needed. The notification
 * result then raises the MTU, and the MTU result (or its failure) leads to reading the version
 * characteristic. From there each step waits for a device reply on the command characteristic:
 * file size, then download request, then blocks on the data characteristic, each sent when the
 * previous write succeeds, and finally a CRC checksum. Every command and block write arms one
 * shared timeout, and failed writes are resent a bounded number of times.
 */
package com.telnevia.lib.gimbal.ble.ota

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattService
import android.content.Context
import cn.wandersnail.ble.Connection
import cn.wandersnail.ble.ConnectionState
import cn.wandersnail.ble.Device
import cn.wandersnail.ble.EasyBLE
import cn.wandersnail.ble.EventObserver
import cn.wandersnail.ble.Request
import cn.wandersnail.ble.RequestBuilderFactory
import cn.wandersnail.ble.callback.ReadCharacteristicCallback
import cn.wandersnail.commons.observer.Observe
import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.ble.BleDataWriter
import com.telnevia.lib.gimbal.ble.BleDevice
import com.telnevia.lib.gimbal.ble.BleManager
import com.telnevia.lib.gimbal.ble.R
import com.telnevia.lib.gimbal.entity.Firmware
import com.telnevia.lib.gimbal.transport.GimbalDevice
import java.util.UUID

/**
 * 蓝牙升级器
 */
class EletUpdater(context: Context, device: GimbalDevice, firmware: Firmware) : BleDeviceUpdater(context, device, firmware),
    EventObserver {

    /**
     * The tags let the shared observer callbacks tell which step a request result belongs to. The
     * UUIDs name the upgrade service and its three characteristics: command (writes plus reply
     * notifications), data (firmware blocks), and version/ability.
     */
    companion object {
        private const val TAG_READ_ABILITY = "BleOtaElet_READ_BT_ABILITY"
        private const val TAG_WRITE_CMD = "BleOtaElet_WRITE_CMD"
        private const val TAG_WRITE_BLOCK = "BleOtaElet_WRITE_BLOCK"
        private const val TAG_TOGGLE_NOTIFICATION = "BleOtaElet_TOGGLE_NOTIFICATION"
        private const val TAG_CHANGE_MTU = "BleOtaElet_CHANGE_MTU"
        val UUID_UPGRADE_SERVICE: UUID = UUID.fromString("9e5d1e47-5c13-43a0-8635-82ad38a1386f")
        private val UUID_UPGRADE_COMMAND: UUID = UUID.fromString("e3dd50bf-f7a7-4e99-838e-570a086c666b")
        private val UUID_UPGRADE_DATA: UUID = UUID.fromString("92e86c7a-d961-4091-b74f-2409e72efe36")
        val UUID_UPGRADE_VER_OR_ABILITY: UUID = UUID.fromString("347f7608-2e2d-47eb-913b-75d4edc4de3b")
        /** 等待应答: 读当前里程碑版本号 */
        private const val STATE_REQ_DATA1 = 1
        /** 发送指令: 发送升级文件大小 */
        private const val CMD_FILE_SIZE = 0x01
        /** 等待应答: 发送升级文件大小响应 */
        private const val STATE_SIZE_ACKED = 1500
        /** 发送指令: 发送升级文件下载请求 */
        private const val CMD_DOWNLOAD_REQUEST = 0x02
        /** 发送指令: CRC 校验码 */
        private const val CMD_CRC_VERIFY = 0x03
        /**
         * Block payload size used until an MTU change succeeds. It is also the packageSize value
         * that makes onNotificationChanged ask for a 131-byte MTU instead.
         */
        private const val DEFAULT_PACKAGE_SIZE = 20

        /**
         * 升级服务及其指令、数据、版本特征是否都存在
         */
        fun isSupported(connection: Connection?): Boolean {
            // A null connection, or one where the upgrade service is not found, falls through to
            // false.
            if (connection != null) {
                val service: BluetoothGattService? = connection.getService(UUID_UPGRADE_SERVICE)
                if (service != null) {
                    if (service.getCharacteristic(UUID_UPGRADE_COMMAND) == null) return false
                    if (service.getCharacteristic(UUID_UPGRADE_DATA) == null) return false
                    return service.getCharacteristic(UUID_UPGRADE_VER_OR_ABILITY) != null
                }
            }
            return false
        }

        /**
         * 读取版本或能力信息
         */
        fun readVersionOrAbility(connection: Connection?, callback: ReadCharacteristicCallback) {
            // Standalone read for callers outside an update, with the result going to the given
            // callback. With a null connection no request is sent.
            val builder = RequestBuilderFactory().getReadCharacteristicBuilder(UUID_UPGRADE_SERVICE, UUID_UPGRADE_VER_OR_ABILITY)
            builder.setTag(TAG_READ_ABILITY)
            builder.setCallback(callback)
            connection?.execute(builder.build())
        }
    }

    /**
     * Payload bytes per data block. It becomes the granted MTU minus 3 after onMtuChanged, and
     * blockCount and every chunk size are derived from it.
     */
    private var packageSize2 = DEFAULT_PACKAGE_SIZE
    private var firmwareData = byteArrayOf()
    /**
     * Created fresh when the download request is acknowledged, then fed each chunk in send order.
     * Its checksum is sent with CMD_CRC_VERIFY.
     */
    private var crc: CRC32? = null
    /**
     * blockCount is ceil(firmware size / packageSize2), and blockIndex is only the progress
     * numerator. sentOffset counts the bytes already handed to writeBlock.
     */
    private var blockCount = 0
    private var blockIndex = 0
    private var sentOffset = 0
    /**
     * Consecutive failed writes or notification enables; zeroed on each successful write.
     */
    private var retryCount = 0
    /**
     * Posted by every command and block write, and removed when that write succeeds or a reply
     * notification arrives. If it runs, the update fails with fail type 0. Every post uses this
     * one Runnable, so one removeCallbacks clears all pending copies.
     */
    private val timeoutTask = Runnable {
        onFail(getFailTypeString(context, 0))
    }
    /**
     * Counts this failure and allows a resend while the count stays at 5 or below, so a step gets
     * five resends. The sixth consecutive failure reports fail type 0 and returns false, and
     * callers must stop on false.
     */
    private fun shouldRetry(): Boolean {
        retryCount++
        // 最大重试次数5次
        if (retryCount > 5) {
            onFail(getFailTypeString(context, 0))
            return false
        }
        return true
    }

    @Observe
    override fun onRequestFailed(request: Request, failType: Int, status: Int, data: Any?) {
        // Failures from other devices, before initialization, in states 2 and 3, or in state 0
        // other than notification and MTU failures are ignored here; notification failures in
        // state 0 are handled below only when state is still 0.
        if (request.device != device || !isInitialized() ||
            (state == STATE_IDLE && request.tag != TAG_TOGGLE_NOTIFICATION && request.tag != TAG_CHANGE_MTU) ||
            state == STATE_COMPLETED || state == STATE_ABORTED) return
        // Write failures carry the failed payload in data, so the same bytes are resent after 200
        // ms. Each resend arms a new timeout.
        handler!!.post {
            when (request.tag) {
                TAG_WRITE_BLOCK -> {
                    if (!shouldRetry()) return@post
                    handler!!.postDelayed({
                        logw(context.getString(R.string.block_send_fail_resend_pattern))
                        writeBlock(data as ByteArray)
                    }, 200)
                }
                TAG_WRITE_CMD -> {
                    if (!shouldRetry()) return@post
                    handler!!.postDelayed({
                        logw(context.getString(R.string.command_send_fail_resend))
                        writeCommand(data as ByteArray)
                    }, 200)
                }
                TAG_READ_ABILITY -> {
                    // A failed version read has no retry and ends the update with fail type 1.
                    onFail(getFailTypeString(context, 1))
                }
                TAG_TOGGLE_NOTIFICATION -> {
                    if (state != STATE_IDLE) return@post
                    if (!shouldRetry()) {
                        // onFail reports only an update in progress, which the idle state 0 is not.
                        state = STATE_START
                        onFail(getFailTypeString(context, 0))
                        return@post
                    }
                    logw(context.getString(R.string.notification_enable_failed))
                    // The retry re-issues the same enable request, and its success or next failure
                    // comes back through these callbacks.
                    val connection = EasyBLE.getInstance().getConnection(request.device)
                    connection?.execute(
                        RequestBuilderFactory().getSetNotificationBuilder(UUID_UPGRADE_SERVICE, UUID_UPGRADE_COMMAND, true)
                            .setTag(TAG_TOGGLE_NOTIFICATION).build()
                    )
                }
                TAG_CHANGE_MTU -> {
                    // Continues with packageSize2 unchanged, so blocks keep the current size: 20
                    // bytes unless an earlier MTU change succeeded.
                    logw(context.getString(R.string.mtu_modify_fail_use_default))
                    // 修改MTU失败后，重新读取固件版本信息
                    readVersion()
                }
                else -> {}
            }
        }
    }

    @Observe
    override fun onNotificationChanged(request: Request, enable: Boolean) {
        // Only an enable result in STATE_IDLE matters. The enable issued with
        // TAG_TOGGLE_NOTIFICATION moves on to the MTU step, while an enable under any other tag
        // makes BleManager turn the normal notification off again.
        if (request.device != device || !isInitialized()) return
        handler!!.post {
            if (state != STATE_IDLE || !enable) return@post
            val tag = request.tag
            if (tag == TAG_TOGGLE_NOTIFICATION) {
                logd(context.getString(R.string.notification_enabled))
                val connection = EasyBLE.getInstance().getConnection(request.device)
                connection?.run {
                    // Asks for high connection priority before the transfer starts.
                    gatt?.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH)
                    // The requested MTU is packageSize plus 3, with the default 20 replaced by 128
                    // first. So 20 gives 131, and a previous 244 gives 247.
                    var mtu = packageSize
                    if (mtu == DEFAULT_PACKAGE_SIZE) mtu = 128
                    mtu += 3 // mtu预留3字节
                    val req = RequestBuilderFactory().getChangeMtuBuilder(mtu).setTag(TAG_CHANGE_MTU).build()
                    this.execute(req)
                    logd(context.getString(R.string.try_change_mtu_pattern, mtu))
                }
            } else {
                BleManager.toggleNormalNotification(bleDevice, false)
            }
        }
    }

    @Observe
    override fun onConnectionStateChanged(device: Device) {
        if (device != this.device || !isInitialized()) return
        handler!!.post {
            // A fresh service discovery while still idle restarts at enabling notifications, which
            // is how doStart's connect path continues.
            if (device.connectionState == ConnectionState.SERVICE_DISCOVERED) {
                if (state == STATE_IDLE) {
                    // 连接成功后，重新打开通知
                    val connection = EasyBLE.getInstance().getConnection(device)
                    connection?.execute(
                        RequestBuilderFactory().getSetNotificationBuilder(UUID_UPGRADE_SERVICE, UUID_UPGRADE_COMMAND, true)
                            .setTag(TAG_TOGGLE_NOTIFICATION).build()
                    )
                }
            } else if (device.connectionState == ConnectionState.DISCONNECTED) {
                // 连接断开
                if (state == STATE_VERIFY || state == STATE_SEND_BLOCK) {
                    // Losing the link only fails the update while blocks or the CRC are in flight.
                    // In other states the disconnect is not reported here.
                    val errMsg = context.getString(R.string.bluetooth_disconnected)
                    onFail(errMsg)
                }
            }
        }
    }

    @Observe
    override fun onCharacteristicRead(request: Request, value: ByteArray) {
        if (request.device != device || !isInitialized()) return
        handler!!.post {
            // The version read is accepted only in STATE_REQ_DATA1. The value is logged as text
            // and not checked before the file size is sent.
            if (request.tag == TAG_READ_ABILITY && state == STATE_REQ_DATA1) {
                // 读当前固件版本回复
                logd(context.getString(R.string.gimbal_sdk_version_pattern, String(value)))
                // 版本读取成功，发送升级文件大小
                state = STATE_SEND_META
                handler!!.postDelayed(
                    {
                        // 发送升级文件大小
                        sendFileSize()
                    }, 200L
                )
            }
        }
    }

    @Observe
    override fun onCharacteristicWrite(request: Request, value: ByteArray) {
        if (request.device != device || !isInitialized()) return
        handler!!.post {
            // Write results only count during the three transfer states.
            if (state != STATE_SEND_META && state != STATE_SEND_BLOCK && state != STATE_VERIFY) return@post
            when (request.tag) {
                TAG_WRITE_BLOCK -> {
                    // Blocks are paced by write confirmations, not by device replies. Each
                    // confirmed block sends the next one until sentOffset reaches the firmware
                    // size.
                    handler!!.removeCallbacks(timeoutTask)
                    retryCount = 0
                    if (firmwareData.size <= sentOffset) {
                        // 全部分包已发送，发送 CRC 校验码
                        logd(context.getString(R.string.send_crc_verification_value_pattern, crc!!.getChecksum()))
                        state = STATE_VERIFY
                        // How many bytes follow the command byte depends on the type getChecksum
                        // returns, as encoded by sendCommand.
                        sendCommand(CMD_CRC_VERIFY, crc!!.getChecksum())
                    } else {
                        sendNextChunk()
                    }
                }
                TAG_WRITE_CMD -> {
                    // A confirmed command only disarms the timeout; the next step waits for the
                    // device's reply notification.
                    retryCount = 0
                    handler!!.removeCallbacks(timeoutTask)
                }
            }
        }
    }

    override fun onCharacteristicChanged(device: Device, service: UUID, characteristic: UUID, value: ByteArray) {
        if (this.device != device || !isInitialized()) return
        handler!!.post {
            if (service == UUID_UPGRADE_SERVICE && characteristic == UUID_UPGRADE_COMMAND) {
                try {
                    // 收到回复，移除超时指令
                    val code = value[0]
                    handler!!.removeCallbacks(timeoutTask)
                    // Code 0 advances the step that matches the current state. Any other code
                    // fails the update with the code appended, whatever the state.
                    if (code.toInt() == 0) {
                        when(state){
                            STATE_SIZE_ACKED -> {
                                // 收到开始接收下载请求回复，开始下载分片
                                logi(context.getString(R.string.resp_receive_download_firmware_req))
                                state = STATE_SEND_BLOCK
                                // 初始化CRC校验码
                                crc = CRC32()
                                sentOffset = 0
                                // Ceiling division: 1000 bytes at 240 per block gives 4 + 1 = 5
                                // blocks.
                                blockCount = firmwareData.size / packageSize2 + if (firmwareData.size % packageSize2 == 0) 0 else 1
                                handler!!.postDelayed({ sendNextChunk() }, 300)
                            }
                            STATE_SEND_META -> {
                                // 收到文件大小响应，开始请求下载
                                logi(context.getString(R.string.gimbal_sdk_resp_receive_file_size))
                                state = STATE_SIZE_ACKED
                                handler!!.postDelayed({ sendDownloadRequest() }, 200L)
                            }
                            STATE_VERIFY -> {
                                // 收到CRC响应，更新完成
                                logi(context.getString(R.string.resp_crc_pass_update_success))
                                onCompleted()
                            }
                            else -> {}
                        }
                    } else {
                        onFail(context.getString(R.string.err_code) + "=" + code)
                    }
                } catch (e: Exception) {
                    val errMsg = context.getString(R.string.dev_resp_data_format_err)
                    onFail(errMsg)
                }
            }
        }
    }

    @Observe
    override fun onMtuChanged(request: Request, mtu: Int) {
        if (request.device == device && isInitialized()) {
            // Only the result of the MTU request tagged TAG_CHANGE_MTU is used.
            if (request.tag != TAG_CHANGE_MTU) return
            // 修改MTU完毕，读取固件版本信息
            if (mtu != 20 || mtu != 23) {
                // Payload per block is the granted MTU minus 3, so a granted 247 gives 244-byte
                // blocks. The value is also written back to packageSize, which the next MTU
                // request starts from.
                packageSize2 = mtu - 3 // mtu预留3字节
                logd(context.getString(R.string.mtu_change_success_pattern, mtu, packageSize2))
                packageSize = packageSize2
            }
            // Both this success path and the MTU failure path continue with the version read.
            handler!!.postDelayed({
                // 读取当前固件版本
                readVersion()
            }, 200)
        }
    }

    /**
     * 发送指令，可附带长度参数
     */
    private fun sendCommand(cmd: Int, length: Number?) {
        // Encodes cmd as one byte followed by the length in little-endian order. A Short adds two
        // bytes, an Int four, and null or any other Number nothing. For example, CMD_FILE_SIZE
        // with 70000 (0x00011170) becomes 01 70 11 01 00.
        if (length is Short) {
            val data = byteArrayOf(cmd.toByte(),
                (length.toInt() and 0xFF).toByte(),
                (length.toInt() shr 8 and 0xFF).toByte())
            // 两个字节的长度，小端模式（LSB First）
            writeCommand(data)
        } else if (length is Int) {
            val data = byteArrayOf(cmd.toByte(),
                (length and 0xFF).toByte(),
                (length shr 8 and 0xFF).toByte(),
                (length shr 16 and 0xFF).toByte(),
                (length shr 24 and 0xFF).toByte())
            // 四个字节的长度，小端模式（LSB First）
            writeCommand(data)
        } else {
            val data = byteArrayOf(cmd.toByte())
            writeCommand(data)
        }
    }

    private fun readVersion() {
        // Entering STATE_REQ_DATA1 first is what lets onCharacteristicRead accept the reply.
        // callback onStart is then posted through postToMain.
        state = STATE_REQ_DATA1
        // 读版本前，先关闭通知（接收普通ble数据的通知）
        BleManager.toggleNormalNotification(bleDevice, false)
        logd(context.getString(R.string.gimbal_sdk_reading_version)) // 写读固件版本信息指令
        val builder = RequestBuilderFactory().getReadCharacteristicBuilder(UUID_UPGRADE_SERVICE, UUID_UPGRADE_VER_OR_ABILITY)
        builder.setTag(TAG_READ_ABILITY)
        val connection = EasyBLE.getInstance().getConnection(bleDevice)
        connection?.execute(builder.build())
        postToMain {
            callback?.onStart()
        }
    }

    override fun onDataReceive(data: ByteArray) {
    }

    /**
     * 发送指令
     */
    private fun writeCommand(data: ByteArray) {
        // The timeout is armed before the write, so when no BleDataWriter is available and nothing
        // is written, the step still ends through timeoutTask.
        handler!!.postDelayed(timeoutTask, requestTimeoutMillis.toLong())
        val dataWriter = Gimbal.instance.availableCommunicatorHolder?.communicator?.dataWriter() as? BleDataWriter
        dataWriter?.write(TAG_WRITE_CMD, device as BleDevice, UUID_UPGRADE_SERVICE, UUID_UPGRADE_COMMAND, *data)
    }

    /**
     * 发送数据
     */
    private fun writeBlock(data: ByteArray) {
        // Same timeout and writer lookup as writeCommand, but to the data characteristic under
        // TAG_WRITE_BLOCK. onCharacteristicWrite and onRequestFailed use that tag to tell blocks
        // from commands.
        handler!!.postDelayed(timeoutTask, requestTimeoutMillis.toLong())
        val dataWriter = Gimbal.instance.availableCommunicatorHolder?.communicator?.dataWriter() as? BleDataWriter
        dataWriter?.write(TAG_WRITE_BLOCK, device as BleDevice, UUID_UPGRADE_SERVICE, UUID_UPGRADE_DATA, *data)
    }

    /**
     * 发送文件大小
     */
    private fun sendFileSize() {
        logd(context.getString(R.string.gimbal_sdk_send_file_size_pattern, firmwareData.size))
        // firmwareData.size is an Int, so the size goes out as four little-endian bytes after the
        // command byte.
        sendCommand(CMD_FILE_SIZE, firmwareData.size)
    }

    /**
     * 发送下载请求
     */
    private fun sendDownloadRequest() {
        logd(context.getString(R.string.send_download_firmware_req))
        // A null length sends the bare command byte.
        sendCommand(CMD_DOWNLOAD_REQUEST, null)
    }

    /**
     * 向设备发送下一个分包
     */
    private fun sendNextChunk() {
        try {
            // Full blocks take packageSize2 bytes, and the last takes the remainder and reports
            // blockIndex = blockCount. With 1000 bytes at 240, chunks go 240, 240, 240, 240, 40,
            // and progress reads 0, 1, 2, 3, then 5 of 5.
            val blockSize = if (firmwareData.size - sentOffset > packageSize2) {
                blockIndex = sentOffset / packageSize2
                packageSize2
            } else {
                blockIndex = blockCount
                firmwareData.size - sentOffset
            }
            logd(context.getString(R.string.send_block_pattern))
            val chunk = firmwareData.copyOfRange(sentOffset, sentOffset + blockSize)
            // Resends go through writeBlock directly and never pass here, so a resent block is not
            // added to the CRC twice.
            crc!!.update(chunk, blockSize) // 添加到 CRC
            sentOffset += blockSize // 更新偏移
            writeBlock(chunk) // 发送
            onProgress { callback?.onProgress(blockIndex, blockCount) }
        } catch (e: Throwable) {
            // Any throwable here, such as a null crc, fails the update with its message.
            onFail(e.message.toString())
        }
    }

    override fun doStart() {
        // Registered before any request so the observer callbacks see the first results; release
        // unregisters it.
        EasyBLE.getInstance().registerObserver(this)
        try {
            val firmwareStream = openFirmwareInputStream()
            if (firmwareStream == null) {
                onFail(getFailTypeString(context, 2), context.getString(R.string.firmware_not_exists))
                return
            }
            // use closes the stream after the whole firmware is read into memory.
            firmwareStream.use { firmwareData = firmwareStream.readBytes() }
            // An update already running keeps its state, though firmwareData has just been reread.
            if (isUpdating) return
            reset()
            // 使能 notification，准备接收回复
            val connection = EasyBLE.getInstance().getConnection(bleDevice)
            if (connection != null && bleDevice.isConnected) {
                //如果蓝牙已连接，则直接打开通知
                connection.execute(RequestBuilderFactory()
                    .getSetNotificationBuilder(UUID_UPGRADE_SERVICE, UUID_UPGRADE_COMMAND, true)
                    .setTag(TAG_TOGGLE_NOTIFICATION).build())
            } else {
                //如果蓝牙还没连上，则开始连接，连接成功后会自动进入开启通知的步骤
                BleManager.connect(bleDevice, true)
            }
        }catch (e: Exception){
            // Failures while opening or reading the firmware report fail type 2, as a missing file
            // does.
            onFail(getFailTypeString(context, 2), e.message ?: "")
        }
    }

    override fun updateProgressToComplete() {
        postToMain {
            // Reports full progress as blockCount of blockCount.
            callback?.onProgress(blockCount, blockCount)
        }
    }

    override fun release() {
        EasyBLE.getInstance().unregisterObserver(this)
        super.release()
    }

    override fun cancel() {
        super.cancel()
        // Cleared after the base cancel so the firmware bytes are not held.
        firmwareData = byteArrayOf() // 清空资源
    }
}
