/*
 * Declares the two connection events a location manager reports to its callers.
 */
package com.jalvera.base.location.callbacks

import android.os.Bundle

interface JalveraConnectionCallback {

    fun onConnected(bundle: Bundle?)

    fun onConnectionSuspended(cause: Int)
}
