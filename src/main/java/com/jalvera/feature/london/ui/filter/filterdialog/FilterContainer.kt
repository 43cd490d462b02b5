/*
 * Builds a full-width modal filter dialog: a scrolling area whose title stays pinned while
 * caller-supplied content scrolls under it, then a fixed bottom bar with negative and positive
 * text buttons. FilterContainer routes the negative callback both to dismissal (back press or
 * outside tap) and to the negative button, so every way of closing runs the same handler. The
 * dialog keeps no visibility state, so the caller shows it by composing it and must stop composing
 * it from its callbacks. FilterContainerTitle and FilterContainerBottomBar are the two fixed
 * parts, each set off from the content by a 1dp divider.
 */
package com.jalvera.feature.london.ui.filter.filterdialog

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.extensions.setTestTag
import com.ixterio.theme.SColor

/**
 * The opt-in covers stickyHeader and LocalOverscrollConfiguration, which the experimental
 * foundation API marks.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FilterContainer(
    title: String?,
    positiveText: String? = null,
    negativeText: String? = null,
    onPositiveClick: (() -> Unit)? = null,
    onNegativeClick: (() -> Unit)? = null,
    filterContainerContent: @Composable () -> Unit = {},
) {
    // Keyed on onNegativeClick, so the same lambda is reused across recompositions until the
    // callback changes; with a null callback, dismissing does nothing and the dialog stays on
    // screen.
    val onDismissDialog: () -> Unit = remember(onNegativeClick) { { onNegativeClick?.invoke() } }

    // Turning off the platform default width lets the dialog span the window; the Column's 16dp
    // padding then supplies the side margins.
    Dialog(
        onDismissRequest = onDismissDialog,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        ),
    ) {
        // Padding comes before background, so the 16dp band lies outside the white surface and
        // shows the dialog backdrop.
        Column(
            modifier = Modifier
                .padding(16.dp)
                .wrapContentHeight()
                .background(Color.White),
        ) {
            // Providing null removes the overscroll stretch or glow at the ends of the list.
            CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
                // weight(1f, false) lets the list shrink to its content but take no more than the
                // height left after the bottom bar, so long content scrolls instead of pushing the
                // buttons off screen.
                LazyColumn(Modifier.weight(1f, false)) {
                    // The title is a sticky header, so it stays pinned while the content scrolls
                    // under it.
                    stickyHeader {
                        FilterContainerTitle(title = title)
                    }
                    // All content is one item, so it is composed at once rather than row by row.
                    item {
                        filterContainerContent()
                    }
                }
            }

            // Placed outside the LazyColumn, so the buttons never scroll.
            FilterContainerBottomBar(
                positiveText = positiveText,
                negativeText = negativeText,
                onPositiveClick = onPositiveClick,
                onNegativeClick = onNegativeClick,
            )
        }
    }
}

@Composable
internal fun FilterContainerBottomBar(
    positiveText: String? = null,
    negativeText: String? = null,
    onPositiveClick: (() -> Unit)? = null,
    onNegativeClick: (() -> Unit)? = null,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(paletteColor17),
        )

        // Of the 48dp height, 12dp top and 16dp bottom padding leave 20dp for the labels;
        // Arrangement.End pushes both buttons to the right edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null callback makes the tap a no-op.
            val negativeClick: () -> Unit = remember(onNegativeClick) { { onNegativeClick?.invoke() } }
            // The 24dp end padding separates the negative label from the positive one beside it.
            Text(
                text = negativeText.orEmpty(),
                modifier = Modifier
                    .padding(end = 24.dp)
                    .clickable(
                        onClick = negativeClick,
                    )
                    .setTestTag("filter_dialog_negative_button"),
                color = SColor.Primitive.buttonTextColor(),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.End,
            )

            val positiveClick: () -> Unit = remember(onPositiveClick) { { onPositiveClick?.invoke() } }
            Text(
                text = positiveText.orEmpty(),
                modifier = Modifier
                    .clickable(
                        onClick = positiveClick,
                    )
                    .setTestTag("filter_dialog_positive_button"),
                color = SColor.Primitive.buttonTextColor(),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.End,
            )
        }
    }
}

@Composable
internal fun FilterContainerTitle(
    title: String?,
) {
    // The white background keeps scrolled content from showing through the pinned header.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.White),
    ) {
        Text(
            text = title.orEmpty(),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 17.5.dp, top = 16.dp, end = 17.5.dp, bottom = 12.dp)
                .setTestTag("filter_dialog_title"),
            color = paletteColor11,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
        )
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(paletteColor17),
        )
    }
}
