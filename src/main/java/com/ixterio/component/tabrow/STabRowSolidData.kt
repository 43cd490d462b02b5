@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.component.tabrow

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.parcelize.Parcelize

/**
 * A model class that contains all the necessary data to build a Solid Tabs.
 *
 * @param modifier used to decorate or add some behavior to the Solid Tabs UI, can be applied to layouts etc.
 */
@Parcelize
class STabRowSolidData(
    override var modifier: Modifier,
    override val tabs: List<STabRowItemData>,
    override val selectedIndex: Int,
    override val selectedColor: Color?,
    override val unselectedColor: Color?,
    override val content: ((index: Int, item: STabRowItemData) -> Unit)?,
) : STabRowComponentData(modifier, tabs, selectedIndex, selectedColor, unselectedColor, content), Parcelable
