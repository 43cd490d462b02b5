/*
 * Builds the content of a bottom sheet that reports an appointment error. The error type picks the
 * title, description and button labels from string resources, and a null type falls back to
 * generic error strings. ErrorBottomSheetContent resolves these strings during composition. It
 * then lays them out as a drag handle, a bold title, a divider, the description, a divider and a
 * column of buttons. The two callbacks run from the buttons, and both default to empty lambdas, so
 * a sheet built without them shows buttons that do nothing.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.errorbottomsheetcontent

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.theme.dividerColor
import com.jalvera.common.components.theme.handleColor
import com.jalvera.common.components.theme.textPrimaryColor
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContent
import com.jalvera.common.feature.R
import com.jalvera.feature.otobid.ui.expertizeappointment.ExpertizeAppointmentErrorType
import com.ixterio.theme.SColor

/**
 * When type is null, the generic title and description resources are used and no type-specific
 * buttons are drawn, only the fallback button.
 */
data class ErrorBottomSheetContent(
    val type: ExpertizeAppointmentErrorType?,
    val plateNumber: String,
    val primaryButtonAction: (() -> Unit) = {},
    val secondaryButtonAction: (() -> Unit) = {}
) : SBottomSheetContent() {

    @Composable
    override fun Content() {
        // The context is needed because the same-vehicle description is formatted with an argument
        // through getString below.
        val context = LocalContext.current
        val title = stringResource(
            id = type?.titleResId ?: R.string.generic_error_title
        )
        // Only the same-vehicle error inserts plateNumber into its description. The equality check
        // with a non-null constant also smart-casts type to non-null, so descResId is read without
        // a safe call. Every other type uses its plain description resource, and a null type uses
        // the generic one.
        val errorDesc = if (type == ExpertizeAppointmentErrorType.SAME_VEHICLE_ERROR) {
            context.getString(
                type.descResId,
                plateNumber
            )
        } else {
            stringResource(
                id = type?.descResId ?: R.string.generic_error_description
            )
        }
        // This is null when type is null or its primary label resource is null, and the button
        // logic below branches on that null.
        val primaryButtonText =
            type?.primaryButtonTextResId?.let {
                stringResource(
                    id = it
                )
            }
        val secondaryButtonText =
            type?.secondaryButtonTextResId?.let {
                stringResource(
                    id = it
                )
            }
        // Buttons are spaced apart only when both of them are shown
        val spaceSize = if (secondaryButtonText.isNullOrEmpty() ||
            primaryButtonText.isNullOrEmpty()
        ) {
            0.dp
        } else {
            // For example, when both labels resolve to non-empty strings the buttons sit 8.dp
            // apart. If either is null or empty the gap is 0.dp, which also covers the single
            // fallback button.
            8.dp
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Draws the rounded grab handle at the top of the sheet, 100 dp wide and 5 dp tall.
            Box(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .background(handleColor, RoundedCornerShape(100.dp))
                    .height(5.dp)
                    .width(100.dp)
            )
            // The three padding values set start, top and end, which leaves the title with no
            // bottom padding.
            Text(
                modifier = Modifier.padding(16.dp, 16.dp, 16.dp),
                text = title,
                color = textPrimaryColor,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Bold,
                fontSize = 20.sp
            )
            HorizontalDivider(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .height(1.dp)
                    .fillMaxWidth(),
                color = dividerColor
            )
            Text(
                modifier = Modifier.padding(16.dp, 16.dp, 16.dp),
                text = errorDesc,
                color = textPrimaryColor,
                textAlign = TextAlign.Center,
                fontSize = 14.sp
            )
            HorizontalDivider(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .height(1.dp)
                    .fillMaxWidth(),
                color = dividerColor
            )
            // Holds the buttons, inset 8 dp horizontally and 16 dp vertically.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp, 16.dp, 8.dp, 16.dp),
                verticalArrangement = Arrangement.spacedBy(spaceSize)
            ) {
                // If at least one label is non-empty, the type-specific buttons are drawn, with
                // the secondary button above the primary one. Inside this branch, each button is
                // drawn whenever its label is non-null.
                if (primaryButtonText.isNullOrEmpty().not() or
                    secondaryButtonText.isNullOrEmpty().not()
                ) {
                    // This is the outlined style: the background colour as container with a
                    // primary-coloured border, which sets it apart from the filled primary button
                    // below.
                    secondaryButtonText?.let {
                        Button(
                            onClick = { secondaryButtonAction() },
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(2.dp),
                            border = BorderStroke(
                                width = 1.dp,
                                color = SColor.Primitive.primary
                            ),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = SColor.Global.background
                            )
                        ) {
                            SecondaryButtonText(secondaryButtonText)
                        }
                    }
                    primaryButtonText?.let {
                        Button(
                            onClick = { primaryButtonAction() },
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(2.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = SColor.Primitive.primary
                            )
                        ) {
                            PrimaryButtonText(primaryButtonText)
                        }
                    }
                } else {
                    // This is the fallback when neither label is non-empty, for example for a null
                    // type. It draws a single filled button labelled with the platform OK string,
                    // and the button runs secondaryButtonAction, not primaryButtonAction.
                    Button(
                        onClick = { secondaryButtonAction() },
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(2.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = SColor.Primitive.primary
                        )
                    ) {
                        DefaultButtonText()
                    }
                }
            }
        }
    }
}

/**
 * Renders the label with default Text styling, so its colour comes from the content colour that
 * the enclosing Button provides.
 */
@Composable
private fun SecondaryButtonText(text: String) {
    Text(text = text)
}

@Composable
private fun PrimaryButtonText(text: String) {
    Text(text = text)
}

@Composable
private fun DefaultButtonText() {
    // android.R.string.ok is the platform's localized OK label, so this fallback needs no app
    // string resource.
    Text(text = stringResource(id = android.R.string.ok))
}
