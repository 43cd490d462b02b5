/*
 * Turns saved card domain items into list rows, adding a brand icon resource and a short prefix of
 * the masked card number.
 */
package com.jalvera.feature.payment.mapper

import com.jalvera.common.feature.mapper.BaseUIMapper
import com.jalvera.domain.masterpass.model.MasterpassCardItemDomainModel
import com.jalvera.feature.payment.R
import com.jalvera.feature.payment.payment.paris.model.CardListItemUIModel
import javax.inject.Singleton

@Singleton
object CardListItemUIMapper : BaseUIMapper<MasterpassCardItemDomainModel, CardListItemUIModel> {
    // The card brand icon is chosen from the first digit of the card number.
    fun getCardIconRes(maskedPan: String): Int {
        // Only the first character is read. A non-digit or an empty string makes toIntOrNull
        // return null and falls to the default icon, so "4111********1111" gives the Visa
        // drawable.
        return when (maskedPan.take(1).toIntOrNull()) {
            3 -> R.drawable.ic_card_amex
            4 -> R.drawable.ic_card_visa
            5 -> R.drawable.ic_card_mastercard
            6 -> R.drawable.ic_card_discover
            9 -> R.drawable.ic_card_troy
            else -> R.drawable.ic_card_default
        }
    }

    fun MasterpassCardItemDomainModel.map(): CardListItemUIModel {
        // A null maskedPan becomes an empty string for the icon lookup, which gives the default
        // icon. It stays null for the prefix, and the prefix is shorter than six characters when
        // the number is.
        return CardListItemUIModel(
            name,
            maskedPan,
            getCardIconRes(maskedPan ?: ""),
            maskedPan?.take(6),
            uniqueId,
        )
    }
}
