/*
 * A parcelable record of one analytics event, holding its message text, GA type, a captured stack
 * trace and a time-of-day stamp.
 */
package com.jalvera.ui.analytics

import android.os.Parcel
import android.os.Parcelable
import com.jalvera.arch.util.volley.GAHelper
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import kotlinx.parcelize.Parcelize

@Parcelize
class AnalyticsLogMessage @JvmOverloads constructor (
    val toastMessage: String,
    val gaType: GAHelper.GAType,
    val trace: Array<StackTraceElement?>,
    val timestamp: String = SimpleDateFormat("HH:mm:ss.SSS").format(Calendar.getInstance().time)
) : Parcelable {

    /**
     * Equality compares the message, the trace contents and the timestamp, but leaves gaType out.
     * The trace is compared element by element, because == on arrays checks identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AnalyticsLogMessage

        if (toastMessage != other.toastMessage) return false
        if (!trace.contentEquals(other.trace)) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    /**
     * This mixes the same three fields that equals uses, so equal messages always get equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = toastMessage.hashCode()
        result = 31 * result + trace.contentHashCode()
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString(): String {
        // The timestamp is left out of this text form.
        return "AnalyticsLogMessage(toastMessage=$toastMessage, gaType=$gaType, trace=${trace.contentToString()})"
    }

}
