/*
 * Builds the decoration drawn around a text field's editable part: a hint, then a row with the
 * input and a clear icon, and an underline below. Both the hint and the icon read the shared
 * state, so they appear and disappear as the text changes. Tapping the icon calls clearValue,
 * which empties the state and so lets the hint show again.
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
import com.jalvera.common.extensions.withTag
import com.jalvera.domain.london.model.response.filter.FilterOptionDomainModel

/**
 * state holds the field's text and is both read here and written by clearValue. When model is
 * null, or has no minimum text, no hint is shown.
 */
internal class FilterRangeInnerTextField(private val state: MutableState<String>,
                                         private val model: FilterOptionDomainModel?) {
    @Composable
    fun decorateInnerTextField(innerTextField: @Composable () -> Unit) {

        // The hint column and the input column are emitted as siblings rather than nested, so how
        // they are placed relative to each other depends on the layout that calls this.
        Column(
            Modifier
                .fillMaxWidth()
                .withTag("filter_dialog_min_value"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Hint shown only while the field is empty
            if (state.value.isEmpty() && !model?.minimum?.text.isNullOrEmpty()) {
                // The empty-string fallback is never reached, because the guard above already
                // requires non-empty minimum text.
                Text(
                    text = model?.minimum?.text ?: "",
                    color = paletteColor15,
                    fontSize = 16.sp
                )
            }
        }

        Column(
            Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This is the editable part of the field, and it must be called exactly once here.
                innerTextField()
                // The weighted spacer takes up the remaining width, which pushes the icon box to
                // the end of the row.
                Spacer(Modifier.weight(1f).fillMaxHeight())
                // The fixed 24.dp box keeps its space even while it is empty, so the input's width
                // does not shift when the icon appears.
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier.size(24.dp)
                ) {
                    // Uses isNotBlank, so text of only spaces, such as "  ", shows no icon;
                    // because it is not empty, the hint stays hidden as well.
                    if (state.value.isNotBlank()) {
                        Icon(
                            painterResource(R.drawable.ic_clear),
                            "filter_dialog_min_value_end_icon",
                            modifier = Modifier
                                .withTag("filter_dialog_min_value_end_icon")
                                .clickable { clearValue(state) },
                            tint = paletteColor19
                        )
                    }
                }
            }
            // A 1.dp line, 2.dp below the row, that serves as the field's underline.
            Divider(
                modifier = Modifier
                    .padding(top = 2.dp)
                    .height(1.dp)
                    .fillMaxWidth(), color = paletteColor14
            )
        }
    }

    companion object {
        /**
         * Writing an empty string recomposes readers of state: the icon goes and the hint returns
         * if the model has minimum text.
         */
        fun clearValue(state: MutableState<String>) {
            state.value = ""
        }
    }
}
