/*
 * Carries the part-to-selection map the component starts from and the callback that this package's
 * actions call with the updated map.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection

import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaintedChangedSelectionData constructor(
  val carPartMap: MutableMap<CarPart?, PaintedChangedSelection>?,
  val action: (MutableMap<CarPart?, PaintedChangedSelection>?) -> Unit,
): BaseComponentData()
