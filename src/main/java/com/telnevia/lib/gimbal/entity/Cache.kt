/*
 * Holds the last-known state of one gimbal device. Decoded values come in through the internal
 * updateCache overloads, which map numeric request/response or command/parameter ids onto user
 * parameters, firmware versions or plain fields, and log each recognised update. Firmware versions
 * are keyed by firmware type value, system parameters by group id then parameter id, and user
 * parameters by parameter id. Readers use the typed getters, which return null when nothing is
 * stored, or getCell, which resolves a name either as a user-parameter key or as a field name by
 * reflection.
 */
package com.telnevia.lib.gimbal.entity

import android.util.SparseArray
import android.util.SparseIntArray
import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.data.CustomMotorStrength
import com.telnevia.lib.gimbal.data.DeviceInfo
import com.telnevia.lib.gimbal.data.DialWheelCtrl
import com.telnevia.lib.gimbal.data.GimbalState
import com.telnevia.lib.gimbal.data.ImageTransmissionStatus
import com.telnevia.lib.gimbal.data.UsbCameraConnectionState
import com.telnevia.lib.gimbal.data.UsbCtrlCameraParams
import com.telnevia.lib.gimbal.transport.GimbalDevice
import java.util.Locale

/**
 * The device's properties decide which firmware slot a version is stored in or read from.
 */
class Cache constructor(val device: GimbalDevice) : Cloneable {

    var sn: String? = null

    /*
     * 强制升级状态：最后一次收到后 1500ms 内有效
     * */
    private var lastReceiveForceUpdateTime = 0L
    /**
     * The setter stamps the time even when false is written. The getter reads false once more than
     * 1500 ms have passed, so a value set at t=0 still reads as stored at t=1500 and reads false
     * at t=1501.
     */
    var forceFirmwareUpdateState: Boolean = false
        set(value) {
            field = value
            lastReceiveForceUpdateTime = System.currentTimeMillis()
        }
        get() = run {
            if (System.currentTimeMillis() - lastReceiveForceUpdateTime > 1500) false
            else field
        }

    var timelapsePhotographyState: Int? = null
    var timelapsePhotographyCourseAngleRange: Int? = null
    var timelapsePhotographyPitchAngleRange: Int? = null
    var timelapsePhotographyCourseTotalPoints: Int? = null
    var timelapsePhotographyPitchTotalPoints: Int? = null
    var timelapsePhotographyCourseCurrentPoint: Int? = null
    var timelapsePhotographyPitchCurrentPoint: Int? = null
    var timelapsePhotographyCourseCurrentAngle: Int? = null
    var timelapsePhotographyPitchCurrentAngle: Int? = null

    var timelapsePhotographyCoursePhysicsAngle: Int? = null
    var timelapsePhotographyPitchPhysicsAngle: Int? = null

    var updateModes: UpdateModes? = null

    var deviceInfo: DeviceInfo? = null

    var voltage: Int? = null
    var installationMethod: Int? = null
    var shootingScene: Int? = null
    var carryingCapacity: Int? = null
    var dialWheelCtrl: DialWheelCtrl? = null

    var gimbalState: GimbalState? = null

    var cameraType: Int? = null
    var cameraMode: Int? = null
    var currentCamera: Int? = null

    var deviceName: String? = null
    var cameraBrand: Int? = null
    var cameraModel: Int? = null

    var keyboardFirmwareType: Firmware.Type? = null
    var keyboardSupportCameraType: Int? = null
    var keyboardSupportCameraIds: SparseArray<IntArray>? = null

    var usbCtrlCameraParams: UsbCtrlCameraParams? = null
    var usbCameraConnectionState: UsbCameraConnectionState? = null
    var imageTransmissionStatus: ImageTransmissionStatus? = null
    /**
     * Keyed by Firmware.Type.value, so a newer version of the same type replaces the older one.
     */
    private val firmwareVersions = SparseArray<FirmwareVersion>()
    /**
     * The outer key is the group id and the inner key is the parameter id within that group.
     */
    internal val sysParams = SparseArray<SparseIntArray>()
    internal val userParams = SparseIntArray()
    var customMotorStrengths: SparseArray<CustomMotorStrength>? = null

    var knobControlType: Int? = null

    /**
     * super.clone is a shallow copy. The copy shares firmwareVersions, sysParams, userParams and
     * every held object with this instance, so writes to those maps show in both.
     */
    public override fun clone(): Cache {
        return super.clone() as Cache
    }

    // region modify cache

    internal fun updateCache(reqRespId: Int, value: Int) {
        // Request/response ids 1 to 15 map to user parameter ids through a fixed table that is not
        // a plain offset, e.g. 10 -> 18 and 12 -> 16. An unmatched id returns before the log call.
        when (reqRespId) {
            1 -> setUserParam(7, value)
            2 -> setUserParam(8, value)
            3 -> setUserParam(9, value)
            4 -> setUserParam(10, value)
            5 -> setUserParam(11, value)
            6 -> setUserParam(12, value)
            7 -> setUserParam(13, value)
            8 -> setUserParam(14, value)
            9 -> setUserParam(15, value)
            10 -> setUserParam(18, value)
            11 -> setUserParam(19, value)
            12 -> setUserParam(16, value)
            13 -> setUserParam(17, value)
            14 -> setUserParam(20, value)
            15 -> setUserParam(21, value)

            // 云台固件版本
            20 -> setFirmwareVersion(FirmwareVersion(Firmware.Type.GIMBAL, value))

            25 -> installationMethod = value
            26 -> voltage = value
            27 -> setUserParam(23, value)

            61 -> shootingScene = value

            81 -> setUserParam(36, value)
            96 -> setUserParam(37, value)
            97 -> setUserParam(38, value)
            98 -> setUserParam(39, value)
            123 -> setUserParam(42, value)
            126 -> setUserParam(43, value)
            127 -> setUserParam(44, value)
            141 -> setUserParam(45, value)

            // 未知的 ID 不记录日志
            else -> return
        }
        // Logged at level 3, only for ids matched above.
        Gimbal.instance.logger.log(
            3,
            String.format(Locale.US, "更新缓存： reqRespId = %d, value = %d", reqRespId, value)
        )
    }

    internal fun updateCache(cmdId: Int, paramId: Int, value: Int) {
        when (cmdId) {
            // 蓝牙固件版本
            25 -> setFirmwareVersion(FirmwareVersion(Firmware.Type.BLUETOOTH, value))

            // 键盘固件类型
            27 -> {
                // The raw value minus 2 is kept as the supported camera type only when it is 1, 2
                // or 3. For example, value 4 stores 2, while value 6 gives 4 and leaves the
                // previous type unchanged. The firmware type is still parsed from the raw value.
                val cameraType = value - 2
                if (cameraType == 1 || cameraType == 2 || cameraType == 3) {
                    keyboardSupportCameraType = cameraType
                }
                keyboardFirmwareType = Firmware.parseType(value)
            }
            48 -> shootingScene = value
            57 -> carryingCapacity = value
            // The inner when has no else, so a cmdId 31 message with any other paramId stores
            // nothing but still reaches the log call.
            31 -> when (paramId) {
                7 -> voltage = value
                102 -> installationMethod = value
                // 云台或分线器固件版本
                127 -> setFirmwareVersion(
                    FirmwareVersion(
                        when (device.properties.series) {
                            // A series 10 device files this version under USB_HUB, and every other
                            // series files it under GIMBAL.
                            10 -> Firmware.Type.USB_HUB
                            else -> Firmware.Type.GIMBAL
                        },
                        value
                    )
                )
            }
            // Command 32 carries the user parameter id directly, with no remapping.
            32 -> setUserParam(paramId, value)

            // 未知的 ID 不记录日志
            else -> return
        }
        Gimbal.instance.logger.log(
            3,
            String.format(Locale.US, "更新缓存： cmdId = %d, paramId = %d, value = %d", cmdId, paramId, value)
        )
    }

    /**
     * Only id 17 is stored; other ids are ignored and nothing is logged.
     */
    internal fun updateCache(id: Int, value: String) {
        when(id) {
            17 -> deviceName = value
        }
    }

    internal fun clearFirmwareVersions() {
        firmwareVersions.clear()
    }

    /**
     * Replaces any version already held for the same firmware type.
     */
    internal fun setFirmwareVersion(version: FirmwareVersion) {
        firmwareVersions.put(version.type.value, version)
    }

    internal fun setSysParam(groupId: Int, paramId: Int, value: Int) {
        // The group's map is created on the first write to that group.
        val group = sysParams[groupId]
        if (group == null) {
            SparseIntArray().also {
                it.put(paramId, value)
                sysParams.put(groupId, it)
            }
        } else {
            group.put(paramId, value)
        }
    }

    internal fun setUserParam(paramId: Int, value: Int) {
        userParams.put(paramId, value)
    }

    // endregion

    // region get cache

    @Suppress("UNCHECKED_CAST")
    fun <T> getCell(name: String): T? {
        // A name such as "userParam#36" reads getUserParam(36). A non-numeric suffix returns null
        // without trying the field lookup.
        if (name.startsWith(USER_PARAM_CACHE_NAME_PREFIX)) {
            return name.replace(USER_PARAM_CACHE_NAME_PREFIX, "").toIntOrNull()?.let {
                getUserParam(it) as? T
            }
        }
        try {
            // Otherwise this scans Cache's declared fields for an exact name match, such as
            // "voltage". Any reflection exception yields null. The cast to the erased T is
            // unchecked, so a wrong T fails only where the caller uses the result.
            Cache::class.java.run {
                declaredFields.forEach {
                    it.isAccessible = true
                    if (it.name == name) {
                        return it.get(this@Cache)?.let { value ->
                            value as T
                        }
                    }
                }
            }
        } catch (_: Exception) { }
        return null
    }

    /**
     * Int.MAX_VALUE serves as the "absent" marker, so a stored Int.MAX_VALUE also reads as null.
     */
    fun getSysParam(groupId: Int, paramId: Int): Int? {
        return sysParams[groupId]?.takeIf {
            it.get(paramId, Int.MAX_VALUE) != Int.MAX_VALUE
        }?.get(paramId)
    }

    fun getUserParam(paramId: Int): Int? {
        return userParams.get(paramId, Int.MAX_VALUE)
            .takeUnless {
                it == Int.MAX_VALUE
            }
    }

    /**
     * For a multi-firmware keyboard with a known keyboardFirmwareType, this reads the slot keyed
     * by that type instead of KEYBOARD. DUAL_CHIP_GIMBAL reads the GIMBAL slot.
     */
    fun getFirmwareVersion(firmwareType: Firmware.Type): FirmwareVersion? {
        val keyboardType = keyboardFirmwareType
        return when {
            firmwareType == Firmware.Type.KEYBOARD
                    && device.properties.firmwareProperty.isKeyboardMultiFirmware
                    && keyboardType != null -> {
                /* 多固件键盘应该获取以 keyboardFirmwareType 为 key 的版本号 */
                firmwareVersions.get(keyboardType.value)
            }
            firmwareType == Firmware.Type.DUAL_CHIP_GIMBAL -> {
                firmwareVersions.get(Firmware.Type.GIMBAL.value)
            }
            else -> {
                firmwareVersions.get(firmwareType.value)
            }
        }
    }

    // endregion

    companion object {
        const val USER_PARAM_CACHE_NAME_PREFIX = "userParam#"
        /**
         * Builds the name getCell recognises, e.g. 36 -> "userParam#36".
         */
        fun getUserParamCacheName(paramId: Int): String {
            return "$USER_PARAM_CACHE_NAME_PREFIX$paramId"
        }
    }
}
