package com.jalvera.arch.util.model

import android.os.Parcelable
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment
import kotlinx.parcelize.Parcelize

/**
 * One input field of a JalveraDialogFragment: the title doubles as the field's view tag, the hint
 * and message fill it, and a field that is not required is shown disabled.
 */
@Parcelize
data class JalveraDialogEditTextArgs(
    val title: String?,
    val hint: String?,
    val message: String?,
    val required: Boolean,
    val multiLine: Boolean,
    val inputType: JalveraDialogFragment.DialogEditTextInputType,
    val color: JalveraDialogFragment.DialogEditTextColor,
    val borderState: JalveraDialogFragment.DialogEditTextBorderState
) : Parcelable
