/*
 * Describes one tax office with nullable city, town and own ids, a name and a status. The class
 * compares, hashes and prints instances by all five properties.
 */
package com.jalvera.domain.payment.model.address

import com.jalvera.core.domain.model.BaseDomainModel

class TaxOfficeInformationDomainModel(
    val cityId: Int?,
    val id: Int?,
    val name: String?,
    val status: String?,
    val townId: Int?
) : BaseDomainModel() {
    /**
     * Two offices sharing an id but differing in name, status, cityId or townId are unequal,
     * because every property is compared. A null compares equal only to another null.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is TaxOfficeInformationDomainModel) return false
        if (cityId != o.cityId) return false
        if (id != o.id) return false
        if (name != o.name) return false
        if (status != o.status) return false
        if (townId != o.townId) return false
        return true
    }

    /**
     * Hashes the properties in the same order equals checks them, using 0 for each null. For
     * example, only id 7 set gives 7 times 31 cubed.
     */
    override fun hashCode(): Int {
        var result = cityId?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (townId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TaxOfficeInformationDomainModel(cityId=$cityId, id=$id, name=$name, status=$status, townId=$townId)"
    }
}
