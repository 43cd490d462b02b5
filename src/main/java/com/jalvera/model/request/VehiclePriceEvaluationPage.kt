/*
 * Holds one page value; Gson writes it by constant name.
 */
package com.jalvera.model.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class VehiclePriceEvaluationPage : Parcelable {
    ClassifiedDetailPage
}
