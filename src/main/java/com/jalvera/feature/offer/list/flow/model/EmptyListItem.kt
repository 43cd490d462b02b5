/*
 * Holds string and drawable resource IDs plus the screen type for an empty-list message,
 * parcelable for bundles.
 */
package com.jalvera.feature.offer.list.flow.model

import android.os.Parcelable
import com.ixterio.component.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmptyListItem(
    val title: Int,
    val subTitle: Int,
    val image: Int,
    val buttonText: Int,
    val screenType: OfferScreenType
) : BaseComponentData(), Parcelable
