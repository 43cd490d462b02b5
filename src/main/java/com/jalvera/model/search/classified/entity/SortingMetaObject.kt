/*
 * Parcelable sort option holding an id, a label and whether the option needs a location. Equality
 * and hashing cover all three fields, and the text form uses a bracketed layout.
 */
package com.jalvera.model.search.classified.entity

import android.os.Parcelable
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class SortingMetaObject(
    var id: String? = null,
    var label: String? = null,
    var requiresLocation: Boolean? = false
) : Entity(), Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Requires the exact same runtime class. When other is null, other?.javaClass is null, so
        // the check returns false.
        if (javaClass != other?.javaClass) {
            return false
        }
        other as SortingMetaObject

        if (id != other.id) {
            return false
        }
        if (label != other.label) {
            return false
        }
        // A null requiresLocation is not equal to the default false.
        if (requiresLocation != other.requiresLocation) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (requiresLocation?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SortingMetaObject [id=$id, label=$label, requiresLocation=$requiresLocation]"
    }

    override fun describeContents(): Int {
        return 0
    }
}
