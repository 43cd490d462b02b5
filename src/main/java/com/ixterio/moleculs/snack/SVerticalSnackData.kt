/*
 * The suppression covers the Modifier and SnackbarHostState fields, which Parcelize does not
 * support as parcel types.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.moleculs.snack

import android.os.Parcelable
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.Modifier
import com.ixterio.component.base.STextAndClick
import kotlinx.parcelize.Parcelize

/**
 * Overrides make textAndClick non-null here, so SSnack always draws its action button.
 */
@Parcelize
class SVerticalSnackData(
    override var modifier: Modifier,
    override val host: SnackbarHostState,
    override val text: String,
    override val textAndClick: STextAndClick,
) : SSnackComponentData(modifier, host, text, textAndClick), Parcelable
