/*
 * Forwards the client-route use case outcome into the view model's route LiveData as an error or
 * success resource; viewModel must be assigned before either callback runs, since reading an unset
 * lateinit property throws.
 */
package com.jalvera.arch.ui.account.myaccount

import com.jalvera.arch.data.DataResource
import com.jalvera.arch.domain.services.GetClientRouteUseCase
import com.jalvera.model.deeplink.response.ClientRoute

class ClientRouteUrlCallback : GetClientRouteUseCase.ClientRouteUseCaseCallback {
        lateinit var viewModel: MyAccountViewModel
        override fun onError(error: com.jalvera.arch.data.Error) {
            MyAccountViewModel.getClientRouteLiveData(viewModel).setValue(DataResource.forError(null, error))
        }

        override fun onClientRouteLoaded(clientRoute: ClientRoute?) {
            MyAccountViewModel.getClientRouteLiveData(viewModel).setValue(DataResource.success(clientRoute))
        }
}
