/*
 * Declares a mapper object that links the remote and domain Auto360ExpertiseEdr models and adds no
 * members of its own.
 */
package com.jalvera.domain.sahi360.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.sahi360.remote.model.Auto360ExpertiseEdrRemoteModel
import com.jalvera.domain.sahi360.model.Auto360ExpertiseEdrDomainModel

/**
 * Any conversion between the two models comes from BaseDomainMapper, because the object has no
 * body.
 */
object Auto360ExpertiseEdrDomainMapper :
    BaseDomainMapper<Auto360ExpertiseEdrRemoteModel, Auto360ExpertiseEdrDomainModel>
