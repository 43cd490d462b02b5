/*
 * Holds how one car part is shown read-only: its PartStatus, plus an optional Compose Color and
 * display name, parceled by code that @Parcelize generates.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.jalvera.common.components.ui.paintedchangedparts.paintedchangedreadonly

import android.os.Parcelable
import androidx.compose.ui.graphics.Color
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PartStatus
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaintedChangedReadOnlyStatus(
    val carPartStatus: PartStatus,
    val color: Color?,
    val partName: String?,
) : Parcelable
