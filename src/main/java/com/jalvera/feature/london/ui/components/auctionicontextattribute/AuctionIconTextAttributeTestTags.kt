/*
 * Declares an empty module-internal object named for this component's test tags.
 */
package com.jalvera.feature.london.ui.components.auctionicontextattribute

internal object AuctionIconTextAttributeTestTags {
}
