/*
 * Shows a modal bottom sheet with a contact name and up to three phone numbers, each rendered as a
 * row that opens the system dialer prefilled with that number. CallBottomSheet reads the
 * UserPhoneUIModel and emits one CallItem per non-empty number in a fixed order: mobile, then
 * work, then home. CallItem turns its value into an ACTION_DIAL intent with a "tel:" URI. The
 * sheet keeps no state beyond its Compose sheet state, and closing is reported only through
 * onDismiss.
 */
package com.jalvera.feature.offer.detail.flow.components

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.theme.paletteColor14
import com.jalvera.feature.offer.R
import com.jalvera.feature.offer.detail.flow.model.UserPhoneUIModel
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

/**
 * ModalBottomSheet calls onDismissRequest on a swipe down or a scrim tap, and the caller must then
 * drop this composable from composition. Otherwise the sheet stays in the tree after hiding.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CallBottomSheet(
    data: UserPhoneUIModel,
    onDismiss: () -> Unit
) {
    // With skipPartiallyExpanded false, tall content can rest at a half-expanded height, while
    // short content simply opens to its full height.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = false
    )

    // Only the top corners are rounded because the bottom edge sits flush with the screen edge.
    val shape = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp)

    // Passing an empty dragHandle removes the default handle. Dragging the sheet and tapping the
    // scrim still dismiss it.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        sheetState = sheetState,
        shape = shape,
        containerColor = Color.White,
        dragHandle = {}
    ) {

        // navigationBarsPadding lifts the last row above the system navigation bar.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            HorizontalDivider(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth(),
                color = paletteColor14
            )

            // Each optional field is skipped when null and also when empty, so
            // the sheet shows only the lines that have content.
            data.prettyName?.let { salerName ->
                if (salerName.isNotEmpty()) {
                    // The name is centered across the full width, while the phone rows are
                    // centered as wrap-content blocks.
                    Text(
                        modifier = Modifier
                            .padding(start = 8.dp, end = 8.dp, top = 24.dp)
                            .fillMaxWidth(),
                        text = salerName,
                        color = SColor.Jalvera.Light.Emphasis.high(),
                        style = STypography.Surface.title(),
                        textAlign = TextAlign.Center,
                    )
                }
            }

            // The mobile number uses the primary_phone label and work uses secondary_phone, so the
            // field-to-label mapping lives only in these calls.
            data.mobilePhone?.let { phone1 ->
                if (phone1.isNotEmpty()) {
                    CallItem(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .wrapContentWidth()
                            .align(Alignment.CenterHorizontally),
                        label = stringResource(id = R.string.primary_phone),
                        value = phone1,
                    )
                }
            }

            data.workPhone?.let { phone1 ->
                if (phone1.isNotEmpty()) {
                    CallItem(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .wrapContentWidth()
                            .align(Alignment.CenterHorizontally),
                        label = stringResource(id = R.string.secondary_phone),
                        value = phone1,
                    )
                }
            }

            // Like the primary and secondary numbers, an empty string here is filtered out
            // and renders no row.
            data.homePhone?.let { phone1 ->
                if (phone1.isNotEmpty()) {
                    CallItem(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .wrapContentWidth()
                            .align(Alignment.CenterHorizontally),
                        label = stringResource(id = R.string.other_phone),
                        value = phone1,
                    )
                }
            }

            // Only 1dp tall but padded by 16dp on top, so it adds 17dp of blank space under the
            // last row.
            Spacer(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    .height(1.dp)
                    .fillMaxWidth()
            )
        }
    }
}

/**
 * Precondition: the composition's LocalContext must be an Activity, or the cast below throws when
 * the item is composed. The lint warning for that cast is suppressed here.
 */
@SuppressLint("ContextCastToActivity")
@Composable
fun CallItem(
    modifier: Modifier=Modifier,
    label: String,
    value: String
) {
    val context = LocalContext.current as Activity
    // Tapping the row and tapping the button launch the same intent. ACTION_DIAL only fills in the
    // dialer and places no call. The value is appended to "tel:" unencoded: "555 1234" becomes
    // "tel:555 1234".
    Row(
        modifier = modifier
            .padding(horizontal = 32.dp)
            .fillMaxWidth()
            .clickable { context.startActivity(Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:" + value))) },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {

        // Row weights split the width left after padding in proportion, 0.2 to 0.6, so the label
        // gets 25% and the button 75%.
        Text(
            modifier = Modifier
                .padding(0.dp)
                .weight(0.2f),
            text = label,
            color = SColor.Jalvera.Light.Emphasis.high(),
            style = STypography.Surface.body()
        )

        // The height is set before the padding, so the 8dp top and bottom padding sits inside the
        // 56dp: 56 − 16 leaves a 40dp visible button. The 29dp corner radius is larger than half
        // of 40, so the ends are fully round.
        Button(
            onClick = { context.startActivity(Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:" + value))) },
            modifier = Modifier
                .weight(0.6f)
                .height(56.dp)
                .padding(start = 8.dp, top = 8.dp, end = 0.dp, bottom = 8.dp)
                .padding(0.dp),
            elevation = ButtonDefaults.buttonElevation(
                defaultElevation = 2.dp
            ),
            contentPadding = ButtonDefaults.ContentPadding,
            shape = RoundedCornerShape(29.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color(0xFF35CE6D),
                disabledContainerColor = Color(0xFF35CE6D)
            ),
        ) {

            // The icon has no content description because the Text beside it already carries the
            // number for accessibility.
            Icon(
                painter = painterResource(id = R.drawable.ic_call),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = SColor.Global.white
            )

            Text(
                text = value,
                modifier = Modifier.padding(start = 8.dp),
                color = SColor.Global.white,
                style = STypography.Surface.button()
            )
        }
    }
}
