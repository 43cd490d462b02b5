/*
 * Declares the firmware version operations: dropping cached versions, reading every firmware's
 * version, or reading one chosen type's version.
 */
package com.telnevia.lib.gimbal.mgr

import com.telnevia.lib.gimbal.entity.Firmware

interface FirmwareManager {

    /**
     * 清空固件版本信息缓存
     */
    fun clearVersionInfosCache()

    /**
     * 读取所有固件版本信息
     */
    fun readAllVersionInfos()

    /**
     * 读取指定固件版本信息
     */
    fun readVersionInfo(type: Firmware.Type)

}
