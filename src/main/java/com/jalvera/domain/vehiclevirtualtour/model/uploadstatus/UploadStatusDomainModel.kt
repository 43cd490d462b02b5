/*
 * Carries one upload's status as a domain value: id, state, tags, and loosely typed output and
 * progress maps.
 */
package com.jalvera.domain.vehiclevirtualtour.model.uploadstatus

import com.jalvera.core.domain.model.BaseDomainModel
import java.util.UUID

data class UploadStatusDomainModel(
    val id: UUID,
    val state: UploadStateDomainModel,
    val tags: Set<String>,
    val outputData: Map<String, Any?>,
    val progress: Map<String, Any?>
) : BaseDomainModel()
