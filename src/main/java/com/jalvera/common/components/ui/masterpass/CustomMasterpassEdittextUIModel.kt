/*
 * Parcelable configuration for a master pass edit text: text, hint, error, gravity, IME action,
 * transformation, input type, length limit, digit type and field type, plus mutable interaction
 * flags.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.jalvera.common.components.ui.masterpass

import android.text.InputType
import android.text.method.TransformationMethod
import android.view.inputmethod.EditorInfo
import com.ixterio.component.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomMasterpassEdittextUIModel(
    var tag: String,
    val text: String? = null,
    val hint: String?= null,
    var error: String? = null,
    val gravity: Int = android.view.Gravity.START,
    val imeOptions: Int = EditorInfo.IME_ACTION_DONE,
    val transformationMethod: TransformationMethod? = null,
    val inputType: Int = InputType.TYPE_CLASS_TEXT,
    val maxLenght: Int?,
    val digits: DigitType = DigitType.NUMBER,
    val type: MasterpassEdittextType,
    var focusable: Boolean = true,
    var enabled: Boolean = true,
    var clearTextValue: Boolean = false,
    var clearFocus: Boolean = false
) : BaseComponentData()
