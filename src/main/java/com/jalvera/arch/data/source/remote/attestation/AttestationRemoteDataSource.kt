/*
 * Wraps ApiServices calls for device attestation: reporting integrity errors, fetching attestation
 * status and posting a token to shorten. Subclasses implement requestAttestation against a
 * platform integrity provider and can report their failures through
 * sendAttestationErrorEdrRequest. The three concrete methods enqueue through ApiCallback, so
 * results arrive asynchronously on the BaseCallback passed in.
 */
package com.jalvera.arch.data.source.remote.attestation

import com.jalvera.arch.api.ApiCallback
import com.jalvera.arch.api.ApiServices
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.model.attestation.request.AttestationErrorEdrRequest
import com.jalvera.model.attestation.request.ShortenAttestationTokenRequest

abstract class AttestationRemoteDataSource(val apiServices: ApiServices) {

    fun sendAttestationErrorEdrRequest(request: AttestationErrorEdrRequest) {
        // Fire-and-forget: the result of the error report is ignored.
        apiServices.postAttestationError(request).enqueue(ApiCallback(object : BaseCallback<Boolean?> {
            override fun onSuccess(value: Boolean?) {
            }

            override fun onError(error: Error?) {
            }
        }))
    }

    /**
     * The nonce defaults to null and is handed to getDeviceAttestationStatus unchanged.
     */
    fun sendSampleAttestationRequest(
        attestationBaseCallback: BaseCallback<*>,
        nonce: String? = null
    ) {
        apiServices.getDeviceAttestationStatus(nonce)
            .enqueue(ApiCallback(attestationBaseCallback))
    }

    fun sendShortenAttestationTokenRequest(
        token: String,
        attestationBaseCallback: BaseCallback<*>
    ) {
        apiServices.postDeviceAttestation(ShortenAttestationTokenRequest(token))
            .enqueue(ApiCallback(attestationBaseCallback))
    }

    /**
     * Implementations deliver a token string through onSuccess or report failure through onError.
     */
    abstract fun requestAttestation(nonce: String?, callback: BaseCallback<String>)
}
