package com.ixterio.legacy.components.auctionicontextattribute

import com.ixterio.legacy.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

/**
 * The listing icon text data that is needed by
 * [AuctionIconTextAttribute].
 */
@Parcelize
data class AuctionIconTextAttributeData(
    val iconResId: Int?,
    val text: String?
) : BaseComponentData()
