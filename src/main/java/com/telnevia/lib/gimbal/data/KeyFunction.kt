/*
 * KeyFunction pairs a function code (type) with raw bytes (origin) and derives an integer value
 * from those bytes once. The companion lists the function codes. equals and hashCode are written
 * out so that origin is compared by content, not by array identity as the data class default would
 * do.
 */
package com.telnevia.lib.gimbal.data

import com.telnevia.lib.gimbal.util.ProtocolUtils

data class KeyFunction(
    val type: Int,

    val origin: ByteArray
) {
    /**
     * Computed once at construction. Later writes into origin's elements change equals and
     * hashCode but not value.
     */
    val value: Int = ProtocolUtils.bytesToInt(false, *origin)

    /**
     * DIRECTION_ACTION sits at Int.MAX_VALUE - 1 (2147483646), far above the 0–22 codes, so it
     * stays distinct from them.
     */
    companion object {
        /**拍照*/
        const val PHOTO: Int = 0
        /**录像*/
        const val VIDEO: Int = 1
        /**切换拍摄模式*/
        const val SWITCH_CAMERA_MODE: Int = 2
        /**切换相机*/
        const val SWITCH_CAMERA: Int = 3
        /**切换参数设置*/
        const val SWITCH_CAMERA_PARAM_SETTING: Int = 4
        /**调整参数*/
        const val ADJUST_PARAM: Int = 5
        /**菜单*/
        const val MENU: Int = 6
        /**摇杆动作（手机端推动摇杆时，设备端左右拨动摇杆实现两端联动功能）*/
        const val JOYSTICK_ACTION: Int = 7
        /**连拍*/
        const val CONTINUOUS_SHOOTING: Int = 9
        /**一键成片*/
        const val SMART_FOLLOW: Int = 10
        /**回中锁定*/
        const val LOCK_IN_CENTER: Int = 11
        /**相册操作*/
        const val ALBUM_OPERATION: Int = 12
        /**一键故事*/
        const val STORY: Int = 13
        /**自动对焦、单击手机触发自动对焦；长按手机触发半手动对焦*/
        const val FOCUSING: Int = 14
        /**跟焦（手机端推动摇杆时，设备端左右拨动旋钮实现两端联动功能）*/
        const val FOLLOW_FOCUS: Int = 15
        /**变焦*/
        const val ZOOM: Int = 16
        /**智能人脸跟拍*/
        const val SMART_FACE_FOLLOWING: Int = 17
        /**超广角*/
        const val ULTRA_WIDE_ANGLE_PHOTO: Int = 18
        /**全景拍摄180°*/
        const val PANORAMA_180_ANGLE: Int = 19
        /**全景拍摄 360°*/
        const val PANORAMA_360_ANGLE: Int = 20
        /**延时摄影*/
        const val TIMELAPSE_PHOTOGRAPHY_PATH: Int = 21

        /**全景拍摄*/
        const val VIDEO2: Int = 22

        /**方向控制行为，自定义的方向字段。*/
        const val DIRECTION_ACTION: Int = Int.MAX_VALUE - 1
    }

    /**
     * Two instances with equal type and separate arrays of equal bytes compare equal. The value
     * check runs before the array content check because it is cheaper.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyFunction) return false

        if (type != other.type) return false
        if (value != other.value) return false
        if (!origin.contentEquals(other.origin)) return false

        return true
    }

    /**
     * Combines the same three fields as equals with the multiplier 31, using the content hash of
     * origin. This keeps equal instances hashing alike.
     */
    override fun hashCode(): Int {
        var result = type
        result = 31 * result + value
        result = 31 * result + origin.contentHashCode()
        return result
    }
}
