/*
 * Holds one language's force-update dialog content: a message and the texts for its positive and
 * negative buttons.
 */
package com.jalvera.model.base.client.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson maps the snake_case JSON keys onto the camelCase properties, and Parcelize supplies the
 * Parcelable code.
 */
@Parcelize
data class ForceUpdateDescriptionItem(
        @SerializedName("message")
        val message: String,

        /**
         * dialog text for positive button
         */
        @SerializedName("positive_button")
        val positiveButtonText: String,

        /**
         * dialog text for negative button
         */
        @SerializedName("negative_button")
        val negativeButtonText: String
) : Parcelable
