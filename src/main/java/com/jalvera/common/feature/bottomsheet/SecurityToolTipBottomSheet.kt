/*
 * Shows a modal bottom sheet built entirely from a SecurityToolTipData. The title and HTML content
 * fill the sheet, and its callbacks handle dismissal, link taps and the close button. The sheet
 * opens straight to its expanded state and hides the library's drag handle in favour of its own
 * bar. A centered column then stacks the bar, title, divider, image, HTML body, another divider
 * and the close button.
 */
package com.jalvera.common.feature.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor18
import com.jalvera.common.components.ui.buttons.primary.PrimaryButton
import com.jalvera.common.components.ui.buttons.primary.PrimaryButtonData
import com.jalvera.common.components.ui.divider.SDivider
import com.jalvera.common.components.ui.divider.SDividerData
import com.jalvera.common.components.ui.htmltextitem.HtmlText
import com.jalvera.common.feature.R
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

@Suppress("Deprecation")
@Composable
fun SecurityToolTipBottomSheet(securityToolTipData: SecurityToolTipData) {
    // With skipPartiallyExpanded set, the sheet has no half-open stop: it opens expanded, and
    // dragging down hides it. The state is remembered, so it survives recomposition.
    val skipPartiallyExpanded = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // onDismissRequest fires when the user swipes the sheet away or taps outside it. The sheet
    // stays on screen only as long as the caller keeps composing it.
    ModalBottomSheet(
        onDismissRequest = securityToolTipData.onDismissBottomSheet,
        sheetState = skipPartiallyExpanded,
        shape = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp),
        containerColor = Color.White,
        // The default handle is replaced by the custom one drawn at the top of the content
        dragHandle = { }
    ) {
        // navigationBarsPadding keeps the content above the system navigation bar, and since it
        // comes before the background, the inset area is painted white as well.
        Column(
            modifier = Modifier
                .navigationBarsPadding()
                .background(Color.White),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A custom handle bar of 100 by 5 dp with 8 dp of space above it, replacing the hidden
            // default handle.
            Box(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .background(paletteColor18)
                    .width(100.dp)
                    .height(5.dp)
                    .clip(RoundedCornerShape(6.dp))
            )

            // The title is centered with 16 dp on every side, in the same color as the body text.
            Text(
                text = securityToolTipData.title,
                modifier = Modifier.padding(16.dp),
                color = paletteColor11,
                textAlign = TextAlign.Center,
                style = STypography.Surface.titleStyle
            )
            SDivider(
                SDividerData(
                    color = SColor.Global.Helper.helper,
                )
            )
            // A fixed illustration from this module's resources, spaced 16 dp below the divider.
            Image(
                painterResource(R.drawable.security_tool_tip_image),
                contentDescription = "",
                modifier = Modifier.padding(top = 16.dp)
            )
            // The content string is rendered as HTML, and each tapped link's url is forwarded to
            // the data's optional onLinkClicked.
            HtmlText(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(16.dp),
                html = securityToolTipData.content,
                style = STypography.Surface.bodyStyle
                    .copy(color = paletteColor11, textAlign = TextAlign.Center),
                onLinkClicked = { url ->
                    // When onLinkClicked is null, link taps do nothing.
                    securityToolTipData.onLinkClicked?.invoke(url)
                }
            )

            SDivider(
                SDividerData(
                    color = SColor.Global.Helper.helper,
                )
            )
            // The close action calls closeButtonClicked, not onDismissBottomSheet, so pressing it
            // does only what that callback does.
            val button =
                PrimaryButtonData(
                    label = stringResource(id = R.string.security_tool_tip_close),
                    action = { securityToolTipData.closeButtonClicked() },
                )
            // The modifier is set on the data object after it is built, so it must be assigned
            // before PrimaryButton reads it below.
            button.modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
            PrimaryButton(data = button)
        }
    }
}
