/*
 * Wraps one nullable OtpFormDataDomainModel, which must be passed because it has no default.
 */
package com.jalvera.domain.masterpass.model

import com.jalvera.core.domain.model.BaseDomainModel

data class OtpMainFromDataDomainModel(
    val formData: OtpFormDataDomainModel?
) : BaseDomainModel()
