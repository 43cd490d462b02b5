/*
 * Supplies two sample PaintedChangedPartReadOnlyData values for Compose previews. Each sample maps
 * every CarPart entry to a randomly picked PartStatus. Both samples color CHANGED parts red and
 * PAINTED parts blue and leave other statuses uncolored. Only the second sample also labels
 * ORIGINAL parts.
 */
package com.ixterio.legacy.components.paintedchangedparts.paintedchangedreadonly

import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.CarPart
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PartStatus

class PaintedChangedPartsReadOnlyDataProvider : PreviewParameterProvider<PaintedChangedPartReadOnlyData> {
    /**
     * The sequence is built once, when the provider is created, so the random statuses stay fixed
     * for one instance but can differ between instances and runs.
     */
    override val values: Sequence<PaintedChangedPartReadOnlyData> = sequenceOf(
        PaintedChangedPartReadOnlyData(
            partsMap = hashMapOf<CarPart, PaintedChangedReadOnlyStatus>().also { parts ->
                CarPart.entries.forEach { part ->
                    val status = PartStatus.entries.random()

                    // Any status other than CHANGED or PAINTED, such as ORIGINAL, gets a null
                    // color.
                    val color = if (status == PartStatus.CHANGED) {
                        ComposeColor.Red
                    } else if (status == PartStatus.PAINTED) {
                        ComposeColor.Blue
                    } else {
                        null
                    }

                    // partName is always null here, so this sample shows the parts without any
                    // labels.
                    val pChStatus = PaintedChangedReadOnlyStatus(
                        carPartStatus = status,
                        color = color,
                        partName = null,
                    )

                    // Each CarPart entry is written once, so the map holds exactly one status per
                    // part.
                    parts[part] = pChStatus
                }
            },
        ),
        PaintedChangedPartReadOnlyData(
            partsMap = hashMapOf<CarPart, PaintedChangedReadOnlyStatus>().also { parts ->
                CarPart.entries.forEach { part ->
                    val status = PartStatus.entries.random()

                    val color = if (status == PartStatus.CHANGED) {
                        ComposeColor.Red
                    } else if (status == PartStatus.PAINTED) {
                        ComposeColor.Blue
                    } else {
                        null
                    }

                    // The label uses the part's index in CarPart.entries twice, so the fourth
                    // entry gives "Piece 3 Name Name Name 3". Parts that are not ORIGINAL get no
                    // name.
                    val partName = if (status == PartStatus.ORIGINAL) {
                        "Piece ${CarPart.entries.indexOf(part)} Name Name Name ${CarPart.entries.indexOf(part)}"
                    } else {
                        null
                    }

                    val pChStatus = PaintedChangedReadOnlyStatus(
                        carPartStatus = status,
                        color = color,
                        partName = partName,
                    )

                    parts[part] = pChStatus
                }
            },
        ),
    )
}
