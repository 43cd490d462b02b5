/*
 * Five nullable tracking fields compared by value; the nested Page and Action objects declare no
 * members.
 */
package com.jalvera.domain.sahi360.model

import com.jalvera.core.domain.model.BaseDomainModel

data class TraceFunnelEdrDomainModel(
        val trackId: String?,
        val triggerPoint: String?,
        val triggerCategoryId: String?,
        val page: String?,
        val action: String?)
    : BaseDomainModel() {

    object Page

    object Action
}
