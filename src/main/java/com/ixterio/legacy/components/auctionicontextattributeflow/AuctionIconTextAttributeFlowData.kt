/*
 * Holds the attributes the flow composable renders; its modifier comes from BaseComponentData.
 */
package com.ixterio.legacy.components.auctionicontextattributeflow

import com.ixterio.legacy.components.auctionicontextattribute.AuctionIconTextAttributeData
import com.ixterio.legacy.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

/**
 * A null list is allowed.
 */
@Parcelize
data class AuctionIconTextAttributeFlowData(val attributeList: List<AuctionIconTextAttributeData>?) : BaseComponentData()
