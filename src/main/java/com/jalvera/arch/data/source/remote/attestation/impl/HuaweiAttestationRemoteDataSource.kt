/*
 * Requests a Huawei SafetyDetect system integrity result for a nonce and passes the result string
 * to the callback. A null or empty nonce fails at once, with no request made. On failure, an
 * ApiException's status code is reported through sendAttestationErrorEdrRequest, and every failure
 * then reaches callback.onError. There is no retry.
 */
package com.jalvera.arch.data.source.remote.attestation.impl

import android.content.Context
import com.huawei.hms.common.ApiException
import com.huawei.hms.support.api.entity.safetydetect.SysIntegrityRequest
import com.huawei.hms.support.api.entity.safetydetect.SysIntegrityResp
import com.huawei.hms.support.api.safetydetect.SafetyDetect
import com.jalvera.arch.api.ApiServices
import com.jalvera.arch.api.ErrorKind
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.attestation.AttestationRemoteDataSource
import com.jalvera.model.attestation.request.AttestationErrorEdrRequest

class HuaweiAttestationRemoteDataSource(
    private val context: Context,
    apiServices: ApiServices
) :
    AttestationRemoteDataSource(apiServices) {

    override fun requestAttestation(nonce: String?, callback: BaseCallback<String>) {
        // Guards the nonce before any client is created; the message "Nonce empty" also covers
        // null.
        if (nonce == null || nonce.isEmpty()) {
            callback.onError(Error(null, "Nonce empty", ErrorKind.GENERIC))
            return
        }

        val request = SysIntegrityRequest()
        request.appId = "YOUR_HUAWEI_APP_ID"
        // Kotlin's toByteArray encodes the nonce as UTF-8.
        request.nonce = nonce.toByteArray()
        request.alg = "RS256"

        val sysIntegrityResponse = SafetyDetect.getClient(context).sysIntegrity(request)

        sysIntegrityResponse
            .addOnSuccessListener { resp ->
                onSysIntegritySuccess(callback, resp)
            }
            .addOnFailureListener { e ->
                handleSysIntegrityError(callback, e)
            }
    }

    private fun onSysIntegritySuccess(callback: BaseCallback<String>, resp: SysIntegrityResp) {
        callback.onSuccess(resp.result)
    }

    /**
     * Only ApiException carries a status code to report; other exceptions skip the report but
     * still reach onError.
     */
    private fun handleSysIntegrityError(callback: BaseCallback<String>, e: Exception) {
        if (e is ApiException) {
            sendAttestationErrorEdrRequest(AttestationErrorEdrRequest(
                e.statusCode, e.message ?: e.toString()
            ))
        }
        callback.onError(Error(null, e.message, ErrorKind.GENERIC))
    }
}
