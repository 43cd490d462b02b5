/*
 * Renders a provision section as a top-aligned column: a title, a padded warning, one row per
 * key/value pair from the given list, and a full-width bold primary button that calls the supplied
 * callback. The column and the button carry the tags from ProvisionItemTestTags, so UI tests can
 * find them.
 */
package com.jalvera.feature.london.ui.seller.detail.screenitems

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.jalvera.common.components.ui.buttons.primary.PrimaryButton
import com.jalvera.common.components.ui.buttons.primary.PrimaryButtonData
import com.jalvera.common.extensions.withTestTag
import com.jalvera.feature.london.R
import com.jalvera.feature.london.ui.components.TitleItem
import com.jalvera.feature.london.ui.components.WarningUIModel
import com.jalvera.feature.london.ui.components.WarningView
import com.jalvera.feature.london.ui.components.sessioncard.PairUIModel
import com.jalvera.feature.london.ui.components.sessioncard.PairView

@Composable
fun ProvisionItem(
    modifier: Modifier = Modifier,
    list: List<PairUIModel>?,
    onAction: () -> Unit
) {
    Column(
        modifier = modifier.withTestTag(ProvisionItemTestTags.PARENT),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TitleItem(stringResource(R.string.V3))
        WarningView(
            modifier = Modifier.padding(16.dp),
            model = WarningUIModel(
                stringResource(R.string.W3)
            )
        )

        // A null list draws no rows, the same as an empty one. Each item is rebuilt as a new
        // PairUIModel from its key, value and enable fields before it is handed to PairView.
        list?.forEach { item ->
            PairView(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
                pair = PairUIModel(
                    key = item.key,
                    value = item.value,
                    enable = item.enable
                )
            )
        }

        // The action lambda only forwards to onAction. The data object is built first so that its
        // modifier can be set in the apply block below.
        val primaryButtonData = PrimaryButtonData(
            label = stringResource(R.string.T3),
            action = { onAction() },
            fontWeight = FontWeight.Bold
        ).apply {
            // The modifier is assigned after construction. It makes the button full width with
            // 16dp padding and adds the BUTTON test tag.
            this.modifier = (
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .withTestTag(ProvisionItemTestTags.BUTTON)
            )
        }

        PrimaryButton(primaryButtonData)
    }
}
