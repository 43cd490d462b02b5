package com.ixterio.component.input

import androidx.compose.runtime.internal.StabilityInferred

import com.ixterio.component.base.BaseComponentData

import kotlinx.parcelize.Parcelize

/**
 * Parcelize must write every constructor property, including the lambdas onValueChanged, label,
 * hint and onClick, so those function values have to be parcelable too.
 */
@StabilityInferred(parameters = 1)
@Parcelize
data class SInputData(
    val text: String,
    val onValueChanged: (String) -> Unit,
    val isError: Boolean = false,
    val style: TextFieldStyle = TextFieldStyle.MEDIUM,
    val enabled: Boolean = true,
    val placeHolder: String? = null,
    val label: ((state: String?, focused: Boolean) -> String)? = null,
    val hint: ((state: String?, isError: Boolean) -> String)? = null,
    val leadingIcon: Int? = null,
    val trailingIcon: Int? = null,
    val readOnly: Boolean? = false,
    val onClick: (() -> Unit)? = null
) :
    BaseComponentData()
