/*
 * Implements the account data source over two network services. Callback methods build a request
 * on ApiServices and enqueue it with an ApiCallback wrapping the caller's BaseCallback, so results
 * come back through that callback rather than a return value. The two social confirm and
 * token-verify methods instead return a Flow built by suspendFlow around a NewService call. The
 * sign-in methods and fetchAccountStatus exist only on this class, so callers must hold the
 * concrete type to reach them.
 */
package com.jalvera.arch.data.source.remote

import com.jalvera.api.Credentials
import com.jalvera.arch.api.ApiCallback
import com.jalvera.arch.api.ApiServices
import com.jalvera.arch.api.NewService
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.util.extension.suspendFlow
import com.jalvera.model.account.base.entity.MyGrantsRequest
import com.jalvera.model.account.base.entity.SocialMediaSignInRequest
import com.jalvera.model.account.base.request.SocialConfirmRequest
import com.jalvera.model.account.base.request.SocialTokenVerifyRequest
import com.jalvera.model.account.base.response.SocialTokenVerifyResponse
import com.jalvera.model.account.users.request.UserRegisterObject
import com.jalvera.model.base.client.response.LoginResult
import com.jalvera.model.edr.funnel.base.request.LoginFunnelEdr
import com.jalvera.model.edr.funnel.base.request.RegisterFunnelEdr
import com.jalvera.model.request.CheckForceUpdateInfoRequest
import com.jalvera.model.request.ForceUpdateInfoEdrRequest
import com.jalvera.model.widget.visitor.request.ProInstantVisitorsRequest
import kotlinx.coroutines.flow.Flow

/**
 * ApiServices serves all callback-style calls; newService serves only the two Flow-returning
 * social sign-in steps.
 */
class AccountRemoteDataSource(
    private val apiServices: ApiServices,
    private val newService: NewService
) : AccountDataSource {
    override fun fetchAccountInfo(callback: BaseCallback<*>) {
        apiServices.usernameViewOptions.enqueue(ApiCallback(callback))
    }

    override fun checkForceUpdate(request: CheckForceUpdateInfoRequest, callback: BaseCallback<*>) {
        apiServices.postRequiredActionDetail(request).enqueue(ApiCallback(callback))
    }

    override fun fetchList(request: List<*>, callBack: BaseCallback<*>) {
        // The list is cast unchecked to List<MyGrantsRequest>, so callers must pass that element
        // type; nothing here verifies it.
        apiServices.postMyGrants(request as List<MyGrantsRequest>).enqueue(ApiCallback(callBack))
    }

    override fun sendLoginFunnel(request: LoginFunnelEdr, callBack: BaseCallback<*>) {
        apiServices.postLoginFunnelTrace(request).enqueue(ApiCallback(callBack))
    }

    override fun fetchAccountSettings(callBack: BaseCallback<*>) {
        // Account settings are read from the registerPageFields call.
        apiServices.registerPageFields.enqueue(ApiCallback(callBack))
    }

    override fun verifyMailAddress(mailAddress: String, callBack: BaseCallback<*>) {
        apiServices.getCheckAndReturnCorrectEmail(mailAddress).enqueue(ApiCallback(callBack))
    }

    override fun sendRegisterFunnel(registerFunnelEdr: RegisterFunnelEdr, callBack: BaseCallback<*>) {
        apiServices.postRegisterFunnelTrigger(registerFunnelEdr).enqueue(ApiCallback(callBack))
    }

    /**
     * This sends the same funnel object as sendRegisterFunnel, but to the trace endpoint instead
     * of the trigger endpoint.
     */
    override fun trackRegisterFunnel(registerFunnelEdr: RegisterFunnelEdr, callBack: BaseCallback<*>) {
        apiServices.postRegisterFunnelTrace(registerFunnelEdr).enqueue(ApiCallback(callBack))
    }

    override fun fetchProInstantVisitors(
        request: ProInstantVisitorsRequest,
        callback: BaseCallback<*>,
    ) {
        apiServices.postProInstantVisitors(request).enqueue(ApiCallback(callback))
    }

    override fun registerUser(
        registerObject: UserRegisterObject,
        callBack: BaseCallback<*>,
    ) {
        apiServices.postRegisterUser(registerObject).enqueue(ApiCallback(callBack))
    }

    override fun fetchPreference(preference: String, callBack: BaseCallback<*>) {
        // Despite the fetch name, the preference is posted to the server.
        apiServices.postUsernameViewPreference(preference).enqueue(ApiCallback(callBack))
    }

    override fun fetchTwoFactorPreference(callBack: BaseCallback<*>) {
        apiServices.getTwoFactorPreference().enqueue(ApiCallback(callBack))
    }

    override fun updateTwoFactorPreference(preference: String, callBack: BaseCallback<*>) {
        apiServices.postTwoFactorPreference(preference).enqueue(ApiCallback(callBack))
    }

    override fun fetchUsersPage(offset: String, selectedUserId: String, size: String, callback: BaseCallback<*>) {
        // The arguments go through unchanged, in the same order, to getStoreHourlyClassifieds.
        apiServices.getStoreHourlyClassifieds(offset, selectedUserId, size).enqueue(ApiCallback(callback))
    }

    fun fetchAccountStatus(callback: BaseCallback<*>) {
        // Enqueues the logout call from ApiServices; its response goes to callback.
        apiServices.logout.enqueue(ApiCallback(callback))
    }

    fun signIn(request: Credentials, callback: BaseCallback<*>) {
        apiServices.postLogin(request).enqueue(ApiCallback(callback))
    }

    fun socialSignIn(request: SocialMediaSignInRequest, callback: BaseCallback<*>) {
        apiServices.postSocialSignIn(request).enqueue(ApiCallback(callback))
    }

    fun socialSignInConfirm(socialConfirmRequest: SocialConfirmRequest): Flow<LoginResult> {
        // Wraps the NewService confirm call in suspendFlow to expose its LoginResult as a Flow.
        return suspendFlow {
            newService.confirmSocialSignIn(socialConfirmRequest)
        }
    }

    fun socialSignInTokenVerify(socialConfirmRequest: SocialTokenVerifyRequest): Flow<SocialTokenVerifyResponse> {
        return suspendFlow {
            newService.verifySocialToken(socialConfirmRequest)
        }
    }

    override fun sendForceUpdateInfo(request: ForceUpdateInfoEdrRequest) {
        // No callback is given to ApiCallback, so the caller receives no result.
        apiServices.postEnterTaxNumberRequiredActionTrace(request).enqueue(ApiCallback(null))
    }

}
