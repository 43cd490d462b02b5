/*
 * Drives the eIDs success screen's texts through uiState, a read-only StateFlow over a private
 * MutableStateFlow. fetchMyInfoThenLoad refreshes user info and then calls loadTextInfo.
 * loadTextInfo picks a start route from the cached user info and turns the use case's flow into
 * loading, success or error values of textInfo. resetUiState puts textInfo back to null.
 */
package com.jalvera.arch.ui.account.myaccount.eids

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.eids.EidsTextInfoUserUseCase
import com.jalvera.arch.domain.user.MyInfoUseCase
import com.jalvera.arch.ui.account.myaccount.eids.EidsMyAccountSuccessUiState.ScreenTextInfo
import com.jalvera.arch.ui.publishing.eids.EidsActivityStartRoute
import com.jalvera.arch.util.extension.onErrorResult
import com.jalvera.arch.util.extension.onStartLoading
import com.jalvera.arch.util.extension.onSuccessResult

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update

@StabilityInferred(parameters = 0)
@HiltViewModel
class EidsMyAccountSuccessViewModel @Inject constructor(
    private val eidsTextInfoUserUseCase: EidsTextInfoUserUseCase,
    private val myInfoUseCase: MyInfoUseCase
) : ViewModel() {

    /**
     * Every change goes through update with copy, so each write replaces the whole state object.
     */
    private val mutableUiState = MutableStateFlow(EidsMyAccountSuccessUiState())
    val uiState = mutableUiState.asStateFlow()

    fun resetUiState() {
        // Null is different from loading, success or error: it means no request, so observers can
        // treat the text as absent.
        mutableUiState.update { it.copy(textInfo = null) }
    }

    /**
     * Each call launches a new collection in viewModelScope and does not cancel earlier ones, so
     * with overlapping calls the last emission to arrive sets textInfo.
     */
    fun loadTextInfo(categoryId: String?, language: String?) {
        eidsTextInfoUserUseCase.getTextInfo(
            categoryId = categoryId,
            startRoute = resolveTextInfoStartRoute(),
            language = language
        ).onStartLoading {
            mutableUiState.update { it.copy(textInfo = DataResource.loading()) }
        }.onSuccessResult { textInfo ->
            mutableUiState.update {
                it.copy(
                    textInfo = DataResource.success(
                        ScreenTextInfo(
                            titleText = textInfo.titleText,
                            contentText = textInfo.contentText,
                            buttonText = textInfo.buttonText
                        )
                    )
                )
            }
        }.onErrorResult { error ->
            mutableUiState.update { it.copy(textInfo = DataResource.error(null, error.error)) }
        }.launchIn(viewModelScope)
    }

    fun resolveStartRoute(): EidsActivityStartRoute {
        // Reads the currently cached value without triggering a load, so a null value falls
        // through to VERIFIED.
        val myInfo = myInfoUseCase.getMyInfo().value
        // The comparison with true treats both false and null as not re-verifiable; for example,
        // null myInfo or a null flag gives VERIFIED.
        return if (myInfo?.suitableReVerifyEids == true) {
            EidsActivityStartRoute.REVERIFY
        } else {
            EidsActivityStartRoute.VERIFIED
        }
    }

    // Refreshes the user info, then loads the texts whether the refresh succeeded or not.
    fun fetchMyInfoThenLoad(categoryId: String?, language: String?) {
        // Both callbacks load texts, so the route inside loadTextInfo reflects whatever myInfo
        // holds after the refresh, whether it succeeded or failed.
        myInfoUseCase.loadMyInfo(object : BaseCallback<com.jalvera.model.account.myinfo.response.MyInfoWrapper> {
            override fun onError(error: Error?) {
                loadTextInfo(categoryId, language)
            }

            override fun onSuccess(wrapper: com.jalvera.model.account.myinfo.response.MyInfoWrapper?) {
                loadTextInfo(categoryId, language)
            }
        })
    }

    /**
     * Maps the activity route onto the use case's own enum, and any unmatched value gives null;
     * with resolveStartRoute as written, the result is VERIFIED or REVERIFY.
     */
    fun resolveTextInfoStartRoute(): EidsTextInfoUserUseCase.TextInfoStartRoute? {
        return when (resolveStartRoute()) {
            EidsActivityStartRoute.VERIFIED -> EidsTextInfoUserUseCase.TextInfoStartRoute.VERIFIED
            EidsActivityStartRoute.REVERIFY -> EidsTextInfoUserUseCase.TextInfoStartRoute.REVERIFY
            EidsActivityStartRoute.MY_ACCOUNT -> EidsTextInfoUserUseCase.TextInfoStartRoute.MY_ACCOUNT
            else -> null
        }
    }
}
