/*
 * Bottom-sheet content showing a title, an HTML description and a single primary button. The
 * button's text is a fixed string resource from the common feature module. Clicking it invokes
 * leftButtonAction.
 */
package com.jalvera.feature.london.ui.sealed.detail.bottomsheet

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.ui.htmltextitem.HtmlText
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContent
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContentLayout
import com.jalvera.common.feature.R

data class SealedAuctionDetailSBottomSheetContentInitialInfo(
    val title: String?,
    val description: String?,
    val leftButtonAction: () -> Unit
) : SBottomSheetContent() {
    @Composable
    override fun Content() {
        // The description goes through the content slot, not a message parameter, so HtmlText
        // renders it as HTML in paletteColor11 at 14sp. A null description becomes an empty
        // string. Padding is applied on the start, top and end only.
        SBottomSheetContentLayout(
            title = title,
            primaryButtonText = stringResource(id = R.string.bottom_sheet_info_button),
            onPrimaryClick = leftButtonAction,
            content = {
                HtmlText(
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    html = description.orEmpty(),
                    style = TextStyle(color = paletteColor11, fontSize = 14.sp)
                )
            }
        )
    }
}
