/*
 * Selected Wi-Fi band and channel, with constants for both band types and for each listed channel
 * number.
 */
package com.telnevia.lib.gimbal.data

class WifiFrequencyChannel {
    companion object {
        const val TYPE_2_4G = 0
        const val TYPE_5G = 1

        /**
         * 2.4G constants equal channel numbers 1 through 11.
         */
        const val CHANNEL_2_4G_1 = 1
        const val CHANNEL_2_4G_2 = 2
        const val CHANNEL_2_4G_3 = 3
        const val CHANNEL_2_4G_4 = 4
        const val CHANNEL_2_4G_5 = 5
        const val CHANNEL_2_4G_6 = 6
        const val CHANNEL_2_4G_7 = 7
        const val CHANNEL_2_4G_8 = 8
        const val CHANNEL_2_4G_9 = 9
        const val CHANNEL_2_4G_10 = 10
        const val CHANNEL_2_4G_11 = 11

        /**
         * 5G constants hold the channel number itself: 36 to 48 in steps of 4, then 149 to 165 in
         * steps of 4.
         */
        const val CHANNEL_5G_36 = 36
        const val CHANNEL_5G_40 = 40
        const val CHANNEL_5G_44 = 44
        const val CHANNEL_5G_48 = 48
        const val CHANNEL_5G_149 = 149
        const val CHANNEL_5G_153 = 153
        const val CHANNEL_5G_157 = 157
        const val CHANNEL_5G_161 = 161
        const val CHANNEL_5G_165 = 165
    }

    /**
     * Both are -1 until set.
     */
    var type = -1
    var channel = -1
}
