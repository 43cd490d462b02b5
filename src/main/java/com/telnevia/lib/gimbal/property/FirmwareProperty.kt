/*
 * Records, for each firmware type, whether its firmware can be read and updated, in cells keyed by
 * Firmware.Type.value; each query falls back to false or -1 when no cell exists.
 */
package com.telnevia.lib.gimbal.property

import android.util.SparseArray
import com.telnevia.lib.gimbal.entity.Firmware

class FirmwareProperty {
    class Cell {
        var isReadSupported = false
        var isUpdateSupported = false
        var upgradeMode = -1

        // 是否支持通过0x26读取固件号
        var isReadBy0x26Supported = false
        /**
         * These nullable fields stay null until set, so callers can tell an unset value from a
         * real one.
         */
        var readCmdTargetAddress: Int? = null
        var updateCmdTargetAddress: Int? = null
        var needWaitSuccessCmdPush: Boolean? = null
    }

    val cells = SparseArray<Cell>()
    fun getCell(type: Firmware.Type): Cell? {
        return cells[type.value]
    }

    fun getUpdateMode(type: Firmware.Type): Int {
        val cell = cells[type.value]
        return cell?.upgradeMode ?: -1
    }

    fun isUpdateSupported(type: Firmware.Type): Boolean {
        val cell = cells[type.value]
        return cell?.isUpdateSupported ?: false
    }

    /**
     * For GIMBAL, a readable DUAL_CHIP_GIMBAL cell is enough even when the GIMBAL cell is missing
     * or unreadable; other types check only their own cell.
     */
    fun supportFirmwareVersionRead(type: Firmware.Type): Boolean {
        return if (type == Firmware.Type.GIMBAL) {
            val dualCell = cells[Firmware.Type.DUAL_CHIP_GIMBAL.value]
            if (dualCell != null && dualCell.isReadSupported) return true
            val cell = cells[Firmware.Type.GIMBAL.value]
            if (cell != null && cell.isReadSupported) return true
            return false
        } else {
            val cell = cells[type.value]
            cell?.isReadSupported ?: false
        }
    }

    var isKeyboardMultiFirmware = false
}
