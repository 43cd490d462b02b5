/*
 * Runs Masterpass 3D Secure validation and publishes the outcome as a StateFlow of
 * ThreeDSecureUiState. The constructor sets a Success state holding the session user's id. The
 * screen then calls validate3DTransaction with its MasterPassWebView, and each listener callback
 * copies the current state with its result. showBottomSheet writes sheet content into the same
 * state. Every update casts to Success, which holds because init replaces Init before any method
 * can be called.
 */
package com.jalvera.feature.masterpass.threedsecure

import android.app.Application

import androidx.lifecycle.SavedStateHandle

import cardtek.masterpass.MasterPassServices
import cardtek.masterpass.attributes.MasterPassWebView
import cardtek.masterpass.interfaces.ValidateTransaction3DListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.response.ServiceResult
import cardtek.masterpass.results.ValidateTransaction3DResult

import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.session.SahiSession
import com.jalvera.domain.masterpass.model.GenericMasterpassResultDomainModel
import com.jalvera.feature.masterpass.addnewcard.GenericBottomSheetDialogData
import com.jalvera.model.publishing.masterpass.entity.VerifyType
import com.jalvera.feature.masterpass.model.VerifyUserUIModel
import com.jalvera.feature.masterpass.threedsecure.navigation.ThreeDSecureArg

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.Json

@HiltViewModel
internal class ThreeDSecureViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    sahiSession: SahiSession,
    val apiApplication: Application,
    private val masterPassServices: MasterPassServices
) : SahiViewModel(savedStateHandle) {
    /**
     * Reads the serialized navigation argument under the "arg" key and decodes it with the same
     * NavType class. It is null when the key is absent.
     */
    private val arg = savedStateHandle.get<String>("arg")?.let {
        // ignoreUnknownKeys lets JSON with extra fields still decode. encodeDefaults only affects
        // encoding. With coerceInputValues false, a null or unknown enum value for a non-null
        // field makes decoding throw.
        ThreeDSecureArgNavType(Json {
            encodeDefaults = true
            ignoreUnknownKeys = true
            coerceInputValues = false
        }).parseValue(it) as ThreeDSecureArg?
    }
    /**
     * The state holds Init only until init runs; outside code sees just the read-only uiStateFlow.
     */
    private val mutableUiState = MutableStateFlow<ThreeDSecureUiState>(ThreeDSecureUiState.Init)
    val uiStateFlow = mutableUiState.asStateFlow()

    /**
     * If the session has no value or no user, userId ends up null.
     */
    init {
        val initialState = ThreeDSecureUiState.Success(
            userId = sahiSession.sessionFlow.value?.user?.id
        )
        mutableUiState.value = initialState
    }

    /**
     * Every text may be null. Here the sheet type defaults to GENERIC, unlike the NOT_FOUND
     * default held in the state.
     */
    fun showBottomSheet(
        title: String? = null,
        description: String? = null,
        primaryButtonText: String? = null,
        threeDSecureBottomSheetType: ThreeDSecureBottomSheetType = ThreeDSecureBottomSheetType.GENERIC,
    ) {
        // update reruns the lambda if the value changed in the meantime, so each copy builds on
        // the latest state. isLoading is cleared together with the new sheet data.
        mutableUiState.update {
            (it as ThreeDSecureUiState.Success).copy(
                isLoading = false,
                threeDSecureBottomSheetType = threeDSecureBottomSheetType,
                genericBottomSheetDialogData = GenericBottomSheetDialogData(
                    title = title,
                    description = description,
                    primaryButtonText = primaryButtonText
                )
            )
        }
    }

    /**
     * Hands the web view to the Masterpass SDK, which reports back through the listener below. The
     * callbacks only ever clear isLoading; none of them set it.
     */
    fun validate3DTransaction(masterpassWebView: MasterPassWebView) {
        masterPassServices.validateTransaction3D(
            masterpassWebView,
            object : ValidateTransaction3DListener {
                // A null result still marks validation as succeeded, just with a null token.
                override fun onSuccess(data: ValidateTransaction3DResult?) {
                    mutableUiState.update {
                        (it as ThreeDSecureUiState.Success).copy(
                            isLoading = false,
                            is3DValidationSucceed = true,
                            masterpassToken = data?.token
                        )
                    }
                }

                // Only internalError changes here; any earlier token or verify-user data stays in
                // the state.
                override fun onInternalError(error: InternalError?) {
                    mutableUiState.update {
                        (it as ThreeDSecureUiState.Success).copy(
                            isLoading = false,
                            internalError = error
                        )
                    }
                }

                // Only serviceError changes; the other result fields keep their previous values.
                override fun onServiceError(error: ServiceError?) {
                    mutableUiState.update {
                        (it as ThreeDSecureUiState.Success).copy(
                            isLoading = false,
                            serviceError = error
                        )
                    }
                }

                // Maps the SDK result field by field into the domain model and always tags it
                // LINK_CARD. A null result gives a model whose fields are all null.
                override fun onVerifyUser(data: ServiceResult?) {
                    mutableUiState.update {
                        (it as ThreeDSecureUiState.Success).copy(
                            isLoading = false,
                            verifyUser = VerifyUserUIModel(
                                data = GenericMasterpassResultDomainModel.MPVerifyUserDomainModel(
                                    refNo = data?.refNo,
                                    responseCode = data?.responseCode,
                                    responseDesc = data?.responseDesc,
                                    cardUniqueId = data?.cardUniqueId,
                                    cardIssuerName = data?.cardIssuerName,
                                    maskedPan = data?.maskedPan,
                                ),
                                type = VerifyType.LINK_CARD
                            ),
                        )
                    }
                }
            })
    }
}
