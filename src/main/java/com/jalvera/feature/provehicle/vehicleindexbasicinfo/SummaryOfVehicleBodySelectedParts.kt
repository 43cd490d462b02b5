/*
 * Bundles a colour, title and PartStatus with a mutable list of SummaryPartStatus entries for one
 * summary group of selected body parts.
 */
package com.jalvera.feature.provehicle.vehicleindexbasicinfo

import androidx.compose.ui.graphics.Color
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PartStatus

data class SummaryOfVehicleBodySelectedParts(
    val color: Color, val title: String,
    val partStatus: PartStatus, val selectedBodyParts: MutableList<SummaryPartStatus>
)
