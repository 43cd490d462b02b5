/*
 * Parcelable name parameter that pairs an id, attribute and name with an optional AttributeParam;
 * @Parcelize generates its Parcel code, and describeContents reports 0.
 */
package com.jalvera.model.search.suggestion.entity

import android.os.Parcelable

import com.jalvera.api.Entity

import kotlinx.parcelize.Parcelize

@Parcelize
class SuggestionNameParam(
        var id: Int = 0,
        var attribute: String? = null,
        var name: String? = null,
        var attributeParam: AttributeParam? = null
) : Entity(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

}
