/*
 * Wraps a single nullable string, so two results with the same refNo are equal.
 */
package com.jalvera.domain.masterpass.model

import com.jalvera.core.domain.model.BaseDomainModel

data class DeleteCardResultDomainModel(val refNo: String?) : BaseDomainModel()
