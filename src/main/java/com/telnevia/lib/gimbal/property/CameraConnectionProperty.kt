/*
 * Lists camera brands; the property counts as supported exactly when that list is non-empty.
 */
package com.telnevia.lib.gimbal.property

import com.telnevia.lib.gimbal.entity.CameraBrand

class CameraConnectionProperty : Supportable {

    val cameraInfos = ArrayList<CameraBrand>()

    override val isSupported: Boolean
        get() = cameraInfos.isNotEmpty()
}
