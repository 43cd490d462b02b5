/*
 * Pairs an optional title with an optional list of possibly-null part status options, parcelable
 * through @Parcelize.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaintedChangedCarPartStatus(
    val title: String?,
    val statusOptions: List<PartStatusOption?>?,
) : Parcelable
