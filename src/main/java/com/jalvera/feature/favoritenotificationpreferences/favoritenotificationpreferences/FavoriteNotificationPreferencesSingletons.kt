/*
 * Holds composable lambdas for the favourite notification preferences top bar, each a single
 * instance in one object. titleText shows the title string centred across the full width.
 * closeIcon draws the filled close icon in white with a content description for accessibility.
 * topBarContent renders FavoriteNotificationPreferencesTopBar with an empty onClickBack lambda, so
 * this lambda adds no back action of its own.
 */
package com.jalvera.feature.favoritenotificationpreferences.favoritenotificationpreferences

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.jalvera.feature.favoritenotificationpreferences.R
import com.ixterio.theme.SColor

object FavoriteNotificationPreferencesSingletons {
    val titleText: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.favorite_notification_preferences_title),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
    }
    val closeIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = stringResource(id = R.string.close_content_description),
            tint = SColor.Global.white,
        )
    }
    val topBarContent: @Composable () -> Unit = {
        FavoriteNotificationPreferencesTopBar(onClickBack = {})
    }
}
