/*
 * A bottom sheet with a title, a message and one primary button, all taken from string resources,
 * whose click goes to onPrimaryButtonClicked.
 */
package com.jalvera.london.ui.otobid.phoneverification.bottomsheet

import androidx.compose.runtime.Composable
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContent
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContentLayout
import com.jalvera.common.feature.R as FeatureR
import com.jalvera.london.R

data class PrevaluationLimitExpired(
    val onPrimaryButtonClicked: () -> Unit
) : SBottomSheetContent(){
    @Composable
    override fun Content() {
        // Layout is left to the shared sheet layout; this class supplies only resource ids and the
        // callback.
        SBottomSheetContentLayout(
            titleRes = R.string.F2,
            messageRes = R.string.E2,
            primaryButtonRes = FeatureR.string.L2,
            onPrimaryClick = onPrimaryButtonClicked,
        )
    }
}
