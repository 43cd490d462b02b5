/*
 * Mutable dial wheel state: its type, selectable targets and current target.
 */
package com.telnevia.lib.gimbal.data

class DialWheelCtrl {
    /**
     * 可用的拨轮控制目标
     */
    var availableTargets: IntArray = intArrayOf()

    /**
     * 拨轮类型
     */
    var type = 0

    /**
     * 当前拨轮控制的目标
     */
    var currentTarget = 0
}
