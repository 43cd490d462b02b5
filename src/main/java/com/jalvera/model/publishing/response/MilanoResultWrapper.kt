/*
 * Gson-mapped holder pairing an optional MilanoResult with a nullable flag read from the JSON key
 * resultAvailable.
 */
package com.jalvera.model.publishing.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class MilanoResultWrapper(
    @SerializedName("milanoResult") var milanoResult: MilanoResult? = null,
    @SerializedName("resultAvailable") var isResultAvailable: Boolean? = false
)
