/*
 * Draws a radio-choice tile with three parts: a bold title and a lighter description joined in one
 * text, a divider, and a 108dp-tall scrolling list with one radio row per item. The chosen item is
 * held in remembered state. That state starts as the first item flagged selected. Tapping a row
 * stores that item and then passes it to onClicked. A row counts as selected when its item equals
 * the stored one, which for these items means the keys match. Every color picks the dark or light
 * palette from the system theme.
 */
package com.jalvera.feature.corporaterating.components

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ixterio.component.divider.SDivider
import com.ixterio.component.divider.SHorizontalDividerData
import com.ixterio.component.label.LabelStyle
import com.ixterio.component.label.SLabelData
import com.ixterio.component.radio.SRadioButton
import com.ixterio.component.radio.SRadioData
import com.ixterio.theme.LetterSpacing
import com.ixterio.theme.SColor.Jalvera
import com.ixterio.theme.Spacing
import com.ixterio.theme.fontFamily

@Composable
fun RadioGroupTileItem(
    modifier: Modifier = Modifier,
    radioGroupTileItemUIModel: RadioGroupTileItemUIModel,
    onClicked: (RadioGroupTileListItem) -> Unit
) {
    // Read on each composition; every color choice below branches on this value.
    val isDarkMode = isSystemInDarkTheme()
    // Starts with the first item flagged as selected, if any
    val tileSelectedItem: MutableState<RadioGroupTileListItem?> = remember {
        // remember has no key, so if a new model is passed later, the earlier selection stays and
        // is not reseeded. If no item is flagged, nothing starts selected.
        mutableStateOf(radioGroupTileItemUIModel.itemList?.firstOrNull { it.selected == true })
    }
    // Builds one styled string: the title at 14sp, bold, in the high-emphasis color, then a space,
    // then the description at 12sp, normal weight, in the medium-emphasis color.
    val description = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = if (isDarkMode) Jalvera.Dark.Emphasis.highEmphasis else Jalvera.Light.Emphasis.highEmphasis,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = fontFamily,
                letterSpacing = LetterSpacing.noSpacing.sp
            )
        ) {
            append(radioGroupTileItemUIModel.title)
        }
        append(" ")
        withStyle(
            style = SpanStyle(
                color = if (isDarkMode) Jalvera.Dark.Emphasis.mediumEmphasis else Jalvera.Light.Emphasis.mediumEmphasis,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = fontFamily,
                letterSpacing = LetterSpacing.noSpacing.sp
            )
        ) {
            append(radioGroupTileItemUIModel.desc)
        }
    }
    Column(
        modifier = modifier
            .background(
                if (isDarkMode) Jalvera.Dark.Surface.background() else Jalvera.Light.Surface.background()
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The span colors in description take precedence over this color within their ranges.
        Text(
            text = description, modifier = Modifier.padding(16.dp),
            color = if (isDarkMode) Jalvera.Dark.Emphasis
                .highEmphasis else Jalvera.Light.Emphasis.highEmphasis
        )

        SDivider(
            data = SHorizontalDividerData(
                color = if (isDarkMode) Jalvera.Dark.Surface.divider() else Jalvera.Light.Surface.divider()
            )
        )

        // The 108dp height is fixed, so rows that do not fit scroll inside this list instead of
        // growing the column.
        LazyColumn(
            modifier = Modifier
                .height(108.dp)
        ) {
            // A null item list renders no rows.
            val itemList = radioGroupTileItemUIModel.itemList ?: emptyList()
            items(itemList) { item ->
                val selected = tileSelectedItem.value == item
                // Tapping stores the item first and then calls onClicked with it. The state change
                // recomposes the rows, which moves the accent background to the tapped row.
                SRadioButton(
                    data = SRadioData(
                        selected = selected,
                        onSelected = {
                            tileSelectedItem.value = item
                            onClicked.invoke(item)
                        },
                        label = SLabelData(
                            text = item.value,
                            labelStyle = LabelStyle.Default(
                                primaryColor = if (isDarkMode) Jalvera.Dark.Emphasis
                                    .highEmphasis else Jalvera.Light.Emphasis.highEmphasis
                            )
                        ),
                        isEnabled = true,
                        isError = false
                    ).apply {
                        // The modifier is set after the data is built. The selected row gets the
                        // accent background and the other rows get the surface background. Every
                        // row fills the width with 16 horizontal and 8 vertical spacing.
                        this.modifier = Modifier
                            .background(
                                if (selected) {
                                    if (isDarkMode) Jalvera.Dark.Primary.accent() else
                                        Jalvera.Light.Primary.accent()
                                } else {
                                    if (isDarkMode) Jalvera.Dark.Surface.background() else
                                        Jalvera.Light.Surface.background()
                                }
                            )
                            .fillMaxWidth()
                            .padding(
                                horizontal = Spacing.Primitive.space16,
                                vertical = Spacing.Primitive.space8
                            )
                    }
                )
            }
        }
    }
}
