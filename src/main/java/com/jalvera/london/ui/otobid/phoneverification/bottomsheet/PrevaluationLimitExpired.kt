package com.jalvera.london.ui.otobid.phoneverification.bottomsheet

import androidx.compose.runtime.Composable
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContent
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContentLayout
import com.jalvera.common.feature.R as FeatureR
import com.jalvera.london.R

/**
 * Bottom sheet telling the user the prevaluation limit has been reached, built on the shared
 * layout with a single primary button.
 */
data class PrevaluationLimitExpired(
    val onPrimaryButtonClicked: () -> Unit
) : SBottomSheetContent(){
    @Composable
    override fun Content() {
        SBottomSheetContentLayout(
            titleText = R.string.F2,
            descriptionText = R.string.E2,
            primaryButtonText = FeatureR.string.L2,
            onPrimaryButtonClicked = onPrimaryButtonClicked,
        )
    }
}
