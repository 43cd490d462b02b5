/*
 * Holds optional, mutable agreement text for display, null by default.
 */
package com.jalvera.feature.payment.payment.paris.model

import com.jalvera.common.feature.mapper.BaseUIModel

data class IyzicoSubMerchantAgreementUiModel(
    var content : String? = null
) : BaseUIModel()
