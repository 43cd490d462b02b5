/*
 * Builds a client category from a group name, an optional id and an optional order, submits it
 * through the services data source and reports the returned Long, which may be null, to the
 * caller.
 */
package com.jalvera.arch.domain.services.realestate.imp

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.realestate.SaveCustomerGroupUseCase
import com.jalvera.model.realestateoffice.request.ClientCategory

class SaveCustomerGroupUseCaseImpl(private val servicesDataSource: ServicesDataSource) : SaveCustomerGroupUseCase {

    override fun saveCustomerGroup(
        name: String,
        id: Int?,
        order: Int?,
        callback: SaveCustomerGroupUseCase.UseCaseCallback,
    ) {
        // Arguments are positional: name, a fixed false flag, order, then id; a null id or order
        // is passed through unchanged.
        val request = ClientCategory(
            name,
            false,
            order,
            id,
        )

        servicesDataSource.fetchClientsByCategory(request, object : BaseCallback<Long?> {
            // The Long is passed on without a null check.
            override fun onSuccess(value: Long?) {
                callback.onCustomerGroupSaved(value)
            }

            override fun onError(error: Error) {
                callback.onError(error)
            }
        })
    }
}
