/*
 * Holds the trigger points; Gson serializes each by constant name.
 */
package com.jalvera.model.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class VehiclePriceEvaluationTriggerPoint : Parcelable {
    ClassifiedDetailPage,
    ClassifiedDetailPageFAB
}
