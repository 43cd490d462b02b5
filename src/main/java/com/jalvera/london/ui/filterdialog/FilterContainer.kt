/*
 * Builds a modal filter dialog around caller-supplied content. FilterContainer opens a Compose
 * Dialog holding a scrollable list. The list's pinned header is FilterContainerTitle and its
 * single item is the caller's filter UI, with FilterContainerBottomBar and its negative and
 * positive text buttons below. All texts and callbacks are optional: a null text shows as an empty
 * string, and a null callback makes its action do nothing. The dialog keeps no visibility state,
 * so the caller shows it by composing FilterContainer and hides it by no longer composing it.
 */
package com.jalvera.london.ui.filterdialog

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
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.jalvera.common.components.theme.dividerColor
import com.jalvera.common.components.theme.primaryTextColor
import com.jalvera.common.extensions.withTag
import com.ixterio.theme.SColor

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FilterContainer(
    title: String? = null,
    positiveButtonText: String? = null,
    negativeButtonText: String? = null,
    onPositiveClick: (() -> Unit)? = null,
    onNegativeClick: (() -> Unit)? = null,
    filterContent: @Composable () -> Unit = {},
) {
    // A back press or outside tap goes to onNegativeClick, the same as the negative button, and
    // the dialog stays up until the caller stops composing it. Turning off the platform default
    // width lets the dialog span the whole window width.
    Dialog(
        onDismissRequest = { onNegativeClick?.invoke() },
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        )
    ) {
        // Padding comes before background, so the 16dp margin stays transparent and the white
        // panel is inset from the window edges.
        Column(
            modifier = Modifier
                .padding(16.dp)
                .wrapContentHeight()
                .background(Color.White),
        ) {
            // Providing null removes the overscroll effect from the list inside this block.
            CompositionLocalProvider(
                LocalOverscrollConfiguration provides null
            ) {
                // A weighted child is measured after the unweighted bottom bar. With fill=false
                // the list only grows to its content's height, but it is capped and scrolls when
                // tall content would push the buttons off screen.
                LazyColumn(modifier = Modifier.weight(weight = 1f, fill = false)) {
                    // The title stays pinned while the filter content scrolls, and its white
                    // background hides the content passing beneath it.
                    stickyHeader {
                        FilterContainerTitle(title)
                    }
                    // The whole filter content is one list item, so it is composed in full rather
                    // than lazily row by row.
                    item {
                        filterContent()
                    }
                }
            }
            // The bar sits outside the LazyColumn, so the buttons never scroll away with the
            // content.
            FilterContainerBottomBar(
                positiveButtonText,
                negativeButtonText,
                onPositiveClick,
                onNegativeClick,
            )
        }
    }
}

@Composable
fun FilterContainerBottomBar(
    positiveButtonText: String? = null,
    negativeButtonText: String? = null,
    onPositiveClick: (() -> Unit)? = null,
    onNegativeClick: (() -> Unit)? = null,
) {
    val primitive = SColor.Primitive
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(dividerColor())
        )
        // Of the 48dp height, 12dp top and 16dp bottom padding leave 20dp for the text. End
        // arrangement puts both buttons at the right edge, negative before positive.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .padding(
                    start = 16.dp,
                    top = 12.dp,
                    end = 16.dp,
                    bottom = 16.dp,
                ),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Padding is applied before clickable, so the 24dp gap between the buttons does not
            // respond to taps.
            Text(
                text = negativeButtonText ?: "",
                color = primitive.actionTextColor(),
                modifier = Modifier
                    .padding(end = 24.dp)
                    .clickable {
                        onNegativeClick?.invoke()
                    }
                    .withTag("filter_dialog_negative_button"),
                textAlign = TextAlign.End,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
            )
            // With no padding before clickable, only this text's own bounds respond to taps.
            Text(
                text = positiveButtonText ?: "",
                color = primitive.actionTextColor(),
                modifier = Modifier
                    .clickable {
                        onPositiveClick?.invoke()
                    }
                    .withTag("filter_dialog_positive_button"),
                textAlign = TextAlign.End,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
            )
        }
    }
}

@Composable
fun FilterContainerTitle(title: String?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.White),
    ) {
        // A null title shows as empty text, yet the 28dp of vertical padding and the divider still
        // take space in the header.
        Text(
            text = title ?: "",
            color = primaryTextColor(),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = 17.5.dp,
                    top = 16.dp,
                    end = 17.5.dp,
                    bottom = 12.dp,
                )
                .withTag("filter_dialog_title"),
        )
        // This divider marks the lower edge of the pinned header, above the content that scrolls
        // beneath it.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(dividerColor())
        )
    }
}
