/*
 * Gives each message kind named here an int ID; every field is implicitly public static final. The
 * values run from 1 to 142 and are written partly in hex and partly in decimal. No two are equal,
 * so all of them can be case labels in one switch. Declaration order does not follow numeric
 * order, so scan the whole list before choosing a new number.
 */
package com.telnevia.lib.gimbal.protocol;

public interface RequestId {
    /**
     * These share names with UserParamId but not values: PITCH_MOTOR_STRENGTH is 0x01 here and
     * 0x07 there. Static on-demand imports of both interfaces therefore make an unqualified name
     * ambiguous, so qualify it with the interface name.
     */
    int PITCH_MOTOR_STRENGTH = 0x01;
    int ROLL_MOTOR_STRENGTH = 0x02;
    int COURSE_MOTOR_STRENGTH = 0x03;
    int JOYSTICK_PITCH_IF_REVERSE = 0x04;
    int JOYSTICK_COURSE_IF_REVERSE = 0x05;
    int JOYSTICK_PITCH_SPEED = 0x06;
    int JOYSTICK_COURSE_SPEED = 0x07;
    int PITCH_FOLLOW_DEAD_AREA = 0x08;
    int PITCH_FOLLOW_SPEED = 0x09;
    int COURSE_FOLLOW_DEAD_AREA = 0x0A;
    int COURSE_FOLLOW_SPEED = 0x0B;
    int ROLL_FOLLOW_DEAD_AREA = 0x0C;
    int ROLL_FOLLOW_SPEED = 0x0D;
    int PITCH_TIMELAPSE_PHOTOGRAPHY_SPEED = 0x0E; //俯仰轴延时拍摄速度
    int COURSE_TIMELAPSE_PHOTOGRAPHY_SPEED = 0x0F; //航向轴延时拍摄速度
    /**
     * 0x11 is declared before 0x10, and no ID here takes 0x16 to 0x18.
     */
    int DEVICE_NAME = 0x11;
    int KEYBOARD_SUPPORT_CAMERA_TYPE = 0x10;
    int KEYBOARD_WIFI_STATE = 0x12;
    int SCANED_SSID_LIST = 0x13;
    int GIMBAL_FIRMWARE_VERSION = 0x14;
    int KEYBOARD_FIRMWARE_VERSION = 0x15;
    int GIMBAL_INSTALLATION_MODE = 0x19; //横装和竖直安装
    int GIMBAL_VOLTAGE = 0x1A;
    int TIMING_TAKE_PHOTO = 0x1B;
    int JOYSTICK_IF_REVERSE_AND_SPEED = 0x1C;
    int TIMELAPSE_PHOTOGRAPHY_STATE = 0x1D;
    int TIMELAPSE_PHOTOGRAPHY_TOTAL_POINTS = 0x1E;
    int TIMELAPSE_PHOTOGRAPHY_CURRENT_POINT = 0x1F;
    int TIMELAPSE_PHOTOGRAPHY_CURRENT_ANGLE = 0x20;
    int TIMELAPSE_PHOTOGRAPHY_ANGLE_RANGE = 0x21;
    int TIMELAPSE_PHOTOGRAPHY_PHYSICS_ANGLE = 0x22;
    int BLUETOOTH_FIRMWARE_VERSION = 0x23;
    int WIFI_UNOPENED = 0x24;
    int FIRMWARE_DOWNLOAD_URL = 0x25;
    int KEYBOARD_STOP_SEND_DATA = 0x26;
    int SWITCH_APP_CAMERA = 0x27;
    int ZOOM_STATE = 0x28;
    int SUPPORT_CAMERA_IDS = 0x29;
    int CUSTOM_MOTOR_STRENGTH = 0x2B; //自定义电机乘数
    int KEY_STATE = 0x2C;
    int TIMELAPSE_PHOTOGRAPHY_ERROR = 0x2D;
    int TIMELAPSE_PHOTOGRAPHY_VARIABLE = 0x2E;
    int KEY_CLICK = 0x2F;
    int CAMERA_MODE = 0x31;
    int DEVICE_INFO = 0x32;
    int KNOB_CONTROL_TYPE = 0x33;
    int TAKE_PHOTO_WAIT_DURATION = 0x35;
    int HORIZONTAL_FINE_TUNING = 0x34;
    int FOLLOW_MODE = 0x36;
    int USE_MODE = 0x37;
    /**
     * 0x72 (114) is out of numeric order; its neighbours by value are VERTICAL_PHOT_MODE (113) and
     * INCEPTION_MODE (0x73).
     */
    int SELFIE_MODE = 0x72;

    int RESTORE_THE_DEFAULT_SETTINGS = 0x38; //恢复默认设置
    int CURRENT_CAMERA = 0x39; //当前相机
    int KEYBOARD_FIRMWARE_TYPE = 0x3A; //键盘固件类型
    int SELECTED_WIFI_SSID = 0x3B; //选中的wifi ssid
    int WIFI_PASSWORD = 0x3C; //跟选中的wifi ssid对应的密码
    int SHOOTING_SCENE = 0x3D;  //设置拍摄场景
    int TIMELAPSE_PHOTOGRAPHY = 0x3E; //延时拍摄开关
    int CARRYING_CAPACITY = 0x3F; //有效载荷
    int TAKE_PHOTO = 0x40;  //拍照
    int IS_SUPPORT_WIFI_UPGRADE = 0x41;
    int CLEAR_WIFI_CONFIG = 0x42;
    int FIRMWARE_VERSION = 0x43; //固件版本号
    int START_OR_STOP_AUTO_SCENE_MODE = 0x6A; //开始和结束自动场景模式
    int SET_DETAIL_AUTO_SCENE_MODE = 0x6B; //设置详细的自动场景模式
    int AUTO_SCENE_MODE_PUSH = 0x6C; //自动场景模式推送
    int DIGITAL_CAMERA_CONTROL = 0x6D; //数字相机控制
    int PANORAMIC_SHOOTING = 0x6F; //全景拍摄
    int GIMBAL_MODE_POWER_ON = 0x68; //上电时云台模式
    int ROTATE_RELATIVE_ANGLE = 0x67; //相对当前的角度
    int ROTATE_SPECIFIED_ANGLE = 0x5F; //转到指定角度
    int SET_KEYBOARD_START_SEND_DATA = 0x55;
    int START_WIFI_UPGRADE = 0x56;
    int STOP_WIFI_UPGRADE = 0x57;
    int WIFI_UPGRADE_ERROR = 0x4A;
    int WIFI_UPGRADE_PROGRESS = 0x4B;
    int WIFI_UPGRADE_RESULT = 0x4C;
    /**
     * 0x30 (48) falls numerically between KEY_CLICK (0x2F) and CAMERA_MODE (0x31).
     */
    int GIMBAL_STATE = 0x30;
    int GYRO_CALIBRATION = 0x74;
    int MOTOR_STRENGTH_SELF_ADAPTION = 0x75;
    int APP_STATUS = 0x66;
    int INCEPTION_MODE = 0x73;
    /**
     * These are written in decimal. 110 is 0x6E, just below PANORAMIC_SHOOTING (0x6F), and 112
     * (0x70) and 113 (0x71) fall between it and SELFIE_MODE (0x72).
     */
    int TIMELAPSE_PHOTOGRAPHY_PATH2 = 110;
    int VERTICAL_PHOT_MODE = 113;
    int USB_CTRL_CAMERA = 112;

    int TIMELAPSE_PHOTOGRAPHY_PATH_CURRENT_ANGLE = 0x5A; //轨迹（延时拍摄轨迹）角度
    int TIMELAPSE_PHOTOGRAPHY_PATH_DURATION = 0x5B; //轨迹持续时间
    int TIMELAPSE_PHOTOGRAPHY_PATH_START = 0x5C; //开始轨迹（延时拍摄轨迹）
    int TIMELAPSE_PHOTOGRAPHY_PATH_STATUS_PUSH = 0x5E; //轨迹状态
    int SAVE_COMPLETE_MACHINE_PARAMS = 0x54; //保存全机参数
    /**
     * 0x83 is 131, which lies between BLUETOOTH_HEARTBEAT (130) and IMAGE_TRANSMISSION_STATUS
     * (133).
     */
    int WIFI_INFO = 0x83;
    int GIMBAL_RESET_PUSH = 0x63;
    int GIMBAL_PROTECTION_SHUTDOWN_PUSH = 0x64; //保护关机
    int MODE_KEY_TRIPLE_CLICK_FUNCTION = 0x61; //模式键三击功能请求
    int MODE_KEY_DOUBLE_CLICK_FUNCTION = 0x60; //模式键双击
    int MODE_KEY_SINGLE_CLICK_FUNCTION = 0x65; //模式键单击
    int MODE_KEY_QUADRUPLE_CLICK_FUNCTION = 0x62; //模式键四击
    int GIMBAL_WARNING_PUSH = 0x69;

    int TRIGGER_KEY_FUNCTION = 0x51;    // 后拉扳机功能
    int PITCH_SYSTEM_PARAMS = 0x4F;              // 俯仰轴系统参数
    int ROLL_SYSTEM_PARAMS = 0x4E;               // 横滚轴系统参数
    int COURSE_SYSTEM_PARAMS = 0x4D;               // 航向轴系统参数
    int KEY_FUNCTION_EVENT = 0x59;                   // 按键功能事件
    int ERROR = 0x58;                                // 错误信息
    int DEVICE_DETAIL_INFO = 0x50;                  // 详细信息


    /**
     * In each pair the course ID takes the even value and the pitch ID the odd one: current point
     * 0x44/0x45, angle range 0x46/0x47, current angle 0x48/0x49. These are separate from the
     * TIMELAPSE_PHOTOGRAPHY_CURRENT_POINT, ANGLE_RANGE and CURRENT_ANGLE IDs 0x1F to 0x21.
     */
    int WG2_PITCH_TIMELAPSE_PHOTOGRAPHY_CURRENT_POINT = 0x45; // 当前拍摄点
    int WG2_COURSE_TIMELAPSE_PHOTOGRAPHY_CURRENT_POINT = 0x44; // 当前拍摄点
    int WG2_COURSE_TIMELAPSE_PHOTOGRAPHY_ANGLE_RANGE = 0x46; // 航向轴延时拍摄角度范围
    int WG2_PITCH_TIMELAPSE_PHOTOGRAPHY_ANGLE_RANGE = 0x47; // 俯仰轴延时拍摄角度范围
    int WG2_PITCH_TIMELAPSE_PHOTOGRAPHY_CURRENT_ANGLE = 0x49; // 俯仰轴当前角度
    int WG2_COURSE_TIMELAPSE_PHOTOGRAPHY_CURRENT_ANGLE = 0x48; // 航向轴当前角度

    /**
     * IDs from 128 up exceed Byte.MAX_VALUE, so one held in a Java byte reads as negative; for
     * example, (byte) 129 is -127. Compare such values after masking with & 0xFF.
     */
    int MARK_ABC = 129;
    int GIMBAL_USER_PARAMS = 128;

    int TRIGGER_KEY2_SINGLE_CLICK = 123;
    int ROLLER_SETTING = 124;   // 滚轮设置
    int TRIGGER_KEY2_DOUBLE_CLICK = 126;
    int TRIGGER_KEY2_LONG_PRESS = 127;

    int IMAGE_TRANSMISSION_STATUS = 133;
    int PRODUCT_INFO = 134;
    int VCAM_WIFI_INFO = 136;
    int WIFI_BLUETOOTH_ON_OFF = 137;

    int BLUETOOTH_HEARTBEAT = 130;  // 蓝牙心跳
    int MOTOR_BEEP = 138;           // 马达鸣叫
    int ALL_FIRMWARE_SEND_COMPLETE = 139;
    /**
     * At 142 (0x8E), this is the highest ID in the interface.
     */
    int FIRMWARE_UPDATE_STATE = 142;


    /**
     * 118 to 121 are 0x76 to 0x79, directly after MOTOR_STRENGTH_SELF_ADAPTION (0x75).
     */
    int CPU_ID = 118;
    int ACTIVE_STATUS = 120; // 激活状态
    int ACTIVE_DEVICE = 119; // 激活设备指令
    int SN = 121;

    int USB_CAMERA_CONNECTION_STATE = 122;
    int DIAL_WHEEL_CTRL = 125;
    int TRACKING_TARGET_POINTS = 135;
    int M_KEY_FUNCTION = 141;
    int SHOT_VERTICAL_HORIZONTAL = 140; // 改变拍摄设备的朝向
}
