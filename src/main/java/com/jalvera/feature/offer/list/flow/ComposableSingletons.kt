/*
 * Holds three composable lambdas used by the offer list screen: a title text, a back-arrow icon
 * and a 5 dp spacer. As vals of a singleton object, each lambda is created once and the same
 * instance is reused on every use.
 */
package com.jalvera.feature.offer.list.flow

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.feature.offer.R
import com.ixterio.theme.fontFamily

internal object ComposableSingletons {
    object OfferListScreenKt {
        /**
         * The title comes from a string resource, styled at 20 sp with weight W500 and the theme's
         * font family.
         */
        val textLambda: @Composable () -> Unit =
            { Text(stringResource(R.string.offer_list_title), fontSize = 20.sp, fontWeight = FontWeight.W500, fontFamily = fontFamily) }
        /**
         * The content description is null, so accessibility services announce nothing for the
         * icon.
         */
        val arrowBackLambda: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
        val spacerLambda: @Composable () -> Unit = { Spacer(Modifier.height(5.dp)) }
    }

}
