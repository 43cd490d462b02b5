/*
 * Supplies bottom-sheet content built from string resources: a message, an extra content block and
 * two buttons. The primary button calls onSaveClicked and the secondary button calls
 * onDismissClicked.
 */
package com.jalvera.feature.provehicle.vehicleindexbasicinfo

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContent
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContentLayout
import com.jalvera.feature.provehicle.R

/**
 * As a data class, two instances are equal only when both callback references are equal, since
 * lambdas compare by identity.
 */
data class WillBeCarPartOrginal(
    val onSaveClicked: () -> Unit,
    val onDismissClicked: () -> Unit,
) : SBottomSheetContent() {
    @Composable
    override fun Content() {
        SBottomSheetContentLayout(
            message = stringResource(R.string.will_be_car_part_original_description),
            content = WillBeCarPartLambda.renderWillBeCarPartText,
            primaryButtonRes = R.string.will_be_car_part_original_positive_button,
            secondaryButtonRes = R.string.will_be_car_part_original_negative_button,
            onSecondaryClick = onDismissClicked,
            onPrimaryClick = onSaveClicked,
        )
    }
}
