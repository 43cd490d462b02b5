/*
 * Camera parameter state for ISO, AV and TV, holding the current key, total count and a lookup
 * list for each.
 */
package com.telnevia.lib.gimbal.data

import android.util.SparseArray
import android.util.SparseIntArray

class UsbCtrlCameraParams {
    /**
     * -1 means not yet known, for keys and counts alike.
     */
    var currentISOKey = -1
    var currentAVKey = -1
    var currentTVKey = -1

    var totalISOCount = -1
    var totalAVCount = -1
    var totalTVCount = -1

    var mISOList = SparseIntArray()
    var mAVList = SparseIntArray()
    /**
     * TV entries map a key to an IntArray, not a single Int.
     */
    var mTVList = SparseArray<IntArray>()

    companion object {
        const val TYPE_ISO = 0
        const val TYPE_AV = 1
        const val TYPE_TV = 2

        // Request type numbered after the three parameter types.
        const val TYPE_REQ_PUSH_ALL_PARAMS = 3
    }
}
