/*
 * Carries the values a session card displays, plus an action callback to run, as parcelable
 * component data.
 */
package com.jalvera.feature.london.components.sessioncard

import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

/**
 * Every display field is nullable, so code reading this data must handle any missing value.
 */
@Parcelize
data class SessionCardItemData(
    val imageUrl: String?,
    val title: String?,
    val type: String?,
    val typeDescription: String?,
    val isLive: Boolean?,
    val auctionCount: Int?,
    val auctionSessionOrder: Int?,
    val startDate: String?,
    val startTime: String?,
    val timeToShow: Long?,
    val tbCookies: HashMap<String, String>?,
    val action: () -> Unit
) : BaseComponentData()
