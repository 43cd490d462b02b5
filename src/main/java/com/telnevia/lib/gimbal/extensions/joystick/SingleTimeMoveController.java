package com.telnevia.lib.gimbal.extensions.joystick;

import androidx.annotation.Nullable;

/**
 * Moves the gimbal once by a given yaw and pitch angle.
 */
public interface SingleTimeMoveController {

    interface Callback extends OnMoveCallback {
        /**
         * prepare() has finished and move() may be called.
         */
        void onPrepared();

        /**
         * The yaw and pitch angles travelled so far.
         */
        void onProgress(int yaw, int pitch);
    }

    boolean isRunning();

    void prepare();

    void move(int angleSpeed, int yawAngle, int pitchAngle);

    void reset();

    void setCallback(@Nullable Callback callback);

    /**
     * Yaw and pitch differences up to these angles count as arrived.
     */
    void setIgnoreAngle(int ignoreYaw, int ignorePitch);

    void stop();
}
