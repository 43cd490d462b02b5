/*
 * Shows a modal bottom sheet with a title, body text, an image and two side-by-side buttons, so
 * the user can either back out or go ahead. The caller owns the SheetState and both callbacks.
 * Closing the sheet by its own dismissal gesture and tapping the ghost button both end in
 * onDismissRequest. The primary button starts hiding the sheet in a coroutine and calls
 * onPrimaryClick at once, without waiting for the hide animation to finish.
 */
package com.jalvera.feature.payment.bottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.jalvera.feature.payment.R
import com.ixterio.component.button.ButtonStyle
import com.ixterio.component.button.ButtonType
import com.ixterio.component.button.SButtonData
import com.ixterio.component.button.sButton
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

import kotlinx.coroutines.launch

/**
 * Holds no state of its own; whether the sheet is shown or hidden depends on the SheetState that
 * the caller passes in.
 */
@Composable
fun MasterpassConnectBottomSheet(
    modalBottomSheetState: SheetState,
    onPrimaryClick: () -> Unit,
    onDismissRequest: () -> Unit
) {
    // This scope is tied to this composition, so the hide launched from the primary button is
    // cancelled if the sheet leaves composition before the animation ends.
    val scope = rememberCoroutineScope()
    // The lambda wraps onDismissRequest, so the caller receives this callback when the sheet is
    // dismissed by its own gestures.
    ModalBottomSheet(
        onDismissRequest = { onDismissRequest() },
        sheetState = modalBottomSheetState,
        shape = RoundedCornerShape(
            topStart = 4.dp,
            topEnd = 4.dp
        ),
        containerColor = Color.White,
        // The card below draws its own handle
        dragHandle = {},
    ) {
        // Rounds only the top corners, matching the sheet's 4 dp shape so the card's colour fills
        // the sheet edge to edge; navigationBarsPadding keeps the buttons above the system
        // navigation bar.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding(),
            shape = RoundedCornerShape(
                topStart = 4.dp,
                topEnd = 4.dp
            ),
            colors = CardDefaults.cardColors(containerColor = SColor.Global.cardContainer()),
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The padding comes before width, so the bar takes 8 + 100 + 8 = 116 dp across
                // while its visible part stays 100 dp, and the clip rounds that 100 dp bar.
                HorizontalDivider(
                    modifier = Modifier
                        .padding(8.dp)
                        .width(100.dp)
                        .clip(RoundedCornerShape(16.dp)),
                    thickness = 5.dp,
                    color = SColor.Alpha.Black.black80()
                )
                Text(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp
                    ),
                    text = stringResource(id = R.string.paymentString100),
                    color = SColor.Primitive.titleText(),
                    style = STypography.Surface.titleStyle().copy(textAlign = TextAlign.Center),
                )
                // Spans the full card width because it has no horizontal padding, unlike the text
                // around it.
                HorizontalDivider(
                    modifier = Modifier.padding(top = 24.dp),
                    thickness = 1.dp,
                    color = SColor.Jalvera.Light.Surface.divider()
                )
                // The two padding calls add up to insets of 24 dp on the top, left and right.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp)
                        .padding(horizontal = 24.dp),
                    text = stringResource(R.string.paymentString103),
                    color = SColor.Jalvera.Light.Emphasis.bodyText(),
                    fontWeight = FontWeight.Normal,
                    style = STypography.Surface.bodyStyle().copy(),
                )
                // The fixed 129 by 30 dp size is applied after the padding, so the drawable is
                // scaled into that box whatever its own size.
                Image(
                    modifier = Modifier
                        .padding(top = 16.dp, bottom = 24.dp)
                        .width(129.dp)
                        .height(30.dp),
                    painter = painterResource(R.drawable.paymentDrawable7),
                    contentDescription = "",
                )

                HorizontalDivider(
                    thickness = 1.dp,
                    color = SColor.Jalvera.Light.Surface.divider()
                )
                // The button modifiers can use weight only because they are built inside this
                // Row's scope.
                Row(
                    modifier = Modifier.padding(16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // This button only forwards to onDismissRequest and does not call hide on the
                    // sheet state, so closing the sheet after this tap is left to the caller.
                    sButton(
                        data = SButtonData(
                            modifier = Modifier
                                .weight(1f)
                                .height(40.dp)
                                .padding(start = 4.dp),
                            text = stringResource(R.string.paymentString135),
                            type = ButtonType.BUTTON,
                            style = ButtonStyle.GHOST,
                            onClick = onDismissRequest::invoke
                        )
                    )
                    // With equal weight each button gets half the row width left after the row's
                    // 16 dp padding, and each then insets its own content by 4 dp on the start
                    // side. On tap, hide only launches here, so onPrimaryClick runs while the
                    // sheet may still be animating away.
                    sButton(
                        data = SButtonData(
                            modifier = Modifier
                                .weight(1f)
                                .height(40.dp)
                                .padding(start = 4.dp),
                            text = stringResource(R.string.paymentString138),
                            type = ButtonType.BUTTON,
                            style = ButtonStyle.PRIMARY,
                            onClick = {
                                scope.launch { modalBottomSheetState.hide() }
                                onPrimaryClick()
                            }
                        )
                    )
                }
            }
        }
    }
}
