/*
 * Immutable pair of a nullable track id and trigger point, compared by value.
 */
package com.jalvera.domain.sahi360.model

import com.jalvera.core.domain.model.BaseDomainModel

data class Auto360FunnelFormDomainModel(
        val trackId: String?,
        val triggerPoint: String?): BaseDomainModel()
