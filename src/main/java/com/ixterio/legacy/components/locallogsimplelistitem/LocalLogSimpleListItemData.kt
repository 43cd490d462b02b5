/*
 * Holds the nullable log text shown by the simple list item badge.
 */
package com.ixterio.legacy.components.locallogsimplelistitem

import com.ixterio.legacy.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocalLogSimpleListItemData(val data: String?) : BaseComponentData()
