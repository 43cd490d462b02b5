/*
 * Holds the activity's screen state in a single StateFlow, which callers change only through
 * update calls that copy the previous EidsUiState. The activity first stores the route params, and
 * traceInitialPage then maps the stored start route to a trace action and page. Later calls set or
 * clear the verified user, its confirmation and the verification version. Funnel events go through
 * a separate use case and depend on the stored start route and funnel track id.
 */
package com.jalvera.arch.ui.publishing.eids

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvera.arch.domain.eids.EidsGovernmentTraceEdrUseCase
import com.jalvera.arch.domain.publishing.PostClassifiedFunnelTraceUseCase
import com.jalvera.arch.ui.publishing.eids.model.EidsUserConfirmationUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class EidsViewModel @Inject constructor(
    private val funnelTraceUseCase: PostClassifiedFunnelTraceUseCase,
    private val traceEdrUseCase: EidsGovernmentTraceEdrUseCase
) : ViewModel() {
    /**
     * update performs an atomic compare-and-set, so concurrent changes from different callers are
     * not lost.
     */
    private val mutableUiState = MutableStateFlow(EidsUiState())
    val uiState = mutableUiState.asStateFlow()

    fun traceInitialPage() {
        // Routes without a mapping, such as SELLER_RATING or a null route, return early and send
        // no trace. Example: EDIT_PASSIVE_CLASSIFIED yields the MY_CLASSIFIEDS action and page.
        val (action, location) = when (uiState.value.startRoute) {
            EidsActivityStartRoute.PUBLISH_CLASSIFIED -> Pair(
                EidsGovernmentTraceEdrUseCase.EidsGovernmentEdrFunnelAction.WIZARD_STEP1,
                EidsGovernmentTraceEdrUseCase.EidsGovernmentEdrFunnelPages.WIZARD_STEP1,
            )

            EidsActivityStartRoute.EDIT_ACTIVE_CLASSIFIED -> Pair(
                EidsGovernmentTraceEdrUseCase.EidsGovernmentEdrFunnelAction.WIZARD_STEP2,
                EidsGovernmentTraceEdrUseCase.EidsGovernmentEdrFunnelPages.WIZARD_STEP2,
            )

            EidsActivityStartRoute.EDIT_PASSIVE_CLASSIFIED -> Pair(
                EidsGovernmentTraceEdrUseCase.EidsGovernmentEdrFunnelAction.MY_CLASSIFIEDS,
                EidsGovernmentTraceEdrUseCase.EidsGovernmentEdrFunnelPages.MY_CLASSIFIEDS,
            )

            EidsActivityStartRoute.MY_ACCOUNT -> Pair(
                EidsGovernmentTraceEdrUseCase.EidsGovernmentEdrFunnelAction.VIEW_MY_ACCOUNT,
                EidsGovernmentTraceEdrUseCase.EidsGovernmentEdrFunnelPages.MY_ACCOUNT,
            )

            else -> null
        } ?: return

        // The returned flow is collected in viewModelScope, so it is cancelled when the view model
        // is cleared.
        traceEdrUseCase.trace(
            action,
            location,
            uiState.value.classifiedId
        ).launchIn(viewModelScope)
    }

    fun updateUserConfirmation(state: EidsUserConfirmationUiState){
        // Has no effect while verifyUser is null, since the safe-call copy keeps it null.
        mutableUiState.update {
            uiState -> uiState.copy(
                verifyUser = uiState.verifyUser?.copy(
                    userConfirmation = state
                )
            )
        }
    }

    fun setRouteParams(
        startRoute: EidsActivityStartRoute?,
        postClassifiedFunnelTrackId: String?,
        classifiedId: String?,
        categoryId: String?,
        responseId: Long?
    ){
        // Overwrites all five route fields, nulls included, and keeps every other field as it was.
        mutableUiState.update { uiState->
            uiState.copy(
                postClassifiedFunnelTrackId = postClassifiedFunnelTrackId,
                startRoute = startRoute,
                classifiedId = classifiedId,
                categoryId = categoryId,
                responseId = responseId,
            )
        }
    }

    fun setVerificationVersion(value: String?){
        // Only the version field changes; mapping the raw string, including null, is left to
        // findVerificationVersion.
        mutableUiState.update { old ->
            old.copy(
                verificationVersion = EidsUiState.EidsVerificationVersion.findVerificationVersion(value)
            )
        }
    }

    /**
     * Replaces any earlier user with the given token and status, verified, with no user
     * confirmation.
     */
    fun setVerifyUser(identifier: String?, phoneNumber: String?){
        // The identifier argument fills token, and phoneNumber fills status.
        mutableUiState.update { old ->
            old.copy(
                verifyUser = EidsUiState.VerifyUser(
                    token = identifier,
                    status = phoneNumber,
                    verify = true,
                    userConfirmation = null
                )
            )
        }
    }

    /**
     * Sets verify to true; it has no
     * effect when verifyUser is null.
     */
    fun markVerifyUserConfirmed(){
        mutableUiState.update { old ->
            old.copy(verifyUser = old.verifyUser?.copy(verify = true))
        }
    }

    fun resetUiState(){
        // Clears only verifyUser, keeping the route params and the verification version;
        // clearUiState makes the same change.
        mutableUiState.update { old ->
            old.copy(verifyUser = null)
        }
    }

    fun clearUiState(){
        mutableUiState.update {
            it.copy(verifyUser = null)
        }
    }

    // Funnel events are only sent for the classified publishing and editing routes
    fun trackFunnelAction(page: String, action: String) {
        // The trace carries the funnel track id stored by setRouteParams, so this call sends the
        // launched id only after that method has run.
        if (
            uiState.value.startRoute == EidsActivityStartRoute.PUBLISH_CLASSIFIED ||
            uiState.value.startRoute == EidsActivityStartRoute.EDIT_ACTIVE_CLASSIFIED ||
            uiState.value.startRoute == EidsActivityStartRoute.EDIT_PASSIVE_CLASSIFIED
        )
            funnelTraceUseCase.sendPostClassifiedFunnelTrace(
                uiState.value.postClassifiedFunnelTrackId,
                page,
                action
            )
    }
}
