/*
 * Two composables draw the rows of a select list: SelectListItem shows a selectable entry whose
 * label fills the row, with a check icon when selected, and SelectListSection shows an uppercased
 * section header. Each picks its colors from the dark or light palette by isDarkTheme. Each starts
 * its Row modifier chain from the data object's own modifier, so anything the caller attached,
 * such as a click handler, wraps the background and padding as well.
 */
package com.ixterio.component.selectlist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ixterio.core.isDarkTheme
import com.ixterio.icon.SIcons
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import com.ixterio.theme.Spacing
import com.ixterio.theme.TextCases

@Composable
internal fun SelectListItem(item: SSelectListItemData<*>, isSelected: Boolean) {
    val isDarkTheme = isDarkTheme()
    val sSurfaceColor = if (isDarkTheme) SColor.Jalvera.Dark.Surface.default() else
        SColor.Jalvera.Light.Surface.default()
    val sSelectedSurfaceColor = if (isDarkTheme) SColor.Jalvera.Dark.Primary.light() else
        SColor.Jalvera.Light.Primary.light()
    val sEmphasisColor = if (isDarkTheme) SColor.Jalvera.Dark.Emphasis.high() else
        SColor.Jalvera.Light.Emphasis.high()
    val sPrimaryColor = if (isDarkTheme) SColor.Jalvera.Dark.Primary.default() else
        SColor.Jalvera.Light.Primary.default()

    // Background comes before padding so the color fills the padding too. Height is applied inside
    // the padding, so the row is 40 + 8 + 8 = 56dp tall.
    Row(
        modifier = item.modifier
            .background(color = if (isSelected) sSelectedSurfaceColor else sSurfaceColor)
            .fillMaxWidth()
            .padding(
                horizontal = Spacing.Primitive.space16,
                vertical = Spacing.Primitive.space8
            )
            .height(40.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // A weight of 1 gives the label all width left after the icon, which pushes the check icon
        // to the row's end.
        Text(
            text = item.label,
            modifier = Modifier.weight(1f, fill = true),
            color = sEmphasisColor,
            style = STypography.Surface.body()
        )
        // The icon is 18dp plus 8dp padding per side, 34dp in all, which fits the 40dp content
        // height.
        if (isSelected) {
            Icon(
                painter = painterResource(id = SIcons.getCheckV1Icon()),
                contentDescription = "check",
                modifier = Modifier
                    .padding(Spacing.Primitive.space8)
                    .size(18.dp),
                tint = sPrimaryColor
            )
        }
    }
}

@Composable
internal fun SelectListSection(item: SSelectListSectionData) {
    val isDarkTheme = isDarkTheme()
    val sSurfaceColor = if (isDarkTheme) SColor.Jalvera.Dark.Surface.secondary() else
        SColor.Jalvera.Light.Surface.secondary()
    val sEmphasisColor = if (isDarkTheme) SColor.Jalvera.Dark.Emphasis.medium() else
        SColor.Jalvera.Light.Emphasis.medium()

    // The padding is uneven, 12dp on top and 4dp below, so the header text sits low, near the rows
    // it heads. The total height is still 40 + 12 + 4 = 56dp, the same as an item row.
    Row(
        modifier = item.modifier
            .background(color = sSurfaceColor)
            .fillMaxWidth()
            .padding(
                start = Spacing.Primitive.space16,
                end = Spacing.Primitive.space16,
                top = Spacing.Primitive.space12,
                bottom = Spacing.Primitive.space4
            )
            .height(40.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = TextCases.uppercase(item.label),
            color = sEmphasisColor,
            style = STypography.Surface.caption()
        )
    }
}
