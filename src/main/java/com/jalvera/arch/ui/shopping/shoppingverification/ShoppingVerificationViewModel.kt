/*
 * Keeps the verification screen state in a private mutable flow and exposes it read-only. Each
 * update copies the current state, so fields a call does not name keep their values.
 */
package com.jalvera.arch.ui.shopping.shoppingverification

import androidx.lifecycle.SavedStateHandle
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.model.paris.response.UserVerificationModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class ShoppingVerificationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : SahiViewModel(savedStateHandle) {

    private val mutableState = MutableStateFlow(ShoppingVerificationUIState())
    val state: StateFlow<ShoppingVerificationUIState> = mutableState.asStateFlow()
    /**
     * This is read once from the saved state handle when the view model is built. It becomes a
     * route only when updateVerification runs.
     */
    val startRoute = savedStateHandle.get<String>("startRoute")

    fun updateVerification(userVerificationModel: UserVerificationModel?) {
        mutableState.update {
            it.copy(individualSellerVerification = userVerificationModel, startRoute = ShoppingVerificationStartRoute.nullableValueOf(startRoute))
        }
    }

    fun updateVerifyUser(token: String?, status: String?) {
        // The verify flag is always set to true here, whatever the status is.
        mutableState.update { it.copy(verifyUser = ShoppingVerificationUIState.VerifyUser(token, status, true)) }
    }

    fun resetState() {
        mutableState.update {
            // Only verifyUser is cleared; the seller verification, the route and the other fields
            // stay as they were.
            it.copy(verifyUser = null)
        }
    }
}
