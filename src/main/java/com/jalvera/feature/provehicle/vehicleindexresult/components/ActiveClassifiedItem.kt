/*
 * Draws one active-listing summary as a centred column: an icon, the title, a fixed label, the
 * count and, when allowed, a tappable link. All values come from the UI model, and the link
 * reaches the model's onNavigate through the private navigate extension, which passes the model's
 * path. The composable holds no state, so it redraws only from a new model.
 */
package com.jalvera.feature.provehicle.vehicleindexresult.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.paletteColor6
import com.jalvera.common.extensions.formatForDisplay
import com.jalvera.common.extensions.withTestTag
import com.jalvera.feature.provehicle.R
import com.ixterio.theme.SColor

@Composable
fun ActiveClassifiedItem(
    modifier: Modifier = Modifier,
    activeClassifiedItemUIModel: ActiveClassifiedItemUIModel
) {
    Column(
        modifier = modifier
            .withTestTag(ActiveClassifiedItemTestTags.PARENT),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The test tag string also serves as the image's content description, so tests can find
        // the image by it.
        Image(
            painter = painterResource(R.drawable.ic_active_classified),
            contentDescription = ActiveClassifiedItemTestTags.IMAGE,
            modifier = Modifier.size(48.dp)
        )
        Text(
            text = activeClassifiedItemUIModel.title.formatForDisplay(),
            modifier = Modifier
                .withTestTag(ActiveClassifiedItemTestTags.TITLE)
                .padding(top = 8.dp),
            color = paletteColor6,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(R.string.active_classified_count_label),
            modifier = Modifier.padding(bottom = 16.dp),
            color = paletteColor6,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )
        // A null count shows the literal "0" without formatting; any other count, such as 12, is
        // turned into "12" and then formatted. The 200 dp minimum width keeps the row wide even
        // for short numbers.
        Text(
            text = activeClassifiedItemUIModel.count?.toString()?.formatForDisplay() ?: "0",
            modifier = Modifier
                .withTestTag(ActiveClassifiedItemTestTags.COUNT)
                .defaultMinSize(minWidth = 200.dp),
            color = paletteColor6,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        // The link appears only when a path exists and the count is positive: a count of 0, a null
        // count or a null path hides it.
        if (activeClassifiedItemUIModel.path != null && activeClassifiedItemUIModel.count != null && activeClassifiedItemUIModel.count > 0) {
            Text(
                text = stringResource(R.string.active_classified_button_text),
                modifier = Modifier
                    .withTestTag(ActiveClassifiedItemTestTags.BUTTON)
                    .padding(top = 16.dp)
                    .clickable { activeClassifiedItemUIModel.navigate() },
                color = SColor.Primitive.primaryColor(),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

/**
 * Passes the model's own path to onNavigate; the visibility check above means this is only reached
 * when the path was non-null at composition.
 */
private fun ActiveClassifiedItemUIModel.navigate() {
    onNavigate(path)
}
