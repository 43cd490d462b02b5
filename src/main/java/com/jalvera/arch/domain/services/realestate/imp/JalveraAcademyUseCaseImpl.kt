/*
 * Sends an academy event request to the pro data source and reports nothing back to the caller.
 */
package com.jalvera.arch.domain.services.realestate.imp

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ProDataSource
import com.jalvera.arch.domain.services.realestate.JalveraAcademyUseCase
import com.jalvera.model.edr.funnel.base.request.JalveraAcademyEdrRequest

class JalveraAcademyUseCaseImpl(private val dataSource: ProDataSource) : JalveraAcademyUseCase {

    override fun postJalveraAcademyEdr(jalveraAcademyEdrRequest: JalveraAcademyEdrRequest) {
        dataSource.sendAcademyEvent(jalveraAcademyEdrRequest, object : BaseCallback<Boolean> {
            // Both outcomes are ignored, so callers get no signal of success or failure from this
            // method.
            override fun onSuccess(value: Boolean?) {
            }

            override fun onError(error: Error) {
            }
        })
    }
}
