/*
 * Holds the inputs for ProNavigationDrawerItem. Every display field is nullable and gets a default
 * in the composable, and action runs on each click of the row.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.jalvera.common.components.ui.pronavigationdraweritem

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProNavigationDrawerItemData(
    val title: String?,
    @DrawableRes val iconResId: Int?,
    val color: Color?,
    val backgroundColor: Color?,
    val showEndIcon: Boolean?,
    val action: () -> Unit,
) : BaseComponentData()
