/*
 * Carries the seller's current step list from an API response. It is parcelable and extends
 * BaseResponse, and stepList is null when absent.
 */
package com.jalvera.london.data.remote.model.seller.step

import android.os.Parcelable
import com.jalvera.core.data.remote.model.BaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SellerCurrentStepResponse(
    @Json(name = "stepList") val stepList: List<StepList>? = null,
) : Parcelable, BaseResponse()
