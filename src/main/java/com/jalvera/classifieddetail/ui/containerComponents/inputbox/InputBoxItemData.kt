/*
 * Carries an input box's texts, images, optional action text and optional security tips as
 * parcelable component data.
 */
package com.jalvera.classifieddetail.ui.containerComponents.inputbox

import com.jalvera.classifieddetail.data.remote.model.risk.SecurityTips
import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

/**
 * None of these properties has a default, so every caller must pass all eleven, using null where a
 * nullable one has no value.
 */
@Parcelize
data class InputBoxItemData(
    val circleImageUrl: String?,
    val drawableImageResId: Int,
    val hintText: String,
    val prettyName: String,
    val title: String,
    val optionText: String,
    val buttonText: String,
    val errorText: String,
    val actionText: ActionTextItem?,
    val securityTips: SecurityTips?,
    val hasParis: Boolean?,
) : BaseComponentData()
