/*
 * Holds the test tag that DraggableCard puts on its container box.
 */
package com.jalvera.feature.london.ui.components.dragablecard

internal object DraggableCardTestTags {
    const val CONTAINER = "draggable_card"
}
