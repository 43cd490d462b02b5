package com.ixterio.component.tabrow

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.parcelize.Parcelize

/**
 * Only tabs is required. Omitting the rest selects the first tab with null colours and no extra
 * content. An empty tabs list still gets selectedIndex 0, which the shown code never range-checks.
 */
@Parcelize
class SLineTabRow(
    override var modifier: Modifier = Modifier,
    override val tabs: List<STabRowItemData>,
    override val selectedIndex: Int = 0,
    override val selectedColor: Color? = null,
    override val unselectedColor: Color? = null,
    override val content: (@Composable () -> Unit)? = null,
) : STabRowComponentData(modifier, tabs, selectedIndex, selectedColor, unselectedColor, content), Parcelable
