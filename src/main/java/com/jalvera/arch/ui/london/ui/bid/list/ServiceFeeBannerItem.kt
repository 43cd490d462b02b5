package com.jalvera.arch.ui.london.ui.bid.list

import androidx.compose.runtime.Composable
import com.jalvera.arch.ui.london.ui.common.ServiceFeeBanner
import com.jalvera.model.realestateoffice.entity.london.list.AdditionalDisplayPropertiesModel
import kotlinx.coroutines.flow.StateFlow

/**
 * Always passes backgroundColorChanged as true, so this item is the highlighted variant of the
 * shared service fee banner.
 */
@Composable
internal fun ServiceFeeBannerItem(
    onServiceFeeClicked: () -> Unit,
    additionalDisplayPropertiesFlow: StateFlow<AdditionalDisplayPropertiesModel>
) {
    ServiceFeeBanner(
        onServiceFeeClicked = onServiceFeeClicked,
        backgroundColorChanged = true,
        additionalDisplayPropertiesFlow = additionalDisplayPropertiesFlow
    )
}
