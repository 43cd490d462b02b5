/*
 * Holds composable lambdas for the offered bids screen as properties of nested singleton objects,
 * so each lambda is built once and the same instance is reused on every reference.
 */
package com.jalvera.arch.ui.london.ui.bid.myoffers

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.jalvera.R
import com.jalvera.common.extensions.withTestTag

object ComposableSingletons {
    object OfferedBidsScreen {
        /**
         * Shows the localized title in bold white 18sp text, tagged "offered_bids_screen_title" so
         * tests can find it.
         */
        val titleLambda: @Composable () -> Unit = {
            Text(
                modifier = Modifier.withTestTag("offered_bids_screen_title"),
                text = stringResource(R.string.offered_bids_screen_title),
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
        }

        /**
         * Emits nothing, for slots that must be filled but show no content.
         */
        val placeholderLambda: @Composable () -> Unit = {
            // Do Nothing
        }
    }
}
