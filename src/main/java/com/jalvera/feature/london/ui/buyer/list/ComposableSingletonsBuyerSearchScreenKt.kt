/*
 * Holds two composable lambdas created once and shared by every caller. The first shows the title
 * string resource in a top- and start-aligned column as white, 18sp, medium-weight text. The
 * second renders nothing.
 */
package com.jalvera.feature.london.ui.buyer.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.jalvera.common.extensions.withTestTag
import com.jalvera.feature.london.R
import com.ixterio.theme.SColor

internal object ComposableSingletonsBuyerSearchScreenKt {

    val titleContent: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Tests can find this text through the tag string on its modifier, so renaming that
            // tag means updating any lookups that use it.
            Text(
                text = stringResource(R.string.buyer_search_title),
                modifier = Modifier.withTestTag("buyer_search_screen_title"),
                color = SColor.Global.white,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }

    /**
     * Renders nothing; it fits slots that require a composable but need no content.
     */
    val emptyContent: @Composable () -> Unit = {}
}
