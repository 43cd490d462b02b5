/*
 * Carries an optional sort field and a sort direction that defaults to "DESC", mapped to JSON by
 * Gson.
 */
package com.jalvera.model.demand

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TableOrderFilterCriteria(
    @SerializedName("sortField")
    var sortField: ChoiceType? = null,
    @SerializedName("sortType")
    var sortType: String = "DESC"
) : Parcelable
