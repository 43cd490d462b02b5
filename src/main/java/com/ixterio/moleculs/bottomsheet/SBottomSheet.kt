/*
 * Renders a themed modal bottom sheet from one data object. SBottomSheet wraps the Material 3
 * ModalBottomSheet with its own corner shape, container colour and pill drag handle. Inside it
 * stacks, in order, the header row, an optional divider, the caller's content and an optional
 * divider with buttons. Dark and light colours are picked from isDarkTheme on each composition.
 * Showing and hiding come from the SheetState in the data, and dismissal calls the data's
 * onDismiss.
 */
package com.ixterio.moleculs.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.ixterio.component.divider.SDivider
import com.ixterio.component.divider.SHorizontalDividerData
import com.ixterio.core.isDarkTheme
import com.ixterio.theme.BorderRadius
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import com.ixterio.theme.Spacing

@Suppress("unused")
@Composable
private fun Header(
    title: String? = null,
    description: String? = null,
    leading: @Composable() (() -> Unit)? = null,
    trailing: @Composable() (() -> Unit)? = null
) {
    val darkTheme = isDarkTheme()
    Row(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(bottom = if(description == null) Spacing.Primitive.space16 else Spacing.Primitive.space8),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
        ) {
        // Pads the leading slot 24 from the start and aligns its content to the start; the box
        // still takes its weighted share when leading is null.
        Box(
            Modifier
                .padding(start = Spacing.Primitive.space24)
                .weight(1f)
                .background(Color.Transparent),
            contentAlignment = Alignment.CenterStart
        ) {
            if (leading != null) {
                leading()
            }
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Title and description are each drawn only when non-null and are cut to one line, so
            // long text never changes the header height.
            if (title != null) {
                Text(
                    text = title,
                    color = if (darkTheme) SColor.Jalvera.Dark.Emphasis.textHigh else SColor.Jalvera.Light.Emphasis.textHigh,
                    maxLines = 1,
                    style = STypography.Surface.title
                )
            }
            if (description != null) {
                Text(
                    text = description,
                    color = if (darkTheme) SColor.Jalvera.Dark.Emphasis.textHigh else SColor.Jalvera.Light.Emphasis.textHigh,
                    maxLines = 1,
                    style = STypography.Surface.description
                )
            }
        }
        // Mirrors the leading box: end padding 24, content aligned to the end.
        Box(
            Modifier
                .padding(end = Spacing.Primitive.space24)
                .weight(1f),
            contentAlignment = Alignment.CenterEnd
        ) {
            if (trailing != null) {
                trailing()
            }
        }
    }
}

@Composable
fun SBottomSheet(data: SBottomSheetData) {
    val darkTheme = isDarkTheme()
    // The caller's modifier is applied first and fillMaxWidth is appended after it.
    val modalBottomSheetModifier = Modifier
        .then(data.modifier)
        .fillMaxWidth()
    // Only the top corners are rounded, 16 dp unless disableCornerRadius is set; the bottom
    // corners stay square.
    val clipShape = RoundedCornerShape(
        topStart = if (data.disableCornerRadius) 0.dp else 16.dp,
        topEnd = if (data.disableCornerRadius) 0.dp else 16.dp
    )
    ModalBottomSheet(
        onDismissRequest = data.onDismiss,
        modifier = modalBottomSheetModifier,
        sheetState = data.state,
        shape = clipShape,
        containerColor = if (darkTheme)
            SColor.Jalvera.Dark.Surface.base else SColor.Jalvera.Light.Surface.base,
        dragHandle = {
            Box(
                Modifier
                    .padding(top = 8.dp, bottom = 16.dp)
                    .width(56.dp)
                    .height(5.dp)
                    .clip(BorderRadius.cornerSm)
                    .background(
                        if (darkTheme) SColor.Jalvera.Dark.Surface.handle
                        else SColor.Jalvera.Light.Surface.handle
                    )
            )
        }
    ) {
        // The header row is always composed; with every argument null it still leaves an empty row
        // with 16 bottom padding.
        Header(data.title, data.description, data.leading, data.trailing)
        // The divider under the header depends only on hasAnyContent, not on whether content
        // itself is null.
        if (data.hasAnyContent) {
            SDivider(
                SHorizontalDividerData(
                    color =
                    if (darkTheme) SColor.Alpha.White.white else SColor.Alpha.Black.black80
                )
            )
        }
        if (data.content != null) {
            // Invoked with the sheet's ColumnScope as receiver, so lambdas such as the preview
            // radio options can be passed straight in.
            data.content.invoke(this)
        }
        if (data.buttons != null) {
            // Buttons always come after their own divider, below the content.
            SDivider(
                SHorizontalDividerData(
                    color =
                    if (darkTheme) SColor.Alpha.White.white else SColor.Alpha.Black.black80
                )
            )
            data.buttons.Content()
        }
    }
}
