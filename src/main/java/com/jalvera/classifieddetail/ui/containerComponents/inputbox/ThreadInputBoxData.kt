/*
 * Carries a thread input box's texts, images and switch state as parcelable component data, along
 * with optional security tips and reply details.
 */
package com.jalvera.classifieddetail.ui.containerComponents.inputbox

import com.jalvera.classifieddetail.data.remote.model.risk.SecurityTips
import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

/**
 * Only the first eight properties must be passed. The nullable ones default to null, and
 * switchButtonState defaults to false unless it is given.
 */
@Parcelize
data class ThreadInputBoxData(
    val circleImageUrl: String?,
    val drawableImageResId: Int,
    val hintText: String,
    val switchButtonText: String,
    val prettyName: String,
    val publishingCriteriaText: String,
    val buttonText: String,
    val errorText: String,
    val securityTips: SecurityTips? = null,
    val hasParis: Boolean? = null,
    val isSeller: Boolean? = null,
    val switchButtonState: Boolean = false,
    val replyingName: String? = null
) : BaseComponentData()
