/*
 * Wraps a preview object's PreviewParameterized call in a composable lambda that renders one
 * ExpandableTextItemData each time it is invoked.
 */
package com.ixterio.legacy.components.expandabletextitem

import androidx.compose.runtime.Composable

@Composable
internal fun ProvidePreviewListItemContent(
    componentPreviews: ExpandableTextItemPreviews
): @Composable (ExpandableTextItemData) -> Unit = {
    componentPreviews.PreviewParameterized(data = it)
}
