/*
 * Declares a serializable record of a request, its response and a reference number, plus a helper
 * that hides the middle of a string.
 */
package com.jalvera.data.masterpass.remote.model.request

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class MasterPassEdr(
    val requestType: String? = null,
    val request: String? = null,
    val userId: Long? = null,
    val referenceNo: String? = null,
    @Contextual
    val response: String? = null
) : BaseRemoteDataModel()

internal fun String.mask(): String {
    return maskMiddle(this)
}

internal fun maskMiddle(value: String): String {
    // Strings shorter than 10 characters come back unchanged.
    if (value.length < 10) {
        return value
    }

    val visibleDigitsAtStart = 6
    val visibleDigitsAtEnd = 4
    val maskedSection = "*****"

    val startSection = value.substring(0, visibleDigitsAtStart)
    val endSection = value.substring(value.length - visibleDigitsAtEnd)

    // Keeps the first 6 and last 4 characters around five asterisks, so "1234567890123456" becomes
    // "123456*****3456"; the result is always 15 characters.
    return "$startSection$maskedSection$endSection"
}
