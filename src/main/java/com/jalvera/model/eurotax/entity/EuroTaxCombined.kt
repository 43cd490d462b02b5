/*
 * Bundles section, tax-rate and equipment-section lists into one parcelable entity whose lists are
 * private and read through getters. Each getter turns a plain list into an immutable copy on its
 * first call, checking once outside and again inside a lock on this object, then returns that
 * stored copy on later calls. A null list stays null and is never copied.
 */
package com.jalvera.model.eurotax.entity

import com.google.common.collect.ImmutableList
import com.jalvera.api.Entity
import com.jalvera.model.taxoffice.entity.VehicleTaxRateSummary
import kotlinx.parcelize.Parcelize

@Parcelize
data class EuroTaxCombined(
    private var sections: List<EuroTaxSection>? = null,
    private var taxRates: List<VehicleTaxRateSummary>? = null,
    private var equipmentSections: List<EuroTaxEquipmentSection>? = null
) : Entity() {

    // Each getter replaces the backing list with an immutable copy once and returns the cached copy.
    fun getSections(): ImmutableList<EuroTaxSection>? {
        val current = sections ?: return null
        if (current !is ImmutableList) {
            synchronized(this) {
                // Rereads the field under the lock because another thread may have stored the copy
                // after the unlocked check.
                val latest = sections
                if (latest !is ImmutableList) {
                    // ImmutableList.copyOf throws if the list holds a null element, so such a list
                    // fails on its first read.
                    sections = ImmutableList.copyOf(latest as Collection<EuroTaxSection>)
                }
            }
        }
        return sections as ImmutableList<EuroTaxSection>?
    }

    fun getTaxRates(): ImmutableList<VehicleTaxRateSummary>? {
        val current = taxRates ?: return null
        if (current !is ImmutableList) {
            synchronized(this) {
                val latest = taxRates
                if (latest !is ImmutableList) {
                    taxRates = ImmutableList.copyOf(latest as Collection<VehicleTaxRateSummary>)
                }
            }
        }
        return taxRates as ImmutableList<VehicleTaxRateSummary>?
    }

    fun getEquipmentSections(): ImmutableList<EuroTaxEquipmentSection>? {
        val current = equipmentSections ?: return null
        if (current !is ImmutableList) {
            synchronized(this) {
                val latest = equipmentSections
                if (latest !is ImmutableList) {
                    equipmentSections = ImmutableList.copyOf(latest as Collection<EuroTaxEquipmentSection>)
                }
            }
        }
        return equipmentSections as ImmutableList<EuroTaxEquipmentSection>?
    }

    /**
     * Reads the fields directly, so a list no getter has touched prints as it was assigned.
     */
    override fun toString(): String {
        return "EuroTaxCombined{" +
                "sections=" + sections +
                ", taxRates=" + taxRates +
                ", equipmentSections=" + equipmentSections +
                '}'
    }
}
