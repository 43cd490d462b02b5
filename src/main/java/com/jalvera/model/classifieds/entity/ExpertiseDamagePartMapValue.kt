/*
 * Describes one value with a label, an id and a string read from the JSON key elementMeta into
 * damageTypeColor.
 */
package com.jalvera.model.classifieds.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelable, so it is parcelled along with the lists that hold it.
 */
@Parcelize
data class ExpertiseDamagePartMapValue(
    @SerializedName("label")
    var label: String?,
    @SerializedName("id")
    var id: String?,
    @SerializedName("elementMeta")
    var damageTypeColor: String?
) : Parcelable
