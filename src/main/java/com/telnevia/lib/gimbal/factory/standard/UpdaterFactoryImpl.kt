/*
 * Picks a firmware updater from the update mode that the device's firmware property reports for
 * the firmware's type. Modes 2, 3, 4 and 5 each map to a built-in updater. Any other mode goes to
 * the updater factory of the available communicator, and the result is null if there is none.
 */
package com.telnevia.lib.gimbal.factory.standard

import android.content.Context

import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.entity.Firmware
import com.telnevia.lib.gimbal.factory.UpdaterFactory
import com.telnevia.lib.gimbal.ota.AkSendFileUpdater
import com.telnevia.lib.gimbal.ota.AkSendUrlUpdater
import com.telnevia.lib.gimbal.ota.BeforeAkSendFileUpdater
import com.telnevia.lib.gimbal.ota.BeforeAkSendUrlUpdater
import com.telnevia.lib.gimbal.ota.Updater
import com.telnevia.lib.gimbal.transport.GimbalDevice

class UpdaterFactoryImpl : UpdaterFactory {

    override fun getUpdater(
        context: Context,
        device: GimbalDevice,
        firmware: Firmware
    ): Updater? {
        // Null when there is no communicator holder or no communicator.
        var updaterFactory =
            Gimbal.instance.availableCommunicatorHolder?.communicator?.updaterFactory()
        var updater: Updater? = null
        when (device.properties.firmwareProperty.getUpdateMode(firmware.type)) {
            2 -> {
                updater = BeforeAkSendFileUpdater(context, device, firmware)
            }
            3 -> {
                // For keyboard firmware the device model decides the type: REMOTE and MVG_REMOT
                // switch it to REMOTE, and every other model keeps KEYBOARD.
                updater = if (firmware.type == Firmware.Type.KEYBOARD) {
                    // Keyboard firmware on remote models is sent as remote firmware
                    val type: Firmware.Type = when (device.properties.model) {
                        "REMOTE", "MVG_REMOT" -> Firmware.Type.REMOTE
                        else -> firmware.type
                    }
                    // A new Firmware is built with the same uri rather than changing the caller's
                    // object.
                    AkSendFileUpdater(context, device, Firmware(type, firmware.uri))
                } else {
                    AkSendFileUpdater(context, device, firmware)
                }
            }
            5 -> {
                updater = AkSendUrlUpdater(context, device, firmware)
            }
            4 -> {
                updater = BeforeAkSendUrlUpdater(context, device, firmware)
            }
            else -> {
                // Without a communicator factory, updater stays null and the caller receives no
                // updater for this mode.
                if (updaterFactory != null) {
                    updater = updaterFactory.getUpdater(context, device, firmware)
                }
            }
        }
        return updater
    }
}
