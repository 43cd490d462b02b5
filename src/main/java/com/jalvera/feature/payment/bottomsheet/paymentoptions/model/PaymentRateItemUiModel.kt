/*
 * Describes one card row in the options list, and tbCookies is mutable so headers can be attached
 * after mapping.
 */
package com.jalvera.feature.payment.bottomsheet.paymentoptions.model

import com.jalvera.common.feature.mapper.BaseUIModel

data class PaymentRateItemUiModel(
    val cardLogoUrl: String?,
    val cardExplanation: String?,
    val installmentOptionList: List<Any?>?,
    var tbCookies: HashMap<String, String>?
) : BaseUIModel()
