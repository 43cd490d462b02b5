/*
 * Holds a nullable list of vehicle experience entries that Gson reads from the JSON key
 * vehicleExperienceServices, with Parcelable code generated by @Parcelize.
 */
package com.jalvera.model.deposit.base.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.jalvera.model.deposit.base.entity.DepositVehicleExperience

import kotlinx.parcelize.Parcelize

@Parcelize
data class ClassifiedDetailVehicleExperience(

    @SerializedName("vehicleExperienceServices") var depositVehicleExperiences: List<DepositVehicleExperience>?
) : Parcelable
