/*
 * Shows an error bottom sheet with a short rounded bar at the top, a centered title, an optional
 * description and up to two full-width buttons, each calling its own supplied callback. The data
 * class holds only resource ids, text and lambdas. Content() resolves the ids into strings during
 * composition and decides which parts to draw from whether each value is null. Because the title
 * falls back to a default resource, the sheet always has a heading.
 */
package com.jalvera.feature.otobid.ui.categoryselection.errorbottomsheetcontent

import androidx.annotation.StringRes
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor14
import com.jalvera.common.components.theme.paletteColor18
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContent
import com.jalvera.common.feature.R
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

/**
 * descriptionText has no default value, so callers must pass it even when it is null. Being a data
 * class, equality also compares the two lambda fields, so two instances built with different
 * lambda objects are never equal.
 */
internal data class ErrorBottomSheetContent(
    @StringRes val titleResId: Int? = null,
    val descriptionText: String?,
    @StringRes val primaryButtonResId: Int? = null,
    @StringRes val secondaryButtonResId: Int? = null,
    val primaryButtonAction: () -> Unit,
    val secondaryButtonAction: () -> Unit,
) : SBottomSheetContent() {
    @Composable
    override fun Content() {
        // Without a titleResId the title reads R.string.W2, so the Text below is never skipped.
        val title = stringResource(titleResId ?: R.string.W2)
        // A button text stays null only when its id is null, and that null is what hides the
        // button further down.
        val primaryButtonText = primaryButtonResId?.let { stringResource(id = it) }
        val secondaryButtonText = secondaryButtonResId?.let { stringResource(id = it) }
        Column(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The bar is 100 by 5 dp. Its 100 dp corner radius is more than half the height, so
            // both ends draw as full semicircles.
            Box(
                Modifier
                    .padding(top = 8.dp)
                    .background(paletteColor18, RoundedCornerShape(100.dp))
                    .height(5.dp)
                    .width(100.dp)
            )

            Text(
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                text = title,
                color = paletteColor11,
                style = STypography.Surface.title,
                textAlign = TextAlign.Center,
            )

            HorizontalDivider(
                modifier = Modifier.padding(top = 8.dp).height(1.dp).fillMaxWidth(),
                color = paletteColor14,
            )

            // Only a null description removes this block. An empty string still adds a Text with
            // its 16 dp padding.
            descriptionText?.let { description ->
                Text(
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    text = description,
                    color = paletteColor11,
                    style = STypography.Surface.body,
                    textAlign = TextAlign.Start,
                )
            }

            // This divider is drawn even when there is no description or no button, so it always
            // separates the text from the button area.
            HorizontalDivider(
                modifier = Modifier.padding(top = 16.dp).height(1.dp).fillMaxWidth(),
                color = paletteColor14,
            )
            // The 8 dp gap applies only when both button texts are non-null and non-empty. For
            // example, if only primaryButtonResId is set, secondaryButtonText is null and one
            // button is drawn with 0 dp spacing.
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 16.dp),
                verticalArrangement =
                    if (primaryButtonText.isNullOrEmpty() || secondaryButtonText.isNullOrEmpty()) {
                        Arrangement.spacedBy(0.dp)
                    } else {
                        Arrangement.spacedBy(8.dp)
                    },
                horizontalAlignment = Alignment.Start,
            ) {
                // The secondary button comes first, so it sits above the primary one. It is drawn
                // as a white outlined button with primary-coloured text, the reverse of the filled
                // primary button.
                secondaryButtonText?.let { text ->
                    Button(
                        onClick = { secondaryButtonAction() },
                        modifier = Modifier.fillMaxWidth(),
                        colors = ButtonDefaults.buttonColors(containerColor = SColor.Global.white),
                        shape = RoundedCornerShape(2.dp),
                        border = BorderStroke(1.dp, SColor.Primitive.primary),
                    ) {
                        Text(
                            text = text,
                            style =
                                STypography.Surface.button.copy(
                                    color = SColor.Primitive.primary,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Medium,
                                ),
                        )
                    }
                }
                // primaryButtonText is a local val, so this null check lets it be passed below as
                // a non-null String without `let`.
                if (primaryButtonText != null) {
                    Button(
                        onClick = { primaryButtonAction() },
                        modifier = Modifier.fillMaxWidth(),
                        colors = ButtonDefaults.buttonColors(containerColor = SColor.Primitive.primary),
                        shape = RoundedCornerShape(2.dp),
                    ) {
                        Text(
                            text = primaryButtonText,
                            style =
                                STypography.Surface.button.copy(
                                    color = SColor.Global.white,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Medium,
                                ),
                        )
                    }
                }
            }
        }
    }
}
