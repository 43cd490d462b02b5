/*
 * Carries two optional text fields and an optional mutable list of OtherClassified items, mapped
 * from JSON by Gson and made Parcelable via @Parcelize; every field defaults to null.
 */
package com.jalvera.model.account.monaco.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.model.classifieds.request.OtherClassified
import kotlinx.parcelize.Parcelize

@Parcelize
data class MonacoInformation(
    @SerializedName( "storeProductType" )
    var storeProductType: String? = null,

    @SerializedName( "infoBoxDesign" )
    var infoBoxDesign: String? = null,

    @SerializedName( "otherClassifieds" )
    var otherClassifieds: MutableList< OtherClassified >? = null
    ) : Parcelable
