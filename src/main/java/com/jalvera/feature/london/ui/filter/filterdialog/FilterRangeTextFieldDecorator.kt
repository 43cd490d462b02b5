/*
 * Draws the decoration around a filter dialog's maximum-value text field, driven by one
 * MutableState<String> that the caller shares with the field itself. The caller hands the field's
 * inner content to renderInnerTextField, which wraps it with a hint, a clear icon and an
 * underline. Both the hint and the icon read state.value during composition. So clearing the text
 * through the icon swaps which of them shows on the next recomposition.
 */
package com.jalvera.feature.london.ui.filter.filterdialog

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
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.R
import com.jalvera.common.components.theme.paletteColor14
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.components.theme.paletteColor19
import com.jalvera.common.extensions.testTag
import com.jalvera.domain.london.model.response.filter.FilterOptionDomainModel

/**
 * Decoration of the maximum value field: shows the maximum as a hint while the field is empty
 * and a clear icon while it holds text.
 */
internal class FilterRangeTextFieldDecorator(
    private val state: MutableState<String>,
    private val model: FilterOptionDomainModel?
) {

    @Composable
    fun renderInnerTextField(innerTextField: @Composable () -> Unit) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("filter_dialog_max_value"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The hint needs exactly empty text, while the icon needs non-blank text, so text of
            // only spaces, such as "  ", shows neither.
            if (state.value.isEmpty()) {
                // No hint is drawn when the model, its maximum or that maximum's text is null, or
                // when the text is empty.
                model?.maximum?.text?.let {
                    if (it.isNotEmpty()) {
                        Text(
                            text = it,
                            color = paletteColor15,
                            fontSize = 16.sp
                        )
                    }
                }
            }
        }

        // This column is emitted as a sibling of the hint column, so the caller's layout decides
        // how the two are placed relative to each other.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                innerTextField()
                // The weighted spacer takes the row's leftover width, pushing the icon box to the
                // row's end.
                Spacer(
                    Modifier
                        .weight(1f)
                        .fillMaxHeight()
                )

                // The 24dp box is reserved whether or not the icon is shown, so the row's layout
                // stays the same as text appears or is cleared.
                Box(modifier = Modifier.size(24.dp), contentAlignment = Alignment.TopStart) {
                    if (state.value.isNotBlank()) {
                        Icon(
                            painterResource(R.drawable.ic_clear),
                            contentDescription = "filter_dialog_max_value_end_icon",
                            modifier = Modifier
                                .testTag("filter_dialog_max_value_end_icon")
                                .clickable { clearState(state) },
                            tint = paletteColor19
                        )
                    }
                }
            }

            // A 1dp underline sits 5dp below the row and spans the full width.
            Divider(
                modifier = Modifier
                    .padding(top = 5.dp)
                    .height(1.dp)
                    .fillMaxWidth(),
                color = paletteColor14
            )
        }
    }

    /**
     * Setting the shared state to empty brings back the hint and hides the icon; only the icon's
     * click handler calls this.
     */
    private fun clearState(state: MutableState<String>) {
        state.value = ""
    }
}
