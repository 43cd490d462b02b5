/*
 * Holds one part entry that Gson fills from JSON: a label, a name and its value lists grouped
 * under the mapValues key.
 */
package com.jalvera.model.classifieds.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelable, so the whole entry, nested map included, can travel in a Bundle or Intent.
 */
@Parcelize
data class ExpertiseDamagePart(
    @SerializedName("label")
    var label:String?,
    @SerializedName("name")
    var name:String?,
    @SerializedName("mapValues")
    var expertiseDamagePartMap: ExpertiseDamagePartMap?
) : Parcelable
