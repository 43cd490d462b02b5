package com.jalvera.feature.london.ui.myoffers.tab

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import com.jalvera.common.extensions.withTag

/**
 * Empty state of a list screen: an image over a title and a subtitle, centred, each with its own
 * test tag.
 */
@Composable
internal fun EmptyScreenStateView(
    modifier: Modifier,
    @StringRes titleId: Int,
    @StringRes subTitleId: Int,
    @DrawableRes imageId: Int,
    imageTestTag: String,
    titleTestTag: String,
    subtitleTestTag: String,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 48.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Image(
            painter = painterResource(imageId),
            contentDescription = null,
            modifier = Modifier.withTag(imageTestTag)
        )
        Text(
            text = stringResource(titleId),
            style = STypography.Surface.bodyLarge(),
            color = SColor.Global.black,
            textAlign = TextAlign.Center,
            modifier = Modifier.withTag(titleTestTag)
        )
        Text(
            text = stringResource(subTitleId),
            style = STypography.Surface.bodyMedium(),
            color = SColor.Global.slate,
            textAlign = TextAlign.Center,
            modifier = Modifier.withTag(subtitleTestTag)
        )
    }
}
