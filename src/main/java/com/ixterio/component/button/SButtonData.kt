/*
 * Holds one button's settings as a Parcelable data class whose defaults give an enabled, medium,
 * primary button with no text, icons or click handler, so callers set only what differs.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.component.button

import android.os.Parcelable
import androidx.compose.ui.Modifier
import com.ixterio.component.base.BaseComponentData
import kotlinx.parcelize.Parcelize

/**
 * Both icons are plain Int values, and null leaves that icon out.
 */
@Parcelize
data class SButtonData(
    override var modifier: Modifier = Modifier,
    val text: String? = null,
    val type: ButtonType = ButtonType.BUTTON,
    val style: ButtonStyle = ButtonStyle.PRIMARY,
    val buttonSize: ButtonSize = ButtonSize.MEDIUM,
    val enabled: Boolean = true,
    val leadingIcon: Int? = null,
    val trailingIcon: Int? = null,
    val onClick: (() -> Unit)? = null
) : BaseComponentData(),
    Parcelable
