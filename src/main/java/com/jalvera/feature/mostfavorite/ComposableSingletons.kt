/*
 * Provides one shared composable lambda that draws the most-favorite drawable as a 24 dp white
 * icon. It has a null content description, so accessibility services treat it as decorative.
 */
package com.jalvera.feature.mostfavorite

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ixterio.theme.SColor

/**
 * MostFavoriteScreen içinde kullanılan sabit composable lambda'lar.
 */
internal object ComposableSingletons {
    internal object MostFavoriteScreenKt {
        /**
         * Because this is a val in an object, it is built once, and every caller shares the same
         * lambda instance.
         */
        val contentLambda: @Composable () -> Unit = {
            Icon(
                painter = painterResource(id = R.drawable.ic_most_favorite),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp),
                tint = SColor.Global.white
            )
        }
    }
}
