/*
 * Describes one section decoded by Gson, with a title, type, action label and cards; any absent
 * key leaves its field null.
 */
package com.jalvera.model.projects

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The generated parceling also requires CardEstateProject to be parcelable.
 */
@Parcelize
data class SectionEstateProject(
    @SerializedName("actionLabel")
    var actionLabel: String?,
    @SerializedName("cards")
    var cards: List<CardEstateProject>?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("type")
    var type: String?
) : Parcelable
