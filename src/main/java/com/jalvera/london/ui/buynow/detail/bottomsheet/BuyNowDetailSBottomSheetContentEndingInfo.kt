/*
 * Renders a bottom sheet about how a buy-now ended: a BuyNowEndingStatus supplies the title, icon,
 * message and both button labels, and two caller-supplied actions handle the button clicks.
 */
package com.jalvera.london.ui.buynow.detail.bottomsheet

import androidx.compose.runtime.Composable
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContent
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContentLayout
import com.jalvera.feature.london.ui.buynow.detail.BuyNowEndingStatus

data class BuyNowDetailSBottomSheetContentEndingInfo(
    val buyNowEndingStatus: BuyNowEndingStatus?,
    val leftButtonAction: () -> Unit = {},
    val rightButtonAction: () -> Unit = {}
) : SBottomSheetContent() {

    @Composable
    override fun Content() {
        // A null status makes every resource argument null; the left action is bound to the
        // secondary button and the right action to the primary one.
        SBottomSheetContentLayout(
            titleRes = buyNowEndingStatus?.bottomSheetTitle,
            imageRes = buyNowEndingStatus?.bottomSheetIcon,
            messageRes = buyNowEndingStatus?.bottomSheetSubtitle,
            secondaryButtonRes = buyNowEndingStatus?.bottomSheetLeftButtonText,
            primaryButtonRes = buyNowEndingStatus?.bottomSheetRightButtonText,
            onSecondaryClick = leftButtonAction,
            onPrimaryClick = rightButtonAction
        )
    }

}
