/*
 * Renders a row of tabs in one of three styles, chosen by the runtime type of an
 * STabRowComponentData that STabRow hands to one private composable per style. Each renderer reads
 * isDarkTheme() once and takes the selected and unselected colours from the data or from theme
 * defaults. It then builds a material3 TabRow whose indicator, divider and per-tab modifiers
 * differ by style. Selection is stateless: selectedIndex comes from the data, and a tap only calls
 * content with the tapped index and item, so the caller must supply new data to move the
 * highlight.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.component.tabrow

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.parcelize.Parcelize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.ixterio.component.badge.SBadge
import com.ixterio.core.isDarkTheme
import com.ixterio.extension.tabIndicatorPosition
import com.ixterio.extension.toTestTag
import com.ixterio.extension.withTestTag
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import com.ixterio.theme.Spacing


/**
 * Line-style row data where only tabs is required; the rest default to index 0, no colour
 * overrides and no callback, in which case tapping a tab does nothing.
 */
@Parcelize
class SLineTabRow(
    override var modifier: Modifier = Modifier,
    override val tabs: List<STabRowItemData>,
    override val selectedIndex: Int = 0,
    override val selectedColor: Color? = null,
    override val unselectedColor: Color? = null,
    override val content: ((index: Int, item: STabRowItemData) -> Unit)? = null,
) : STabRowComponentData(modifier, tabs, selectedIndex, selectedColor, unselectedColor, content), Parcelable


/**
 * Draws the index style: a filled block in selectedColor with rounded top corners marks the
 * selected tab, and each tab gets its own border and background with rounded top corners.
 * selectedIndex must be a valid index into tabs, because the indicator reads
 * tabPositions[selectedIndex] and an out-of-range value throws IndexOutOfBoundsException.
 */
@Composable
private fun SIndexTabRow(
    data: SIndexTabRowData,
) {
    // Read once per composition so every colour branch below agrees on the theme.
    val isSystemInDarkTheme = isDarkTheme()

    // A null selectedColor falls back to the same light primary colour in both themes, while
    // unselectedColor below follows the theme.
    val selectedColor = data.selectedColor ?: SColor.Jalvera.Light.Primary.base()

    val unselectedColor = data.unselectedColor ?: when {
        isSystemInDarkTheme -> SColor.Jalvera.Dark.Emphasis.base()
        else -> SColor.Jalvera.Light.Emphasis.base()
    }

    // The indicator stacks two boxes on the selected tab: a full-height block at zIndex -1 so it
    // sits beneath the tab content, and a 1dp line aligned to the bottom. Both use 2dp horizontal
    // padding, matching the tabs' own 2dp side padding.
    TabRow(
        selectedTabIndex = data.selectedIndex,
        containerColor = Color.Transparent,
        contentColor = selectedColor,
        indicator = { tabPositions ->

            Box(
                modifier = Modifier
                    .tabIndicatorPosition(
                        tabPosition = tabPositions[data.selectedIndex],
                        alignment = Alignment.TopStart,
                    )
                    .fillMaxHeight()
                    .zIndex(-1f)
                    .padding(horizontal = 2.dp)
                    .clip(
                        RoundedCornerShape(
                            topStart = 6.dp,
                            topEnd = 6.dp
                        ),
                    )
                    .background(selectedColor)
            )

            Box(
                modifier = Modifier
                    .tabIndicatorPosition(
                        tabPosition = tabPositions[data.selectedIndex],
                        alignment = Alignment.BottomStart,
                    )
                    .height(1.dp)
                    .padding(horizontal = 2.dp)
                    .background(
                        color = when {
                            // This bottom line uses the surface primary colour, the same colour
                            // the selected tab's background uses in each theme.
                            isSystemInDarkTheme -> SColor.Jalvera.Dark.Surface.primary()
                            else -> SColor.Jalvera.Light.Surface.primary()
                        },
                    )
            )
        },
        divider = {
            Box(
                modifier = Modifier
                    .height(1.dp)
                    .padding(horizontal = 2.dp)
                    .fillMaxWidth()
                    .background(
                        color = when {
                            // The full-width divider uses surface primary in dark theme but
                            // surface tertiary in light theme, which is also the light tab border
                            // colour.
                            isSystemInDarkTheme -> SColor.Jalvera.Dark.Surface.primary()
                            else -> SColor.Jalvera.Light.Surface.tertiary()
                        },
                    )
            )
        },
        tabs = {
            data.tabs.forEachIndexed { index, item ->
                val isSelected = index == data.selectedIndex
                // One shape instance is shared by clip and border, so the border follows the
                // clipped top corners.
                val shape = RoundedCornerShape(
                    topStart = 8.dp,
                    topEnd = 8.dp
                )
                // Modifier order matters: padding comes first, so border and background are inset
                // 2dp at the sides and 4dp at the top, and clip precedes background so the fill
                // takes the rounded corners.
                val tabModifier = Modifier
                    .padding(
                        start = 2.dp,
                        top = 4.dp,
                        end = 2.dp
                    )
                    .clip(shape)
                    .border(
                        1.dp,
                        if (isSystemInDarkTheme) {
                            SColor.Jalvera.Dark.Surface.secondary()
                        } else {
                            SColor.Jalvera.Light.Surface.tertiary()
                        },
                        shape = shape,
                    )
                    .background(
                        when (index) {
                            // With selectedIndex 1 in dark theme, tab 1 gets Surface.primary and
                            // tabs 0 and 2 get Surface.tertiary; in light theme the unselected
                            // tabs get Surface.secondary instead.
                            data.selectedIndex -> if (isSystemInDarkTheme) {
                                SColor.Jalvera.Dark.Surface.primary()
                            } else {
                                SColor.Jalvera.Light.Surface.primary()
                            }

                            else -> if (isSystemInDarkTheme) {
                                SColor.Jalvera.Dark.Surface.tertiary()
                            } else {
                                SColor.Jalvera.Light.Surface.secondary()
                            }
                        }
                    )

                Tab(
                    modifier = tabModifier,
                    selected = isSelected,
                    onClick = { data.content?.invoke(index, item) },
                ) {
                    // TopEnd alignment places the optional badge over the top-end corner of the
                    // label. The label gets 16dp horizontal padding only when a badge exists, so a
                    // tab without a badge has 0dp side padding.
                    Box(
                        contentAlignment = Alignment.TopEnd,
                    ) {
                        Text(
                            text = item.title,
                            modifier = Modifier.padding(
                                horizontal = if (item.badgeData != null) 16.dp else 0.dp,
                                vertical = Spacing.Primitive.space16
                            ),
                            color = if (isSelected) selectedColor else unselectedColor,
                            textAlign = TextAlign.Center,
                            style = STypography.Surface.body(),
                        )

                        // Without badgeData nothing is added; otherwise the badge is wrapped with
                        // space8 above and space12 below.
                        item.badgeData?.let { badgeData ->
                            Box(Modifier.padding(bottom = Spacing.Primitive.space12).padding(top = Spacing.Primitive.space8)) {
                                com.ixterio.component.badge.SBadge(badgeData)
                            }
                        }
                    }
                }
            }
        },
    )
}

/**
 * Draws the line style: an opaque theme-surface container, a 1dp selectedColor underline beneath
 * the selected tab and a 1dp theme divider under the whole row, with an optional icon before each
 * title. selectedIndex must lie within tabs, since the indicator indexes tabPositions with it.
 */
@Composable
private fun SLineTabRow(
    row: SLineTabRow,
) {
    val isSystemInDarkTheme = isDarkTheme()

    val selectedColor = row.selectedColor ?: SColor.Jalvera.Light.Primary.base()

    val unselectedColor = row.unselectedColor ?: when {
        isSystemInDarkTheme -> SColor.Jalvera.Dark.Emphasis.base()
        else -> SColor.Jalvera.Light.Emphasis.base()
    }

    // Unlike the index and solid styles, the container here is a theme surface colour rather than
    // transparent, and tabs get no border or background of their own.
    TabRow(
        selectedTabIndex = row.selectedIndex,
        containerColor = when {
            isSystemInDarkTheme -> SColor.Jalvera.Dark.Surface.primary()
            else -> SColor.Jalvera.Light.Surface.primary()
        },
        contentColor = selectedColor,
        indicator = { tabPositions ->
            Box(
                modifier = Modifier
                    .tabIndicatorPosition(
                        tabPosition = tabPositions[row.selectedIndex],
                        alignment = Alignment.BottomStart,
                    )
                    .height(1.dp)
                    .background(selectedColor)
            )
        },
        divider = {
            Box(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(
                        color = when {
                            isSystemInDarkTheme -> SColor.Primitive.dividerDark()
                            else -> SColor.Primitive.dividerLight()
                        },
                    )
            )
        },
        tabs = {
            row.tabs.forEachIndexed { index, item ->
                val tag = item.title.toTestTag(suffix = "tab")

                // The tag is built from the title with a "tab" suffix, so two tabs with the same
                // title pass identical arguments to toTestTag.
                val modifier = Modifier.withTestTag(tag)

                // With selectedIndex 2 and three tabs, only the last tab is selected, and it gets
                // selectedColor for both the icon tint and the text.
                val isSelected = index == row.selectedIndex
                Tab(
                    modifier = modifier,
                    selected = isSelected,
                    onClick = { row.content?.invoke(index, item) },
                ) {
                    // isIcon is true when the item has badgeData; it adds 4dp start and 16dp end
                    // padding to the text, giving room for the badge placed at the top-end.
                    val isIcon = item.badgeData != null

                    Box(
                        contentAlignment = Alignment.TopEnd,
                    ) {
                        // wrapContentWidth sizes the icon and title row to its content rather than
                        // the tab's full width.
                        Row(
                            modifier = Modifier.wrapContentWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The icon is drawn only when present, at 24dp with 4dp end spacing
                            // and tinted like the text. Its contentDescription uses the position,
                            // giving "icon_0" for the first tab.
                            item.icon?.let { icon ->
                                Icon(
                                    painter = icon,
                                    contentDescription = "icon_$index",
                                    modifier = Modifier
                                        .padding(end = Spacing.Primitive.space4)
                                        .size(24.dp),
                                    tint = if (isSelected) selectedColor else unselectedColor,
                                )
                            }

                            Text(
                                text = item.title,
                                modifier = Modifier.padding(
                                    start = (if (isIcon) 4 else 0).dp,
                                    top = Spacing.Primitive.space16,
                                    end = if (isIcon) 16.dp else 0.dp,
                                    bottom = Spacing.Primitive.space16
                                ),
                                color = if (isSelected) selectedColor else unselectedColor,
                                textAlign = TextAlign.Center,
                                style = STypography.Surface.body(),
                            )
                        }

                        item.badgeData?.let { badgeData ->
                            Box(Modifier.padding(bottom = Spacing.Primitive.space12).padding(top = Spacing.Primitive.space8)) {
                                com.ixterio.component.badge.SBadge(badgeData)
                            }
                        }
                    }
                }
            }
        },
    )
}

/**
 * Draws the solid style: no indicator, a 1dp divider in selectedColor under the row, and the
 * selected tab filled with the accent colour and bordered in selectedColor. A null selectedColor
 * defaults to that same accent, so the selected tab's border and fill then match; unselected tabs
 * get a theme surface fill and border.
 */
@Composable
private fun SSolidTabRow(
    data: STabRowSolidData,
) {
    val isSystemInDarkTheme = isDarkTheme()

    val selectedColor = data.selectedColor ?: SColor.Primitive.accent()

    val unselectedColor = data.unselectedColor ?: when {
        isSystemInDarkTheme -> SColor.Jalvera.Dark.Emphasis.base()
        else -> SColor.Jalvera.Light.Emphasis.base()
    }

    TabRow(
        selectedTabIndex = data.selectedIndex,
        containerColor = Color.Transparent,
        contentColor = selectedColor,
        indicator = {},
        divider = {
            Box(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(
                        color = selectedColor,
                    )
            )
        },
        tabs = {
            data.tabs.forEachIndexed { index, item ->
                val isSelected = index == data.selectedIndex

                val shape = RoundedCornerShape(
                    topStart = 8.dp,
                    topEnd = 8.dp
                )

                // In dark theme with selectedIndex 0 and three tabs, tab 0's border is
                // selectedColor and tabs 1 and 2 use Dark.Surface.secondary.
                val borderColor = when {
                    isSystemInDarkTheme -> {
                        if (index != data.selectedIndex) {
                            SColor.Jalvera.Dark.Surface.secondary()
                        } else {
                            selectedColor
                        }
                    }

                    else -> {
                        if (index != data.selectedIndex) {
                            SColor.Jalvera.Light.Surface.tertiary()
                        } else {
                            selectedColor
                        }
                    }
                }

                // Only 2dp horizontal padding here, with no 4dp top inset as in the index style.
                // The selected tab's accent fill is the same in both themes.
                val tabModifier = Modifier
                    .padding(horizontal = 2.dp)
                    .clip(shape)
                    .border(1.dp, borderColor, shape = shape)
                    .background(
                        when (index) {
                            data.selectedIndex -> SColor.Primitive.accent()
                            else -> when {
                                isSystemInDarkTheme -> SColor.Jalvera.Dark.Surface.primary()
                                else -> SColor.Jalvera.Light.Surface.primary()
                            }
                        }
                    )

                Tab(
                    modifier = tabModifier,
                    selected = isSelected,
                    onClick = { data.content?.invoke(index, item) },
                ) {
                    Box(
                        contentAlignment = Alignment.TopEnd,
                    ) {
                        Text(
                            text = item.title,
                            modifier = Modifier.padding(
                                horizontal = (if (item.badgeData != null) 16 else 0).dp,
                                vertical = Spacing.Primitive.space16
                            ),
                            color = unselectedColor,
                            textAlign = TextAlign.Center,
                            style = STypography.Surface.body(),
                        )

                        item.badgeData?.let { badgeData ->
                            Box(Modifier.padding(bottom = Spacing.Primitive.space12).padding(top = Spacing.Primitive.space8)) {
                                com.ixterio.component.badge.SBadge(badgeData)
                            }
                        }
                    }
                }
            }
        },
    )
}

/**
 * Public entry point that picks the renderer by runtime type. The base class is abstract, not
 * sealed, so this when has no else branch and any other subclass renders nothing.
 */
@Composable
public fun STabRow(
    data: STabRowComponentData,
) {
    when (data) {
        is SLineTabRow -> {
            // Resolves to the private composable, not the class constructor, because the single
            // argument is an SLineTabRow rather than a Modifier.
            SLineTabRow(data)
        }

        is SIndexTabRowData -> {
            SIndexTabRow(data)
        }

        is STabRowSolidData -> {
            SSolidTabRow(data)
        }
    }
}

// The line tab row under the names the screens call it by.
@Composable
fun LineTabRow(row: SLineTabRow) = SLineTabRow(row)

/**
 * A second public name for the same line renderer; like LineTabRow, it bypasses STabRow's type
 * dispatch.
 */
@Composable
fun SLineTabRowView(row: SLineTabRow) = SLineTabRow(row)
