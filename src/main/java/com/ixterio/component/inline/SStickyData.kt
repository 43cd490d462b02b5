/*
 * Carries a sticky inline component's modifier, title, description, type and optional dismiss
 * callback as a parcelable SInlineComponentData.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.component.inline

import android.os.Parcelable
import androidx.compose.ui.Modifier
import kotlinx.parcelize.Parcelize

/**
 * Modifier is the only var, so it can be reassigned after construction.
 */
@Parcelize
public data class SStickyData(
    override var modifier: Modifier,
    override val title: String?,
    override val description: String?,
    override val type: Type?,
    override val onDismiss: (() -> Unit)?,
) : SInlineComponentData(), Parcelable
