/*
 * Holds the inputs for the index-style tab row, as a Parcelable subtype that STabRow recognises
 * and sends to its index renderer.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.component.tabrow

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.parcelize.Parcelize

/**
 * All six values are required here, with no defaults.
 */
@Parcelize
class SIndexTabRowData(
    override var modifier: Modifier,
    override val tabs: List<STabRowItemData>,
    override val selectedIndex: Int,
    override val selectedColor: Color?,
    override val unselectedColor: Color?,
    override val content: ((index: Int, item: STabRowItemData) -> Unit)?,
) : STabRowComponentData(modifier, tabs, selectedIndex, selectedColor, unselectedColor, content), Parcelable
