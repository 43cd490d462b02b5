/*
 * Builds the joystick controllers for a device, with a new instance on each call. Only the
 * auto-move controller varies by device: AutoMoveControllerImpl2 when the device supports rotating
 * to a specified angle, and AutoMoveControllerImpl otherwise. Free and single-time move
 * controllers do not depend on device properties.
 */
package com.telnevia.lib.gimbal.factory.standard

import com.telnevia.lib.gimbal.extensions.joystick.AutoMoveController
import com.telnevia.lib.gimbal.extensions.joystick.FreeMoveController
import com.telnevia.lib.gimbal.extensions.joystick.SingleTimeMoveController
import com.telnevia.lib.gimbal.extensions.joystick.impl.AutoMoveControllerImpl
import com.telnevia.lib.gimbal.extensions.joystick.impl.AutoMoveControllerImpl2
import com.telnevia.lib.gimbal.extensions.joystick.impl.FreeMoveControllerImpl
import com.telnevia.lib.gimbal.extensions.joystick.impl.SingleTimeMoveControllerImpl
import com.telnevia.lib.gimbal.factory.ControllerFactory
import com.telnevia.lib.gimbal.transport.GimbalDevice

class ControllerFactoryImpl : ControllerFactory {

    override fun getAutoMoveController(device: GimbalDevice): AutoMoveController {
        // Checked on every call, so the choice follows whatever the device's properties report at
        // that moment.
        return if (device.isPropertySupported(device.properties.rotateSpecifiedAngleProperty)) {
            AutoMoveControllerImpl2(device)
        } else {
            AutoMoveControllerImpl(device)
        }
    }

    override fun getFreeMoveController(device: GimbalDevice): FreeMoveController {
        return FreeMoveControllerImpl(device)
    }

    override fun getSingleTimeMoveController(device: GimbalDevice): SingleTimeMoveController {
        return SingleTimeMoveControllerImpl(device)
    }
}
