/*
 * Models the outcome of a property validation as either Valid or an Update carrying nullable city,
 * town, parcel and block numbers, and is parcelable so it can be written to a Parcel; the string
 * helpers return null for Valid and for any null field.
 */
package com.jalvera.ui.publishing

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class PropertyValidation : Parcelable {

    @Parcelize
    data object Valid : PropertyValidation()

    @Parcelize
    data class Update(
        val cityId: Int?,
        val townId: Int?,
        val parcelNo: Int?,
        val blockNo: Int?
    ) : PropertyValidation()

    /**
     * Helper functions for easier access
     */
    fun cityIdAsString(): String? = (this as? Update)?.cityId?.toString()
    fun townIdAsString(): String? = (this as? Update)?.townId?.toString()
    fun parcelNoAsString(): String? = (this as? Update)?.parcelNo?.toString()
    fun blockNoAsString(): String? = (this as? Update)?.blockNo?.toString()

    fun isUpdate(): Boolean = this is Update
}
