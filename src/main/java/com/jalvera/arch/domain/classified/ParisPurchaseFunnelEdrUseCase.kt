/*
 * Declares sending a purchase funnel EDR of a given type, with no callback and no result.
 */
package com.jalvera.arch.domain.classified

import com.jalvera.model.edr.funnel.paris.request.ParisPurchaseFunnelEdr

interface ParisPurchaseFunnelEdrUseCase {

    fun sendParisPurchaseFunnelEdr(type: ParisPurchaseFunnelEdr.ParisPurchaseFunnelEdrType, parisPurchaseFunnelEdr: ParisPurchaseFunnelEdr)

}
