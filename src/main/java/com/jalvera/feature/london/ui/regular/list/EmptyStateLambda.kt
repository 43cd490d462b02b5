/*
 * Renders the empty state of the list inside a lazy-list item as two centered texts, a bold title
 * and a message in normal weight, both taken from string resources. The title's top padding is a
 * share of the screen height, so the pair starts at the same relative height on any device.
 */
package com.jalvera.feature.london.ui.regular.list

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor6
import com.jalvera.common.extensions.withTestTag
import com.jalvera.feature.london.R

internal object EmptyStateLambda {
    @Composable
    fun LazyItemScope.renderEmptyState() {
        run {
            // The top padding is screenHeightDp / 2.5, which is a Double turned into Dp. For
            // example, an 800dp screen gives 320dp, so the title starts 40% of the way down.
            Text(
                text = stringResource(R.string.empty_state_title),
                modifier = Modifier
                    .padding(top = (LocalConfiguration.current.screenHeightDp / 2.5).dp)
                    .fillMaxSize()
                    .wrapContentHeight()
                    .padding(horizontal = 16.dp)
                    .withTestTag("empty_state_text"),
                color = paletteColor11,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            // This text has the same test tag as the title, so a lookup by that tag finds both
            // nodes.
            Text(
                text = stringResource(R.string.empty_state_message),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxSize()
                    .wrapContentHeight()
                    .padding(horizontal = 16.dp)
                    .withTestTag("empty_state_text"),
                color = paletteColor6,
                fontSize = 17.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
            )
        }
    }
}
