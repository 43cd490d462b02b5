/*
 * Renders SahiAsyncImage from sample data, with SahiAsyncImageDataProvider named as the parameter
 * source.
 */
package com.ixterio.legacy.components.asyncimage

import androidx.compose.runtime.Composable
import com.ixterio.legacy.components.base.BaseComponentPreview

internal class SahiAsyncImagePreviews: BaseComponentPreview() {

    @Composable
    @PreviewSuiParameterized(SahiAsyncImageDataProvider::class)
    private fun PreviewParameterized( sahiAsyncImageData: SahiAsyncImageData) {
      SahiAsyncImage(data = sahiAsyncImageData)
    }

    /**
     * The single lambda forwards its argument to PreviewParameterized, which draws SahiAsyncImage
     * with that data.
     */
    override fun providePreviewList(): List<@Composable (SahiAsyncImageData) -> Unit> =
        listOf({ PreviewParameterized(it) })

}
