/*
 * Holds one vehicle condition element's limits and warning texts as read from JSON, with each
 * field mapped to the key named in its SerializedName annotation and left null when that key is
 * absent. It is a plain class rather than a data class, so equality, hashing and text form are
 * written out by hand over the same eight fields, which keeps equals and hashCode consistent.
 */
package com.jalvera.ui.publishing

import com.google.gson.annotations.SerializedName

class VehicleConditionElementMetaModel {

    @SerializedName("maxValue")
    val maxValue: Int? = null

    @SerializedName("minValue")
    val minValue: Int? = null

    @SerializedName("warningText")
    val warningText: String? = null

    @SerializedName("warningDetailText")
    val warningDetailText: String? = null

    @SerializedName("yearCheckTooltipText")
    val yearCheckTooltipText: String? = null

    @SerializedName("yearCheckShowTooltip")
    val yearCheckShowTooltip: Boolean? = null

    @SerializedName("yearCheckWarningText")
    val yearCheckWarningText: String? = null

    @SerializedName("checkModelYearValue")
    val checkModelYearValue: String? = null

    /**
     * Two instances are equal only when all eight fields match, with null equal to null; an object
     * of any other type, or null, is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VehicleConditionElementMetaModel) return false
        if (maxValue != other.maxValue) return false
        if (minValue != other.minValue) return false
        if (warningText != other.warningText) return false
        if (warningDetailText != other.warningDetailText) return false
        if (yearCheckTooltipText != other.yearCheckTooltipText) return false
        if (yearCheckShowTooltip != other.yearCheckShowTooltip) return false
        if (yearCheckWarningText != other.yearCheckWarningText) return false
        if (checkModelYearValue != other.checkModelYearValue) return false
        return true
    }

    /**
     * Combines the fields in declaration order as result = 31 * result + field, with null counting
     * as 0 and Int fields adding their own value; for maxValue 5 and minValue 2 the result is 157
     * after two steps, and six more steps follow, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = maxValue ?: 0
        result = 31 * result + (minValue ?: 0)
        result = 31 * result + (warningText?.hashCode() ?: 0)
        result = 31 * result + (warningDetailText?.hashCode() ?: 0)
        result = 31 * result + (yearCheckTooltipText?.hashCode() ?: 0)
        result = 31 * result + (yearCheckShowTooltip?.hashCode() ?: 0)
        result = 31 * result + (yearCheckWarningText?.hashCode() ?: 0)
        result = 31 * result + (checkModelYearValue?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "VehicleConditionElementMetaModel(" +
                "maxValue=$maxValue, " +
                "minValue=$minValue, " +
                "warningText=$warningText, " +
                "warningDetailText=$warningDetailText, " +
                "yearCheckTooltipText=$yearCheckTooltipText, " +
                "yearCheckShowTooltip=$yearCheckShowTooltip, " +
                "yearCheckWarningText=$yearCheckWarningText, " +
                "checkModelYearValue=$checkModelYearValue" +
                ")"
    }
}
