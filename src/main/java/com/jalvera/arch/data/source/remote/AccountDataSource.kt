/*
 * Declares the account operations a data source provides; every method except sendForceUpdateInfo
 * hands its result to a BaseCallback of unchecked type.
 */
package com.jalvera.arch.data.source.remote

import com.jalvera.arch.data.BaseCallback
import com.jalvera.model.account.users.request.UserRegisterObject
import com.jalvera.model.edr.funnel.base.request.LoginFunnelEdr
import com.jalvera.model.edr.funnel.base.request.RegisterFunnelEdr
import com.jalvera.model.request.CheckForceUpdateInfoRequest
import com.jalvera.model.request.ForceUpdateInfoEdrRequest
import com.jalvera.model.widget.visitor.request.ProInstantVisitorsRequest

interface AccountDataSource {
    fun fetchAccountInfo(callback: BaseCallback<*>)
    fun checkForceUpdate(request: CheckForceUpdateInfoRequest, callback: BaseCallback<*>)
    /**
     * The element type is open here; AccountRemoteDataSource casts the list to MyGrantsRequest
     * elements without checking.
     */
    fun fetchList(list: List<*>, callBack: BaseCallback<*>)
    fun sendLoginFunnel(request: LoginFunnelEdr, callBack: BaseCallback<*>)
    fun fetchAccountSettings(callBack: BaseCallback<*>)
    fun verifyMailAddress(mailAddress: String, callBack: BaseCallback<*>)
    fun sendRegisterFunnel(registerFunnelEdr: RegisterFunnelEdr, callBack: BaseCallback<*>)
    fun trackRegisterFunnel(registerFunnelEdr: RegisterFunnelEdr, callBack: BaseCallback<*>)
    fun fetchProInstantVisitors(request: ProInstantVisitorsRequest, callback: BaseCallback<*>)
    fun fetchPreference(preference: String, callBack: BaseCallback<*>)
    fun fetchTwoFactorPreference(callBack: BaseCallback<*>)
    fun updateTwoFactorPreference(preference: String, callBack: BaseCallback<*>)
    /**
     * Paging values travel as strings and are passed on in the order offset, selectedUserId, size.
     */
    fun fetchUsersPage(offset: String, selectedUserId: String, size: String, callback: BaseCallback<*>)
    /**
     * The whole UserRegisterObject is sent, and the outcome arrives only through callBack.
     */
    fun registerUser(
        registerObject: UserRegisterObject,
        callBack: BaseCallback<*>,
    )

    /**
     * There is no callback, so callers get no result or error back.
     */
    fun sendForceUpdateInfo(request: ForceUpdateInfoEdrRequest)
}
