/*
 * Renders GroupCardItemList for whatever data the base preview class passes to the lambda returned
 * by providePreviewList.
 */
package com.ixterio.legacy.components.groupcarditemlist

import androidx.compose.runtime.Composable
import com.ixterio.legacy.components.base.BaseComponentPreview

class GroupCardItemListPreviews : BaseComponentPreview() {
    @Composable
    fun PreviewParameterized(data: GroupCardItemListData) {
        GroupCardItemList(data)
    }

    override fun providePreviewList(): @Composable (GroupCardItemListData) -> Unit = {
        PreviewParameterized(it)
    }
}
