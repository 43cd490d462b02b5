/*
 * Two-constant Parcelable enum; Kotlin allows the trailing comma after the last constant.
 */
package com.jalvera.model.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class VehiclePriceEvaluationAction : Parcelable {
    VehiclePriceEvaluationClicked,
    FabIconVehiclePriceEvaluationClicked,
}
