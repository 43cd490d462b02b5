/*
 * GimbalState holds one gimbal status report: follow mode, heading, roll and pitch angles, battery
 * level, timelapse state and button availability. It also carries the data array inherited from
 * ByteArrayData. The constructor values are fixed, but installOrientation, taskType and
 * handleLevel can be changed after construction and still take part in equality. Changing them
 * while the object sits in a hash-based set or map therefore changes its hash there. equals and
 * hashCode cover the same thirteen values, with data compared by content.
 */
package com.telnevia.lib.gimbal.data

import java.util.Objects

/**
 * 俯仰/横滚/航向角度
 */
class GimbalState @JvmOverloads constructor(
    /**
     * 跟随模式：0 免跟，1 跟随，2 FPV
     */
    val followMode: Int = -1,
    /**
     * 跟随模式-航向角度。角度范围为-32768-32767,单位为0.1°
     */
    val courseAngle: Float,
    /**
     * 横滚角度。角度范围为-32768-32767,单位为0.1°
     */
    val rollAngle: Float,
    /**
     * 俯仰角度。角度范围为-32768-32767,单位为0.1°
     */
    val pitchAngle: Float,
    /**
     * 电池电量。剩余电量百分比
     */
    val batLevel: Int = -1,
    /**
     * 延时摄影任务状态。0停止，1开始/进行中
     */
    val timelapsePhotographyState: Int = -1,
    /**
     * 自拍按键使能状态。0不可用，1可用。
     */
    val selfieAvailable: Int = 0,
    /**
     * 竖拍按键使能状态。0不可用，1可用。
     */
    val verticalAvailable: Int = 0,
    /**
     * 手机当前竖拍模式状态。0非竖拍模式，1竖拍模式。
     */
    val verticalPhotMode: Int = 0
) : ByteArrayData() {

    /**
     * Named values for taskType, numbered 0 through 6.
     */
    companion object {
        /**
         * 当前无任务
         */
        const val TASK_TYPE_NONE = 0
        /**
         * 延时拍摄
         */
        const val TASK_TYPE_TIMELAPSE_PHOTOGRAPHY = 1
        /**
         * 自动旋转任务
         */
        const val TASK_TYPE_AUTO_ROTATION = 2
        /**
         * 全景任务
         */
        const val TASK_TYPE_PANORAMA = 3
        /**
         * 超级宽幅全景任务
         */
        const val TASK_TYPE_PANORAMA_SUPER_WIDE_ANGLE = 4
        /**
         * 自动环拍
         */
        const val TASK_TYPE_AUTO_SENCE = 5
        /**
         * 追踪模块
         */
        const val TASK_TYPE_TRACKING_MODULE = 6
    }

    /**
     * LV5无效
     */
    var installOrientation = 0
    /**
     * 当前任务类型。0无任务，1延时摄影，2自动旋转，3全景，4超级宽幅，5自动环拍
     */
    var taskType = 0

    /**
     * 手柄百叶档位,-1表示无手柄信息,0表示百叶全闭,1表示1档,2表示2档,依次类推
     */
    var handleLevel = -1

    /**
     * Compares every constructor property, the three mutable fields and data. The angles compare
     * as primitive floats, so a NaN angle makes two separate instances unequal.
     */
    override fun equals(other: Any?): Boolean {
        // The identity shortcut also makes an instance equal to itself even when an angle is NaN.
        if (this === other) return true
        // A null argument or any non-GimbalState returns false here. Subclass instances pass this
        // check.
        if (other !is GimbalState) return false

        // The data comparison checks the raw payload bytes of both states by content.
        return batLevel == other.batLevel
                && courseAngle == other.courseAngle
                && rollAngle == other.rollAngle
                && pitchAngle == other.pitchAngle
                && followMode == other.followMode
                && timelapsePhotographyState == other.timelapsePhotographyState
                && selfieAvailable == other.selfieAvailable
                && verticalAvailable == other.verticalAvailable
                && verticalPhotMode == other.verticalPhotMode
                && taskType == other.taskType
                && handleLevel == other.handleLevel
                && installOrientation == other.installOrientation
                && data.contentEquals(other.data)
    }

    /**
     * Hashes data by content, so two equal states with separate arrays hash alike.
     */
    override fun hashCode(): Int {
        // Objects.hash boxes each value into one array. data goes in as its content hash, so
        // separate arrays with equal bytes add the same number.
        return Objects.hash(
            batLevel,
            courseAngle,
            rollAngle,
            pitchAngle,
            followMode,
            timelapsePhotographyState,
            selfieAvailable,
            verticalAvailable,
            verticalPhotMode,
            taskType,
            handleLevel,
            installOrientation,
            data.contentHashCode()
        )
    }
}
