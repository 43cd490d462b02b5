/*
 * Pairs a nullable string id with a nullable display label.
 */
package com.jalvera.feature.payment.address.models

import com.jalvera.common.feature.mapper.BaseUIModel

data class GenericKeyLabelUIModel(
    val id: String?,
    val label: String?
) : BaseUIModel()
