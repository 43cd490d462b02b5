package com.jalvera.london.ui.otobid.item.sectionframe

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence

/**
 * Supplies one SectionFrame sample. Its content is empty, so the preview shows the title only.
 */
class SectionFrameDataProvider : PreviewParameterProvider<SectionFrameData> {
    override val values: Sequence<SectionFrameData> =
        sequenceOf(
            SectionFrameData(
                sectionTitle = "Garanti Belgeli",
                content = {}
            )
        )
}
