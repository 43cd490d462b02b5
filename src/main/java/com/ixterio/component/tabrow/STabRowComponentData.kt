/*
 * Defines the inputs shared by every tab row style: STabRow branches on the concrete subclass, and
 * each renderer reads tabs, selectedIndex, the colours and content.
 */
package com.ixterio.component.tabrow

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ixterio.component.base.BaseComponentData

abstract class STabRowComponentData(
    override var modifier: Modifier,
    open val tabs: List<STabRowItemData>,
    open val selectedIndex: Int,
    open val selectedColor: Color?,
    open val unselectedColor: Color?,
    open val content: ((index: Int, item: STabRowItemData) -> Unit)?,

    ) : BaseComponentData()
