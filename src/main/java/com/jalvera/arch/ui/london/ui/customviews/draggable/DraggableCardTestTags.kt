/*
 * Declares an empty internal holder object for the draggable card's test tags.
 */
package com.jalvera.arch.ui.london.ui.customviews.draggable

internal object DraggableCardTestTags
