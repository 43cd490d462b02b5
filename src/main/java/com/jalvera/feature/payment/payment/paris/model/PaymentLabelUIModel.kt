/*
 * Label as a string resource, with an optional action label whose visibility is mutable and
 * defaults to shown.
 */
package com.jalvera.feature.payment.payment.paris.model

import androidx.annotation.StringRes
import com.jalvera.common.feature.mapper.BaseUIModel

data class PaymentLabelUIModel(
    @StringRes val label: Int,
    @StringRes val actionLabel: Int? = null,
    var isActionVisible: Boolean = true,
): BaseUIModel()
