/*
 * Holds what a message dialog shows: a title, a message, up to three labelled buttons with their
 * click handlers, an optional top icon resource id and an optional message colour, with every
 * optional part defaulting to null.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.legacy.components.messagedialog

import androidx.compose.ui.graphics.Color
import com.ixterio.legacy.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageDialogData(
	val title: String,
	val message: String,
	val firstButton: String? = null,
	val secondButton: String? = null,
	val outlinedButton: String? = null,
	val firstButtonClickAction: (() -> Unit)? = null,
	val secondButtonClickAction: (() -> Unit)? = null,
	val outLinedButtonClickAction: (() -> Unit)? = null,
	val topIcon: Int? = null,
	val messageColor: Color? = null
) : BaseComponentData()
