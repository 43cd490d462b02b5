package com.telnevia.lib.gimbal.entity

import androidx.annotation.Keep

/**
 * 相机品牌
 * @property id Int 品牌Id，使用常量[BRAND_ID_GOPRO]、[BRAND_ID_HISILICON]、[BRAND_ID_SONY]、[BRAND_ID_PANASONIC]、[BRAND_ID_CANON]
 * @property cameras ArrayList<CameraInfo> 品牌下的一些型号的相机
 * @property firmwareType Int 相机协议类型
 */
@Keep
class CameraBrand(val id: Int) {
    /**
     * Mutable list owned by the brand; callers add the models it covers, and it starts empty.
     */
    val cameras = arrayListOf<CameraInfo>()
    /**
     * Stays -1 until a protocol type is assigned; nothing in this class derives it from the brand
     * id.
     */
    var firmwareType = -1

    companion object {
        /**
         * GoPro品牌ID
         */
        const val BRAND_ID_GOPRO = 1

        /**
         * 海思品牌ID
         */
        const val BRAND_ID_HISILICON = 2

        /**
         * 索尼品牌ID
         */
        const val BRAND_ID_SONY = 3

        /**
         * 松下品牌ID
         */
        const val BRAND_ID_PANASONIC = 4

        /**
         * 佳能品牌ID
         */
        const val BRAND_ID_CANON = 5

        /**
         * SJCAM
         */
        const val BRAND_ID_SJCAM = 6

        /**
         * YI
         */
        const val BRAND_ID_YI = 7
    }
}
