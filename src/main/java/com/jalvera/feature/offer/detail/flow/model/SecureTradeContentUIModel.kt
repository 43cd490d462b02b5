/*
 * Parcelable UI model holding nullable content, title and cookie validation period, with
 * hand-written value equality over those three properties.
 */
package com.jalvera.feature.offer.detail.flow.model

import com.jalvera.common.feature.mapper.BaseUIModel
import kotlinx.parcelize.Parcelize

@Parcelize
class SecureTradeContentUIModel(
    val content: String?,
    val cookieValidationPeriod: Long?,
    val title: String?
) : BaseUIModel() {
    /**
     * Two separate instances are equal whenever all three properties match, nulls included.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SecureTradeContentUIModel) return false

        if (content != other.content) return false
        if (cookieValidationPeriod != other.cookieValidationPeriod) return false
        if (title != other.title) return false

        return true
    }

    /**
     * Folds the three property hashes with multiplier 31, using 0 for null, so instances equal
     * under equals always hash alike.
     */
    override fun hashCode(): Int {
        var result = content?.hashCode() ?: 0
        result = 31 * result + (cookieValidationPeriod?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SecureTradeContentUIModel(content=$content, cookieValidationPeriod=$cookieValidationPeriod, title=$title)"
    }
}
