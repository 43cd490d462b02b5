/*
 * Parcelable concrete inline data: every property except the modifier has no default and must be
 * passed, even when it is null.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.component.inline

import android.os.Parcelable
import androidx.compose.ui.Modifier
import kotlinx.parcelize.Parcelize

@Parcelize
data class SInlineData(
    override var modifier: Modifier = Modifier,
    override val title: String?,
    override val description: String?,
    override val type: Type?,
    override val onDismiss: (() -> Unit)?
) : SInlineComponentData(), Parcelable
