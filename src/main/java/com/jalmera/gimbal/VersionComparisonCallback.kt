/*
 * Reports true only when a version arrived and targetVersionCode is strictly greater than its
 * code; null or equal gives false.
 */
package com.jalmera.gimbal

import com.telnevia.lib.gimbal.entity.FirmwareVersion

class VersionComparisonCallback(
    private val targetVersionCode: Int,
    private val callback: (Boolean) -> Unit
) : (FirmwareVersion?) -> Unit {
    override fun invoke(version: FirmwareVersion?) {
        val isNewer = version != null && targetVersionCode > version.versionCode()
        callback(isNewer)
    }
}
