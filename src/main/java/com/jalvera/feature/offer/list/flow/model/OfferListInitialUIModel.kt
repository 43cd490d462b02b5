/*
 * Bundles the offer list's starting state: the selected tab, a nullable list of cards, an
 * auto-reject value and auto-declined info.
 */
package com.jalvera.feature.offer.list.flow.model

import android.os.Parcelable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import com.jalvera.common.feature.mapper.BaseUIModel
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class OfferListInitialUIModel(
    var selectedTab: Int,
    val offerCards: List<OfferListItemUIModel>?,
    var autoRejectOffer: Int?,
    var autoDeclinedInfoDTO: OfferAutoDeclinedInfoUIModel?
) : BaseUIModel(),
    Parcelable {

    /**
     * IgnoredOnParcel keeps both Compose states out of the parcel, so a restored instance starts
     * them at 0. Because they sit outside the constructor, equals, hashCode and copy ignore them.
     */
    @IgnoredOnParcel
    val tabIndexState: MutableIntState = mutableIntStateOf(0)

    @IgnoredOnParcel
    val scrollIndexState: MutableIntState = mutableIntStateOf(0)
}
