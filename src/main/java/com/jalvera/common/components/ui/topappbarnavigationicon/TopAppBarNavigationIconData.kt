/*
 * Parcelable data for the top bar's menu icon: its drawable resource and the drawer state it
 * opens.
 */
package com.jalvera.common.components.ui.topappbarnavigationicon

import androidx.compose.material3.DrawerState
import com.jalvera.common.components.R
import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class TopAppBarNavigationIconData(
    val menuIconRes: Int = R.drawable.e0,
    val drawerState: @RawValue DrawerState
) : BaseComponentData()
