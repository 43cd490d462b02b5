/*
 * Reports Google Play services as available unless the check returns SERVICE_INVALID; other
 * failure codes still yield true.
 */
package com.jalvera.common.logger.extensions

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

fun Context.isServiceAvailable(): Boolean =
    ConnectionResult.SERVICE_INVALID !=
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)
