/*
 * Backs the registration screen. Each fetch or submit method sets its LiveData to fetching, calls
 * a use case, and sets success or error from the callback. A password rule item is kept in a
 * MediatorLiveData that refreshes from feature flags, and focus changes reported by that item feed
 * passwordFocus. The class also implements the funnel tracing interface itself by passing calls to
 * the injected use case. The track id stamped on traced events must be set with setTrackId first.
 */
package com.jalvera.arch.ui.account.register

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.Resource
import com.jalvera.arch.domain.account.CreateMailAddressUseCase
import com.jalvera.arch.domain.account.FetchRegisterPageFieldsUseCase
import com.jalvera.arch.domain.account.RegisterUseCase
import com.jalvera.arch.domain.account.impl.TraceRegisterFunnelEdrUseCase
import com.jalvera.arch.domain.application.FeatureFlagUseCase
import com.jalvera.arch.domain.services.ContactAgreementUseCase
import com.jalvera.arch.domain.services.KvkkInfoUseCase
import com.jalvera.arch.ui.account.myaccount.misc.MyAccountItemUtil
import com.jalvera.arch.ui.view.passowrdrules.PasswordRuleItem
import com.jalvera.model.account.kvkk.response.KvkkInfoResponse
import com.jalvera.model.account.users.request.UserRegisterObject
import com.jalvera.model.account.users.response.RegisterPageFieldsResponse
import com.jalvera.model.account.users.response.RegisterResponse
import com.jalvera.model.edr.funnel.base.request.RegisterFunnelEdr
import com.jalvera.model.edr.funnel.base.request.RegisterFunnelEdr.Companion.createRegisterFunnelEdr
import com.jalvera.model.edr.funnel.base.request.RegisterFunnelEdr.RegisterAction
import com.jalvera.model.edr.funnel.base.request.RegisterFunnelEdr.RegisterPage
import com.jalvera.ui.browsing.KvkkInfoType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RegisterViewModel @Inject constructor(
        private val kvkkInfoUseCase: KvkkInfoUseCase,
        private val contactAgreementUseCase: ContactAgreementUseCase,
        private val createMailAddressUseCase: CreateMailAddressUseCase,
        private val registerUseCase: RegisterUseCase,
        private val traceRegisterFunnelEdrUseCase: TraceRegisterFunnelEdrUseCase,
        private val featureFlagUseCase: FeatureFlagUseCase,
        private val fetchRegisterPageFieldsUseCase: FetchRegisterPageFieldsUseCase
) : ViewModel(), TraceRegisterFunnelEdrUseCase {

    /**
     * Reading it before setTrackId throws UninitializedPropertyAccessException. This affects
     * getTrackId and both methods that stamp funnel events.
     */
    private lateinit var trackId: String

    private val kvkkInfoResult: MutableLiveData<Resource<KvkkInfoResponse>> = MutableLiveData()
    private val contactAgreementResult: MutableLiveData<Resource<String>> = MutableLiveData()
    private val mailAddressResult: MutableLiveData<Resource<String>> = MutableLiveData()
    private val registerResult: MutableLiveData<Resource<RegisterResponse>> = MutableLiveData()
    private val registerPageFieldsResult: MutableLiveData<Resource<RegisterPageFieldsResponse>> = MutableLiveData()
    /**
     * Starts unfocused and is changed only through updatePasswordFocus.
     */
    private val passwordFocus: MutableLiveData<Boolean> = MutableLiveData(false)
    private val passwordFocusLive: LiveData<Boolean> = passwordFocus
    /**
     * The initial item carries a reference to updatePasswordFocus, so focus changes the item
     * reports reach passwordFocus. Later copies made in observeFeatureFlags keep that callback.
     */
    private val passwordRuleItemSource: MediatorLiveData<PasswordRuleItem?> = MediatorLiveData<PasswordRuleItem?>().apply {
        value = PasswordRuleItem(passwordRuleCallBack = ::updatePasswordFocus)
    }

    private val passwordRuleItemLive: LiveData<PasswordRuleItem?> = passwordRuleItemSource

    /**
     * The flag is read once, at construction. A flag not yet loaded gives false, and the field is
     * not refreshed when the flag later arrives.
     */
    private val socialSignInNewDesign: ObservableField<Boolean> = ObservableField(

            featureFlagUseCase.observeFeatureFlag().value?.data?.isSocialSignInNewDesign ?: false
    )

    /**
     * Both interface methods hand the call straight to the injected use case.
     */
    override fun traceRegisterFunnelEdr(registerFunnelEdr: RegisterFunnelEdr, callBack: TraceRegisterFunnelEdrUseCase.UseCaseCallback) {
        traceRegisterFunnelEdrUseCase.traceRegisterFunnelEdr(registerFunnelEdr, callBack)
    }

    override fun triggerRegisterFunnelEdr(registerFunnelEdr: RegisterFunnelEdr, callBack: TraceRegisterFunnelEdrUseCase.UseCaseCallback) {
        traceRegisterFunnelEdrUseCase.triggerRegisterFunnelEdr(registerFunnelEdr, callBack)
    }

    /**
     * Call this at most once. A second call registers the same flag LiveData with a new lambda,
     * which MediatorLiveData rejects with IllegalArgumentException.
     */
    fun observeFeatureFlags(password: String) {
        passwordRuleItemSource.addSource(featureFlagUseCase.observeFeatureFlag()) {
            // Loading states are ignored. The rule item is rebuilt only once the flag request has
            // settled, and on ERROR the check is still computed from the flag use case.
            if (it.state != DataState.SUCCESS && it.state != DataState.ERROR) return@addSource
            val usomCheckEnabled = MyAccountItemUtil.isUsomPasswordCheckEnabled2(featureFlagUseCase)
            // If the current item is null, the value stays null.
            passwordRuleItemSource.value = passwordRuleItemSource.value?.run {
                // A password already shown takes precedence over the argument. With
                // passwordDisplay "abc" and argument "xyz", pswText becomes "abc"; the argument is
                // used only when passwordDisplay is null.
                val passwordKept = passwordRuleItemSource.value?.passwordDisplay ?: password
                copy(pswText = passwordKept, isUsomPasswordCheck = usomCheckEnabled)
            }
        }
    }

    /**
     * Observers see fetching first, then either success with the created address or an error with
     * null data. The callbacks set value directly, so they must arrive on the main thread.
     */
    fun checkMailAddress(mailAddress: String) {
        mailAddressResult.value = DataResource.fetching(null)
        createMailAddressUseCase.createMailAddress(mailAddress, object : CreateMailAddressUseCase.UseCaseCallback {
            override fun onMailAddressCreated(data: String) {
                mailAddressResult.value = DataResource.success(data)
            }

            override fun onError(error: Error) {
                mailAddressResult.value = DataResource.forError(null, error)
            }
        })
    }

    /**
     * Same fetching, success or error sequence as checkMailAddress, stored in
     * registerPageFieldsResult.
     */
    fun fetchRegisterPageFields() {
        registerPageFieldsResult.value = DataResource.fetching(null)
        fetchRegisterPageFieldsUseCase.fetchRegisterPageFields(object : FetchRegisterPageFieldsUseCase.UseCaseCallback {
            override fun onRegisterPageFieldsFetched(data: RegisterPageFieldsResponse) {
                registerPageFieldsResult.value = DataResource.success(data)
            }

            override fun onError(error: Error) {
                registerPageFieldsResult.value = DataResource.forError(null, error)
            }

        })
    }

    /**
     * The type is passed unchanged to the agreement use case. The returned message becomes the
     * success data.
     */
    fun fetchContactAgreement(type: String) {
        contactAgreementResult.value = DataResource.fetching(null)
        contactAgreementUseCase.postContactAgreement(type, object : ContactAgreementUseCase.ContactAgreementCallBack {
            override fun onContactAgreementResult(message: String) {
                contactAgreementResult.value = DataResource.success(message)
            }

            override fun onError(error: Error) {
                contactAgreementResult.value = DataResource.forError(null, error)
            }

        })
    }

    /**
     * These getters return the MutableLiveData itself rather than a read-only view.
     */
    fun getContactAgreementResult() = contactAgreementResult

    fun getMailAddressResult() = mailAddressResult

    fun getRegisterPageFieldsResult() = registerPageFieldsResult

    /**
     * Same fetching, success or error sequence, keyed by the requested KVKK info type.
     */
    fun fetchKvkkInfo(kvkkType: KvkkInfoType) {
        kvkkInfoResult.value = DataResource.fetching(null)
        kvkkInfoUseCase.getKvkkInfo(kvkkType, object : KvkkInfoUseCase.KvkkInfoDataCallback {
            override fun onKvkkInfoLoaded(kvkkInfoResponse: KvkkInfoResponse) {
                kvkkInfoResult.value = DataResource.success(kvkkInfoResponse)
            }

            override fun onError(error: Error) {
                kvkkInfoResult.value = DataResource.forError(null, error)
            }
        })
    }

    fun getKvkkInfoResult() = kvkkInfoResult

    fun getPasswordRuleItemLive() = passwordRuleItemLive

    fun getPasswordFocusState() = passwordFocusLive

    fun getRegisterResult() = registerResult

    /**
     * Throws if setTrackId has not been called.
     */
    fun getTrackId() = trackId

    fun getSocialSignInNewDesign() = socialSignInNewDesign

    /**
     * A new submit replaces any earlier result in registerResult with fetching before the use case
     * runs.
     */
    fun submitRegister(registerObject: UserRegisterObject) {
        registerResult.value = DataResource.fetching(null)
        registerUseCase.register(registerObject, object : RegisterUseCase.UseCaseCallback {
            override fun onRegisterSucceeded(data: RegisterResponse) {
                registerResult.value = DataResource.success(data)
            }

            override fun onError(error: Error) {
                registerResult.value = DataResource.forError(null, error)
            }
        })
    }

    fun setTrackId(trackId: String) {
        this.trackId = trackId
    }

    /**
     * Traces the Register Funnel
     */
    fun traceRegisterFunnelEdr(registerFunnelEdr: RegisterFunnelEdr) {
        // The outcome is ignored: neither success nor error produces a state change.
        traceRegisterFunnelEdr(registerFunnelEdr, object : TraceRegisterFunnelEdrUseCase.UseCaseCallback {
            override fun onResult(success: Boolean) {
            }

            override fun onError(error: Error) {
            }
        })
    }

    /**
     * Traces the [UserRegisterForm] page
     */
    fun traceUserRegisterFormView() {
        // Stamps trackId onto the event, so setTrackId must come first.
        val registerFunnelEdr = createRegisterFunnelEdr(
                RegisterPage.UserRegisterForm,
                RegisterAction.UserRegisterFormView
        )
        registerFunnelEdr.uniqTrackId = trackId
        traceRegisterFunnelEdr(registerFunnelEdr)
    }

    /**
     * Traces a [RegisterFunnelEdr] passed as a param by setting [RegisterFunnelEdr.uniqTrackId]
     * and then calls [traceUserRegisterFormView]
     */
    fun traceFunnelEdrWithTrackId(funnelEdr: RegisterFunnelEdr) {
        // The form-view event is traced after the triggered event, whether the trigger succeeds or
        // fails. Each call therefore sends two events, in that order.
        funnelEdr.uniqTrackId = trackId
        triggerRegisterFunnelEdr(funnelEdr, object : TraceRegisterFunnelEdrUseCase.UseCaseCallback {
            override fun onResult(success: Boolean) {
                traceUserRegisterFormView()
            }

            override fun onError(error: Error) {
                traceUserRegisterFormView()
            }
        })
    }

    /**
     * Called only through the callback held by the password rule item.
     */
    private fun updatePasswordFocus(isFocused: Boolean) {
        passwordFocus.value = isFocused
    }

}
