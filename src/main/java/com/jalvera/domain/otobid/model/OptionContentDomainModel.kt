/*
 * Holds nullable text attributes of one vehicle option and exposes six of them as a list.
 */
package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

data class OptionContentDomainModel(
    val modelDescription: String?,
    val manufactureYears: String?,
    val transmission: String?,
    val manufactureStart: String?,
    val fuel: String?,
    val hp: String?,
    val superCode: String?,
    val ccm: String?,
    val drive: String?,
    val body: String?,
    val ccmLabel: String?,
    val hpLabel: String?,
) : BaseDomainModel() {
    fun getValueList(): List<String> {
        // The order is fixed and nulls are skipped, so content with only fuel and body set yields
        // a two-item list.
        return listOfNotNull(fuel, body, hpLabel, ccmLabel, transmission, manufactureYears)
    }
}
