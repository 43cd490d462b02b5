/*
 * Parcelable input for one attribute: an optional drawable id and an optional label.
 */
package com.jalvera.feature.london.ui.components.auctionicontextattribute

import android.os.Parcelable
import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuctionIconTextAttributeData(
    val iconResId: Int?,
    val text: String?
) : BaseComponentData(), Parcelable
