/*
 * Renders VehicleValuationTopItem as a component preview by giving BaseComponentPreview a lambda
 * that takes a VehicleValuationTopItemData.
 */
package com.jalvera.london.ui.otobid.item.vehiclevaluationtop

import androidx.compose.runtime.Composable
import com.ixterio.legacy.components.base.BaseComponentPreview

class VehicleValuationTopItemPreviews : BaseComponentPreview() {

    @Composable
    private fun PreviewParameterized(data: VehicleValuationTopItemData) {
        VehicleValuationTopItem(vehicleValuationTopData = data)
    }

    /**
     * Single entry, which passes the given data straight to PreviewParameterized.
     */
    override fun providePreviewList() = listOf<@Composable (VehicleValuationTopItemData) -> Unit>(
        { PreviewParameterized(it) }
    )

}
