/*
 * Holds the nullable log text for the badge item; Parcelize makes it a Parcelable.
 */
package com.jalvera.feature.showlogs.components.locallogsimplelistitem

import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocalLogSimpleListItemData(
    val data: String?,
) : BaseComponentData()
