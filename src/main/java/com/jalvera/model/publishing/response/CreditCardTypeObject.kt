/*
 * Holds one card type's logo, name and id as a parcelable entity.
 */
package com.jalvera.model.publishing.response

import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditCardTypeObject(
    var cardLogo: String? = null,
    var cardName: String? = null,
    var cardId: Long = 0L
) : Entity()
