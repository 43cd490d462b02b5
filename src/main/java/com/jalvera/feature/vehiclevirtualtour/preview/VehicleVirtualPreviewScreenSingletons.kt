/*
 * Holds reusable composable lambdas for the preview screen's buttons and labels. Each one is a
 * RowScope extension, so a caller can pass it straight into a slot that expects row content. The
 * two icon buttons pair a drawable with localized text in a tightly spaced row. The two labels
 * show localized text in uppercase. Because they are vals on an object, each lambda is created
 * once and shared by every caller.
 */
package com.jalvera.feature.vehiclevirtualtour.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvera.feature.vehiclevirtualtour.R
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

object VehicleVirtualPreviewScreenSingletons {
    /**
     * The icon and text sit 2 dp apart, top-aligned, in a Row nested inside the caller's RowScope.
     */
    val firstIconButtonContent: @Composable RowScope.() -> Unit = {
        Row(
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // With a null contentDescription, accessibility services announce only the
            // neighbouring text.
            Icon(
                painter = painterResource(R.drawable.ic_preview_first_button),
                contentDescription = null,
            )
            // Copies the theme's surface button style and overrides only its color, so font and
            // size still come from the theme.
            Text(
                text = stringResource(R.string.preview_first_button_text),
                style = STypography.Surface.buttonTextStyle().copy(
                    color = SColor.Primitive.buttonTextColor(),
                ),
                textAlign = TextAlign.Center,
            )
        }
    }
    /**
     * Same layout as the first button, differing only in its drawable and string resources.
     */
    val secondIconButtonContent: @Composable RowScope.() -> Unit = {
        Row(
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_preview_second_button),
                contentDescription = null,
            )
            Text(
                text = stringResource(R.string.preview_second_button_text),
                style = STypography.Surface.buttonTextStyle().copy(
                    color = SColor.Primitive.buttonTextColor(),
                ),
                textAlign = TextAlign.Center,
            )
        }
    }
    /**
     * Kotlin's uppercase() is locale-invariant, so the casing ignores the device language's
     * special rules.
     */
    val firstUppercaseLabelContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.preview_first_label).uppercase(),
        )
    }
    /**
     * Like the first label but with its own string. No style is passed, so Text uses the ambient
     * text style.
     */
    val secondUppercaseLabelContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.preview_second_label).uppercase(),
        )
    }
}
