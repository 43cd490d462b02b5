/*
 * Snackbar data for the horizontal snack, which passes its host, text and optional action straight
 * to SSnackComponentData, so its duration and shown action come from that base.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.moleculs.snack

import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.Modifier
import com.ixterio.component.base.STextAndClick
import kotlinx.parcelize.Parcelize

@Parcelize
class SHorizontalSnackData(
    override var modifier: Modifier = Modifier,
    override val host: SnackbarHostState,
    override val text: String,
    override val click: STextAndClick? = null,
) : SSnackComponentData(modifier, host = host, text = text, click = click)
