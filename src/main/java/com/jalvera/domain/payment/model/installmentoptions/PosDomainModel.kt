/*
 * Describes a card family entry with its logo, its explanation text and a nullable sort order. All
 * four fields are compared and hashed by value, so two entries built from the same data are equal.
 */
package com.jalvera.domain.payment.model.installmentoptions

import com.jalvera.core.domain.model.BaseDomainModel

class PosDomainModel(
		val cardFamily:String?,
		val cardLogo:String?,
		val cardExplanation:String?,
		val sortOrder:Int?
):BaseDomainModel(){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PosDomainModel

        if (cardFamily != other.cardFamily) return false
        if (cardLogo != other.cardLogo) return false
        if (cardExplanation != other.cardExplanation) return false
        if (sortOrder != other.sortOrder) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field contributes 0 at its step. An entry whose only non-null field is
        // sortOrder 2 therefore hashes to exactly 2, because every earlier step yields 0 and 31 *
        // 0 + 2 = 2.
        var result = cardFamily?.hashCode() ?: 0
        result = 31 * result + (cardLogo?.hashCode() ?: 0)
        result = 31 * result + (cardExplanation?.hashCode() ?: 0)
        result = 31 * result + (sortOrder?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PosDomainModel(cardFamily=$cardFamily, cardLogo=$cardLogo, cardExplanation=$cardExplanation, sortOrder=$sortOrder)"
    }
}
