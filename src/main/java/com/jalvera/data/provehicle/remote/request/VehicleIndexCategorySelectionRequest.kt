/*
 * Holds a vehicle category selection as a kotlinx-serializable request that extends BaseRequest,
 * with fifteen optional properties that all default to null. Hand-written equals, hashCode and
 * toString compare, hash and print all fifteen in the same order, much as a data class would.
 */
package com.jalvera.data.provehicle.remote.request

import com.jalvera.core.data.remote.model.BaseRequest
import kotlinx.serialization.Serializable

/**
 * When a key is missing during decoding, the generated serializer uses the constructor default, so
 * that property stays null. The properties declared with var can be reassigned after construction.
 */
@Serializable
class VehicleIndexCategorySelectionRequest(
    val fieldParam: String? = null,
    val eurotaxCategory: Long? = null,
    val criteriaCategory: Long? = null,
    var categoryLevel2: Long? = null,
    var categoryLevel3: Long? = null,
    var categoryLevel4: Long? = null,
    var categoryLevel5: Long? = null,
    val categoryLevel6: Long? = null,
    var shiftType: Long? = null,
    var yearValue: Int? = null,
    var fuelType: Long? = null,
    var frameType: Long? = null,
    val numberOfSeats: Long? = null,
    val registrationRecordId: Long? = null,
    val breadcrumb: List<String>? = null
) : BaseRequest() {

    /**
     * Two instances are equal only when every property matches. Two nulls count as a match, and
     * breadcrumb is compared as a list, element by element and in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VehicleIndexCategorySelectionRequest) return false

        if (fieldParam != other.fieldParam) return false
        if (eurotaxCategory != other.eurotaxCategory) return false
        if (criteriaCategory != other.criteriaCategory) return false
        if (categoryLevel2 != other.categoryLevel2) return false
        if (categoryLevel3 != other.categoryLevel3) return false
        if (categoryLevel4 != other.categoryLevel4) return false
        if (categoryLevel5 != other.categoryLevel5) return false
        if (categoryLevel6 != other.categoryLevel6) return false
        if (shiftType != other.shiftType) return false
        if (yearValue != other.yearValue) return false
        if (fuelType != other.fuelType) return false
        if (frameType != other.frameType) return false
        if (numberOfSeats != other.numberOfSeats) return false
        if (registrationRecordId != other.registrationRecordId) return false
        if (breadcrumb != other.breadcrumb) return false

        return true
    }

    /**
     * Folds the properties with multiplier 31 in the same order equals checks them, and each null
     * adds 0. With every property null the result is 0, and with only breadcrumb set to an empty
     * list it is 1. Reassigning a var property changes the hash.
     */
    override fun hashCode(): Int {
        var result = fieldParam?.hashCode() ?: 0
        result = 31 * result + (eurotaxCategory?.hashCode() ?: 0)
        result = 31 * result + (criteriaCategory?.hashCode() ?: 0)
        result = 31 * result + (categoryLevel2?.hashCode() ?: 0)
        result = 31 * result + (categoryLevel3?.hashCode() ?: 0)
        result = 31 * result + (categoryLevel4?.hashCode() ?: 0)
        result = 31 * result + (categoryLevel5?.hashCode() ?: 0)
        result = 31 * result + (categoryLevel6?.hashCode() ?: 0)
        result = 31 * result + (shiftType?.hashCode() ?: 0)
        result = 31 * result + (yearValue?.hashCode() ?: 0)
        result = 31 * result + (fuelType?.hashCode() ?: 0)
        result = 31 * result + (frameType?.hashCode() ?: 0)
        result = 31 * result + (numberOfSeats?.hashCode() ?: 0)
        result = 31 * result + (registrationRecordId?.hashCode() ?: 0)
        result = 31 * result + (breadcrumb?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property, with null shown as "null" and breadcrumb in the list's own format.
     */
    override fun toString(): String = "VehicleIndexCategorySelectionRequest(" +
        "fieldParam=$fieldParam, " +
        "eurotaxCategory=$eurotaxCategory, " +
        "criteriaCategory=$criteriaCategory, " +
        "categoryLevel2=$categoryLevel2, " +
        "categoryLevel3=$categoryLevel3, " +
        "categoryLevel4=$categoryLevel4, " +
        "categoryLevel5=$categoryLevel5, " +
        "categoryLevel6=$categoryLevel6, " +
        "shiftType=$shiftType, " +
        "yearValue=$yearValue, " +
        "fuelType=$fuelType, " +
        "frameType=$frameType, " +
        "numberOfSeats=$numberOfSeats, " +
        "registrationRecordId=$registrationRecordId, " +
        "breadcrumb=$breadcrumb)"
}
