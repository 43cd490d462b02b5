/*
 * Declares an empty internal object that is visible only inside this module.
 */
package com.jalvera.common.components.ui.tooltip

internal object AnchorEdgeTestTags {
}
