/*
 * Navigation argument that is both Parcelable and kotlinx-serializable; all fields are nullable,
 * so callers set only what applies.
 */
package com.jalvera.feature.myclassifieds.navigation

import android.os.Parcelable
import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only comeOtherPage is a var, so it can change after construction.
 */
@Parcelize
@Serializable
data class MyClassifiedsArg(
    val trackId: String?,
    val tabId: Int?,
    val classifiedId: Long?,
    val pushType: String?,
    val rootType: String?,
    val isSecureTrade: Boolean?,
    val dopingParam: Int?,
    val categoryId: Long?,
    var comeOtherPage: Boolean?
) : BaseNavArg, Parcelable
