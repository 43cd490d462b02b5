/*
 * Parcelable icon data that implements STileAction with a resource id and an optional click
 * handler that defaults to null.
 */
package com.ixterio.component.base

import android.os.Parcelable
import com.ixterio.component.tile.icon.STileAction
import kotlinx.parcelize.Parcelize

@Parcelize
data class SIconData(
    override val iconRes: Int,
    override val onClick: (() -> Unit)? = null
) : Parcelable, STileAction
