/*
 * A lookup table of ServiceProfile entries keyed by uuidType. Every getter resolves the device to
 * a type and reads one UUID from that entry. It returns null when no profile is stored under that
 * type.
 */
package com.telnevia.lib.gimbal.ble

import android.util.SparseArray
import cn.wandersnail.ble.Device
import java.util.UUID

/**
 * @Description: GATT特征注册器
 */
internal object GattServiceRegistry {
    /**
     * This is a public, mutable SparseArray. The getters only return values once a profile has
     * been put under the device's uuidType.
     */
    val services = SparseArray<ServiceProfile>()
    val genericAccessServiceUuid: UUID
    val deviceNameUuid: UUID

    /**
     * Both UUIDs use the standard Bluetooth base-UUID form and are built once when the object is
     * first used.
     */
    init {
        genericAccessServiceUuid = UUID.fromString("00001800-0000-1000-8000-00805f9b34fb")
        deviceNameUuid = UUID.fromString("00002a00-0000-1000-8000-00805f9b34fb")
    }

    /**
     * These are built from their most and least significant 64-bit halves and are only compared in
     * isGimbalServiceUuid.
     */
    private val GIMBAL_SERVICE_UUID = UUID(23296205844446L, 1523193452336828707L)
    private val GIMBAL_SERVICE_UUID_ALT = UUID(279658205548544L, -9223371485494954757L)

    /**
     * A null device, or any Device that is not a BleDevice, resolves to type 0. Such devices share
     * whatever profile is stored under key 0.
     */
    private fun resolveUuidType(device: Device?): Int {
        return if (device is BleDevice) {
            (device as BleDevice).properties.uuidType
        } else 0
    }

    /**
     * This is the shared pattern for the getters that follow: a missing profile or an unset field
     * both give null.
     */
    fun getServiceUuid(device: Device?): UUID? {
        return services.get(resolveUuidType(device))?.serviceUuid
    }

    fun getCharacteristicUuid(device: Device?): UUID? {
        return services.get(resolveUuidType(device))?.characteristicUuid
    }

    fun getNotifyUuid(device: Device?): UUID? {
        return services.get(resolveUuidType(device))?.notifyUuid
    }

    fun getWriteUuid(device: Device?): UUID? {
        return services.get(resolveUuidType(device))?.writeUuid
    }

    fun getExtraUuid(device: Device?): UUID? {
        return services.get(resolveUuidType(device))?.extraUuid
    }

    fun getExtraUuid2(device: Device?): UUID? {
        return services.get(resolveUuidType(device))?.extraUuid2
    }

    /**
     * Matches either of the two gimbal service UUIDs by equality.
     */
    fun isGimbalServiceUuid(uuid: UUID): Boolean {
        return uuid == GIMBAL_SERVICE_UUID || uuid == GIMBAL_SERVICE_UUID_ALT
    }
}
