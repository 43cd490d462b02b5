/*
 * Wraps one nullable FormDataDomainModel, which must be passed because it has no default.
 */
package com.jalvera.domain.masterpass.model

import com.jalvera.core.domain.model.BaseDomainModel

data class PurchaseDataDomainModel(
    val formData: FormDataDomainModel?
) : BaseDomainModel()
