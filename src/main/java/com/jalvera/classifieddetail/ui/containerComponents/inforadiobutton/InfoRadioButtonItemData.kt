/*
 * Holds one radio option's title, selection and info message as parcelable BaseComponentData, with
 * isSelected and infoMessage mutable in place.
 */
package com.jalvera.classifieddetail.ui.containerComponents.inforadiobutton

import com.jalvera.common.components.base.BaseComponentData

import kotlinx.parcelize.Parcelize

@Parcelize
data class InfoRadioButtonItemData(
    val title: String? = null,
    var isSelected: Boolean = false,
    var infoMessage: String? = "",
    val isInfoButtonEnabled: Boolean = false
) : BaseComponentData()
