package com.telnevia.lib.gimbal.extensions.joystick;

import androidx.annotation.NonNull;

import com.telnevia.lib.gimbal.callback.BoolCallback;

/**
 * Moves the gimbal at given speeds, as a joystick does.
 */
public interface FreeMoveController {

    boolean isReverseEnabled();

    void setReverseEnabled(boolean enabled);

    void initialize(@NonNull BoolCallback callback);

    void move(boolean smooth, int courseSpeed, int pitchSpeed);

    void reset();
}
