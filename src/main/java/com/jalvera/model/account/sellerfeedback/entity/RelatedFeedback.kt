/*
 * Holds a related feedback entry's comment, status and id from JSON.
 */
package com.jalvera.model.account.sellerfeedback.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The status stays a raw string and is not checked against any set of values.
 */
@Parcelize
data class RelatedFeedback(
    @SerializedName("comment") var comment: String?,
    @SerializedName("status") var status: String?,
    @SerializedName("id") var id: Int
): Parcelable
