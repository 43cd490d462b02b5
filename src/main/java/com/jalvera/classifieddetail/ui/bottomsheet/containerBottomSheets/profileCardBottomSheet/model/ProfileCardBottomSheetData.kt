/*
 * Holds the text, images and optional button labels shown in a profile card bottom sheet.
 */
package com.jalvera.classifieddetail.ui.bottomsheet.containerBottomSheets.profileCardBottomSheet.model

import com.jalvera.common.components.base.BaseComponentData

import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcel read and write code from the seven constructor properties.
 */
@Parcelize
data class ProfileCardBottomSheetData(
    val title: String,
    val circleImageUrl: String?,
    val drawableImageResId: Int,
    val message: String,
    val infoText: String,
    val firstButtonText: String?,
    val secondButtonText: String?
):BaseComponentData()
