/*
 * Describes one equipment item with standart and optional flags, both false by default.
 */
package com.jalvera.model.eurotax.entity

import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class EuroTaxEquipment(
    var description: String? = null,
    var standart: Boolean = false,
    var optional: Boolean = false
) : Entity() {
    /**
     * Wraps the description in single quotes, so a null one prints as 'null'.
     */
    override fun toString(): String {
        return "EuroTaxEquipment{" +
                "description='" + description + '\''.toString() +
                ", standart=" + standart +
                ", optional=" + optional +
                '}'.toString()
    }
}
