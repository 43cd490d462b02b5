/*
 * Parcelable hint settings where only the text is required; by default the hint uses the general
 * type, shows an icon and is small.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.component.hint

import android.os.Parcelable
import androidx.compose.ui.Modifier
import com.ixterio.component.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class SHintData(
    override var modifier: Modifier = Modifier,
    val text: String,
    val hintType: HintType = HintType.GENERAL,
    val iconEnable: Boolean = true,
    val hintSize: HintSize = HintSize.SMALL
) : BaseComponentData(), Parcelable
