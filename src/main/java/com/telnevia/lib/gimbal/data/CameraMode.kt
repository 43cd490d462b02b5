package com.telnevia.lib.gimbal.data

/**
 * 相机模式
 * @property model 相机机型
 * @property mode 相机模式
 * @property fwType 型号标识符
 */
data class CameraMode @JvmOverloads constructor(val model: Int, val mode: Int, val fwType: Int = -1)
