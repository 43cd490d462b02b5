/*
 * Holds the list of cities in a result entity. getCities swaps the stored list for an
 * ImmutableList copy on first access and returns it from then on. equals, hashCode and toString
 * all read that same field.
 */
package com.jalvera.model.location.city.response

import com.google.common.collect.ImmutableList
import com.jalvera.api.Entity
import com.jalvera.model.location.city.entity.City
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetCitiesResult(
    private var cities: List<City>? = null
) : Entity() {

    // Lazily replaces the stored list with an immutable copy on first access
    fun getCities(): ImmutableList<City>? {
        if (cities != null && !(cities is ImmutableList<*>)) {
            synchronized(this) {
                // Rechecked under the lock so that when two threads pass the outer test together,
                // the list is copied only once.
                if (!(cities is ImmutableList<*>)) {
                    // copyOf throws if any city in the list is null.
                    cities = ImmutableList.copyOf(cities)
                }
            }
        }
        return (cities as ImmutableList<City>?)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null) {
            return false
        }
        if (GetCitiesResult::class.java != other.javaClass) {
            return false
        }
        val other = other as GetCitiesResult
        if (cities == null) {
            if (other.cities != null) {
                return false
            }
        } else if (cities != other.cities) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val prime = 31
        var result = 1
        // A null list gives 31 (31 * 1 + 0); otherwise the result is 31 plus the list's hash.
        result = prime * result + if (cities == null) 0 else cities.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetCitiesResult [cities=" + cities + "]"
    }
}
