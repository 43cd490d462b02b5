/*
 * A parcelable district that carries its quarter list and a position, and serves as a radio
 * selection item built on the District base id and label. The first read of getQuarters swaps the
 * stored list for an immutable copy under a lock on the instance, so later reads return that same
 * copy. Equality and hashing extend the base class with the quarter list only, so pos never
 * affects them.
 */
package com.jalvera.model.location.district.entity

import com.google.common.collect.ImmutableList
import com.jalvera.model.base.entity.District
import com.jalvera.model.base.entity.RadioSelectionItem
import com.jalvera.model.location.quarter.Quarter
import kotlinx.parcelize.Parcelize

/**
 * Base sınıf: [District]
 * */
@Parcelize
data class DistrictWithQuarters(
    val idDistrictWithDetails: String? = null,

    val labelDistrictWithDetails: String? = null,

    /**
     * Mahalleler.
     * */
    private var quarters: List<Quarter>? = null,

    var pos: Int? = 0

) : District(idDistrictWithDetails, labelDistrictWithDetails),
    RadioSelectionItem {
    //region GETTERS
    /**
     * [quarters] listesinin degistirilemez kopyasini dondurur.
     * */
    fun getQuarters(): ImmutableList<Quarter>? {
        // Reading into a local fixes one value for the null and type checks. Inside the lock the
        // field is read again because another thread may already have stored the copy.
        var hack = quarters
        return when {
            hack == null -> null
            hack !is ImmutableList<*> -> synchronized(this) {
                hack = quarters
                if (hack !is ImmutableList<*>)
                    // Guava's copyOf throws NullPointerException if any quarter in the list is
                    // null.
                    quarters = ImmutableList.copyOf(hack) // Kopyayı sakla
                quarters as ImmutableList<Quarter>?
            }
            else          -> quarters as ImmutableList<Quarter>?
        }
    }
    //endregion

    //region ITEM INFO
    override val itemId: String get() = id.toString()

    override val value: String get() = getLabel()
    //endregion

    //region EQUALS AND HASHCODE
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (!super.equals(obj)) return false
        // This runs after the base comparison, so a plain District with the same id and label is
        // still not equal to this object.
        if (javaClass != obj?.javaClass) return false
        val other = obj as DistrictWithQuarters
        if (quarters == null) {
            if (other.quarters != null) return false
        } else if (quarters != other.quarters) return false
        return true
    }

    override fun hashCode(): Int {
        val prime = 31
        var result = super.hashCode()
        result = prime * result + if (quarters == null) 0 else quarters.hashCode()
        return result
    }
    //endregion
}
