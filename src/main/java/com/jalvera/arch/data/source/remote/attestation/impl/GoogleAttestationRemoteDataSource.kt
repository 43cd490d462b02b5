/*
 * Obtains a Play Integrity token for a nonce and passes it to the callback, retrying some failures
 * with exponential backoff. requestAttestation starts at attempt 0. Each failure is first reported
 * through sendAttestationErrorEdrRequest, and then the request is either retried or failed through
 * callback.onError. A retry is posted on a Handler and re-enters requestIntegrityToken through
 * retryIntegrityRequest with the attempt count raised by one, so the same callback is kept across
 * the whole chain.
 */
package com.jalvera.arch.data.source.remote.attestation.impl

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityServiceException
import com.google.android.play.core.integrity.IntegrityTokenRequest
import com.google.android.play.core.integrity.IntegrityTokenResponse
import com.jalvera.arch.api.ApiServices
import com.jalvera.arch.api.ErrorKind
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.attestation.AttestationRemoteDataSource
import com.jalvera.model.attestation.request.AttestationErrorEdrRequest
import kotlin.math.pow

class GoogleAttestationRemoteDataSource(
    private val context: Context,
    apiServices: ApiServices
) :
    AttestationRemoteDataSource(apiServices) {

    override fun requestAttestation(nonce: String?, callback: BaseCallback<String>) {
        requestIntegrityToken(nonce, callback)
    }

    /**
     * attempts counts the retries already made; callers outside the retry path leave it at 0.
     */
    private fun requestIntegrityToken(nonce: String?, callback: BaseCallback<String>, attempts: Int = 0) {
        val integrityManager = IntegrityManagerFactory.create(context)

        // Request the integrity token by providing a nonce.
        val integrityTokenResponse = integrityManager.requestIntegrityToken(
            IntegrityTokenRequest.builder()
                .setNonce(nonce)
                .build()
        )

        integrityTokenResponse
            .addOnSuccessListener { response -> onIntegrityTokenResponse(callback, response) }
            .addOnFailureListener { e ->
                if (e is IntegrityServiceException) {
                    sendAttestationErrorEdrRequest(
                        AttestationErrorEdrRequest(
                            e.errorCode, e.message ?: e.toString()
                        )
                    )
                    // Only codes in retryErrorCodes are retried, and only while attempts is below
                    // 5, so a failing chain makes at most six requests (attempts 0 to 5) before
                    // onError.
                    if (attempts < 5 && retryErrorCodes.contains(e.errorCode)) {
                        // Backoff is 2000 ms times 2 to the power attempts, giving 2000, 4000,
                        // 8000, 16000 and 32000 ms for attempts 0 to 4.
                        val delay = 2000 * 2.0.pow(attempts.toDouble()).toLong()
                        // Uses the current thread's looper when it has one, otherwise the main
                        // looper, so postDelayed always has a queue to run on.
                        Handler(Looper.myLooper() ?: Looper.getMainLooper()).postDelayed({
                            retryIntegrityRequest(nonce, callback, attempts)
                        }, delay)
                    } else {
                        callback.onError(Error(null, e.message, ErrorKind.GENERIC))
                    }
                } else {
                    // Failures that are not IntegrityServiceException are reported with code 1000
                    // and never retried.
                    sendAttestationErrorEdrRequest(
                        AttestationErrorEdrRequest(
                            1000,
                            e.message ?: e.toString()
                        )
                    )
                    callback.onError(Error(null, e.message, ErrorKind.GENERIC))
                }
            }
    }

    private fun onIntegrityTokenResponse(attestationBaseCallback: BaseCallback<String>,
                                         response: IntegrityTokenResponse) {
        val attestationToken = response.token()
        attestationBaseCallback.onSuccess(attestationToken)
    }

    // Retry after initial request failure
    private fun retryIntegrityRequest(
        nonce: String?, attestationBaseCallback: BaseCallback<String>,
        attempt: Int
    ) {
        requestIntegrityToken(nonce, attestationBaseCallback, attempt.inc())
    }

    companion object {
        /**
         * Integrity error codes eligible for retry; any other code ends the chain with onError at
         * once.
         */
        val retryErrorCodes = setOf(-3, -8, -12, -100, -17)
    }
}
