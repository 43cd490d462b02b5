/*
 * Renders a themed search bar driven by an SSearchBarData holder. The public entry point builds
 * the outer row with a leading icon, hands the editable field to a private helper, and chooses the
 * trailing buttons based on whether the field has text. The bar keeps no text state of its own:
 * every edit, including clearing, goes out through data.onValueChanged, so the caller must pass
 * the new TextFieldValue back in before the change shows. Each composable reads isDarkTheme itself
 * to pick light or dark colors, and the background color depends on the data's style.
 */
package com.ixterio.component.searchbar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue

import com.ixterio.R
import com.ixterio.core.isDarkTheme
import com.ixterio.extension.testTag
import com.ixterio.theme.BorderRadius
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import com.ixterio.theme.Spacing

/**
 * Draws a rounded search bar: leading icon, single-line text field, and trailing clear or custom
 * icons. A tap anywhere on the bar and the keyboard search action both call data.onSearchClicked.
 */
@Composable
public fun SSearchBar(data: SSearchBarData) {
    // Read once so the background and every icon tint in this row follow the same theme value.
    val isDark = isDarkTheme()
    // Clip comes before background and clickable, so both the fill and the tap ripple stay inside
    // the rounded corners.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Max)
            .clip(BorderRadius.cornerSm)
            .background(
                color = data.backgroundColor(isDark),
                shape = BorderRadius.cornerSm
            )
            .padding(Spacing.Primitive.space4)
            .clickable { data.onSearchClicked() },
        horizontalArrangement = Arrangement.spacedBy(Spacing.Primitive.space8),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.s3),
            contentDescription = null,
            modifier = Modifier.size(Spacing.Primitive.space20),
            tint = if (isDark) SColor.Jalvera.Dark.Emphasis.mutedColor() else SColor.Jalvera.Light.Emphasis.mutedColor()
        )

        // Weight 1f gives the field all the width left after the leading icon and the trailing row
        // are measured.
        SSearchBarTextField(
            data = data,
            modifier = Modifier.weight(1f)
        )

        Row(
            modifier = Modifier.height(Spacing.Primitive.space24),
            horizontalArrangement = Arrangement.spacedBy(Spacing.Primitive.space12),
            verticalAlignment = Alignment.Top
        ) {
            // Only one of the two trailing sets is shown. With text "a" only the clear button
            // appears and any custom icons are hidden. With empty text and two iconData entries,
            // two custom buttons appear and there is no clear button.
            if (data.textFieldValue.text.isNotEmpty()) {
                // onCloseClick runs before the text is reset, so it can still read the old value from
                // its own state.
                IconButton(
                    onClick = {
                        data.onCloseClick?.invoke()
                        // Clearing always resets the field text
                        data.onValueChanged(TextFieldValue(""))
                    },
                    modifier = Modifier
                        .size(Spacing.Primitive.space24)
                        .testTag("clearButton")
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.v0),
                        contentDescription = null,
                        modifier = Modifier.size(Spacing.Primitive.space24),
                        tint = if (isDark) SColor.Jalvera.Dark.Emphasis.mutedColor() else SColor.Jalvera.Light.Emphasis.mutedColor()
                    )
                }
            } else {
                // A null list shows no trailing buttons. Each entry gets its own button, and an
                // entry with a null onClick gets a button whose tap does nothing.
                data.iconData?.forEach { sIconData ->
                    IconButton(onClick = { sIconData.onClick?.invoke() }, modifier = Modifier.size(Spacing.Primitive.space24)) {
                        Icon(
                            painter = painterResource(id = sIconData.iconRes),
                            contentDescription = null,
                            modifier = Modifier.size(Spacing.Primitive.space24),
                            tint = if (isDark) SColor.Jalvera.Dark.Emphasis.mutedColor() else SColor.Jalvera.Light.Emphasis.mutedColor()
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun SSearchBarTextField(data: SSearchBarData, modifier: Modifier) {
    val isDark = isDarkTheme()
    // Value and onValueChange come straight from data, so typing only updates the field once the
    // caller stores the new value.
    BasicTextField(
        value = data.textFieldValue,
        onValueChange = data.onValueChanged,
        modifier = data.modifier
            .then(modifier)
            .testTag("searchBar")
            .fillMaxWidth()
            .wrapContentHeight(),
        enabled = data.isEnabled,
        readOnly = false,
        textStyle = STypography.Surface.textStyle().copy(color = if (isDark) SColor.Jalvera.Dark.Emphasis.textColor() else SColor.Jalvera.Light.Emphasis.textColor()),
        keyboardOptions = data.keyboardOptions,
        keyboardActions = KeyboardActions(onSearch = { data.onSearchClicked() }),
        singleLine = true,
        decorationBox = { innerTextField ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = Spacing.Primitive.space2),
                contentAlignment = Alignment.CenterStart
            ) {
                // The hint shares the Box with the real field and is shown only while the text is
                // empty. A null hint gives an empty Text, so the layout stays the same.
                if (data.textFieldValue.text.isEmpty()) {
                    Text(
                        text = data.hint ?: "",
                        modifier = Modifier.fillMaxWidth(),
                        style = STypography.Surface.textStyle().copy(
                                color = if (isDark) SColor.Jalvera.Dark.Emphasis.mutedColor() else SColor.Jalvera.Light.Emphasis.mutedColor()
                            )
                    )
                }
                // Called after the hint so the cursor and the typed text draw on top of it.
                innerTextField()
            }
        }
    )
}

/**
 * The when is used as an expression, so it must cover every SSearchBarStyle value. Any new style
 * needs its own branch here.
 */
private fun SSearchBarData.backgroundColor(isDark: Boolean) = when (style) {
    SSearchBarStyle.PRIMARY -> if (isDark) SColor.Jalvera.Dark.Surface.primaryColor() else SColor.Jalvera.Light.Surface.primaryColor()
    SSearchBarStyle.SECONDARY -> if(isDark) SColor.Jalvera.Dark.Surface.primaryColor() else SColor.Jalvera.Light.Surface.secondaryColor()
}

/**
 * Forwards the data unchanged, so both names render the same bar.
 */
@Composable
fun SearchBar(data: SSearchBarData) = SSearchBar(data)
