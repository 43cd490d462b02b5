/*
 * A parcelable result that wraps a district list. The first read of getDistricts replaces the list
 * with a cached immutable copy, using the same locked re-check as DistrictWithQuarters. Equality,
 * the hash and toString depend only on that list.
 */
package com.jalvera.model.location.district.response

import com.google.common.collect.ImmutableList
import com.jalvera.api.Entity
import com.jalvera.model.location.district.entity.DistrictWithQuarters
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetDistrictsResult(
    private var districts: List<DistrictWithQuarters>? = null
) : Entity() {
    //region GETTERS
    /**
     * [districts] listesinin degistirilemez kopyasini dondurur.
     * */
    fun getDistricts(): ImmutableList<DistrictWithQuarters>? {
        var hack = districts
        return when {
            hack == null -> null
            // The field is read again under the lock so that two threads racing here copy the list
            // only once.
            hack !is ImmutableList<*> -> synchronized(this) {
                hack = districts
                if (hack !is ImmutableList<*>)
                    districts = ImmutableList.copyOf(hack) // Kopyayı sakla
                districts as ImmutableList<DistrictWithQuarters>?
            }
            else          -> districts as ImmutableList<DistrictWithQuarters>?
        }
    }
    //endregion

    //region EQUALS AND HASHCODE
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj == null) return false
        // Comparing exact classes means no subclass instance is ever equal to this object.
        if (javaClass != obj.javaClass) return false
        val other = obj as GetDistrictsResult
        if (districts == null) {
            if (other.districts != null) return false
        } else if (districts != other.districts) return false
        return true
    }

    override fun hashCode(): Int {
        val prime = 31
        var result = 1
        // With a null list the result is 31 * 1 + 0 = 31. Otherwise it is 31 plus the list's
        // element-based hash.
        result = prime * result + if (districts == null) 0 else districts.hashCode()
        return result
    }
    //endregion

    //region TO STRING
    override fun toString() = "GetDistrictsResult [districts=$districts]"
    //endregion
}
