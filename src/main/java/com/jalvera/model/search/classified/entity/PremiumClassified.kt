/*
 * Parcelable holder pairing a classified summary with its attribute metadata and locations.
 * Equality, hashing and the text form each use all three nullable fields, so two instances match
 * only when every field matches.
 */
package com.jalvera.model.search.classified.entity

import android.os.Parcelable
import com.jalvera.api.Entity
import com.jalvera.model.base.entity.Location
import com.jalvera.model.classifieds.entity.AttributeMetaObject
import com.jalvera.model.classifieds.entity.ClassifiedSummaryObject
import kotlinx.parcelize.Parcelize

@Parcelize
data class PremiumClassified(
    var classified: ClassifiedSummaryObject? = null,
    var attributeInfo: List<AttributeMetaObject>? = null,
    var locations: List<Location>? = null

) : Entity(), Parcelable {
    /**
     * Returns 0 because no field carries a file descriptor to flag.
     */
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PremiumClassified) {
            return false
        }

        if (classified != other.classified) {
            return false
        }
        if (attributeInfo != other.attributeInfo) {
            return false
        }
        // List equality is ordered and element-wise, and a null list never equals an empty one.
        return locations == other.locations
    }

    override fun hashCode(): Int {
        var result = classified?.hashCode() ?: 0
        result = 31 * result + (attributeInfo?.hashCode() ?: 0)
        result = 31 * result + (locations?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PremiumClassified(classified=$classified, attributeInfo=$attributeInfo, locations=$locations)"
    }
}
