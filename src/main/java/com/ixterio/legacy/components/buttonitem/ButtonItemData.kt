/*
 * Parcelable holder of a button's label that extends the shared component data type.
 */
package com.ixterio.legacy.components.buttonitem

import com.ixterio.legacy.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class ButtonItemData(val text: String) : BaseComponentData()
