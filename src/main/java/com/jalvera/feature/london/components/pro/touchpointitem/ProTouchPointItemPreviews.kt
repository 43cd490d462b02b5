/*
 * Renders one ProTouchPointItem in a preview from a supplied data value.
 */
package com.jalvera.feature.london.components.pro.touchpointitem

import androidx.compose.runtime.Composable
import com.ixterio.legacy.components.base.BaseComponentPreview

class ProTouchPointItemPreviews : BaseComponentPreview() {

    /**
     * Public entry point that only forwards the value, so all drawing stays in the private
     * composable below.
     */
    @Composable
    fun provide(
        proTouchPointItemData: ProTouchPointItemData
    ) = PreviewParameterized(proTouchPointItemData)

    @Composable
    private fun PreviewParameterized(proTouchPointItemData: ProTouchPointItemData) {
        ProTouchPointItem(
            data = proTouchPointItemData,
        )
    }
}
