/*
 * Holds the block-size, retry and reconnect handling shared by updaters that push the firmware
 * file to the device in blocks. Subclasses move transferOffset and retransmitAttempts while
 * sending. reset clears the attempt count after the base reset. getBlockSize falls back to
 * getDefaultBlockSize until a positive size is set.
 */
package com.telnevia.lib.gimbal.ota

import android.content.Context
import com.telnevia.lib.gimbal.entity.Firmware
import com.telnevia.lib.gimbal.transport.GimbalConnection
import com.telnevia.lib.gimbal.transport.GimbalDevice

/**
 * 发送文件升级接口
 *
 */
internal abstract class BaseSendFileUpdater(context: Context, device: GimbalDevice, firmware: Firmware) : BaseUpdater(context, device, firmware), SendFileUpdater {

    companion object {
        /**
         * 最大重传次数
         */
        const val MAX_RETRY_COUNT = 15

        /**
         * block大小
         */
        const val DEFAULT_BLOCK_SIZE = 1024
    }

    var transferOffset = 0

    var retransmitAttempts = 0

    private var blockSize = -1

    // 有connection且设备不处于该状态时直接连接，否则通过可用的通信器重新创建连接
    fun connectForUpdate(connection: GimbalConnection?) {
        // If the holder or its communicator is null, the ?. chain makes the else branch do
        // nothing.
        if (device.gimbalConnectionState != 4 && connection != null) {
            connection.connect()
        } else {
            gimbal.availableCommunicatorHolder?.communicator?.createAndConnect(device, true)
        }
    }

    override fun getBlockSize(): Int {
        // Zero or negative means unset, so setBlockSize(0) or setBlockSize(-1) brings back the
        // default, 1024 unless overridden.
        return if (blockSize <= 0) getDefaultBlockSize() else blockSize
    }

    /**
     * The block size used when none is set; updaters with another default override it.
     */
    open fun getDefaultBlockSize(): Int = DEFAULT_BLOCK_SIZE

    override fun getRetransmissionCount(): Int {
        return retransmitAttempts
    }

    override fun reset() {
        super.reset()
        retransmitAttempts = 0
    }

    override fun setBlockSize(blockSize: Int) {
        this.blockSize = blockSize
    }

}
