/*
 * Parcelable input for the flow: a nullable list of attribute data, drawn in list order, where a
 * null list draws nothing.
 */
package com.jalvera.feature.london.ui.components.auctionicontextattributeflow

import android.os.Parcelable
import com.jalvera.common.components.base.BaseComponentData
import com.jalvera.feature.london.ui.components.auctionicontextattribute.AuctionIconTextAttributeData
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuctionIconTextAttributeFlowData(
    val attributeList: List<AuctionIconTextAttributeData>?
) : BaseComponentData(), Parcelable
