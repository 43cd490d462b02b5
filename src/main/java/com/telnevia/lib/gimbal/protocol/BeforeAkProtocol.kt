/*
 * Collects the codes of the protocol used before the AK one: raw header bytes for firmware-upgrade
 * frames, command prefixes written as hex strings, and numeric data IDs. Each prefix is four
 * bytes, a two-byte header followed by two bytes that select the command. The header is A5 5A for
 * regular commands and 55 AA for upgrade and keyboard exchanges. Several prefixes and many data
 * IDs share a value, so a value alone does not always identify a single name.
 */
package com.telnevia.lib.gimbal.protocol

object BeforeAkProtocol {

    /**
     * toByte() turns the values into signed bytes: 0x55 stays 85, 0xAA becomes -86 and 0xB5
     * becomes -75. This lets them be compared with a ByteArray element without masking. UPGRADE1
     * followed by UPGRADE2 is the same 55 AA pair that opens the upgrade prefixes in CmdPrefix.
     */
    object Header {
        const val UPGRADE1 = 0x55.toByte()
        const val UPGRADE2 = 0xAA.toByte()
        const val UPGRADE_DATA1 = 0XB5.toByte()
        const val UPGRADE_DATA2 = 0X5B.toByte()
    }

    /**
     * Each prefix is text made of upper-case hex bytes separated by single spaces, so a string
     * match only succeeds against bytes formatted the same way. In the A5 5A group the third byte
     * 02 marks a request and 03 its reply. SET A5 5A 02 0D pairs with RESPONSE_SET A5 5A 03 0D,
     * and GET 02 0E pairs with RESPONSE_GET 03 0E.
     */
    object CmdPrefix {
        // 常规命令前缀
        const val SET = "A5 5A 02 0D"
        const val GET = "A5 5A 02 0E"
        const val RESPONSE_GET = "A5 5A 03 0E"
        const val RESPONSE_SET = "A5 5A 03 0D"
        const val RESPONSE_CONTROL_SUBCLASS = "A5 5A 03 40"
        const val SET_KEYBOARD_START_SEND_DATA = "55 AA 05 04"
        const val SET_KEYBOARD_STOP_SEND_DATA = "55 AA 05 02"
        const val RESPONSE_SET_KEYBOARD_STOP_SEND_DATA = "55 AA 05 03"
        const val CONTROL_SUBCLASS = "A5 5A 02 40"
        const val OLD_SET_OTHERS = "A5 5A 00 40"
        const val SET_FIRMWARE_DOWNLOAD_URL = "A5 5A 10 01"
        const val START_OR_STOP_WIFI_UPGRADE = "A5 5A 10 02"
        const val RESTORE_THE_DEFAULT_SETTINGS = "A5 5A 02 0F"
        const val UPGRADE_GET_KEYBOARD_VERSION = "55 AA 01 10"
        const val RESPONSE_UPGRADE_SHA256 = "55 AA 04 02"
        const val UPGRADE_SHA256 = "55 AA 04 01"
        const val UPGRADE_CHECKOUT = "55 AA 01 03"
        const val UPGRADE_START = "55 AA 01 02"
        const val UPGRADE_RESPONSE_START = "55 AA 00 00"
        const val UPGRADE_RESPONSE_START_NEW = "55 AA 00 AA"
        const val UPGRADE_SWITCH_MCU = "55 AA 00 07"
        const val UPGRADE_SWITCH_MCU_NEW = "55 AA 00 0A"
        const val UPGRADE_RESPONSE_SWITCH_MCU = "55 AA 00 08"
        const val UPGRADE_RESPONSE_UPGRADE_SUCCESS = "55 AA 01 08"
        const val UPGRADE_RESPONSE_KEYBOARD_UPGRADE_SUCCESS = "55 AA 01 16"
        const val UPGRADE_RESPONSE_KEYBOARD_WRITE_SUCCESS_PAGE = "55 AA 01 14"
        const val UPGRADE_RESPONSE_WRITE_SUCCESS_PAGE = "55 AA 00 03"
        const val UPGRADE_META_DATA = "55 AA 00 22"
        const val UPGRADE_RESPONSE_META = "55 AA 01 05"
        const val UPGRADE_RESPONSE_EXPECT_PAGE = "55 AA 01 06"
        const val UPGRADE_RESPONSE_KEYBOARD_CANNOT_UPGRADE = "55 AA 01 13"
        const val UPGRADE_RESPONSE_RESEND = "55 AA 01 04"
        const val UPGRADE_RESPONSE_KEYBOARD_RESEND = "55 AA 01 15"
        const val UPGRADE_RESPONSE_RESEND_SWITCH_MCU = "55 AA 01 07"
        const val SEND_APP_CAMERA_MODE = "A5 5A 03 44"
        const val SET_CAMERA_MODE = "A5 5A 06 02"
        const val NOTIFY_CAMERA_MODE = "A5 5A 06 01"
        const val NOTIFY_SWITCH_BTN_PRESS = "A5 5A 03 45"
        const val NOTIFY_KNOB_PRESS = "A5 5A 03 46"
        const val KEYBOARD_SUPPORT_CAMERA_TYPE = "A5 5A 03 47"
        const val BLUETOOTH_FIRMWARE_VERSION = "A5 5A 10 00"
        const val RESPONSE_IS_SUPPORT_WIFI_UPGRADE = "A5 5A 11 04"
        const val GET_WIFI_SSID_LIST = "A5 5A 04 03"
        const val RESPONSE_WIFI_SSID = "A5 5A 04 04"
        /**
         * Identical to RESPONSE_WIFI_SSID, so the string A5 5A 04 04 matches both names.
         */
        const val SEND_WIFI_SSID = "A5 5A 04 04"
        const val SEND_WIFI_PASSWORD = "A5 5A 04 05"
        const val WIFI_UPGRADE_ERROR = "A5 5A 11 01"
        const val WIFI_UPGRADE_RESULT = "A5 5A 11 02"
        const val WIFI_UPGRADE_PROGRESS = "A5 5A 11 03"
        const val NOTIFY_KEYBOARD_STATE = "A5 5A 00 10"
        const val NOTIFY_KEYBOARD_MULTI_CLICK = "A5 5A 05 01"
        const val NOTIFY_WIFI_UNOPENED = "A5 5A 04 06"
        const val NOTIFY_CAMERA_ZOOM = "A5 5A 03 49"
        const val NOTIFY_LED_STATE = "A5 5A 03 10"
        const val NOTIFY_LED_AND_KEYBOARD_STATE = "A5 5A 03 99"
        const val GET_DEVICE_DETAIL_INFO = "A5 5A 03 55"
        const val RESPONSE_DEVICE_DETAIL_INFO = "A5 5A 03 56"
        const val GET_KEYBOARD_WIFI_STATE = "A5 5A 04 01"
        const val RESPONSE_KEYBOARD_WIFI_STATE = "A5 5A 04 02"
        const val GET_DEVICE_NAME = "A5 5A 00 12"
        const val RESPONSE_DEVICE_NAME_GET = "A5 5A 03 12"
        const val GET_TIMELAPSE_PHOTOGRAPHY = "A5 5A 02 70"
        const val RESPONSE_TIMELAPSE_PHOTOGRAPHY = "A5 5A 03 70"
        const val RESPONSE_KEYBOARD_SUPPORT_CAMERA_TYPE = "A5 5A 03 48"
        const val GET_COURSE_TIMELAPSE_PHOTOGRAPHY = "A5 5A 00 70"
        /**
         * Same string as GET_TIMELAPSE_PHOTOGRAPHY.
         */
        const val GET_PITCH_TIMELAPSE_PHOTOGRAPHY = "A5 5A 02 70"
        const val UPGRADE_KEYBOARD_FIRMWARE_SIZE = "55 AA 01 12"
        const val RESPONSE_GET_KEYBOARD_VERSION = "A5 5A 01 11"

        // 老版固件前缀
        const val OLD_SET_COURSE = "A5 5A 00 08"
        /**
         * In the old-firmware prefixes the third byte picks the axis: 00 course, 01 roll, 02
         * pitch. The fourth byte picks the operation: 08 set, 06 get, 05 save all parameters, 43
         * restore defaults.
         */
        const val OLD_SET_PITCH = "A5 5A 02 08"
        const val OLD_SET_ROLL = "A5 5A 01 08"
        const val OLD_GET_COURSE = "A5 5A 00 06"
        const val OLD_RESPONSE_NORMAL = "A5 5A 03 06"
        const val OLD_GET_PITCH = "A5 5A 02 06"
        const val OLD_GET_ROLL = "A5 5A 01 06"
        /**
         * Same string as OLD_GET_COURSE, the course-axis get.
         */
        const val OLD_GET_PARAM_NORMAL = "A5 5A 00 06"
        const val OLD_SAVE_COURSE_ALL_PARAM = "A5 5A 00 05"
        const val OLD_SAVE_PITCH_ALL_PARAM = "A5 5A 02 05"
        const val OLD_SAVE_ROLL_ALL_PARAM = "A5 5A 01 05"
        const val OLD_RESTORE_ROLL_DEFAULT_SETTINGS = "A5 5A 01 43"
        const val OLD_RESTORE_PITCH_DEFAULT_SETTINGS = "A5 5A 02 43"
        const val OLD_RESTORE_COURSE_DEFAULT_SETTINGS = "A5 5A 00 43"
        /**
         * Same string as RESPONSE_CONTROL_SUBCLASS, A5 5A 03 40.
         */
        const val OLD_RESPONSE_JOYSTICK_IF_REVERSE_AND_SPEED = "A5 5A 03 40" // 获取手柄反向和速度

    }

    /**
     * Data IDs are Int values that repeat across names. Four names use 0x00, four use 0x01 and two
     * use 0x06, so an ID alone cannot tell these names apart. IDs above 0x7F, such as
     * OLD_AXIAL_STATE 0x83 and KEYBOARD_CONNECT_CAMERA_WIFI 0xFF, need and 0xFF on a received Byte
     * before comparing. For example, 0x83 read straight from a Byte is -125.
     */
    object DataId {
        /**
         * The four camera actions share the low nibble F and differ in the high nibble: 0x1F
         * photo, 0x2F switch camera, 0x3F record, 0x4F camera mode.
         */
        const val RECORD_VIDEO = 0x3f
        const val TAKE_PHOTO = 0x1f
        const val SWITCH_APP_CAMERA = 0x2f
        const val SWITCH_CAMERA_MODE = 0x4f
        const val FOLLOW_MODE = 0x04
        const val USE_MODE = 0x05
        const val VOLTAGE = 0x07
        const val STOP_WIFI_UPGRADE = 0x1
        const val INSTALLATION_METHOD = 0x66
        const val TIMELAPSE_PHOTOGRAPHY_STATE = 0x00
        const val TIMELAPSE_PHOTOGRAPHY_TOTAL_POINTS = 0x01
        const val TIMELAPSE_PHOTOGRAPHY_CURRENT_POINT = 0x02
        const val TIMELAPSE_PHOTOGRAPHY_ANGLE = 0x03
        const val TIMELAPSE_PHOTOGRAPHY_ANGLE_RANGE = 0x05
        const val TIMELAPSE_PHOTOGRAPHY_PHYSICS_ANGLE = 0x06
        const val FIRMWARE_DOWNLOAD_URL = 0x00
        const val OLD_GET_JOYSTICK_IF_REVERSE_AND_SPEED = 0x06
        const val RESPONSE_BLUETOOTH_FIRMWARE_VERSION = 0x01
        /**
         * Same value, 0x1F, as TAKE_PHOTO.
         */
        const val KEYBOARD_FIRMWARE_VERSION = 0x1F //keyboard upgrade version
        const val RESPONSE_FIRMWARE_DOWNLOAD_URL = 0x01
        const val BLUETOOTH_GET_FIRMWARE_VERSION = 0x00
        const val KEYBOARD_SUPPORT_CAMERA_TYPE = 0x00
        const val CONTROL_KEYBOARD_SEND_DATA = 0x0F
        const val KEYBOARD_CONNECT_CAMERA_WIFI = 0xFF
        const val GIMBAL_FIRMWARE_VERSION = 0x7F

        // 老版固件0x00 ID
        const val OLD_SET_JOYSTICK_IF_REVERSE_AND_SPEED = 0x07
        const val OLD_AXIAL_STATE = 0x83
        const val OLD_MOTOR_STRENGTH = 0x1b
        const val OLD_FOLLOW_SPEED = 0x72
        const val OLD_FOLLOW_DEAD_AREA = 0x71
        const val OLD_TIMELAPSE_PHOTOGRAPHY_SPEED = 0x74
    }
}
