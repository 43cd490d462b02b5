/*
 * Shows a bottom sheet with an optional title, an HTML description as its body and one secondary
 * button that runs a caller-supplied callback; it plugs into the shared SBottomSheetContent
 * contract by overriding Content.
 */
package com.jalvera.london.ui.sealed.detail.bottomsheet

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.theme.BodyTextColor
import com.jalvera.common.components.ui.htmltextitem.HtmlText
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContent
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContentLayout
import com.jalvera.common.feature.R

/**
 * Only the description is private, while title and leftButtonAction stay public; as a data class,
 * all three take part in equality.
 */
data class SealedAuctionDetailSBottomSheetContentInitialInfo(
    val title: String?,
    private val description: String?,
    val leftButtonAction: () -> Unit = {}
) : SBottomSheetContent() {

    @Composable
    override fun Content() {
        SBottomSheetContentLayout(
            title = title,
            content = {
                HtmlText(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp
                    ),
                    style = TextStyle(
                        color = BodyTextColor,
                        fontSize = 14.sp
                    ),
                    html = description.orEmpty(),
                )
            },
            secondaryButtonText = stringResource(id = R.string.L2),
            onSecondaryClick = leftButtonAction,
        )
    }
}
