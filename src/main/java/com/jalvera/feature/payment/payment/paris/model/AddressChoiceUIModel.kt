/*
 * Holds one address option for display: a label, nullable address details, and an icon given as an
 * Int.
 */
package com.jalvera.feature.payment.payment.paris.model

import com.jalvera.common.feature.mapper.BaseUIModel
import com.jalvera.feature.payment.address.models.AddressInformationUIModel

data class AddressChoiceUIModel(
    val label: PaymentLabelUIModel,
    val addressInformationUIModel: AddressInformationUIModel?,
    val icon: Int
) : BaseUIModel()
