/*
 * Holds a bottom sheet's title, description and primary button text; unlike the other models here
 * it does not extend BaseUIModel.
 */
package com.jalvera.feature.payment.payment.paris.model

data class GenericBottomSheetUIModel(
    val title: String?,
    val description: String?,
    val primaryButtonText: String?
)
