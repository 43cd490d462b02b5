/*
 * Supplies a bottom sheet body that maps an ending status onto the shared sheet layout, wiring its
 * two buttons to callbacks the caller provides.
 */
package com.jalvera.feature.london.ui.buynow.detail.bottomsheet

import androidx.compose.runtime.Composable
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContent
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContentLayout
import com.jalvera.feature.london.ui.buynow.detail.BuyNowEndingStatus

data class BuyNowDetailSBottomSheetContentEndingInfo(
    val buyNowEndingStatus: BuyNowEndingStatus?,
    val leftButtonAction: (() -> Unit),
    val rightButtonAction: (() -> Unit)
) : SBottomSheetContent() {

    @Composable
    override fun Content() {
        // A null buyNowEndingStatus makes every title, image, message and button resource here
        // null, while both click callbacks are still passed; the left action drives the primary
        // button and the right action the secondary.
        SBottomSheetContentLayout(
            titleRes = buyNowEndingStatus?.bottomSheetTitle,
            imageRes = buyNowEndingStatus?.bottomSheetIcon,
            messageRes = buyNowEndingStatus?.bottomSheetSubtitle,
            primaryButtonRes = buyNowEndingStatus?.bottomSheetLeftButtonText,
            secondaryButtonRes = buyNowEndingStatus?.bottomSheetRightButtonText,
            onPrimaryClick = leftButtonAction,
            onSecondaryClick = rightButtonAction,
        )
    }
}
