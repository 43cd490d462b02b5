/*
 * Connects the chip list to the shared preview base. providePreviewList returns a lambda that
 * renders a given data item through BulletTextChipList.
 */
package com.ixterio.legacy.components.bullettextchiplist

import androidx.compose.runtime.Composable
import com.ixterio.legacy.components.base.BaseComponentPreview

internal class BulletTextChipListPreviews : BaseComponentPreview() {
    @Composable
    private fun PreviewParameterized(data: BulletTextChipListData) {
        BulletTextChipList(data)
    }

    override fun providePreviewList(): @Composable (BulletTextChipListData) -> Unit = {
        PreviewParameterized(it)
    }
}
