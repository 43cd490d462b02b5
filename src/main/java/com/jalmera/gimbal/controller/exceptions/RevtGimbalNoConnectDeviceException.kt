/*
 * A plain Exception subtype whose message may be null.
 */
package com.jalmera.gimbal.controller.exceptions

import androidx.annotation.Keep

@Keep
class RevtGimbalNoConnectDeviceException(message: String?) : Exception(message)
