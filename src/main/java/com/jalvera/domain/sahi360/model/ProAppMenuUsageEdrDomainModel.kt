/*
 * Four nullable fields; the nested Page and Action are singleton objects that declare no members.
 */
package com.jalvera.domain.sahi360.model

import com.jalvera.core.domain.model.BaseDomainModel

data class ProAppMenuUsageEdrDomainModel(
    val action: String?,
    val section: String?,
    val uniqTrackId: String?,
    val isProjectOffice: Boolean?) : BaseDomainModel() {

    object Page

    object Action
}
