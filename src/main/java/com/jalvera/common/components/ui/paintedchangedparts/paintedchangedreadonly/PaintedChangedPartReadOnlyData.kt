/*
 * Carries the read-only parts view's input: an optional map that pairs each CarPart with its
 * read-only status, parceled by code that @Parcelize generates.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.jalvera.common.components.ui.paintedchangedparts.paintedchangedreadonly

import com.jalvera.common.components.base.BaseComponentData
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.CarPart
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaintedChangedPartReadOnlyData(
    val partsMap: HashMap<CarPart, PaintedChangedReadOnlyStatus>?,
) : BaseComponentData()
