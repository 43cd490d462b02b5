/*
 * Serializable filter option whose three optional lists nest child options; equality and hashing
 * compare only id, so options differing in label, selection or children are equal, and toString
 * yields the label or empty text.
 */
package com.jalvera.data.provehicle.remote.model

import androidx.annotation.Keep
import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class FilterSubItem(
    val id: String?,
    val label: String?,
    var selected: Boolean?,
    val subCategories: List<FilterSubItem>? = null,
    val series : List<FilterSubItem>? = null,
    val brands : List<FilterSubItem>? = null,
) : BaseRemoteDataModel() {

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other == null || javaClass != other.javaClass)
            return false

        val item = other as FilterSubItem

        return id == item.id
    }

    override fun hashCode(): Int {

        // A null id hashes to 0, which keeps two null-id items, equal under equals, consistent.
        if (id == null)
            return 0

        return id.hashCode()
    }

    override fun toString(): String {
        return label.orEmpty()
    }
}
