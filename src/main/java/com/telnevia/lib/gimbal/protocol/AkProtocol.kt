/*
 * Groups the numeric codes of the AK gimbal protocol as compile-time constants: a byte-order flag,
 * target device codes, command type codes and command IDs. The object holds no state and no logic.
 * Each nested object is its own namespace, so a value such as 0x00 can appear in Target and in
 * CmdType without clashing.
 */
package com.telnevia.lib.gimbal.protocol

object AkProtocol {

    /**
     * Set to false, meaning multi-byte fields are little-endian: a 16-bit value 0x1234 would be
     * laid out as 34 12.
     */
    const val IS_BIG_ENDIAN = false

    /**
     * Device codes are not contiguous. 0x03, 0x05, 0x0A, 0x0B and 0x0E have no name here, so a
     * received code in that range has no matching constant.
     */
    object Target {
        const val GIMBAL_A = 0x00
        const val GIMBAL_B = 0x01
        const val GIMBAL_C = 0x02
        const val KEYBOARD = 0x04
        const val BLUETOOTH = 0x06
        const val FOCUS_FOLLOWER = 0x07
        const val REMOTE = 0x08
        const val USB_HUB = 0x09
        const val VCAM = 0x0C
        const val MULTIFUNCTION_KNOB = 0x0D

        const val IMAGE_TRANSMISSION = 0x0F
    }

    /**
     * Each response code is its request code plus 2: SET 0x01 pairs with RESPONSE_SET 0x03, and
     * GET 0x02 pairs with RESPONSE_GET 0x04. PUSH 0x00 has no response code.
     */
    object CmdType {
        const val PUSH = 0x00
        const val SET = 0x01
        const val GET = 0x02
        const val RESPONSE_SET = 0x03
        const val RESPONSE_GET = 0x04
    }

    /**
     * Every ID fits in one byte, the highest being 0xA2. They are Int constants, though, so a
     * received Kotlin Byte must be widened with and 0xFF before comparing. For example, 0xA0 read
     * as a Byte is -96 and would not equal PRODUCT_INFO.
     */
    object CmdId {
        const val PRODUCT_INFO = 0XA0
        const val SN = 0X6A
        const val GIMBAL_STATE = 0X1E
        const val KEYBOARD_STATE = 0X16
        const val KEYBOARD_FIRMWARE_VERSION = 0x0F
        const val FIRMWARE_UPDATE_STATE = 0xA2
        const val WIFI_STATE = 0X04

        const val WIFI_INFO = 0x9F
        const val GIMBAL_RESET_PUSH = 0X61
        const val GIMBAL_PROTECTION_SHUTDOWN_PUSH = 0X62
        const val IMAGE_TRANSMISSION_STATUS = 0x9E

        const val GIMBAL_WARNING_PUSH = 0X77

        const val ACTIVE_DEVICE = 0x7D
        const val ACTIVE_STATUS = 0x7E
        const val USB_CTRL_CAMERA = 0x89


        const val DEVICE_DETAIL_INFO = 0x47
        const val INCEPTION_MODE = 0x54
        const val SELFIE_MODE = 0x53
        const val VERTICAL_PHOTO_MODE = 0x52

        const val SET_SELECTED_WIFI_SSID = 0X0C
        const val SET_WIFI_PASSWORD = 0X0D
        const val SCANED_SSID_LIST = 0X0B
        const val CLEAR_WIFI_CONFIG = 0X08

        const val PUSH_APP_CAMERA_MODE = 0X1A
        const val WIFI_BLUETOOTH_ON_OFF = 0X70
        const val MOTION_CONTROL = 0X71
        const val APP_STATUS = 0X72
        const val REQUEST_START_UPGRADE = 0X10
        const val FIRMWARE_BLOCK_DATA = 0X11
        const val ALL_FIRMWARE_SEND_COMPLETE = 0X13
        const val IS_SUPPORT_WIFI_UPGRADE = 0X41
        const val FIRMWARE_DOWNLOAD_URL = 0X42
        const val FIRMWARE_DOWNLOAD_PROGRESS_OR_ERROR = 0X43
        const val KNOB_CONTROL_TYPE = 0X40
        const val CAMERA_MODE = 0X18
        const val TAKE_PHOTO = 0x3F
        /**
         * Same value as TAKE_PHOTO, so both names stand for one ID, and a when over IDs can branch
         * on it only once.
         */
        const val DIGITAL_CAMERA_CONTROL = 0x3F


        const val KEY_FUNCTION_EVENT = 0X50
        const val SHA256 = 0X4E
        const val GIMBAL_UPGRADE_COMPLETE = 0X3A
        const val FIRMWARE_UPDATE_PROGRESS = 0X84
        const val CURRENT_CAMERA = 0X14
        const val SWITCH_APP_CAMERA = 0X15

        const val RESTORE_THE_DEFAULT_SETTINGS = 0x31
        const val SHOOTING_SCENE = 0x30
        const val CARRYING_CAPACITY = 0x39
        const val CUSTOM_MOTOR_STRENGTH = 0x3E

        const val GYRO_CALIBRATION = 0x28

        const val KEYBOARD_FIRMWARE_TYPE = 0x1b
        const val KEYBOARD_SUPPORT_CAMERA_IDS = 0x17
        const val DIAL_WHEEL_CTRL = 0x98

        const val MARK_ABC = 149

        //延时摄影和全景
        const val TIMELAPSE_PHOTOGRAPHY_TOTAL_POINTS = 35
        /**
         * These are written in decimal, as is MARK_ABC: 35 to 37 are 0x23 to 0x25, and 149 is
         * 0x95.
         */
        const val TIMELAPSE_PHOTOGRAPHY_VARIABLE_PARAMS = 36
        const val TIMELAPSE_PHOTOGRAPHY_ANGLE_RANGE = 37

        const val ROTATE_SPECIFIED_ANGLE = 0X5D
        const val TIMELAPSE_PHOTOGRAPHY_PATH_CURRENT_ANGLE = 0x51
        const val TIMELAPSE_PHOTOGRAPHY_ERROR = 0x3C

        const val TIMELAPSE_PHOTOGRAPHY_PATH_DURATION = 0x57
        const val TIMELAPSE_PHOTOGRAPHY_PATH_START = 0x58
        const val TIMELAPSE_PHOTOGRAPHY_PATH_STATUS_PUSH = 0x5A
        const val CONTROL_TIMELAPSE_PHOTOGRAPHY = 0X38

        const val PANORAMIC_SHOOTING = 0X85
        const val FOLLOW_MODE = 0X32
        const val USE_MODE = 0X33
        const val BLUETOOTH_FIRMWARE_VERSION = 0X19

        const val ROLLER_SETTING = 0x81 //滚轮控制设置
        const val MOTOR_STRENGTH_SELF_ADAPTION = 0x82 //电机强度自适应
        const val TIMELAPSE_PHOTOGRAPHY_PATH2 = 0X86
        const val BLUETOOTH_HEARTBEAT = 0X99
        const val USER_PARAMS = 0x20

        const val SHOT_VERTICAL_HORIZONTAL = 0x7c

        const val CPU_ID = 0x7b

        const val SYS_PARAMS = 0x1f


        const val AUTO_SCENE_MODE_SETTING = 0x7a

        const val CONTROL_JOYSTICK = 0x0e

        //硬件信息
        const val DEVICE_INFO = 0x21

        const val FIRMWARE_VERSION = 0x26

        //控制相对指定角度
        const val ROTATE_RELATIVE_ANGLE = 0x73

        const val MOTOR_BEEP = 0x68

        const val TRACKING_TARGET_POINTS = 0xA1

    }

}
