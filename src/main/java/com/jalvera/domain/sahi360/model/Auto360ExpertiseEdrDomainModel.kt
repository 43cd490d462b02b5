/*
 * Carries five nullable tracking fields; since each is a var, any can be reassigned after
 * construction.
 */
package com.jalvera.domain.sahi360.model

import com.jalvera.core.domain.model.BaseDomainModel

data class Auto360ExpertiseEdrDomainModel(
    var uniqTrackId: String?,
    var triggerPoint: String?,
    var triggerCategoryId: String?,
    var page: String?,
    var action: String?)
    : BaseDomainModel()
