/*
 * Holds the BLE-specific settings of one product model, which BlePropertiesLoader fills from JSON
 * and PropertiesHelper matches scanned names against.
 */
package com.telnevia.lib.gimbal.ble

import com.telnevia.lib.gimbal.property.Properties

class BleProperties : Properties() {
    var uuidType = 0
    var useAutoConnect = false
    var supportMTU = false
    val bleNameRegex = arrayListOf<String>()
    val otaNameRegex = arrayListOf<String>()
    var realProductType = intArrayOf()
    var maxPackageSize = -1
    public override fun clone(): BleProperties {
        return super.clone() as BleProperties
    }
}
