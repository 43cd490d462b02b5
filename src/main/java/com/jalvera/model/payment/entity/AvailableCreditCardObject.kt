/*
 * Card option with an id, name and logo; each field has a default, so a no-argument constructor
 * exists.
 */
package com.jalvera.model.payment.entity

import android.os.Parcelable
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class AvailableCreditCardObject(
    var id: Int = 0,
    var cardName: String? = null,
    var cardLogo: String? = null
) : Entity(), Parcelable
