package com.telnevia.lib.gimbal.entity

/**
 * 轴
 */
enum class Axis(val value: Int) {
    /**偏航轴*/
    COURSE(0),

    /**翻滚轴*/
    ROLL(1),

    /**俯仰轴*/
    PITCH(2)
}
