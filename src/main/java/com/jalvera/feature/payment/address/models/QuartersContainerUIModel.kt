/*
 * Groups a non-null id and label with an untyped list of quarter entries.
 */
package com.jalvera.feature.payment.address.models

import com.jalvera.common.feature.mapper.BaseUIModel

data class QuartersContainerUIModel(
    val id: Int,
    val label: String,
    val quarters: List<Any>
) : BaseUIModel()
