package com.jalvera.model.search.classified.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

// kategoriye ait bilgileri tutan model
@Parcelize
data class CriteriaCategory(
    @SerializedName("categoryIdBreadcrumb")
    var categoryIdBreadcrumb: MutableList<Long>? = null

):Parcelable
