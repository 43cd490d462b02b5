package com.jalvera.arch.domain.estateproject.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.EstateProjectDataSource
import com.jalvera.arch.domain.estateproject.EstateProjectCountUseCase
import com.jalvera.arch.model.estateproject.response.EstateProjectCountResponse

/**
 * Loads project counts through the data source's category request and relays them unchanged.
 */
class EstateProjectCountUseCaseImpl(private val dataSource: EstateProjectDataSource) : EstateProjectCountUseCase {

    override fun getEstateProjectCount(callback: EstateProjectCountUseCase.EstateProjectCountCallback) {
        dataSource.getEstateProjectCategories(object : BaseCallback<EstateProjectCountResponse> {

            override fun onError(error: Error?) {
                callback.onError(error)
            }

            // The response may be null, and it is forwarded as null.
            override fun onSuccess(response: EstateProjectCountResponse?) {
                callback.onProjectCountLoaded(response)
            }
        })
    }
}
