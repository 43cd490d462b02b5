/*
 * Describes one suggested option with its currency, price list and flags. @Parcelize generates the
 * Parcel code from the primary constructor, so every parameter is carried across a Parcel,
 * including the two private ones.
 */
package com.jalvera.model.doping.response

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.api.Entity
import com.jalvera.model.doping.entity.PriceDetails
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
class CheckDopingSuggestionResponse(
    var name: String? = null,
    var id: Long = 0,
    var description: String? = null,
    var isDisabled: Boolean = false,
    var currency: String? = null,
    var prices: Array<PriceDetails>? = null,
    var isSuggested: Boolean = false,
    var isValidForClassifiedDuration: Boolean = false,
    private var dynamicPriced: Boolean = false,
    private var cityName: String? = null
) : Entity(), Parcelable
