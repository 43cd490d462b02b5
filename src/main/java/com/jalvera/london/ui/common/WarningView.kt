/*
 * Draws a bordered warning banner with an icon and bold text, plus a preview that supplies a
 * sample model. WarningView renders nothing unless both the model and its warning text are
 * non-null. The border, icon tint and text all use the style's color, falling back to the theme's
 * warning color when the style or its color is null.
 */
package com.jalvera.london.ui.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.feature.london.ui.components.WarningStyle

import com.jalvera.common.extensions.withTestTag
import com.jalvera.common.feature.R as FeatureR
import com.jalvera.london.R
import com.ixterio.theme.SColor

/**
 * Sample call with an orange style, used to preview the banner.
 */
@Composable
internal fun PreviewWarningView() {
    WarningView(
        modifier = Modifier.padding(16.dp),
        model = WarningUIModel(stringResource(FeatureR.string.J2), WarningStyle.ORANGE),
    )
}

@Composable
internal fun WarningView(modifier: Modifier = Modifier, model: WarningUIModel? = null) {
    // The safe call treats a null model like a missing warning, so callers can pass null to hide
    // the banner; inside the branch, model.warning is used as non-null.
    if (model?.warning != null) {
        // The test tag on this full-width Surface lets UI tests find the banner's outer container.
        Surface(
            modifier = modifier.fillMaxWidth().withTestTag("warning_view_parent"),
            shape = RoundedCornerShape(4.dp),
            color = SColor.Global.surfaceColor(),
            border = BorderStroke(
                1.dp,
                model.style?.color ?: SColor.Primitive.warningColor(),
            ),
        ) {
            Row(
                modifier = Modifier
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The icon is tinted with the same fallback color as the border, so the two always
                // match.
                Image(
                    painter = painterResource(R.drawable.N),
                    contentDescription = "warning_view_icon",
                    colorFilter = ColorFilter.tint(
                        model.style?.color ?: SColor.Primitive.warningColor(),
                    ),
                )
                // The 8.dp start padding spaces the text from the icon, and the text gets its own
                // test tag.
                Text(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .withTestTag("warning_view_text"),
                    text = model.warning,
                    color = model.style?.color ?: SColor.Primitive.warningColor(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}
