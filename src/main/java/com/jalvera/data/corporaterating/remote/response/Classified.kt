/*
 * Holds one classified listing decoded by kotlinx.serialization, with every field nullable. It
 * adds a display location and a formatted price. Equality, hashing and toString use the seven
 * listing fields and leave out location.
 */
package com.jalvera.data.corporaterating.remote.response

import java.text.DecimalFormat
import java.text.NumberFormat

import kotlinx.serialization.Serializable

/**
 * If location is absent, it joins city and district with ", " only when both are present. For
 * example, city "A" with no district gives "A", and both null give "".
 */
@Serializable
class Classified(
        val city: String?,
        val district: String?,
        val id: Long?,
        val imageUrl: String?,
        val price: Double?,
        val title: String?,
        val live: Boolean?,
        val location: String = (city ?: "") + (if (city != null && district != null) ", " else "") + (district
                ?: "")
) {

    fun formatPrice(): String {
        val formatter: NumberFormat = DecimalFormat("###,###,###")
        // A null price prints as "0 TL". In a locale whose grouping separator is a comma,
        // 1234567.0 becomes "1,234,567" and then "1.234.567 TL". The pattern has no fraction
        // digits, so the value is rounded to a whole number.
        return formatter.format(price ?: 0.0).replace(",", ".") + " TL"
    }

    /**
     * Two listings that differ only in location are equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else if (other !is Classified) false
        else city == other.city &&
                district == other.district &&
                id == other.id &&
                imageUrl == other.imageUrl &&
                price == other.price &&
                title == other.title &&
                live == other.live
    }

    override fun hashCode(): Int {
        var result = city?.hashCode() ?: 0
        result = 31 * result + (district?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (live?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Classified(city=$city, district=$district, id=$id, imageUrl=$imageUrl, price=$price, title=$title, live=$live)"
    }
}
