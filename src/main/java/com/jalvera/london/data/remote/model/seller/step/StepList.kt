/*
 * Describes one step in the seller's step list: its number, its description, and whether it is
 * done and whether it is current. All fields are nullable and null by default; the class is
 * parcelable and extends BaseRemoteDataModel.
 */
package com.jalvera.london.data.remote.model.seller.step

import android.os.Parcelable
import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class StepList(
    @Json(name = "step") val step: Int? = null,
    @Json(name = "desc") val desc: String? = null,
    @Json(name = "isDone") val isDone: Boolean? = null,
    @Json(name = "isCurrent") val isCurrent: Boolean? = null
) : Parcelable, BaseRemoteDataModel()
