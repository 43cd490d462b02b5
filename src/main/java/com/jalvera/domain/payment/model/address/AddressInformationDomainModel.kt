/*
 * Carries one address record: text parts with their numeric ids, person, company and tax details,
 * and two last-used flags, all nullable. getFullAddress builds a one-line address from four of the
 * text parts. equals, hashCode and toString all cover the same 24 properties, so two records are
 * equal only if every name, id, flag and tax field matches. A property added to the constructor
 * has to be added to all three methods to keep equals and hashCode consistent.
 */
package com.jalvera.domain.payment.model.address

import com.jalvera.core.domain.model.BaseDomainModel

class AddressInformationDomainModel(
    val address: String?,
    val city: String?,
    val cityId: Int?,
    val companyName: String?,
    val country: String?,
    val countryId: Int?,
    val district: String?,
    val districtId: Int?,
    val firstName: String?,
    val id: Int?,
    val identityNumber: String?,
    val lastName: String?,
    val lastUsedDeliveryAddress: Boolean?,
    val lastUsedInvoiceAddress: Boolean?,
    val name: String?,
    val phoneNumber: String?,
    val quarter: String?,
    val quarterId: Int?,
    val taxNumber: String?,
    val taxOfficeId: Int?,
    val taxOffice: String?,
    val town: String?,
    val townId: Int?,
    val type: String?
) : BaseDomainModel() {
    /**
     * Joins address, quarter, town and city with single spaces. A string template writes a null
     * value as the text "null". For example, address "Main St 5", quarter null, town "X" and city
     * "Y" give "Main St 5 null X Y". district and country are not part of the result.
     */
    fun getFullAddress(): String {
        return "$address $quarter $town $city"
    }

    /**
     * Compares both each text value and its id, so two records with the same id but different
     * address text are unequal. Two nulls in the same property count as equal.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is AddressInformationDomainModel) return false
        if (address != o.address) return false
        if (city != o.city) return false
        if (cityId != o.cityId) return false
        if (companyName != o.companyName) return false
        if (country != o.country) return false
        if (countryId != o.countryId) return false
        if (district != o.district) return false
        if (districtId != o.districtId) return false
        if (firstName != o.firstName) return false
        if (id != o.id) return false
        if (identityNumber != o.identityNumber) return false
        if (lastName != o.lastName) return false
        if (lastUsedDeliveryAddress != o.lastUsedDeliveryAddress) return false
        if (lastUsedInvoiceAddress != o.lastUsedInvoiceAddress) return false
        if (name != o.name) return false
        if (phoneNumber != o.phoneNumber) return false
        if (quarter != o.quarter) return false
        if (quarterId != o.quarterId) return false
        if (taxNumber != o.taxNumber) return false
        if (taxOfficeId != o.taxOfficeId) return false
        if (taxOffice != o.taxOffice) return false
        if (town != o.town) return false
        if (townId != o.townId) return false
        if (type != o.type) return false
        return true
    }

    /**
     * Uses the same property order as equals: each step multiplies the running value by 31 and
     * adds the next hash, or 0 for null. Int overflow wraps silently, which is allowed for a hash.
     */
    override fun hashCode(): Int {
        var result = address?.hashCode() ?: 0
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (cityId?.hashCode() ?: 0)
        result = 31 * result + (companyName?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (countryId?.hashCode() ?: 0)
        result = 31 * result + (district?.hashCode() ?: 0)
        result = 31 * result + (districtId?.hashCode() ?: 0)
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (identityNumber?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (lastUsedDeliveryAddress?.hashCode() ?: 0)
        result = 31 * result + (lastUsedInvoiceAddress?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        result = 31 * result + (quarter?.hashCode() ?: 0)
        result = 31 * result + (quarterId?.hashCode() ?: 0)
        result = 31 * result + (taxNumber?.hashCode() ?: 0)
        result = 31 * result + (taxOfficeId?.hashCode() ?: 0)
        result = 31 * result + (taxOffice?.hashCode() ?: 0)
        result = 31 * result + (town?.hashCode() ?: 0)
        result = 31 * result + (townId?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints all 24 properties, including identityNumber, phoneNumber and taxNumber, with each
     * null shown as "null".
     */
    override fun toString(): String {
        return "AddressInformationDomainModel(address=$address, city=$city, cityId=$cityId, companyName=$companyName, country=$country, countryId=$countryId, district=$district, districtId=$districtId, firstName=$firstName, id=$id, identityNumber=$identityNumber, lastName=$lastName, lastUsedDeliveryAddress=$lastUsedDeliveryAddress, lastUsedInvoiceAddress=$lastUsedInvoiceAddress, name=$name, phoneNumber=$phoneNumber, quarter=$quarter, quarterId=$quarterId, taxNumber=$taxNumber, taxOfficeId=$taxOfficeId, taxOffice=$taxOffice, town=$town, townId=$townId, type=$type)"
    }
}
