/*
 * Holds the tag DraggableCard attaches so UI tests can find it.
 */
package com.jalvera.london.ui.components.dragablecard

object DraggableCardTestTags {
    internal const val DRAGGABLE_CARD_TEST_TAG = "draggable_card"
}
