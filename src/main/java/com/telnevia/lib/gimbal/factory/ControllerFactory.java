/*
 * Builds the three joystick motion controllers, free, automatic and single-time, each bound to the
 * GimbalDevice passed in; every method is declared to return a non-null controller.
 */
package com.telnevia.lib.gimbal.factory;

import androidx.annotation.NonNull;

import com.telnevia.lib.gimbal.extensions.joystick.AutoMoveController;
import com.telnevia.lib.gimbal.extensions.joystick.FreeMoveController;
import com.telnevia.lib.gimbal.extensions.joystick.SingleTimeMoveController;
import com.telnevia.lib.gimbal.transport.GimbalDevice;

public interface ControllerFactory {
    @NonNull
    FreeMoveController getFreeMoveController(@NonNull GimbalDevice device);

    @NonNull
    AutoMoveController getAutoMoveController(@NonNull GimbalDevice device);

    @NonNull
    SingleTimeMoveController getSingleTimeMoveController(@NonNull GimbalDevice device);
}
