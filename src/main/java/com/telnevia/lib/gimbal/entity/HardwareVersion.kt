/*
 * Carries one hardware version number per gimbal module and can cross process boundaries as a
 * `Parcelable`. Every field starts at -1 until it is assigned. The `Parcel` constructor reads the
 * fields back in exactly the order `writeToParcel` writes them, and `CREATOR` uses that
 * constructor to rebuild instances.
 */
package com.telnevia.lib.gimbal.entity

import android.os.Parcel
import android.os.Parcelable

import kotlin.jvm.JvmField

/**
 * 硬件版本
 *
 * @property gimbal Int 云台主板硬件版本
 * @property iconLib Int 图标集模块硬件版本
 * @property keyboard Int 按键模块硬件版本
 * @property remote Int 遥控器主板硬件版本
 * @property usbHub Int 扩展板USB HUB硬件版本
 * @property remoteIconLib Int 遥控器图标集模块硬件版本
 */
@Suppress("unused")
class HardwareVersion() : Parcelable {
    /**
     * -1 stays in place for any module whose version was never set, and it is also what gets
     * parcelled in that case.
     */
    var gimbal = -1
    var iconLib = -1
    var keyboard = -1
    var remote = -1
    var usbHub = -1
    var remoteIconLib = -1
    var dualChipGimbal = -1
    var focusFollower = -1
    var multifunctionKnob = -1

    /**
     * The read order must match `writeToParcel` field for field. Adding, removing or reordering a
     * field on only one side shifts every later value into the wrong property.
     */
    constructor(parcel: Parcel) : this() {
        gimbal = parcel.readInt()
        iconLib = parcel.readInt()
        keyboard = parcel.readInt()
        remote = parcel.readInt()
        usbHub = parcel.readInt()
        remoteIconLib = parcel.readInt()
        dualChipGimbal = parcel.readInt()
        focusFollower = parcel.readInt()
        multifunctionKnob = parcel.readInt()
    }

    /**
     * Writes nine ints in a fixed order; `flags` is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(gimbal)
        parcel.writeInt(iconLib)
        parcel.writeInt(keyboard)
        parcel.writeInt(remote)
        parcel.writeInt(usbHub)
        parcel.writeInt(remoteIconLib)
        parcel.writeInt(dualChipGimbal)
        parcel.writeInt(focusFollower)
        parcel.writeInt(multifunctionKnob)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "HardwareVersion(gimbal=$gimbal, iconLib=$iconLib, keyboard=$keyboard, remote=$remote, usbHub=$usbHub, remoteIconLib=$remoteIconLib, dualChipGimbal=$dualChipGimbal, focusFollower=$focusFollower, multifunctionKnob=$multifunctionKnob)"
    }


    companion object {
        /**
         * These two constants are keyboard hardware identifiers declared alongside the version
         * fields; nothing in this class reads them.
         */
        const val KEYBOARD_GD32 = 1
        const val KEYBOARD_NATION = 2
        @JvmField
        val CREATOR = object : Parcelable.Creator<HardwareVersion> {
            override fun createFromParcel(parcel: Parcel): HardwareVersion {
                return HardwareVersion(parcel)
            }

            // Returns an array of nulls of the requested size, as `Parcelable.Creator` expects.
            override fun newArray(size: Int): Array<HardwareVersion?> {
                return arrayOfNulls(size)
            }
        }
    }
}
