/*
 * Carries the menu icon resource, which defaults to the library's menu drawable, and the drawer
 * state to open. DrawerState is marked RawValue because it is not itself Parcelable.
 */
package com.ixterio.legacy.components.topappbarnavigationicon

import android.os.Parcelable
import androidx.compose.material3.DrawerState
import com.ixterio.legacy.components.base.BaseComponentData
import com.ixterio.legacy.library.R
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class TopAppBarNavigationIconData(
    val menuIconRes: Int = R.drawable.ic_menu,
    val drawerState: @RawValue DrawerState
) : BaseComponentData(),
    Parcelable
