/*
 * Carries the force-update dialog text read from JSON by Gson, with the keys "tr" and "*" choosing
 * the field.
 */
package com.jalvera.model.base.client.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can travel in a Bundle.
 */
@Parcelize
data class ForceUpdateDescription(
        /**
         * turkce mesaj
         */
        @SerializedName("tr")
        val tr: ForceUpdateDescriptionItem? = null,

        /**
         * diger diller icin mesaj
         */
        @SerializedName("*")
        val other: ForceUpdateDescriptionItem
) : Parcelable
