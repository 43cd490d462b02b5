/*
 * Integer codes for gimbal follow modes; values 0x04 to 0x07 are the +R forms of modes 0x00 to
 * 0x03, in the same order.
 */
package com.telnevia.lib.gimbal.constants;

public interface FollowMode {
    int LOCK = 0x00;                    // 锁定
    int COURSE_FOLLOW = 0x01;           // 跟随
    int COURSE_PITCH_FOLLOW = 0x02;     // 云台
    int THREE_AXIS_FOLLOW = 0x03;       // 三轴
    int LOCK_PLUS_R = 0x04;             // 锁定+R
    int COURSE_FOLLOW_PLUS_R = 0x05;    // 跟随+R
    int COURSE_PITCH_FOLLOW_PLUS_R = 0x06;  // 云台+R
    int THREE_AXIS_FOLLOW_PLUS_R = 0x07;    // 三轴+R

    /**
     * Legacy codes swap the values of three-axis and course-pitch follow compared with the table
     * above.
     */
    interface Legacy {
        int THREE_AXIS_FOLLOW = 0x02;       // 三轴
        int COURSE_PITCH_FOLLOW = 0x03;     // 云台
    }
}
