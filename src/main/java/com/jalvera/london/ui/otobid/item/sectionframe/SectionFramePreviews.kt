/*
 * Draws SectionFrame for one sample, passing the data unchanged.
 */
package com.jalvera.london.ui.otobid.item.sectionframe

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.ixterio.legacy.components.base.BaseComponentPreview

class SectionFramePreviews() : BaseComponentPreview() {
    @Composable
    fun PreviewParameterized(@PreviewParameter(SectionFrameDataProvider::class) data: SectionFrameData) {
        SectionFrame(data = data)
    }
}
