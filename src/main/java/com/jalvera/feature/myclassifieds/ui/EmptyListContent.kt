/*
 * Shows the screen's empty state: a single localized message, centered horizontally and placed 30
 * dp below the top rather than centered vertically. It takes no parameters, so the message, colour
 * and size are fixed here.
 */
package com.jalvera.feature.myclassifieds.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.extensions.testTag
import com.jalvera.feature.myclassifieds.R
import com.ixterio.theme.fontFamily

@Composable
fun EmptyListContent() {
    // fillMaxSize makes the column claim the whole available area. Arrangement.Top then keeps the
    // message pinned near the top instead of floating in the middle.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 30.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // fillMaxWidth together with TextAlign.Center centers every wrapped line across the full
        // width. Column centering alone would center only the text block as a whole.
        Text(
            text = stringResource(id = R.string.titleRes39),
            modifier = Modifier
                .fillMaxWidth()
                .testTag("my_classifieds_empty_list_text"),
            color = paletteColor11,
            fontSize = 16.sp,
            fontFamily = fontFamily,
            textAlign = TextAlign.Center
        )
    }
}
