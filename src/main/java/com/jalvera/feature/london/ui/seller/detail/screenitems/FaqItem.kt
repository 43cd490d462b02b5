/*
 * Renders an FAQ section as a column with a title, a description in the secondary text colour and
 * a full-width secondary button. Every text comes from string resources. Apart from the modifier,
 * the only input is onAction, which the button's action lambda calls with no arguments. The
 * composable keeps no state of its own.
 */
package com.jalvera.feature.london.ui.seller.detail.screenitems

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.jalvera.common.components.theme.secondaryTextColor
import com.jalvera.common.components.ui.buttons.secondary.SecondaryButton
import com.jalvera.common.components.ui.buttons.secondary.SecondaryButtonData
import com.jalvera.common.extensions.setTestTag
import com.jalvera.feature.london.R
import com.jalvera.feature.london.ui.components.TitleItem
import com.ixterio.theme.STypography

@Composable
fun FaqItem(
    modifier: Modifier = Modifier,
    onAction: () -> Unit,
) {
    Column(modifier = modifier.setTestTag(FaqItemTestTags.FAQ_ITEM_PARENT)) {
        TitleItem(
            title = stringResource(id = R.string.R3)
        )
        // The text is padded on the start, top and end only, so the space below it comes from the
        // button's own 16.dp padding.
        Text(
            text = stringResource(id = R.string.Q3),
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .setTestTag(FaqItemTestTags.FAQ_ITEM_DESCRIPTION),
            color = secondaryTextColor(),
            style = STypography.Surface.body,
        )
        SecondaryButton(
            data = SecondaryButtonData(
                label = stringResource(id = R.string.P3),
                action = { onAction.invoke() },
                fontWeight = FontWeight.Bold,
            ).apply {
                // The test tag and fillMaxWidth come before padding, so the tagged bounds span the
                // full width and include the 16.dp padding around the button.
                this.modifier = Modifier
                    .setTestTag(FaqItemTestTags.FAQ_ITEM_BUTTON)
                    .fillMaxWidth()
                    .padding(16.dp)
            },
        )
    }
}
