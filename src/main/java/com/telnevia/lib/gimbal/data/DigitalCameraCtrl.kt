package com.telnevia.lib.gimbal.data

/**
 * 数字相机控制参数
 * @param type 控制类型
 * @param value 类型对应的值
 */
data class DigitalCameraCtrl(var type: Int, var value: Int) {

    /**
     * These codes go in type; the meaning of value depends on which code is chosen.
     */
    companion object {

        const val TYPE_PHOTO = 0x00 //拍照

        const val TYPE_VIDEO = 0x01 // 录像

        const val TYPE_FOCUS = 0x02 //对焦

        const val TYPE_ZOOM = 0x03 //变焦

        const val TYPE_ISO = 0x04 //ISO

        const val TYPE_EV = 0x05 //EV

        const val TYPE_WB = 0x06 //White Balance

        const val TYPE_AV = 0x07 //AV

        const val TYPE_TV = 0x08 //TV

        const val TYPE_CHANGE_MODE = 0x09 //相机模式

    }
}
