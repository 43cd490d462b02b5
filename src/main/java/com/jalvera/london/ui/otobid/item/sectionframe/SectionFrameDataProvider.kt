package com.jalvera.london.ui.otobid.item.sectionframe

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence

/**
 * Supplies one SectionFrame sample. Its niches list is empty, so the preview shows the title and
 * both images with no niche content.
 */
class SectionFrameDataProvider : PreviewParameterProvider<SectionFrameData> {
    override val values: Sequence<SectionFrameData> =
        sequenceOf(
            SectionFrameData(
                titleText = "Garanti Belgeli",
                rightIconUrl = "https://cdn.example/banner/ddd1b2d2-ab6a-4e03-8f07-57f4087bf039.svg",
                backgroundUrl = "https://cdn.example/banner/5301b238-832d-43e4-8ecf-b7591257a5e4.svg",
                niches = listOf()
            )
        )
}
