package com.telnevia.lib.gimbal.extensions.joystick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnevia.lib.gimbal.data.TargetAngle;

import java.util.List;

/**
 * Moves the gimbal through a list of target angles one after another.
 */
public interface AutoMoveController {

    interface Callback extends OnMoveCallback {
        /**
         * The gimbal has reached target; call next() to move on.
         */
        void onArrive(@NonNull AutoMoveController controller, @NonNull TargetAngle target);
    }

    boolean isRunning();

    void next();

    void setCallback(@Nullable Callback callback);

    /**
     * Whether the gimbal returns to its start position after the last target.
     */
    void setResetWhenOver(boolean resetWhenOver);

    void setTrackPoints(@NonNull List<TargetAngle> targetAngles);

    void start();

    /**
     * Starts from the current position without resetting the gimbal first.
     */
    void startWithoutReset();

    void stop();
}
