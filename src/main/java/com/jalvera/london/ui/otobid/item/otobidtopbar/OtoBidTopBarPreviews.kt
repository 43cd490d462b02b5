/*
 * Draws OtoBidTopBar for one sample, passing the data unchanged.
 */
package com.jalvera.london.ui.otobid.item.otobidtopbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.ixterio.legacy.components.base.BaseComponentPreview

class OtoBidTopBarPreviews() : BaseComponentPreview() {
    @Composable
    fun PreviewParameterized(@PreviewParameter(OtoBidTopBarDataProvider::class) data: OtoBidTopBarData) {
        OtoBidTopBar(data = data)
    }
}
