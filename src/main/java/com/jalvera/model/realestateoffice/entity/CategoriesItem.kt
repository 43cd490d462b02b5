/*
 * Holds one client category read from JSON, with its client count and an action-menu flag.
 */
package com.jalvera.model.realestateoffice.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.model.realestateoffice.request.ClientCategory
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code; only clientCategory can be reassigned.
 */
@Parcelize
data class CategoriesItem(

    @field:SerializedName("showActionMenu")
    val showActionMenu: Boolean? = null,

    @field:SerializedName("clientCategory")
    var clientCategory: ClientCategory? = null,

    @field:SerializedName("clientCount")
    val clientCount: Int? = null
) : Parcelable
