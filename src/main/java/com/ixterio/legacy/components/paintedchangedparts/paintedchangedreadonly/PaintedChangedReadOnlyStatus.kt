@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.legacy.components.paintedchangedparts.paintedchangedreadonly

import android.os.Parcelable
import androidx.compose.ui.graphics.Color
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PartStatus
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can travel inside the parcelized map of PaintedChangedPartReadOnlyData. Both
 * color and partName can be null, so the UI must handle their absence.
 */
@Parcelize
data class PaintedChangedReadOnlyStatus(
    /**
     * Whether the part is changed, painted or original.
     */
    val carPartStatus: PartStatus,
    /**
     * Color shown for the part; may be null.
     */
    val color: Color?,
    /**
     * Name of the part, like "Headlight"; may be null.
     */
    val partName: String?,
) : Parcelable
