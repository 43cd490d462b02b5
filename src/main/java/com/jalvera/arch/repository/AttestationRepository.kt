/*
 * Fetches a device attestation token and sends a sample attestation request, with or without that
 * token. checkAttestationEnabled is the entry point: it fetches the feature-flag list and picks
 * whether a shortened token goes along, then requestAttestation either sends the request directly
 * or first calls retrieveAttestationToken. Token retrieval is refused for the PRO app, reuses a
 * cached, unexpired token from the local data source, and otherwise chains two remote calls:
 * attestation with the hashed device id, then shortening of the returned token. Each result or
 * failure is delivered once through the caller's BaseCallback, and only the shortened token is
 * cached.
 */
package com.jalvera.arch.repository

import com.jalvera.api.Client
import com.jalvera.arch.api.ErrorKind
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.local.AttestationLocalDataSource
import com.jalvera.arch.data.source.remote.ApplicationRemoteDataSource
import com.jalvera.arch.data.source.remote.attestation.AttestationRemoteDataSource
import com.jalvera.arch.util.ValidationUtilities
import com.jalvera.common.bridge.App
import com.jalvera.common.bridge.AppConfigProvider
import com.jalvera.model.attestation.response.ShortenAttestationTokenResponse
import com.jalvera.model.classifieds.entity.FeatureFlagModel
import java.security.MessageDigest

class AttestationRepository(
    private val localDataSource: AttestationLocalDataSource,
    private val remoteDataSource: AttestationRemoteDataSource,
    private val applicationRemoteDataSource : ApplicationRemoteDataSource,
    private val client: Client,
    private val appConfig: AppConfigProvider) {
    /**
     * Hashes the client's device id with sha256Hex, so a null or empty id yields null rather than
     * a hash.
     */
    fun hashClientId(): String? = sha256Hex(client!!.deviceIdValue)
    /**
     * Returns the lowercase hex form of the SHA-256 digest of the UTF-8 bytes; the 32-byte digest
     * always gives 64 characters, while null or empty input returns null instead of the hash of an
     * empty string.
     */
    fun sha256Hex(s: String?): String? {
        if(s == null || s.isEmpty())
            return null
        val bytes = s.toByteArray(charset ("UTF-8"))
        val instance=MessageDigest.getInstance("SHA-256")
        val digest = instance.digest(bytes)
        var hexString = StringBuilder()
        for (i in 0 until digest.size) {
            // "%02x" keeps leading zeros and prints a negative byte unsigned, so byte 10 becomes
            // "0a" and byte -1 becomes "ff".
            val hex = java.lang.String.format("%02x", digest[i])
            hexString.append(hex)
        }
        return hexString.toString()
    }
    fun retrieveAttestationToken(callback : BaseCallback<String>) {
        if(appConfig.getApp() == App.PRO)
        {
            callback.onError(com.jalvera.arch.data.Error("0","Not available for pro app", 0, ErrorKind.GENERIC))
            return
        }
        // A cached token is reused only when it is non-empty and not expired; otherwise a fresh
        // one is requested.
        if(localDataSource.getToken().length > 0 && !localDataSource.isTokenExpired()){
            callback.onSuccess(localDataSource.getToken())
            return
        }
        // The hash may be null here and is passed through unchanged.
        remoteDataSource.requestAttestation(hashClientId(),object:BaseCallback<String> {
            override fun onError(e: Error?) {
                callback.onError(e)
            }

            override fun onSuccess(s: String?) {
                // A null or empty attestation result ends in an error without calling the
                // shortening step.
                if(s != null && s.length > 0){
                    remoteDataSource.sendShortenAttestationTokenRequest(s, object: BaseCallback<ShortenAttestationTokenResponse> {
                        override fun onError(e: Error?) {
                            callback.onError(e)
                        }

                        override fun onSuccess(response: ShortenAttestationTokenResponse?) {
                            // Only a non-empty shortened token counts as success; it is saved
                            // before the callback, so later calls can return it from the cache.
                            if(response != null && response.token != null && response.token.length > 0){
                                localDataSource.saveToken(response.token)
                                callback.onSuccess(response.token)
                            } else {
                                callback.onError(Error("0","Cannot retrieve token", 0, ErrorKind.GENERIC))
                            }
                        }
                    })
                } else {
                    callback.onError(Error("0","Cannot retrieve token", 0, ErrorKind.GENERIC))
                }
            }
        })
    }
    /**
     * includeShortenToken selects which form of sendSampleAttestationRequest runs; the callback is
     * handed straight to the remote data source, which reports the final result.
     */
    private fun requestAttestation(callback : BaseCallback<Boolean?>, includeShortenToken : Boolean){
        if(includeShortenToken){
            // Any token failure, including the PRO refusal, goes to the caller and no sample
            // request is sent.
            retrieveAttestationToken(object: BaseCallback<String> {
                override fun onError(e: Error?) {
                    callback.onError(e)
                }

                override fun onSuccess(token: String) {
                    remoteDataSource.sendSampleAttestationRequest(callback, token)
                }
            })

        } else {
            remoteDataSource.sendSampleAttestationRequest(callback)
        }
    }

    fun checkAttestationEnabled(callback : BaseCallback<Boolean?>){
        // Without usable feature flags the shortened token is sent by default
        applicationRemoteDataSource.fetchLocations(object: BaseCallback<List<String>> {
            override fun onError(error: Error) {
                requestAttestation(callback, true)
            }

            override fun onSuccess(result: List<String>?) {
                // A null or empty flag list is treated like a failed fetch.
                if (ValidationUtilities.isEmpty(result)) {
                    requestAttestation(callback, true)
                } else {
                    // With flags present, the device attestation flag alone decides whether the
                    // token is included.
                    val featureFlagModel = FeatureFlagModel.build(result)
                    requestAttestation(callback, featureFlagModel.isDeviceAttestationEnabled)
                }
            }
        })
    }
}
