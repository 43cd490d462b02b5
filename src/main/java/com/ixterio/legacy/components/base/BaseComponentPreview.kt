package com.ixterio.legacy.components.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Shared supertype of the component previews. Each subclass offers its previews through
 * providePreviewList, in whatever form its catalogue reads them.
 */
abstract class BaseComponentPreview {

    open fun providePreviewList(): Any? = null

    /**
     * One titled preview for every value of the provider, drawn by method.
     */
    protected fun <T> previewList(
        provider: PreviewParameterProvider<T>,
        method: @Composable (T) -> Unit
    ): List<PreviewData> = provider.values.map { data ->
        PreviewData(
            text = (data as? BaseComponentData)?.previewTitle.orEmpty(),
            component = { method(data) }
        )
    }.toList()
}
