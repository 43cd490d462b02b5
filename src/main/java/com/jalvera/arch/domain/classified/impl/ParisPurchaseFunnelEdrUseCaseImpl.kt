/*
 * Forwards a purchase-funnel event of the given type, with its payload, to the classified
 * repository in one call. It returns nothing and takes no callback, so callers get no success or
 * failure signal from this use case.
 */
package com.jalvera.arch.domain.classified.impl

import com.jalvera.arch.domain.classified.ParisPurchaseFunnelEdrUseCase
import com.jalvera.arch.repository.ClassifiedRepository
import com.jalvera.model.edr.funnel.paris.request.ParisPurchaseFunnelEdr

class ParisPurchaseFunnelEdrUseCaseImpl(private val classifiedRepository: ClassifiedRepository) :
    ParisPurchaseFunnelEdrUseCase {

    override fun sendParisPurchaseFunnelEdr(
        edrType: ParisPurchaseFunnelEdr.ParisPurchaseFunnelEdrType,
        parisPurchaseFunnelEdr: ParisPurchaseFunnelEdr
    ) {
        classifiedRepository.sendParisPurchaseFunnelEdr(edrType, parisPurchaseFunnelEdr)
    }
}
