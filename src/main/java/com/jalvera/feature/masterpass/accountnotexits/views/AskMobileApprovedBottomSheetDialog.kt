/*
 * Draws a white card with only its top corners rounded, holding a drag handle, a bold title, a
 * description with one bold phrase in the middle, and a row with a dismiss button and an approve
 * button. The composable keeps no state of its own. Each button only calls the matching callback
 * passed in by the caller, so the host decides what dismissing or approving does, including
 * closing the sheet. Each text and button carries a fixed test tag so UI tests can find it.
 */
package com.jalvera.feature.masterpass.accountnotexits.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.theme.grey11
import com.jalvera.common.components.theme.grey9
import com.jalvera.common.components.ui.buttons.primary.PrimaryButton
import com.jalvera.common.components.ui.buttons.primary.PrimaryButtonData
import com.jalvera.common.components.ui.buttons.secondary.SecondaryButton
import com.jalvera.common.components.ui.buttons.secondary.SecondaryButtonData
import com.jalvera.common.extensions.setTestTag
import com.jalvera.feature.masterpass.R
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

@Composable
fun AskMobileApprovedBottomSheetDialog(
    onClickApproved: () -> Unit,
    onClickDismiss: () -> Unit
) {
    // Only the top two corners are rounded, by 4dp each, and the bottom corners stay square.
    Card(
        shape = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp),
        colors = CardDefaults.cardColors(containerColor = SColor.Global.white)
    ) {
        // Centering applies to the handle and the title, which are narrower than the card;
        // children using fillMaxWidth span the whole column anyway.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Drag handle at the top of the sheet
            HorizontalDivider(
                modifier = Modifier
                    .padding(8.dp)
                    .width(100.dp)
                    .clip(RoundedCornerShape(16.dp)),
                thickness = 5.dp,
                color = SColor.Alpha.Black.black80,
            )

            // This 16dp top padding adds to the 8dp padding around the handle above it.
            Text(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .setTestTag("ASK_MOBILE_BOTTOM_SHEET_TITLE"),
                text = stringResource(id = R.string.ask_mobile_approved_title),
                color = grey11,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )

            // A 1dp separator sits 24dp below the title and spans the card's width.
            HorizontalDivider(
                modifier = Modifier.padding(top = 24.dp),
                thickness = 1.dp,
                color = grey9,
            )

            // The description joins three string resources and bolds only the middle one. The
            // spaces on both sides of the bold part are added here, so the start and end texts are
            // joined to it with exactly one space only if they carry no edge spaces of their own.
            val text = buildAnnotatedString {
                append(stringResource(id = R.string.ask_mobile_approved_description_start))
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(" ${stringResource(id = R.string.ask_mobile_approved_description_bold)} ")
                }
                append(stringResource(id = R.string.ask_mobile_approved_description_end))
            }

            // The textAlign = Center passed as a parameter wins over the TextAlign.Start set in
            // the copied style, because Text merges its explicit parameters over style.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .setTestTag("ASK_MOBILE_BOTTOM_SHEET_DESCRIPTION"),
                text = text,
                textAlign = TextAlign.Center,
                style = STypography.Surface.body.copy(
                    color = grey11,
                    textAlign = TextAlign.Start,
                    lineHeight = 17.sp
                )
            )

            // Separator between the description and the buttons, with no padding of its own.
            HorizontalDivider(
                thickness = 1.dp,
                color = grey9,
            )

            // Both buttons take weight 1f, so they split the row's width equally. Their 4dp inner
            // paddings leave an 8dp gap between them.
            Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // The modifier is set through apply after construction, because weight is only
                // reachable inside this RowScope. This button calls onClickDismiss.
                SecondaryButton(
                    data = SecondaryButtonData(
                        label = stringResource(id = com.jalvera.common.feature.R.string.dismiss_button),
                        action = onClickDismiss::invoke
                    ).apply {
                        modifier = Modifier
                            .weight(1f)
                            .setTestTag("ASK_MOBILE_BOTTOM_SHEET_SECONDARY_BUTTON")
                            .padding(end = 4.dp)
                    }
                )
                // Mirrors the dismiss button but pads on its start side, and it calls
                // onClickApproved.
                PrimaryButton(
                    data = PrimaryButtonData(
                        label = stringResource(id = com.jalvera.common.feature.R.string.approve_button),
                        action = onClickApproved::invoke
                    ).apply {
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 4.dp)
                            .setTestTag("ASK_MOBILE_BOTTOM_SHEET_PRIMARY_BUTTON")
                    }
                )
            }
        }
    }
}
