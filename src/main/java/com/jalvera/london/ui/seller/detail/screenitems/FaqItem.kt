/*
 * Draws a left-aligned column with a title, a description and a full-width secondary button that
 * calls onAction when clicked. The caller's modifier only shapes the outer column. Each child
 * builds its own modifier from scratch, and each part gets a tag from FaqItemTestTags so UI tests
 * can find it.
 */
package com.jalvera.london.ui.seller.detail.screenitems

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.theme.bodyTextColor
import com.jalvera.common.components.ui.buttons.secondary.DSSecondaryButton
import com.jalvera.common.components.ui.buttons.secondary.SecondaryButtonData
import com.jalvera.common.extensions.withTestTag
import com.jalvera.london.R
import com.jalvera.london.ui.common.TitleItem

@Composable
fun FaqItem(modifier: Modifier = Modifier, onAction: () -> Unit) {

    // The parent tag is added to the caller's modifier, so any background or padding the caller
    // passes wraps the whole block.
    Column(
        modifier = modifier.withTestTag(FaqItemTestTags.Parent),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TitleItem(title = stringResource(id = R.string.p3))
        // The description is indented by 16dp on the start, top and end sides only. The button's
        // own 16dp padding supplies the gap below it.
        Text(
            text = stringResource(id = R.string.o3),
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .withTestTag(FaqItemTestTags.DESCRIPTION),
            color = bodyTextColor(),
            fontSize = 14.sp,
        )
        // The label is read from resources during composition, and the click is wrapped in a
        // lambda that forwards to onAction.
        val model = SecondaryButtonData(
            stringResource(id = R.string.n3),
            action = { onAction() },
            fontWeight = FontWeight.Medium
        )
        model.modifier = Modifier.withTestTag(FaqItemTestTags.BUTTON).fillMaxWidth().padding(16.dp)
        DSSecondaryButton(model = model)
    }
}

/**
 * The preview gives a white background through the modifier and a click handler that does nothing.
 */
@Preview
@Composable
fun PreviewHelpItem() {
    FaqItem(modifier = Modifier.background(Color.White)) { }
}
