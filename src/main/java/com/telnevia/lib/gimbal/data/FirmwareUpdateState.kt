/*
 * Immutable snapshot pairing a firmware type with an update state code, one of the STATE_
 * constants below.
 */
package com.telnevia.lib.gimbal.data

import com.telnevia.lib.gimbal.entity.Firmware

data class FirmwareUpdateState(val firmwareType: Firmware.Type, val state: Int) {

    /**
     * Only forced updating is negative. Idle is zero, and in-progress, complete and cancel count
     * up from one.
     */
    companion object {

        /**
         * 强制升级中
         */
        const val STATE_FORCE_UPDATING = -1

        /**
         * 空闲
         */
        const val STATE_IDLE = 0

        /**
         * 进行中
         */
        const val STATE_IN_PROGRESS = 1

        /**
         * 完成
         */
        const val STATE_COMPLETE = 2

        /**
         * 取消
         */
        const val STATE_CANCEL = 3

    }
}
