package com.telnevia.lib.gimbal.entity

import androidx.annotation.Keep

/**
 * 相机信息
 * @property cameraId Int 相机类型ID
 * @property name String 相机型号名称
 * @property minGimbalVersion String 相机正常工作依赖的最低云台固件版本号
 * @property minKeyboardVersion String 相机正常工作依赖的最低按键板版本号
 * @property minBluetoothVersion String 相机正常工作依赖的最低蓝牙控制板版本号
 */
@Keep
data class CameraInfo(
    val cameraId: Int,
    val name: String
) {
    /**
     * Empty string means no minimum version has been set for this component.
     */
    var minGimbalVersion = ""
    var minKeyboardVersion = ""
    var minBluetoothVersion = ""
}
