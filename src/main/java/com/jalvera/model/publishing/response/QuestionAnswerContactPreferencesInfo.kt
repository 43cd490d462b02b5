/*
 * Parcelable holder of an optional title and description, which Gson reads from the JSON keys
 * "title" and "description".
 */
package com.jalvera.model.publishing.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestionAnswerContactPreferencesInfo(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
): Parcelable
