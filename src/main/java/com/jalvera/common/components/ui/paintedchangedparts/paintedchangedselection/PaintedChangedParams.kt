package com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection

/**
 * A mutable settings holder: the screen type is required, while both selection flags and the
 * clear-all callback default to null.
 */
data class PaintedChangedParams(
  var screenType: PaintedTypeScreenEnum,
  var allPartNotSelected: Boolean? = null,
  var hasAtLeastOneSelected: Boolean? = null,
  var onClickClearAllSelection: (() -> Unit)? = null
)
