/*
 * Holds nullable url, path and text strings, used as the success model's meta.
 */
package com.jalvera.domain.payment.model

import com.jalvera.core.domain.model.BaseDomainModel

data class ParisSuccessMetaDomainModel(
    val url: String?,
    val path: String?,
    val text: String?
) : BaseDomainModel()
