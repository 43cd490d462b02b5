/*
 * Draws the decoration around an inner text field: a hint while the shared noteMin text is empty,
 * then the field with a clear icon pushed to the row's end, and an underline divider. The hint
 * column and the field column are emitted as two sibling children in that order, so where they
 * land relative to each other is decided by the enclosing layout. The noteMin state drives both
 * the hint and the icon visibility, and the icon's click resets it.
 */
package com.jalvera.london.ui.filterdialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.dividerColor
import com.jalvera.common.components.theme.hintTextColor
import com.jalvera.common.extensions.withTestTag
import com.jalvera.london.data.remote.model.filter.FilterOption
import com.jalvera.london.ui.theme.gray

/**
 * Pairs the state that is read for the hint and icon and written by the clear icon with the
 * optional filter option supplying the hint text.
 */
internal class FilterRangeDialogFieldDecoration(
    val noteMin: MutableState<String>,
    val filterOption: FilterOption?,
)

/**
 * Lets an instance be called like a function, receiving the inner text field composable to place
 * inside the decoration.
 */
@Composable
internal operator fun FilterRangeDialogFieldDecoration.invoke(
    innerTextField: @Composable () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .withTestTag("filter_dialog_min_value")
    ) {
        // The hint appears only if filterOption, its minimum and that text are all non-null and
        // the text is non-empty; typing any character hides it.
        if (noteMin.value.isEmpty()) {
            filterOption?.minimum?.text?.takeIf { it.isNotEmpty() }?.let {
                Text(
                    text = it,
                    color = hintTextColor(),
                    fontSize = 16.sp
                )
            }
        }
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            innerTextField()
            // The weighted spacer takes all leftover row width, pushing the icon box to the end.
            Spacer(modifier = Modifier
                .weight(1f)
                .fillMaxHeight())
            // The fixed 24dp box keeps the row's layout the same whether or not the icon is shown.
            Box(modifier = Modifier
                .size(24.dp), contentAlignment = Alignment.TopStart) {
                // Uses isBlank while the hint uses isEmpty, so text of only spaces shows neither
                // hint nor icon.
                if (!noteMin.value.isBlank()) {
                    Icon(
                        painter = painterResource(com.jalvera.common.components.R.drawable.ic_clear),
                        contentDescription = "filter_dialog_min_value_end_icon",
                        modifier = Modifier
                            .withTestTag("filter_dialog_min_value_end_icon")
                            .clickable(onClick = remember {
                                {
                                    // The remembered lambda has no keys, so it keeps writing to
                                    // the state captured on first composition.
                                    noteMin.value = ""
                                }
                            }),
                        tint = gray
                    )
                }
            }
        }
        HorizontalDivider(
            modifier = Modifier
                .padding(top = 2.dp)
                .height(1.dp)
                .fillMaxWidth(),
            color = dividerColor()
        )
    }
}
