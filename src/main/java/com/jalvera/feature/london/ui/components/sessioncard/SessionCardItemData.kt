/*
 * Bundles a session card's fields as parcelable BaseComponentData: image, title, type texts, live
 * flag, auction numbers, start date and time, cookies, streaming status and an action lambda.
 * Every field except isLive and action is nullable.
 */
package com.jalvera.feature.london.ui.components.sessioncard

import android.os.Parcelable

import com.jalvera.common.components.base.BaseComponentData

import kotlinx.parcelize.Parcelize

@Parcelize
data class SessionCardItemData(
    val imageUrl: String?,
    val title: String?,
    val type: String?,
    val typeDescription: String?,
    val isLive: Boolean,
    val auctionCount: Int?,
    val auctionSessionOrder: Int?,
    val startDate: String?,
    val startTime: String?,
    val timeToShow: Long?,
    val tbCookies: HashMap<String, String>?,
    val streamingStatus: String?,
    val action:() -> Unit,
) : BaseComponentData(), Parcelable
