package com.jalvera.feature.showlogs.components.localloglistitem

import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

/**
 * One log row: its message, type label, time (epoch milliseconds) and the path it was logged at.
 * Each part may be missing; the item then leaves that line out.
 */
@Parcelize
data class LocalLogListItemData(
    val logTitle: String? = null,
    val logType: String? = null,
    val date: Long? = null,
    val path: String? = null,
) : BaseComponentData()
