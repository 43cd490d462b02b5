/*
 * Pairs a price, kept as text rather than a number, with its label; Parcelable so it can be passed
 * in Android bundles and intents.
 */
package com.jalvera.model.paris.entity

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
@StabilityInferred(parameters = 1)
data class SicilyClassifiedPriceEvaluationFieldModel(
    @SerializedName("price")
    val price: String? = null,
    @SerializedName("label")
    val label: String? = null
): Parcelable
