/*
 * Holds one funnel event's context: tracking id, trigger point, trigger category, page and action,
 * as a Parcelable form.
 */
package com.jalvera.model.edr.funnel.auto360.newcar.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null, so callers may fill any subset.
 */
@Parcelize
data class Auto360NewCarEdrFunnelForm(

    @SerializedName("trackId") var trackId: String? = null,
    @SerializedName("triggerPoint") var triggerPoint: String? = null,
    @SerializedName("triggerCategoryId") var triggerCategoryId: String? = null,
    @SerializedName("page") var page: Auto360NewCarPage? = null,
    @SerializedName("action") var action: Auto360NewCarAction? = null
) : Parcelable
