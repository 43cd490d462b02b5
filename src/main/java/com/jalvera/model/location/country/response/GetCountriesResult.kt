/*
 * Holds an optional list of countries and hands it out as a Guava ImmutableList, swapping the
 * stored list for an immutable copy the first time it is read. Equality, hashing and text form
 * depend only on that list.
 */
package com.jalvera.model.location.country.response

import com.google.common.collect.ImmutableList
import com.jalvera.api.Entity
import com.jalvera.model.location.country.entity.Country
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetCountriesResult(private var countries: List<Country>? = null) : Entity() {

    // Replaces the stored list with an immutable copy on first access
    fun getCountries(): ImmutableList<Country>? {
        // A null list is returned at once, without taking the lock.
        countries ?: return null

        if (countries !is ImmutableList<*>) {
            synchronized(this) {
                countries ?: return null

                // Re-checks under the lock, so a thread that waited for another's copy reuses it
                // instead of copying again.
                if (countries !is ImmutableList<*>) {
                    // copyOf throws NullPointerException if any element is null.
                    countries = ImmutableList.copyOf(countries)
                }
            }
        }

        return countries as ImmutableList<Country>?
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (GetCountriesResult::class.java != other.javaClass) return false
        val that: GetCountriesResult = other as GetCountriesResult
        // List equality is element by element, so a list before and after copying compares equal.
        return if (countries == null) that.countries == null else (countries == that.countries)
    }

    override fun hashCode(): Int {
        val prime = 31
        var result = 1
        // A null list gives 31 * 1 + 0 = 31.
        result = prime * result + (countries?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GetCountriesResult [countries=$countries]"
    }
}
