/*
 * Carries a nullable url, title and content text together.
 */
package com.jalvera.feature.payment.address.models

import com.jalvera.common.feature.mapper.BaseUIModel

data class KVKKInfoUIModel(
    val url: String?,
    val title: String?,
    val content: String?
) : BaseUIModel()
