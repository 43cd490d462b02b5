/*
 * Holds the call button's label content as a single composable lambda with RowScope as its
 * receiver, so it can be passed as the content of a row-based button.
 */
package com.jalvera.classifieddetail.ui.bottomsheet.callbutton

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.jalvera.classifieddetail.R
import com.ixterio.theme.STypography

/**
 * Because this is an object, the lambda is created once and every caller shares the same instance.
 * The text has 12dp of padding on each side and is cut with an ellipsis when it is wider than the
 * space available.
 */
object ComposableSingletonsCallButtonBottomSheetContentKt {

    // Single-line white label shown inside the call button
    val callButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.b),
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .wrapContentSize(),
            color = Color.White,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = STypography.Surface.buttonLabel
        )
    }
}
