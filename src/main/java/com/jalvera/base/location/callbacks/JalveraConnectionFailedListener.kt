package com.jalvera.base.location.callbacks

import com.jalvera.base.location.JalveraConnectionResult

/**
 * Receives connection failures with the platform result wrapped in JalveraConnectionResult.
 */
interface JalveraConnectionFailedListener {

    fun onConnectionFailed(result: JalveraConnectionResult)

}
