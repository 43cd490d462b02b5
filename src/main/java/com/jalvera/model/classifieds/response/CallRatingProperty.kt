/*
 * Models a rating property read by Gson: a PropertyName, a title and a list of Component entries.
 */
package com.jalvera.model.classifieds.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, and Parcelize writes all three.
 */
@Parcelize
data class CallRatingProperty(
    @SerializedName("name") val name: PropertyName?,
    @SerializedName("title") val title: String?,
    @SerializedName("components") val components: List<Component>?
) : Parcelable
