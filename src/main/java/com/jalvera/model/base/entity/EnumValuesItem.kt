/*
 * Holds one option of an enumerated filter field as parsed by Gson. It can be parcelled between
 * screens and listed in a FilterEditText.
 */
package com.jalvera.model.base.entity

import android.os.Parcelable
import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

import com.google.gson.annotations.SerializedName
import com.jalvera.arch.ui.view.FilterEditText

@Keep
@Parcelize
data class EnumValuesItem(
    @SerializedName("postClassifiedLabel")
    var postClassifiedLabel: @RawValue Any? = null,
    @SerializedName("label")
    var remoteLabel: String? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("defaultName")
    var defaultName: @RawValue Any? = null,
    @SerializedName("selected")
    var selected: Boolean? = null
) : Parcelable, FilterEditText.Listable {
    /**
     * The label JSON key must be present, because !! throws here when it is null.
     */
    override fun getLabel(): String =
            remoteLabel!!
}
