package com.jalvera.common.components.ui.sbottomsheet

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor14
import com.jalvera.common.components.theme.paletteColor18
import com.jalvera.common.extensions.withTag
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

/**
 * Default content layout for [SBottomSheet].
 *
 * Renders a default bottom sheet layout with a title, an optional image, message text and up to two action buttons.
 *
 * ```
 * +--------------------------------------+
 * |              drag handle             |
 * |                 title                |
 * |--------------------------------------|
 * |                 image                |
 * |                message               |
 * |                content               |
 * |--------------------------------------|
 * |  primary button  | secondary button  |
 * +--------------------------------------+
 * ```
 *
 * *NOTE*
 * The default click handlers of both buttons do nothing.
 *
 * @param titleRes Resource id for the title text. Displayed at the top of the sheet. Optional.
 * @param title Title string. Takes precedence over [titleRes]. Optional.
 * @param imageRes Resource id for an image to display between title and message. Optional.
 * @param messageRes Resource id for the message text. Optional.
 * @param message Message string. Takes precedence over [messageRes]. Optional.
 * @param annotatedMessage Rich text [AnnotatedString] to display as the message.
 * Used only when neither [message] nor [messageRes] is provided. Optional.
 * @param content Optional custom composable content to display under the message.
 * @param primaryButtonRes Resource id of the primary button label.
 * @param primaryButtonText Primary button text. Takes precedence over [primaryButtonRes].
 * @param secondaryButtonRes Resource id of the secondary button label.
 * @param secondaryButtonText Secondary button text. Takes precedence over [secondaryButtonRes].
 * @param showDragHandle Whether the drag handle is shown at the top of the sheet.
 * @param onPrimaryClick Callback invoked when the primary button is clicked.
 * @param onSecondaryClick Callback invoked when the secondary button is clicked.
 */
@Suppress("kotlin:S107")
@Composable
internal fun SBottomSheetContentLayout(
    @StringRes titleRes: Int? = null,
    title: String? = null,
    @DrawableRes imageRes: Int? = null,
    @StringRes messageRes: Int? = null,
    message: String? = null,
    annotatedMessage: AnnotatedString? = null,
    content: (@Composable () -> Unit)? = null,
    @StringRes primaryButtonRes: Int? = null,
    primaryButtonText: String? = null,
    @StringRes secondaryButtonRes: Int? = null,
    secondaryButtonText: String? = null,
    showDragHandle: Boolean = true,
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
) {
    // The whole layout is wrapped in MaterialTheme, so the Material3 components inside get default
    // theme values regardless of the caller's theme. Colors and typography set explicitly here
    // still override them.
    MaterialTheme {
        // Explicit strings take precedence over resource ids. A resource is resolved only when its
        // string is null, so passing both never reads the resource.
        val composedTitle = title ?: titleRes?.let { stringResource(it) }

        val composedMessage = when {
            message != null -> buildAnnotatedString { append(message) }
            // The message resource wins over annotatedMessage, so any styling passed in
            // annotatedMessage is dropped whenever message or messageRes is set. Plain strings are
            // wrapped so that all three sources share one AnnotatedString type.
            messageRes != null -> buildAnnotatedString { append(stringResource(messageRes)) }
            else -> annotatedMessage
        }

        val composedPrimaryButtonText = primaryButtonText ?: primaryButtonRes?.let { stringResource(it) }

        val composedSecondaryButtonText = secondaryButtonText ?: secondaryButtonRes?.let { stringResource(it) }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .wrapContentHeight()
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The drag handle is a fixed 100x5 dp pill with fully rounded corners.
            if (showDragHandle) {
                Box(
                    modifier = Modifier
                        .background(paletteColor18, RoundedCornerShape(100.dp))
                        .height(5.dp)
                        .width(100.dp)
                )
            }

            composedTitle?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, top = 16.dp)
                        .withTag("TAG_${composedTitle.replace(' ', '_').uppercase()}"),
                    color = paletteColor11,
                    style = STypography.Surface.titleStyle(),
                    textAlign = TextAlign.Center
                )
            }

            // This divider is always drawn, even when there is no title.
            HorizontalDivider(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .height(1.dp)
                    .fillMaxWidth(),
                color = paletteColor14
            )

            // The image has no content description, so accessibility services treat it as
            // decorative.
            imageRes?.let {
                Image(
                    painter = painterResource(it),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .size(56.dp),
                    contentScale = ContentScale.Fit,
                )
            }

            composedMessage?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp),
                    color = paletteColor11,
                    style = STypography.Surface.bodyStyle(),
                    textAlign = TextAlign.Center
                )
            }

            // Custom content is placed after the message and before the bottom divider, and
            // receives no padding from this layout.
            content?.invoke()

            // The bottom divider and button row are always drawn, even when neither button label
            // resolves, which leaves an empty 16 dp padded row.
            HorizontalDivider(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .height(1.dp)
                    .fillMaxWidth(),
                color = paletteColor14
            )

            // Spacing only applies when both labels are non-empty, so a single button fills the
            // row with no gap. An empty string still renders a button, because the let blocks
            // below check only for null, but it gets no spacing.
            val dividerSpacing = if (composedPrimaryButtonText.isNullOrEmpty().not() &&
                composedSecondaryButtonText.isNullOrEmpty().not()
            ) 8.dp else 0.dp

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(dividerSpacing),
                verticalAlignment = Alignment.Top
            ) {
                // Each button is laid out only when its label resolved to a non-null value. Each
                // has weight 1f, so with two buttons they share the width equally, and a lone
                // button takes the full row.
                composedPrimaryButtonText?.let {
                    // The primary button is outlined: white fill with a primary-colored border and
                    // text. The secondary button below is filled with the primary color and has
                    // white text, which gives the primary action the lighter emphasis.
                    Button(
                        onClick = onPrimaryClick,
                        modifier = Modifier.weight(1f),
                        shape = RoundedCornerShape(2.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = Color.White
                        ),
                        border = BorderStroke(
                            width = 1.dp,
                            color = SColor.Primitive.primary()
                        )
                    ) {
                        Text(
                            text = composedPrimaryButtonText,
                            modifier = Modifier
                                .withTag("TAG_${composedPrimaryButtonText.replace(' ', '_').uppercase()}"),
                            color = SColor.Primitive.primary(),
                            style = STypography.Surface.buttonStyle()
                        )
                    }
                }

                composedSecondaryButtonText?.let {
                    Button(
                        onClick = onSecondaryClick,
                        modifier = Modifier.weight(1f),
                        shape = RoundedCornerShape(2.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = SColor.Primitive.primary()
                        )
                    ) {
                        Text(
                            text = composedSecondaryButtonText,
                            modifier = Modifier
                                .withTag("TAG_${composedSecondaryButtonText.replace(' ', '_').uppercase()}"),
                            color = Color.White,
                            style = STypography.Surface.buttonStyle()
                        )
                    }
                }
            }
        }
    }
}
