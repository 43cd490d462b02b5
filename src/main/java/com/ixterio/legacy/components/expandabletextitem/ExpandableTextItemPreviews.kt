/*
 * Renders an ExpandableTextItem for one data value in a preview class, with a show-more click
 * handler that does nothing.
 */
package com.ixterio.legacy.components.expandabletextitem

import androidx.compose.runtime.Composable
import com.ixterio.legacy.components.base.BaseComponentPreview

class ExpandableTextItemPreviews : BaseComponentPreview() {

    @Composable
    fun PreviewParameterized(data: ExpandableTextItemData) {
        ExpandableTextItem(
            data = data,
            showMoreClick = {

            }
        )
    }

}
