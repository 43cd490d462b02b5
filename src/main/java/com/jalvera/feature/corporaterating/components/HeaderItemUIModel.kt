/*
 * Holds a header entry's text, price, image, active flag and tap callback, with equality, hashing
 * and a readable string written by hand over all six properties.
 */
package com.jalvera.feature.corporaterating.components

import androidx.compose.runtime.Stable

@Stable
class HeaderItemUIModel(
    val title: String?,
    val subTitle: String?,
    val price: String?,
    val image: String?,
    val isActive: Boolean?,
    val onAction: () -> Unit,
) {
    /**
     * Two models are equal only when all five nullable values match and the callbacks are equal by
     * the callback's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeaderItemUIModel) return false

        if (title != other.title) return false
        if (subTitle != other.subTitle) return false
        if (price != other.price) return false
        if (image != other.image) return false
        if (isActive != other.isActive) return false
        return onAction == other.onAction
    }

    override fun hashCode(): Int {
        // A null adds 0, and each step multiplies by 31. With all five values null, the result is
        // just onAction.hashCode().
        var result = title?.hashCode() ?: 0
        result = 31 * result + (subTitle?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (isActive?.hashCode() ?: 0)
        result = 31 * result + onAction.hashCode()
        return result
    }

    override fun toString(): String {
        return "HeaderItemUIModel(" +
                "title=$title, " +
                "subTitle=$subTitle, " +
                "price=$price, " +
                "image=$image, " +
                "isActive=$isActive, " +
                "onAction=$onAction" +
                ")"
    }
}
