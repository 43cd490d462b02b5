/*
 * Holds the content and options of a message dialog as a parcelable value; the title and message
 * are required and all other fields are optional.
 */
package com.jalvera.classifieddetail.ui.containerComponents.messagedialog

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class MessageDialogData(
    val title: String,
    val message: String,
    val firstButton: String?=null,
    val secondButton: String?=null,
    val outlinedButton: String?=null,
    val firstButtonClickAction: @RawValue (() -> Unit)?=null,
    val secondButtonClickAction: @RawValue (() -> Unit)?=null,
    val outLinedButtonClickAction: @RawValue (() -> Unit)?=null,
    @DrawableRes val topIcon: Int?=null,
    val messageColor: @RawValue Color? = null

) : BaseComponentData()
