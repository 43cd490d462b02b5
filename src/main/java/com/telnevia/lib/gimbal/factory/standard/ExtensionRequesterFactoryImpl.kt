/*
 * Maps each kind of extension request to its requester class and returns a new instance on every
 * call, so callers never share requester state. In the cache-backed requesters, the first type
 * argument is what get delivers and the second is what set takes. Most entries use one type for
 * both, while custom motor strength pairs a SparseArray with a single CustomMotorStrength and
 * firmware version pairs FirmwareVersion with Int.
 */
package com.telnevia.lib.gimbal.factory.standard

import android.util.SparseArray

import com.telnevia.lib.gimbal.data.CustomMotorStrength
import com.telnevia.lib.gimbal.data.FollowSetting
import com.telnevia.lib.gimbal.data.JoystickSetting
import com.telnevia.lib.gimbal.data.MotorStrength
import com.telnevia.lib.gimbal.data.ShootingScene
import com.telnevia.lib.gimbal.entity.Firmware
import com.telnevia.lib.gimbal.entity.FirmwareVersion
import com.telnevia.lib.gimbal.extensions.request.ExtensionRequester
import com.telnevia.lib.gimbal.extensions.request.impl.FirmwareRequester
import com.telnevia.lib.gimbal.extensions.request.impl.FollowSettingRequester
import com.telnevia.lib.gimbal.extensions.request.impl.JoystickSettingRequester
import com.telnevia.lib.gimbal.extensions.request.impl.MotorStrengthRequester
import com.telnevia.lib.gimbal.extensions.request.impl.MotorStrengthRequester2
import com.telnevia.lib.gimbal.extensions.request.impl.ParamsRequester
import com.telnevia.lib.gimbal.extensions.request.impl.ShootingSceneRequester
import com.telnevia.lib.gimbal.factory.ExtensionRequesterFactory
import com.telnevia.lib.gimbal.transport.GimbalDevice

class ExtensionRequesterFactoryImpl : ExtensionRequesterFactory {

    override fun getCustomMotorStrengthRequester(device: GimbalDevice): ExtensionRequester<SparseArray<CustomMotorStrength>, CustomMotorStrength> {
        // Custom motor strength uses MotorStrengthRequester, while plain motor strength below uses
        // the cache-backed MotorStrengthRequester2; the two are not interchangeable.
        return MotorStrengthRequester(device)
    }

    override fun getFirmwareVersionRequester(
        device: GimbalDevice,
        type: Firmware.Type
    ): ExtensionRequester<FirmwareVersion, Int> {
        // The firmware type is fixed when the requester is built, so each type needs its own
        // requester.
        return FirmwareRequester(device, type)
    }

    override fun getFollowSettingRequester(device: GimbalDevice): ExtensionRequester<FollowSetting, FollowSetting> {
        return FollowSettingRequester(device)
    }

    override fun getJoystickSettingRequester(device: GimbalDevice): ExtensionRequester<JoystickSetting, JoystickSetting> {
        return JoystickSettingRequester(device)
    }

    override fun getMotorStrengthRequester(device: GimbalDevice): ExtensionRequester<MotorStrength, MotorStrength> {
        return MotorStrengthRequester2(device)
    }

    override fun getParamsRequester(
        device: GimbalDevice,
        cacheNames: List<String>
    ): ExtensionRequester<Map<String, Any>, Map<String, Any>> {
        // Gives direct access to the generic name-to-value requester, with the caller supplying
        // the cache names that the typed requesters supply themselves through getCacheNames.
        return ParamsRequester(device, cacheNames)
    }

    override fun getShootingSceneRequester(device: GimbalDevice): ExtensionRequester<ShootingScene, ShootingScene> {
        return ShootingSceneRequester(device)
    }
}
