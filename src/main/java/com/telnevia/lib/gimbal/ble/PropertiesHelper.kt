/*
 * Finds the BleProperties whose normal or OTA name patterns fully match a device name, searching
 * the holder registered for the BLE communicator.
 */
package com.telnevia.lib.gimbal.ble

import androidx.annotation.Keep
import com.telnevia.lib.gimbal.Gimbal
import java.util.Locale

@Keep
object PropertiesHelper {

    fun findProperties(name: String): BleProperties? {
        if (name.isEmpty()) {
            return null
        }
        Gimbal.instance.getPropertiesHolder(BleManager.communicator)?.propertiesMap?.values?.forEach {
            // Spaces are removed and both name and pattern are uppercased in the English locale,
            // so the name "abc 12" becomes ABC12 and matches the pattern abc.*. The first match in
            // iteration order wins, and an empty name or a missing holder gives null.
            name.replace(" ", "").uppercase(Locale.ENGLISH).let { upperName ->
                (it as? BleProperties)?.bleNameRegex?.forEach { regex ->
                    if (upperName.matches(regex.uppercase(Locale.ENGLISH).toRegex())) {
                        return it
                    }
                }
            }
        }
        return null
    }

    fun findPropertiesByOtaName(name: String): BleProperties? {
        if (name.isEmpty()) {
            return null
        }
        Gimbal.instance.getPropertiesHolder(BleManager.communicator)?.propertiesMap?.values?.forEach {
            // Same matching as findProperties, but against otaNameRegex.
            name.replace(" ", "").uppercase(Locale.ENGLISH).let { upperName ->
                (it as? BleProperties)?.otaNameRegex?.forEach { regex ->
                    if (upperName.matches(regex.uppercase(Locale.ENGLISH).toRegex())) {
                        return it
                    }
                }
            }
        }
        return null
    }
}
