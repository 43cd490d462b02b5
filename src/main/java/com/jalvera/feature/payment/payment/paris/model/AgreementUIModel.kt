/*
 * Carries nullable agreement text with a nullable list of parameters of any type.
 */
package com.jalvera.feature.payment.payment.paris.model

import com.jalvera.common.feature.mapper.BaseUIModel

data class AgreementUIModel(
    val content: String?,
    val parameters: List<Any?>?
) : BaseUIModel()
