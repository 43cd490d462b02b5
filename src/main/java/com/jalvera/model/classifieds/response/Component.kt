/*
 * A named component with an optional title and properties plus a visibility flag; Gson parses it
 * and @Parcelize generates its Parcelable code.
 */
package com.jalvera.model.classifieds.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Component(
    @SerializedName("name")
    val name: ComponentName,
    @SerializedName("title")
    val title: String?,
    @SerializedName("visibility")
    val visibility: Boolean,
    @SerializedName("properties")
    val properties: PropertyInfo?
) : Parcelable
