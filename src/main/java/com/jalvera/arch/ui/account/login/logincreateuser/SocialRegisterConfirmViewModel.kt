/*
 * Runs a screen that confirms a registration after a social sign-in, using a token and sign-in
 * strategy taken from saved state. On creation it loads agreement text. getUserInfo then fetches
 * the email and names for the token, and submitIfValid sends the possibly edited names back
 * through a second use case. Screen state is one value that updateStateFields replaces with a
 * copy. Errors, success and the document-open request go out separately through the event stream.
 * onSocialConfirm only acts after getUserInfo has succeeded, because it needs the stored
 * response's email.
 */
package com.jalvera.arch.ui.account.login.logincreateuser

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.R
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.account.SocialConfirmUseCase
import com.jalvera.arch.domain.account.SocialTokenVerifyUseCase
import com.jalvera.arch.domain.services.ContactAgreementUseCase
import com.jalvera.arch.util.extension.asResultFlow
import com.jalvera.arch.util.extension.flowOnError
import com.jalvera.arch.util.extension.flowOnStart
import com.jalvera.arch.util.extension.flowOnSuccess
import com.jalvera.arch.util.livedata.SingleLiveEvent
import com.jalvera.model.account.base.entity.UserSignInStrategy
import com.jalvera.model.account.base.response.SocialTokenVerifyResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class SocialRegisterConfirmViewModel @Inject constructor(
    private val app: Application,
    private val contactAgreementUseCase: ContactAgreementUseCase,
    private val socialTokenVerifyUseCase: SocialTokenVerifyUseCase,
    private val SocialConfirmUseCase: SocialConfirmUseCase,
    private val savedStateHandle: SavedStateHandle,
) : AndroidViewModel(app) {

    /**
     * Set only by a successful getUserInfo. While it is null, onSocialConfirm launches a coroutine
     * that does nothing.
     */
    private var verifyResponse: SocialTokenVerifyResponse? = null

    private val _viewState: MutableLiveData<SocialRegisterConfirmViewState> = MutableLiveData(SocialRegisterConfirmViewState())
    val viewState: LiveData<SocialRegisterConfirmViewState> get() = _viewState

    /**
     * Errors, success and navigation are posted here rather than into viewState, so they are never
     * carried along when the state is copied.
     */
    private val _events: SingleLiveEvent<SocialRegisterConfirmViewEvent> = SingleLiveEvent()
    val events: LiveData<SocialRegisterConfirmViewEvent> get() = _events

    /**
     * Passed as a non-null Boolean to verifySocialToken and checked for non-null in submitIfValid.
     * Nothing in this class changes it from false.
     */
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Filled from the fetched response in getUserInfo and read back, possibly changed from outside
     * since they are public and mutable, by submitIfValid and onSocialConfirm.
     */
    val firstNameLiveData: MutableLiveData<String?> = MutableLiveData()
    val lastNameLiveData: MutableLiveData<String?> = MutableLiveData()

    // Screen arguments read from the saved state
    val token: String? by lazy {
        // Read once on first access through lazy, so later writes to the handle under this key are
        // not seen. It is null when the key is absent.
        savedStateHandle.get<String>("TOKEN")
    }

    val signInStrategy: UserSignInStrategy? by lazy {
        savedStateHandle.get<UserSignInStrategy>("SIGN_IN_STRATEGY")
    }

    init {
        // Runs when the ViewModel is created, so the agreement text starts loading before the user
        // can act.
        loadContactAgreement("USER_REGISTER_ALLOW_COMMERCIALS")
    }

    /**
     * isLoading goes true first and is set back to false on both callback branches. A failure also
     * posts OnError.
     */
    private fun loadContactAgreement(commercialsEMailKey: String) {

        updateStateFields(isLoading = true)

        contactAgreementUseCase.postContactAgreement(commercialsEMailKey,
            object : ContactAgreementUseCase.ContactAgreementCallBack {
                override fun onContactAgreementResult(data: String) {
                    updateStateFields(
                        agreementsText = data,
                        isLoading = false
                    )
                }

                override fun onError(error: Error?) {
                    updateStateFields(isLoading = false)
                    _events.setValue(SocialRegisterConfirmViewEvent.OnError(error))
                }
            }
        )
    }

    /**
     * Matches by substring of the title. For example, a title containing 22028 puts the message
     * into nameBadWordError as an inline field error with no event. A null or blank title, or any
     * other title, becomes an OnError event.
     */
    private fun handleError(error: Error) {
        if (!error.title.isNullOrBlank()) {
            when {
                error.title!!.contains("22028") -> {
                    updateStateFields(nameBadWordError = error.message)
                }
                error.title!!.contains("22029") -> {
                    updateStateFields(surnameBadWordError = error.message)
                }
                else -> {
                    _events.setValue(SocialRegisterConfirmViewEvent.OnError(error))
                }
            }
        } else {
            _events.setValue(SocialRegisterConfirmViewEvent.OnError(error))
        }
    }

    fun getUserInfo() {
        // With a blank token or no strategy, nothing is fetched and no event is posted.
        if (token.isNullOrBlank().not() && signInStrategy != null) {
            viewModelScope.launch {
                (SocialConfirmUseCase.confirmSocial(token!!, signInStrategy!!) as Flow<SocialTokenVerifyResponse?>).asResultFlow()
                    .flowOnStart { updateStateFields(isLoading = true) }
                    .flowOnSuccess { elem ->
                        updateStateFields(
                            email = elem.email,
                            isLoading = false
                        )
                        // Kept for onSocialConfirm, which takes the email from this response
                        // rather than from the view state.
                        verifyResponse = elem

                        firstNameLiveData.value = elem.firstName
                        lastNameLiveData.value = elem.lastName
                    }
                    .flowOnError { elem ->
                        updateStateFields(isLoading = false)
                        _events.setValue(SocialRegisterConfirmViewEvent.OnError(elem.error))
                    }.collect()
            }
        }
    }

    /**
     * Every !! here throws if its value is null. submitIfValid checks all of them first.
     */
    fun onSocialConfirm() {
        viewModelScope.launch {
            // Copied into a local so the null check holds even if the property changes while the
            // coroutine runs.
            val res = verifyResponse
            if (res != null) {
                socialTokenVerifyUseCase.verifySocialToken(
                    token!!,
                    res.email,
                    firstNameLiveData.value!!,
                    lastNameLiveData.value!!,
                    loadingLiveData.value!!,
                    signInStrategy!!
                ).flowOnStart {
                    updateStateFields(isLoading = true)
                }.flowOnSuccess { loginResult ->
                    updateStateFields(isLoading = false)
                    _events.setValue(SocialRegisterConfirmViewEvent.OnSuccess(loginResult))
                }.flowOnError { elem ->
                    updateStateFields(isLoading = false)
                    // Sent through handleError so that name and surname errors become inline
                    // messages instead of a generic error event.
                    handleError(elem.error)
                }.collect()
            }
        }
    }

    /**
     * A null argument keeps the current value. For example, updateStateFields(isLoading = false)
     * keeps email and agreementsText. As a result, no field can be reset to null through this
     * method. If the state value were null nothing would happen, but it starts non-null.
     */
    fun updateStateFields(
        email: String? = null,
        agreementsText: String? = null,
        isLoading: Boolean? = null,
        nameBadWordError: String? = null,
        surnameBadWordError: String? = null
    ) {
        _viewState.value?.let { viewState ->
            _viewState.value = viewState.copy(
                email = email ?: viewState.email,
                agreementsText = agreementsText ?: viewState.agreementsText,
                isLoading = isLoading ?: viewState.isLoading,
                nameBadWordError = nameBadWordError ?: viewState.nameBadWordError,
                surnameBadWordError = surnameBadWordError ?: viewState.surnameBadWordError
            )
        }
    }

    fun openKvkk() {
        // The event carries the text of a string resource resolved through the Application
        // context.
        _events.setValue(SocialRegisterConfirmViewEvent.OnOpenKvkk(
            app.getString(R.string.ol)
        ))
    }

    fun submitIfValid() {
        // Checks the same values that onSocialConfirm dereferences with !!. It does not check
        // verifyResponse, which onSocialConfirm checks itself.
        if (token.isNullOrBlank().not() && signInStrategy != null &&
            firstNameLiveData.value.isNullOrBlank().not() && lastNameLiveData.value.isNullOrBlank()
                .not() && loadingLiveData.value != null
        ) {
            onSocialConfirm()
        }
    }

    companion object
}
