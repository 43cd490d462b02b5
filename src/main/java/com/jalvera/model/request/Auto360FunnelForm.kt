/*
 * Parcelable form holding one vehicle price evaluation funnel event: trigger point, action, page,
 * trigger category id and track id. Every field is mutable and starts as null, so the form can be
 * built empty and filled in step by step; each SerializedName key matches its property name.
 */
package com.jalvera.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Auto360FunnelForm(
	@SerializedName("triggerPoint") var triggerPoint: VehiclePriceEvaluationTriggerPoint? = null,
	@SerializedName("action") var action: VehiclePriceEvaluationAction? = null,
	@SerializedName("triggerCategoryId") var triggerCategoryId: String? = null,
	@SerializedName("trackId") var trackId: String? = null,
	@SerializedName("page") var page: VehiclePriceEvaluationPage? = null
) : Parcelable
