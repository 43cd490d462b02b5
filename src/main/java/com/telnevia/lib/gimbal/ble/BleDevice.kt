/*
 * Wraps a system BluetoothDevice as a gimbal device, resolving its product properties from the
 * device name and judging feature support from firmware versions in the Gimbal cache. Properties
 * are looked up by OTA name or normal name depending on otaMode, and a clone of the lookup result
 * is stored. The class is Parcelable and writes the hardware version and OTA flag after the base
 * class state.
 */
package com.telnevia.lib.gimbal.ble

import android.bluetooth.BluetoothDevice
import android.os.Parcel
import android.os.Parcelable
import cn.wandersnail.ble.Device
import cn.wandersnail.commons.util.VersionUtils
import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.entity.Firmware
import com.telnevia.lib.gimbal.entity.FirmwareVersion
import com.telnevia.lib.gimbal.entity.HardwareVersion
import com.telnevia.lib.gimbal.property.Property
import com.telnevia.lib.gimbal.transport.GimbalDevice
import kotlin.jvm.JvmField

/**
 * 蓝牙设备，继承自[Device]，实现了[GimbalDevice]接口和Parcelable序列化。
 */
class BleDevice(originDevice: BluetoothDevice) : Device(originDevice), GimbalDevice {
    private var properties: BleProperties? = null
    internal var hwVersion: HardwareVersion? = null
    var otaMode = false
        internal set

    /**
     * Reads the BluetoothDevice first, then the base state via readFromParcel, then hwVersion and
     * otaMode, matching what writeToParcel appends.
     */
    constructor(source: Parcel) : this(source.readParcelable<BluetoothDevice>(BluetoothDevice::class.java.classLoader)!!) {
        readFromParcel(source)
        hwVersion = source.readParcelable(HardwareVersion::class.java.classLoader)
        otaMode = source.readInt() == 1
    }

    override fun getProperties(): BleProperties {
        var prop = properties
        // A failed lookup leaves properties null, so the next call searches again, and each such
        // call returns a new default BleProperties.
        if (prop == null) {
            // The result is cached, so changing otaMode after a successful lookup does not switch
            // which name lookup is used.
            prop = if (otaMode) {
                PropertiesHelper.findPropertiesByOtaName(name)?.clone()
            } else {
                PropertiesHelper.findProperties(name)?.clone()
            }
            properties = prop
            if (prop == null) {
                prop = BleProperties()
            }
        }
        return prop
    }

    public override fun clone(): Any {
        return super.clone()
    }

    override fun getHardwareVersion(): HardwareVersion? {
        return hwVersion
    }

    override fun getId(): String {
        return "ble_$address"
    }

    override fun getGimbalConnectionState(): Int {
        return ConnectionStateMapper.toStateCode(connectionState)
    }

    override fun getFirmwareVersion(type: Firmware.Type): FirmwareVersion? {
        return Gimbal.instance.getCache(this).getFirmwareVersion(type)
    }

    override fun isPropertySupported(property: Property?): Boolean {
        // Null or unsupported properties are rejected before any version is read.
        if (property != null && property.isSupported) {
            val cache = Gimbal.instance.getCache(this)
            val gVersion = cache.getFirmwareVersion(Firmware.Type.GIMBAL)?.versionName() ?: ""
            val bVersion = cache.getFirmwareVersion(Firmware.Type.BLUETOOTH)?.versionName() ?: ""
            val kVersion = cache.getFirmwareVersion(Firmware.Type.KEYBOARD)?.versionName() ?: ""
            // For multi-firmware keyboards the minimum depends on the cached keyboard firmware
            // type, and an unknown type makes the property unsupported.
            val minK = if (getProperties().firmwareProperty.isKeyboardMultiFirmware) {
                val keyboardFwType = cache.keyboardFirmwareType
                if (keyboardFwType == null) {
                    return false
                } else {
                    property.getMinKeyboardVersion(keyboardFwType)
                }
            } else {
                property.getMinKeyboardVersion()
            }
            // 未配置最低版本时，以当前版本作为最低版本
            val minG = property.minGimbalVersion.ifEmpty { gVersion }
            val minKeyboard = minK.ifEmpty { kVersion }
            val minB = property.minBluetoothVersion.ifEmpty { bVersion }
            // A component fails when its version is unknown but a minimum exists; otherwise all
            // three cached versions must compare at or above their minimums. Example: an empty
            // gimbal version with minGimbalVersion "1.0.0" returns false at once.
            return if ((gVersion.isEmpty() && minG.isNotEmpty()) || (kVersion.isEmpty() && minKeyboard.isNotEmpty()) || (bVersion.isEmpty() && minB.isNotEmpty())) {
                false
            } else VersionUtils.compare(gVersion, minG, true) >= 0 && VersionUtils.compare(kVersion, minKeyboard, true) >= 0 && VersionUtils.compare(bVersion, minB, true) >= 0
        }
        return false
    }

    /**
     * Lets internal code supply properties directly, which bypasses the name lookup in
     * getProperties.
     */
    internal fun setProperties(properties: BleProperties) {
        this.properties = properties
    }

    /**
     * Writes after the base class, so the order matches the Parcel constructor: base state,
     * hwVersion, then otaMode as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeParcelable(hwVersion, flags)
        dest.writeInt(if (otaMode) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BleDevice> = object : Parcelable.Creator<BleDevice> {
            override fun createFromParcel(source: Parcel): BleDevice {
                return BleDevice(source)
            }

            override fun newArray(size: Int): Array<BleDevice?> {
                return arrayOfNulls(size)
            }
        }
    }
}
