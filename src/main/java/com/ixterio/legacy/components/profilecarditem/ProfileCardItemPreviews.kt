/*
 * Renders ProfileCardItem for any supplied data inside the shared BaseComponentPreview setup,
 * adding no defaults.
 */
package com.ixterio.legacy.components.profilecarditem

import androidx.compose.runtime.Composable
import com.ixterio.legacy.components.base.BaseComponentPreview

internal class ProfileCardItemPreviews : BaseComponentPreview() {
    @Composable
    fun PreviewParameterized(data: ProfileCardItemData) {
        ProfileCardItem(data = data)
    }
}
