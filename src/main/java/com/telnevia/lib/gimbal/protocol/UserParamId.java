/*
 * Numbers the user parameters named here with int IDs from 0x07 to 0x2D. This numbering is
 * separate from RequestId's for the same names; for example, TIMING_TAKE_PHOTO is 0x17 here but
 * 0x1B in RequestId.
 */
package com.telnevia.lib.gimbal.protocol;

public interface UserParamId {
    int PITCH_MOTOR_STRENGTH = 0x07;
    int ROLL_MOTOR_STRENGTH = 0x08;
    int COURSE_MOTOR_STRENGTH = 0x09;
    int JOYSTICK_PITCH_IF_REVERSE = 0x0A;
    int JOYSTICK_COURSE_IF_REVERSE = 0x0B;
    int JOYSTICK_PITCH_SPEED = 0x0C;
    int JOYSTICK_COURSE_SPEED = 0x0D;
    int PITCH_FOLLOW_DEAD_AREA = 0x0E;
    int PITCH_FOLLOW_SPEED = 0x0F;
    /**
     * Numerically, the roll IDs 0x10 and 0x11 come before these course IDs, although they are
     * declared after them.
     */
    int COURSE_FOLLOW_DEAD_AREA = 0x12;
    int COURSE_FOLLOW_SPEED = 0x13;
    int ROLL_FOLLOW_DEAD_AREA = 0x10;
    int ROLL_FOLLOW_SPEED = 0x11;
    int PITCH_TIMELAPSE_PHOTOGRAPHY_SPEED = 0x14; //俯仰轴延时拍摄速度
    int COURSE_TIMELAPSE_PHOTOGRAPHY_SPEED = 0x15; //航向轴延时拍摄速度
    int HORIZONTAL_FINE_TUNING = 0x16; //水平微调
    int TIMING_TAKE_PHOTO = 0x17; //定时拍照
    /**
     * No ID in this interface takes 0x18 to 0x22.
     */
    int TAKE_PHOTO_WAIT_DURATION = 0x23;
    int TRIGGER_KEY_FUNCTION = 0x24;
    int MODE_KEY_TRIPLE_CLICK_FUNCTION = 0x26;
    int MODE_KEY_DOUBLE_CLICK_FUNCTION = 0x25;
    int MODE_KEY_QUADRUPLE_CLICK_FUNCTION = 0x27;
    int MODE_KEY_SINGLE_CLICK_FUNCTION = 0x28;
    int GIMBAL_MODE_POWER_ON = 0x29;
    int TRIGGER_KEY2_SINGLE_CLICK_FUNCTION = 0x2A;
    int TRIGGER_KEY2_DOUBLE_CLICK_FUNCTION = 0x2B;
    int TRIGGER_KEY2_LONG_PRESS_FUNCTION = 0x2C;
    int M_KEY_FUNCTION = 0x2D;
}
