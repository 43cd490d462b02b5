/*
 * Holds the composable content blocks for a bid list screen: a styled cancel label for a sort
 * sheet, an empty-state title and description shown as a lazy list item, and three blocks that
 * draw nothing. The visible blocks take colors from resources, and each carries a test tag so UI
 * tests can find it.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.R
import com.jalvera.common.extensions.withTestTag

internal object `ComposableSingletons$BidListScreenKt` {

    /**
     * Draws a 40 dp full-width band with a background color. wrapContentHeight after the fixed
     * height centers the bold text vertically inside that band. The text is a hard-coded literal,
     * not a string resource.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Text(
            color = colorResource(R.color.sort_sheet_cancel_text),
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.Bold,
            fontSize = 14.sp,
            text = "Vazge\u00e7",
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth()
                .background(colorResource(R.color.sort_sheet_cancel_background))
                .wrapContentHeight()
                .withTestTag("sort_sheet_cancel_button_text")
        )
    }

    /**
     * Emits no UI, as do the other two empty blocks.
     */
    internal val `lambda-2`: @Composable () -> Unit = {}

    internal val `lambda-3`: @Composable () -> Unit = {}

    /**
     * The LazyItemScope receiver lets this block run only as a lazy list item. The top padding
     * scales with screen height: an 800 dp tall screen gives 800 / 2.5 = 320 dp. Both texts use
     * the same test tag "empty_state_text", so a tag lookup finds two nodes.
     */
    internal val `lambda-4`: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.bid_list_empty_title),
            // Pushes the empty state down by a fraction of the screen height
            modifier = Modifier
                .padding(top = (LocalConfiguration.current.screenHeightDp / 2.5).dp)
                .fillMaxSize()
                .wrapContentHeight()
                .padding(horizontal = 16.dp)
                .withTestTag("empty_state_text"),
            textAlign = TextAlign.Center,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
            color = colorResource(R.color.empty_state_title)
        )
        Text(
            text = stringResource(R.string.bid_list_empty_description),
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxSize()
                .wrapContentHeight()
                .padding(horizontal = 16.dp)
                .withTestTag("empty_state_text"),
            textAlign = TextAlign.Center,
            fontSize = 17.sp,
            fontWeight = FontWeight.Normal,
            color = colorResource(R.color.empty_state_description)
        )
    }

    /**
     * Emits no UI.
     */
    internal val `lambda-5`: @Composable () -> Unit = {}
}
