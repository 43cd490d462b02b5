/*
 * Decorates a maximum-value text field by showing a hint while nothing is entered, putting the
 * caller's inner field in a row with a clear button, and drawing a divider underneath. Both inputs
 * are fixed at construction. The composable reads noteMax to decide what to show, and the clear
 * icon writes it empty, which recomposes both the hint and the icon.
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

import com.jalvera.common.components.R
import com.jalvera.common.components.theme.dividerColor
import com.jalvera.common.components.theme.hintTextColor
import com.jalvera.common.extensions.setTestTag
import com.jalvera.london.data.remote.model.filter.FilterOption
import com.jalvera.london.ui.theme.gray

/**
 * noteMax is shared with the caller, so clearing it here also empties their value; a null
 * filterOption only means no hint is shown.
 */
internal class FilterRangeDialogTextFieldContent(
    private val noteMax: MutableState<String>,
    private val filterOption: FilterOption?
) {

    /**
     * The operator invoke lets an instance be called like a function, for example
     * content(innerTextField).
     */
    @Composable
    operator fun invoke(
        innerTextField: @Composable () -> Unit
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().setTestTag("filter_dialog_max_value"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The hint shows only when nothing is typed and a maximum text exists, and a null
            // filterOption or maximum counts as empty. A value of " " hides the hint but, being
            // blank, shows no clear icon either.
            if (noteMax.value.isEmpty() && !filterOption?.maximum?.text.isNullOrEmpty()) {
                Text(
                    text = filterOption?.maximum?.text ?: "",
                    color = hintTextColor,
                    fontSize = 16.sp
                )
            }
        }
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                innerTextField()
                // Takes the leftover row width, pushing the icon box to the end.
                Spacer(modifier = Modifier.weight(1f).fillMaxHeight())
                // The fixed 24dp box keeps the row the same size whether or not the icon is drawn.
                Box(
                    modifier = Modifier.size(24.dp), contentAlignment = Alignment.TopStart
                ) {
                    if (noteMax.value.isNotBlank()) {
                        // remember keeps one click lambda across recompositions, and writing empty
                        // text recomposes, removing this icon and restoring the hint.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_clear),
                            contentDescription = "filter_dialog_max_value_end_icon",
                            modifier = Modifier
                                .setTestTag("filter_dialog_max_value_end_icon")
                                // Clears the entered maximum value
                                .clickable(onClick = remember { { noteMax.value = "" } }),
                            tint = gray
                        )
                    }
                }
            }
            // The underline sits 5dp below the field row and spans the full width.
            HorizontalDivider(
                modifier = Modifier
                    .padding(top = 5.dp)
                    .height(1.dp)
                    .fillMaxWidth(),
                color = dividerColor
            )
        }
    }
}
