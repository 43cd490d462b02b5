/*
 * Carries km, color and plate as nullable strings, keyed identically for Moshi and
 * kotlinx.serialization. It is Parcelable so it can travel inside Android bundles and intents.
 */
package com.jalvera.london.data.remote.model.otobid.request

import android.os.Parcelable

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@JsonClass(generateAdapter = true)
@Serializable
data class SelectionContent(
	@SerialName("km")
	@Json(name = "km")
	val km: String?,
	@SerialName("color")
	@Json(name = "color")
	val color: String?,
	@SerialName("plate")
	@Json(name = "plate")
	val plate: String?
) : BaseRemoteDataModel(), Parcelable
