package com.jalvera.arch.domain.services

import com.jalvera.model.edr.funnel.estate360.landregistry.request.LandRegistryAndExpertiseEdrRequest

/**
 * Post land registry and expertise edr request use case
 *
 */
interface PostLandRegistryAndExpertiseEdrRequestUseCase {

    /**
     * Post land registry and expertise edr request
     */
    fun postLandRegistryAndExpertiseEdrRequest(landRegistryAndExpertiseEdrRequest: LandRegistryAndExpertiseEdrRequest)
}
