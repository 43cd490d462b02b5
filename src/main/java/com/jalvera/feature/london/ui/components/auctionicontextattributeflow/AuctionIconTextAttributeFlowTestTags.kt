/*
 * Declares an empty module-internal object named for the flow component's test tags.
 */
package com.jalvera.feature.london.ui.components.auctionicontextattributeflow

internal object AuctionIconTextAttributeFlowTestTags {
}
