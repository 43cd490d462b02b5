/*
 * Completes the one-shot callbacks that the manager parks for speed changes and calibration,
 * matching each successful type 0 response by its request id.
 */
package com.jalmera.gimbal

import com.telnevia.lib.gimbal.event.GimbalEventObserver
import com.telnevia.lib.gimbal.event.ResponseEvent

internal class RevtGimbalNavigation(val revtGimbalManager: RevtGimbalManager) : GimbalEventObserver {

    var calibrateCallback: ((Boolean) -> Unit)? = null
    var speedCallback: ((Boolean) -> Unit)? = null

    override fun onResponse(response: ResponseEvent) {
        super.onResponse(response)

        if (response.result && response.respType == 0 && response.requestId == 95) {
            // Response for speed change
            if (response.data is IntArray) {
                // Success means element 1 of the array is 0. The callback is then cleared, so
                // later responses with this id are ignored.
                speedCallback?.let { it((response.data as IntArray)[1] == 0) }
                speedCallback = null
            }
        } else if (response.result && response.respType == 0 && response.requestId == 99) {
            // Response for calibration
            if (response.data is Int && response.data == 0) {
                calibrateCallback?.let { it(true) }
                calibrateCallback = null
            }
        }
    }

}
