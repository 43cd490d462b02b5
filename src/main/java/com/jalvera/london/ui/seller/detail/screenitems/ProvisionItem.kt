/*
 * Draws a left-aligned column with a title, a padded warning, one PairView row per attribute and a
 * full-width primary button that calls onAction. The attribute list may be null, and both null and
 * empty lists simply draw no rows. The parent and the button get tags from ProvisionItemTestTags.
 * The caller's modifier applies only to the outer column.
 */
package com.jalvera.london.ui.seller.detail.screenitems

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jalvera.common.components.ui.buttons.primary.DSPrimaryButton
import com.jalvera.common.components.ui.buttons.primary.PrimaryButtonData
import com.jalvera.common.extensions.withTestTag
import com.jalvera.london.ui.common.PairUIModel
import com.jalvera.london.ui.common.PairView
import com.jalvera.london.ui.common.WarningUIModel
import com.jalvera.london.ui.common.TitleItem
import com.jalvera.london.ui.common.WarningView
import com.jalvera.london.R
import com.jalvera.common.feature.R as FeatureR

/**
 * The preview draws one attribute whose key and value come from the same string resource, on a
 * white background padded by 16dp.
 */
@Preview
@Composable
fun PreviewProvisionItem() {
    ProvisionItem(
        modifier = Modifier.padding(16.dp).background(Color.White),
        attributes = listOf(
            PairUIModel(
                key = stringResource(id = FeatureR.string.J2),
                value = stringResource(id = FeatureR.string.J2)
            )
        ),
        onAction = { }
    )
}

@Composable
fun ProvisionItem(modifier: Modifier = Modifier, attributes: List<PairUIModel>?, onAction: () -> Unit) {

    Column(
        modifier = modifier.withTestTag(ProvisionItemTestTags.PROVISION_ITEM_PARENT),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TitleItem(title = stringResource(id = R.string.t3))
        WarningView(
            modifier = Modifier.padding(all = 16.dp),
            model = WarningUIModel(
                warning = stringResource(id = R.string.u3)
            )
        )
        // The safe call skips the loop when attributes is null. Each row gets a fresh PairUIModel
        // built from the item's key, value and enable, with 16dp horizontal padding so it lines up
        // with the warning.
        attributes?.forEach {
            PairView(
                modifier = Modifier.padding(horizontal = 16.dp),
                pair = PairUIModel(it.key, it.value, it.enable)
            )
        }
        // The button label is read during composition, and the click forwards to onAction through
        // a wrapping lambda.
        val model = PrimaryButtonData(
            stringResource(id = R.string.r3),
            action = { onAction() },
            fontWeight = FontWeight.Medium
        )
        // The modifier is set after the data object is built so the button call below receives the
        // full width, the 16dp padding and the test tag.
        model.modifier =
            Modifier.fillMaxWidth().padding(16.dp).withTestTag(ProvisionItemTestTags.PROVISION_ITEM_BUTTON)
        DSPrimaryButton(model = model)
    }
}
