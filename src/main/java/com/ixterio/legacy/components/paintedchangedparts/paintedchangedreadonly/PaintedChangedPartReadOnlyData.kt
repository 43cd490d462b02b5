/*
 * Carries the input for PaintedChangedReadOnly: a nullable map giving each CarPart its
 * PaintedChangedReadOnlyStatus, such as the samples the preview data provider builds.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.legacy.components.paintedchangedparts.paintedchangedreadonly

import com.ixterio.legacy.components.base.BaseComponentData
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.CarPart
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaintedChangedPartReadOnlyData(
    val partsMap: HashMap<CarPart, PaintedChangedReadOnlyStatus>?,
) :
    BaseComponentData()
