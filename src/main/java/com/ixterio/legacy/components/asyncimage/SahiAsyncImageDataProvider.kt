/*
 * Supplies one sample SahiAsyncImageData for previews, with no description and a null cookie map,
 * so no headers are added.
 */
package com.ixterio.legacy.components.asyncimage

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class SahiAsyncImageDataProvider : PreviewParameterProvider<SahiAsyncImageData> {

    override val values: Sequence<SahiAsyncImageData> = sequenceOf(
        SahiAsyncImageData(
            url = "",
            contentDescription = null,
            tbCookies = null
        )
    )
}
