/*
 * Draws the lazy list's heading as full-width text from a string resource, in the theme's surface
 * title style with a black alpha colour, and with bottom padding from the spacing scale before the
 * next item.
 */
package com.jalvera.feature.payment.bottomsheet.paymentoptions

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvera.feature.payment.R
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import com.ixterio.theme.Spacing

/**
 * copy keeps every other attribute of the title style and replaces only its colour.
 */
@Composable
internal fun LazyItemScope.renderTitle() = Text(
    text = stringResource(R.string.paymentString71),
    modifier = Modifier
        .padding(bottom = Spacing.Primitive.space2)
        .fillMaxWidth(),
    style = STypography.Surface.title.copy(
        color = SColor.Alpha.Black.black80
    )
)
