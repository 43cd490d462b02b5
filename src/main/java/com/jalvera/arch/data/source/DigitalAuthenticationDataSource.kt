/*
 * Declares the identity verification calls: flows, branches, configuration, status and results,
 * plus checks of a bill, an identity card, its hologram, a card against NVI and live lines. No
 * method returns a value; each hands its outcome to the given callback. Because every callback is
 * typed BaseCallback<*>, the interface does not tie a response type to a call, so the
 * implementation and the caller must agree on what each one delivers.
 */
package com.jalvera.arch.data.source

import com.jalvera.arch.api.ApiCallback
import com.jalvera.arch.api.ApiServices
import com.jalvera.arch.data.BaseCallback
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationEdrRequest
import com.jalvera.model.realestateoffice.entity.digitalauthentication.IdentityVerificationBranch
import com.jalvera.model.realestateoffice.entity.digitalauthentication.IdentityVerificationFlow
import com.jalvera.model.realestateoffice.entity.digitalauthentication.VerifyBillRequest
import com.jalvera.model.realestateoffice.entity.digitalauthentication.VerifyIdentityCardHologramRequest
import com.jalvera.model.realestateoffice.entity.digitalauthentication.VerifyIdentityCardRequest
import com.jalvera.model.realestateoffice.entity.digitalauthentication.VerifyIdentityCardWithNVIRequest
import com.jalvera.model.realestateoffice.entity.digitalauthentication.VerifyUserLiveLinesRequest

/**
 * The calls this data is read and written through; the remote data source implements them.
 */
interface DigitalAuthenticationDataSource {

    fun fetchIdentityVerificationFlows(callback: BaseCallback<*>)

    fun fetchDigitalAuthenticationBranches(callback: BaseCallback<*>)

    fun fetchVerificationResult(callback: BaseCallback<*>)

    /**
     * Takes the IdentityVerificationFlow object itself rather than an id;
     * fetchVerificationFlowStatus takes the same type.
     */
    fun submitVerificationFlow(verificationFlow: IdentityVerificationFlow, callback: BaseCallback<*>)

    fun fetchVerificationConfig(callback: BaseCallback<*>)

    fun fetchVerificationFlowStatus(verificationFlow: IdentityVerificationFlow, callback: BaseCallback<*>)

    fun fetchUserVerificationInfo(callback: BaseCallback<*>)

    /**
     * Takes an IdentityVerificationBranch object rather than an id.
     */
    fun submitVerificationBranch(verificationBranch: IdentityVerificationBranch, callback: BaseCallback<*>)

    fun postDigitalAuthenticationEdr(request: DigitalAuthenticationEdrRequest, callback: BaseCallback<*>)

    fun verifyBill(request: VerifyBillRequest, callback: BaseCallback<*>)

    fun verifyIdentityCard(request: VerifyIdentityCardRequest, callback: BaseCallback<*>)

    fun verifyIdentityCardHologram(request: VerifyIdentityCardHologramRequest, callback: BaseCallback<*>)

    fun verifyIdentityCardWithNvi(request: VerifyIdentityCardWithNVIRequest, callback: BaseCallback<*>)

    fun verifyUserLiveLines(request: VerifyUserLiveLinesRequest, callback: BaseCallback<*>)

    /**
     * The only call here keyed by a username given by the caller.
     */
    fun fetchUserVerificationByUsername(username: String, callback: BaseCallback<*>)
}
