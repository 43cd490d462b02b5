/*
 * Holds the GATT UUIDs for one device type. uuidType matches the registry key. Every UUID stays
 * null until set.
 */
package com.telnevia.lib.gimbal.ble

import java.util.UUID

/**
 * @ Description: GATT特征对象
 */
internal class ServiceProfile {
    var serviceUuid: UUID? = null
    var label = ""
    var extraUuid2: UUID? = null
    var extraUuid: UUID? = null
    var characteristicUuid: UUID? = null
    var notifyUuid: UUID? = null
    var writeUuid: UUID? = null
    var uuidType = 0
}
