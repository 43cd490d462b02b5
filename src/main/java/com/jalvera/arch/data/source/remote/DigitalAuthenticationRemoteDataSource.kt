/*
 * Implements DigitalAuthenticationDataSource by forwarding each request to one ApiServices
 * endpoint and enqueuing the resulting call, with the caller's callback wrapped in ApiCallback. No
 * method returns a value, keeps state or checks its arguments. Request objects, the verification
 * flow or branch, and the username go to the service unchanged. Callers see results only through
 * the BaseCallback they pass in. Any ordering between steps, such as submitting a flow and later
 * asking for its status, has to be kept by the callers, because this class enforces none.
 */
package com.jalvera.arch.data.source.remote

import com.jalvera.arch.api.ApiCallback
import com.jalvera.arch.api.ApiServices
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.source.DigitalAuthenticationDataSource
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationEdrRequest
import com.jalvera.model.realestateoffice.entity.digitalauthentication.IdentityVerificationBranch
import com.jalvera.model.realestateoffice.entity.digitalauthentication.IdentityVerificationFlow
import com.jalvera.model.realestateoffice.entity.digitalauthentication.VerifyBillRequest
import com.jalvera.model.realestateoffice.entity.digitalauthentication.VerifyIdentityCardHologramRequest
import com.jalvera.model.realestateoffice.entity.digitalauthentication.VerifyIdentityCardRequest
import com.jalvera.model.realestateoffice.entity.digitalauthentication.VerifyIdentityCardWithNVIRequest
import com.jalvera.model.realestateoffice.entity.digitalauthentication.VerifyUserLiveLinesRequest

/**
 * The injected ApiServices is the only state; a new ApiCallback is created for each request rather
 * than stored in a field.
 */
class DigitalAuthenticationRemoteDataSource(private val apiServices: ApiServices) : DigitalAuthenticationDataSource {

    override fun fetchIdentityVerificationFlows(callback: BaseCallback<*>) {
        // Takes no arguments and calls postIdentityChangeToBill, so the flows are whatever that
        // endpoint returns.
        apiServices.postIdentityChangeToBill().enqueue(ApiCallback(callback))
    }

    override fun fetchDigitalAuthenticationBranches(callback: BaseCallback<*>) {
        apiServices.postIdentityChangeToInitialize().enqueue(ApiCallback(callback))
    }

    override fun fetchVerificationResult(callback: BaseCallback<*>) {
        apiServices.postConfirmBiometricData().enqueue(ApiCallback(callback))
    }

    override fun submitVerificationFlow(verificationFlow: IdentityVerificationFlow, callback: BaseCallback<*>) {
        // Sends the given flow to postIdentityTransactionCreate; fetchVerificationFlowStatus
        // passes a flow of the same type to getIdentityTransaction.
        apiServices.postIdentityTransactionCreate(verificationFlow).enqueue(ApiCallback(callback))
    }

    override fun fetchVerificationConfig(callback: BaseCallback<*>) {
        apiServices.getIdentityCardInformation().enqueue(ApiCallback(callback))
    }

    override fun fetchVerificationFlowStatus(
        verificationFlow: IdentityVerificationFlow,
        callback: BaseCallback<*>
    ) {
        // The whole IdentityVerificationFlow object is the argument of this get call, not just an
        // id taken from it.
        apiServices.getIdentityTransaction(verificationFlow).enqueue(ApiCallback(callback))
    }

    override fun fetchUserVerificationInfo(callback: BaseCallback<*>) {
        apiServices.postIdentityStatePrevious().enqueue(ApiCallback(callback))
    }

    override fun submitVerificationBranch(
        verificationBranch: IdentityVerificationBranch,
        callback: BaseCallback<*>
    ) {
        apiServices.postIdentityBranchSelection(verificationBranch).enqueue(ApiCallback(callback))
    }

    override fun postDigitalAuthenticationEdr(
        request: DigitalAuthenticationEdrRequest,
        callback: BaseCallback<*>
    ) {
        apiServices.postIdentityVerificationTrace(request).enqueue(ApiCallback(callback))
    }

    override fun verifyBill(request: VerifyBillRequest, callback: BaseCallback<*>) {
        apiServices.postVerifyBill(request).enqueue(ApiCallback(callback))
    }

    override fun verifyIdentityCard(request: VerifyIdentityCardRequest, callback: BaseCallback<*>) {
        apiServices.postVerifyIdentityCard(request).enqueue(ApiCallback(callback))
    }

    override fun verifyIdentityCardHologram(
        request: VerifyIdentityCardHologramRequest,
        callback: BaseCallback<*>
    ) {
        apiServices.postVerifyCardHologram(request).enqueue(ApiCallback(callback))
    }

    override fun verifyIdentityCardWithNvi(
        request: VerifyIdentityCardWithNVIRequest,
        callback: BaseCallback<*>
    ) {
        apiServices.postVerifyIdentityNvi(request).enqueue(ApiCallback(callback))
    }

    override fun verifyUserLiveLines(
        request: VerifyUserLiveLinesRequest,
        callback: BaseCallback<*>
    ) {
        apiServices.postVerifyUserLiveliness(request).enqueue(ApiCallback(callback))
    }

    override fun fetchUserVerificationByUsername(username: String, callback: BaseCallback<*>) {
        // The username string is passed as it is, with no trimming or empty check, so an empty
        // name reaches the endpoint unchanged.
        apiServices.postVerifyUsername(username).enqueue(ApiCallback(callback))
    }
}
