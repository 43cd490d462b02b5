package com.jalvera.feature.otobid.ui.phoneverification.bottomsheet

import androidx.compose.runtime.Composable
import com.jalvera.R
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContent
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContentLayout
import com.jalvera.common.feature.R as FeatureR

/**
 * Bottom sheet telling the user the prevaluation limit has been reached, with a single primary
 * button. The server's errorMessage is shown when present, the default text otherwise.
 */
data class PrevaluationLimitExpired(
    val onPrimaryButtonClicked: () -> Unit,
    val errorMessage: String?
) : SBottomSheetContent() {
    @Composable
    override fun Content() {
        SBottomSheetContentLayout(
            titleRes = R.string.F2,
            message = errorMessage,
            messageRes = R.string.E2,
            primaryButtonRes = FeatureR.string.L2,
            onPrimaryClick = onPrimaryButtonClicked,
        )
    }
}
