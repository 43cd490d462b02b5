/*
 * A chip entry shown by its label, with equality and hash built from label and order.
 */
package com.jalvera.feature.provehicle.vehiclemarket.citywide.components

class ChipLayoutItemDummyModel {
    var order: Long = 0L
    /**
     * This must be set before toString, equals or hashCode, which throw while it is uninitialised.
     */
    lateinit var label: String

    override fun toString(): String {
        return label
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChipLayoutItemDummyModel) return false

        if (label != other.label) return false
        if (order != other.order) return false
        return true
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + order.hashCode()
        return result
    }
}
