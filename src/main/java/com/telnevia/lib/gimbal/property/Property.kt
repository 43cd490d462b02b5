/*
 * Describes one feature's support flag and the minimum firmware version for each firmware type,
 * stored in minVersions keyed by Firmware.Type.value; every lookup returns an empty string when no
 * version is recorded for that type.
 */
package com.telnevia.lib.gimbal.property

import android.util.SparseArray
import com.telnevia.lib.gimbal.entity.Firmware

open class Property {
    var isSupported = false
    var isWriteLimit = false

    val minVersions = SparseArray<String>()

    @JvmOverloads
    fun getMinKeyboardVersion(type: Firmware.Type = Firmware.Type.KEYBOARD): String {
        return minVersions[type.value] ?: ""
    }

    val minBluetoothVersion: String
        get() {
            return minVersions[Firmware.Type.BLUETOOTH.value] ?: ""
        }

    val minGimbalVersion: String
        get() {
            return minVersions[Firmware.Type.GIMBAL.value] ?: ""
        }

    /**
     * Keeps only the keys for KEYBOARD, SONY, PANASONIC and CANON, in ascending key order, since
     * SparseArray stores its keys that way.
     */
    val minKeyboardVersionTypes: Collection<Int>
        get() {
            val types = ArrayList<Int>()
            for (i in 0 until minVersions.size()) {
                val type = minVersions.keyAt(i)
                if (type == Firmware.Type.KEYBOARD.value
                    || type == Firmware.Type.SONY.value
                    || type == Firmware.Type.PANASONIC.value
                    || type == Firmware.Type.CANON.value
                ) {
                    types.add(type)
                }
            }
            return types
        }
}
