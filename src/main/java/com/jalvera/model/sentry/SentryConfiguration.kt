/*
 * Holds Sentry sampling rates and DSN, mapped from JSON by Gson and parcelable for passing between
 * Android components.
 */
package com.jalvera.model.sentry

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SentryConfiguration(
    @SerializedName("tracesSampleRate") var tracesSampleRate: Double? = 0.0,
    @SerializedName("sampleRate") var sampleRate: Double? = 0.0,
    @SerializedName("dsn") var dsn: String? = ""
) : Parcelable
