/*
 * Holds one decoded protocol frame: its two header bytes, source and destination IDs, command type
 * and ID, message ID, payload length and bytes, CRC, broadcast flag and the complete raw frame.
 */
package com.telnevia.lib.gimbal.parse

import androidx.annotation.Keep

@Keep
class Cmd : Cloneable {
    /**
     * 报文的帧头
     */
    var head1: Byte = 0

    /**
     * 报文的帧头
     */
    var head2: Byte = 0

    /**
     * 被请求的设备ID
     */
    var src: Byte = 0

    /**
     * 发出请求的设备ID
     */
    var dest: Byte = 0

    /**
     * 命令的类型
     */
    var cmdType = 0

    /**
     * 命令ID，同属性的唯一ID
     */
    var cmdId = 0

    /**
     * 定制化上的标记，标识码
     */
    var msgId: Byte = 0

    /**
     * 命令数据长度
     */
    var len = 0

    /**
     * CRC校验码
     */
    var crc = 0

    /**
     * 是否为广播消息
     */
    var isBroadcastMsg = false

    /**
     * 命令数据包
     */
    var data = ByteArray(0)

    /**
     * 收到的命令的原始数据
     */
    var originCmd = ByteArray(0)

    /**
     * super.clone() makes a shallow copy, so the clone shares the data and originCmd arrays with
     * the original.
     */
    @Throws(CloneNotSupportedException::class)
    override fun clone(): Cmd {
        return super.clone() as Cmd
    }
}
