/*
 * Registers one StoreBadgeView preview with the shared preview base, using the provider's sample
 * data.
 */
package com.ixterio.legacy.components.storebadge

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.ixterio.legacy.components.base.BaseComponentPreview

class StoreBadgeViewPreviews : BaseComponentPreview() {
    @Composable
    private fun PreviewParameterized(
        @PreviewParameter(StoreBadgeDataProvider::class) data: StoreBadgeData
    ) {
        StoreBadgeView(data)
    }

    /**
     * The single lambda renders whatever data the base class passes to it.
     */
    override fun providePreviewList(): List<@Composable (StoreBadgeData) -> Unit> =
        listOf { PreviewParameterized(it) }
}
