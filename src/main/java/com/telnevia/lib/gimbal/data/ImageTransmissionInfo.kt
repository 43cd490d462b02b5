/*
 * A mutable holder that pairs text content and its raw bytes with a type code; TYPE_BLUETOOTH_NAME
 * is the only code defined.
 */
package com.telnevia.lib.gimbal.data

class ImageTransmissionInfo {
    /**
     * 蓝牙名称
     */
    var content: String? = null
    /**
     * 原始数据
     */
    var dataOrigin: ByteArray? = null

    var type = 0

    companion object {
        const val TYPE_BLUETOOTH_NAME = 0
    }
}
