/*
 * Hands out one ExtensionRequester per device setting, with the read type as the first type
 * argument and the write type as the second. Most pairs read and write the same type; the custom
 * motor strength requester reads a SparseArray of entries but writes a single entry, and the
 * firmware version requester reads a FirmwareVersion but writes an Integer. Each method takes the
 * target device and is declared to return a non-null requester.
 */
package com.telnevia.lib.gimbal.factory;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.telnevia.lib.gimbal.data.CustomMotorStrength;
import com.telnevia.lib.gimbal.data.FollowSetting;
import com.telnevia.lib.gimbal.data.JoystickSetting;
import com.telnevia.lib.gimbal.data.MotorStrength;
import com.telnevia.lib.gimbal.data.ShootingScene;
import com.telnevia.lib.gimbal.entity.Firmware;
import com.telnevia.lib.gimbal.entity.FirmwareVersion;
import com.telnevia.lib.gimbal.extensions.request.ExtensionRequester;
import com.telnevia.lib.gimbal.transport.GimbalDevice;

import java.util.List;
import java.util.Map;

public interface ExtensionRequesterFactory {
    @NonNull
    ExtensionRequester<MotorStrength, MotorStrength> getMotorStrengthRequester(@NonNull GimbalDevice device);

    @NonNull
    ExtensionRequester<SparseArray<CustomMotorStrength>, CustomMotorStrength> getCustomMotorStrengthRequester(@NonNull GimbalDevice device);

    @NonNull
    ExtensionRequester<FollowSetting, FollowSetting> getFollowSettingRequester(@NonNull GimbalDevice device);

    @NonNull
    ExtensionRequester<JoystickSetting, JoystickSetting> getJoystickSettingRequester(@NonNull GimbalDevice device);

    /**
     * Reads and writes the params named by keys as a map from name to value.
     */
    @NonNull
    ExtensionRequester<Map<String, Object>, Map<String, Object>> getParamsRequester(@NonNull GimbalDevice device, @NonNull List<String> keys);

    /**
     * Get or set the camera shooting scene
     */
    @NonNull
    ExtensionRequester<ShootingScene, ShootingScene> getShootingSceneRequester(@NonNull GimbalDevice device);

    /**
     * Bound to the given Firmware.Type as well as to the device.
     */
    @NonNull
    ExtensionRequester<FirmwareVersion, Integer> getFirmwareVersionRequester(@NonNull GimbalDevice device, @NonNull Firmware.Type type);
}
