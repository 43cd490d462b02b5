/*
 * Gathers one device's capability data: identity fields such as model and protocolType, plus one
 * object per feature, each of which reports its own support. Each feature object is created with
 * the instance, and electricityProperty is the only one that can be replaced later.
 */
package com.telnevia.lib.gimbal.property

import android.util.SparseIntArray

open class Properties : Cloneable {

    var category = 0

    var model = ""

    /**
     * 产品ID
     * */
    var productCode = ""

    var officialModel = ""

    var series = 0

    var protocolType = 0

    /**
     * Maps int keys to int values; a key that was never put reads back as 0 from SparseIntArray.
     */
    val commTargetAddressArray = SparseIntArray()

    var electricityProperty = ElectricityProperty()

    val motorStrengthProperty = MotorStrengthProperty()

    val autoMotorStrengthProperty = AutoAdaptionMotorStrengthProperty()

    val customMotorStrengthProperty = CustomMotorStrengthProperty()

    val joystickControlProperty = JoystickControlProperty()

    val joystickRollControlProperty = JoystickRollControlProperty()

    val cameraConnectionProperty = CameraConnectionProperty()

    val followModeProperty = PropertyGroup()

    // 快触发 按键配置
    val triggerKeyConfigProperty = PropertyGroup()

    // 快触发单击
    val triggerKeySingleClickProperty = PropertyGroup()

    // 快触发长按
    val triggerKeyLongPressProperty = PropertyGroup()

    // 特殊功能键单击
    val triggerKey2SingleClickProperty = PropertyGroup()

    //特殊功能键双击
    val triggerKey2DoubleClickProperty = PropertyGroup()

    //特殊功能键长按
    val triggerKey2LongPressProperty = PropertyGroup()

    val mMKeyConfigProperty = PropertyGroup()

    val modeKeyConfigProperty = ModeKeyConfigProperty()

    val rotateSpecifiedAngleProperty = Property()

    val autoRotationProperty = AutoRotationProperty()

    val joystickSettingProperty = Property()

    val horizontalCalibrationProperty = Property()

    val followSettingProperty = Property()

    val followSpeedProperty = Property()

    val shootingSceneProperty = ShootingSceneProperty()

    val timelapsePathProperty = Property()

    val defaultModeGimbalPowerOnProperty = Property()

    val firmwareProperty = FirmwareProperty()

    val gimbalModePowerOnProperty = PropertyGroup()

    val autoSceneProperty = Property()

    val inceptionModeProperty = Property()

    val selfieModeProperty = Property()

    val verticalPhotoModeProperty = Property()

    val usbCtrlCameraProperty = Property()

    val timelapsePath2Property = Property()

    val panoramicShootingProperty = Property()

    val motorStrengthSelfAdaptionProperty = Property()

    val gyroCalibrationProperty = Property()

    val rollerSettingProperty = Property()

    val dialWheelCtrlProperty = Property()

    val markABCDurationSettingProperty = Property()

    /**
     * This entry is marked supported as soon as it is created, with no device data needed.
     */
    val appStatusProperty = AppStatusPushProperty().apply {
        isSupported = true
    }

    /**
     * Object.clone makes a shallow copy: the copy shares every feature object and the
     * SparseIntArray with the original, so changing the copy's followModeProperty also changes the
     * original's; only reassigning electricityProperty or the plain var fields stays local to the
     * copy.
     */
    public override fun clone(): Properties {
        return super.clone() as Properties
    }
}
