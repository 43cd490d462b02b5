/*
 * Data holder pairing a nullable part type with a nullable status string.
 */
package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

data class PaintedChangedPartDomainModel (
    val type: String?,
    val status: String?
): BaseDomainModel()
