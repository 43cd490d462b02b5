/*
 * Renders one quick link row of the category list as a white column holding a MenuItem360 and,
 * after every row except the last, a divider. The row's data comes from items at the given index.
 * categoryList only sets the first and last spacing and whether the divider appears, so the two
 * lists are expected to line up index by index. Tapping the row passes its QuickLinkDomainModel to
 * onItemClick.
 */
package com.jalvera.feature.sahi360.categories

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.domain.sahi360.model.QuickLinkDomainModel
import com.jalvera.feature.sahi360.R
import com.jalvera.feature.sahi360.components.menuitem360.MenuItem360
import com.jalvera.feature.sahi360.components.menuitem360.MenuItem360Data

private class Sahi360CategoryItem(
    private val items: List<QuickLinkDomainModel>,
    private val categoryList: List<QuickLinkDomainModel>,
    private val onItemClick: (QuickLinkDomainModel) -> Unit
) {
    @Composable
    fun LazyItemScope.drawItem(index: Int) {
        // items[index] throws if index is outside items. Inside the block, iconURL, title,
        // description and new are read from that row's model.
        with(items[index]) {
            Column(
                modifier = Modifier.background(Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The badge string is resolved on every composition but used only when the row's
                // new flag is set. Otherwise badgeText is null.
                val label = stringResource(id = R.string.labelRes)
                val menuItem360Data = MenuItem360Data(
                    imageUrl = iconURL,
                    title = title,
                    subtitle = description,
                    badgeText = label.takeIf { new }
                )
                MenuItem360(
                    data = menuItem360Data.apply {
                        modifier = Modifier
                            .clickable { onItemClick(this@with) }
                            .fillMaxWidth()
                            .padding(
                                start = 16.dp,
                                top = if (index == 0) 16.dp else 8.dp,
                                end = 16.dp,
                                bottom = if (index == categoryList.lastIndex) 16.dp else 8.dp
                            )
                    }
                )
                // If categoryList is empty its lastIndex is -1, so every row gets a divider. Rows
                // past categoryList's end also get one.
                if (index != categoryList.lastIndex) {
                    HorizontalDivider(
                        modifier = Modifier
                            .padding(start = 68.dp)
                            .height(0.5.dp),
                        color = paletteColor17
                    )
                }
            }
        }
    }
}

/**
 * One quick link row of the category list; [item] is the row at [index] of [items].
 */
@Composable
internal fun LazyItemScope.drawQuickLinkItem(
    items: List<QuickLinkDomainModel>,
    categoryList: List<QuickLinkDomainModel>,
    onItemClick: (QuickLinkDomainModel) -> Unit,
    index: Int,
    item: QuickLinkDomainModel,
) = with(Sahi360CategoryItem(items, categoryList, onItemClick)) { drawItem(index) }
