/*
 * Declares posting one academy event record that the caller has already built.
 */
package com.jalvera.arch.domain.services.realestate

import com.jalvera.model.edr.funnel.base.request.JalveraAcademyEdrRequest

interface JalveraAcademyUseCase {
    fun postJalveraAcademyEdr(jalveraAcademyEdrRequest: JalveraAcademyEdrRequest)
}
