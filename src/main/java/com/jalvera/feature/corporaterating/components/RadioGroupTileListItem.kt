/*
 * A radio option whose equality and hash depend only on key; value and selected are ignored.
 */
package com.jalvera.feature.corporaterating.components

class RadioGroupTileListItem(
    val key: String?,
    val value: String?,
    val selected: Boolean?
) {
    /**
     * Two items with null keys are equal to each other.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as RadioGroupTileListItem
        if (key != other.key) return false
        return true
    }

    override fun hashCode(): Int {
        // A null key hashes to 0.
        return key?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "RadioGroupTileListItem(key=$key, value=$value, selected=$selected)"
    }
}
