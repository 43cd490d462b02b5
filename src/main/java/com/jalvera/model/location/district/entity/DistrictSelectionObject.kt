/*
 * Parcelable container for a district selection. It holds a string-keyed map of
 * MultiDistrictsWithQuartersResponse entries, which starts empty, and two optional lists, which
 * start null. Equality, hashing and text form are written out by hand over all three fields.
 */
package com.jalvera.model.location.district.entity

import android.os.Parcelable
import com.jalvera.model.location.district.response.MultiDistrictsResponse
import com.jalvera.model.location.district.response.MultiDistrictsWithQuartersResponse
import com.jalvera.model.location.quarter.QuarterResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class DistrictSelectionObject(
    var responseLinkedHashMap: LinkedHashMap<String, MultiDistrictsWithQuartersResponse>? = LinkedHashMap(),

    var arrayListQuarterResponse: ArrayList<QuarterResponse?>? = null,

    var arrayListMultiDistrictsResponse: ArrayList<MultiDistrictsResponse?>? = null
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DistrictSelectionObject) return false
        // LinkedHashMap equality ignores insertion order, so the same entries in a different order
        // compare equal.
        if (responseLinkedHashMap != other.responseLinkedHashMap) return false
        // The lists may contain null elements, which compare equal to each other.
        if (arrayListQuarterResponse != other.arrayListQuarterResponse) return false
        if (arrayListMultiDistrictsResponse != other.arrayListMultiDistrictsResponse) return false

        return true
    }

    override fun hashCode(): Int {
        // An empty map and a null map both hash to 0, so the default object and an all-null object
        // share a hash but are not equal.
        var result = responseLinkedHashMap?.hashCode() ?: 0
        result = 31 * result + (arrayListQuarterResponse?.hashCode() ?: 0)
        result = 31 * result + (arrayListMultiDistrictsResponse?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DistrictSelectionObject(responseLinkedHashMap=$responseLinkedHashMap, arrayListQuarterResponse=$arrayListQuarterResponse, arrayListMultiDistrictsResponse=$arrayListMultiDistrictsResponse)"
    }
}
