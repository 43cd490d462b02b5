/*
 * Holds one attribute's text; the features holder shows two per row.
 */
package com.jalvera.arch.ui.projects.detail.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EstateProjectAttribute(
    @SerializedName("attribute")
    val attribute: String?
) : Parcelable
