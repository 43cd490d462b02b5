/*
 * Supplies one sample ProfileCardItemData to Compose previews, a corporate profile with subtitle,
 * more icon and null store year, leaving colors, cookies and Fit scale at defaults.
 */
package com.ixterio.legacy.components.profilecarditem

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class ProfileCardItemDataProvider : PreviewParameterProvider<ProfileCardItemData> {
    override val values: Sequence<ProfileCardItemData> = sequenceOf(
        ProfileCardItemData(
            imageUrl = "https://images.example/image.jpg",
            defaultImageResId = 0,
            title = "Sample Store",
            subTitle = "Subtitle",
            moreIcon = 22,
            isProfileCorporate = true,
            storeYear = null,
        ),
    )
}
