/*
 * Internal singleton holding a private GMT time zone and an eight-digit fraction setting.
 */
package com.jalvera.classifieddetail.util

import java.util.TimeZone

internal object Iso8601Utils {

    private val gmtTimeZone = TimeZone.getTimeZone("GMT")

    private const val fractionDigits = 8
}
