/*
 * Wraps optional form data as a base UI model.
 */
package com.jalvera.feature.payment.payment.paris.model

import com.jalvera.common.feature.mapper.BaseUIModel

data class PurchaseDataUIModel(
    val formData: FormDataUIModel?
): BaseUIModel()
