/*
 * Wraps a Retrofit body converter so that each decoded body is unpacked from an ApiResponse
 * envelope. A null or unsuccessful envelope is turned into a thrown ResultException, and a
 * successful one yields only its data field. Before returning, data that is a
 * DateSensitiveRemoteDataModel is stamped with the server's request and response times plus the
 * device clock at conversion. buildResultException picks an ErrorKind from the envelope's
 * errorCode, logs the error through FirabaseUtil and wraps it, so callers see failures as
 * exceptions thrown from convert.
 */
package com.jalvera.arch.api.converter

import com.jalvera.R
import com.jalvera.arch.api.ErrorKind
import com.jalvera.arch.api.ResultException
import com.jalvera.arch.api.response.ApiResponse
import com.jalvera.arch.data.Error
import com.jalvera.arch.util.network.FirabaseUtil
import com.jalvera.data.london.remote.model.response.DateSensitiveRemoteDataModel
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Converter

class ApiResponseConverter<T>(
    private val converter: Converter<ResponseBody, T>
) : Converter<ResponseBody, T> {

    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T? {
        // The delegate is expected to decode into the ApiResponse envelope; a null result passes
        // the nullable cast and is reported below as an unexpected response.
        val response = converter.convert(value) as ApiResponse<*>?
        if (response == null || !response.isSuccessful) {
            throw buildResultException(response)
        }
        (response.data as? DateSensitiveRemoteDataModel)?.let { model ->
            model.dateResponded = response.dateResponded
            model.dateRequested = response.dateRequested
            // Milliseconds from the device clock, taken at decode time and stored next to the two
            // server-supplied times.
            model.clientDateResponded = System.currentTimeMillis()
        }

        // Only the payload leaves the converter; the envelope's status and error fields are
        // dropped on success.
        return response.data as T?
    }

    fun buildResultException(response: ApiResponse<*>?): ResultException {
        // Branches are tested in order, and the null case comes first so later branches can read
        // response fields through the smart cast.
        val error: Error = when {
            response == null -> {
                Error(
                    "500",
                    "Response body is null or unexpected type",
                    ErrorKind.UNEXPECTED_RESPONSE
                )
            }
            // Codes "2002", "4", "100" and "107" map to an authentication error carrying the
            // string resource of a localized message, resolved when the error is shown.
            CLIENT_ERROR_CODES.contains(response.errorCode) -> {
                Error(
                    response.errorCode,
                    null,
                    R.string.HF,
                    ErrorKind.AUTHENTICATION
                )
            }
            // Example: errorCode "14003" equals CODE_INTERNATIONAL_LOGIN and yields an
            // INTERNATIONAL_LOGIN error holding a string resource instead of message text.
            CODE_INTERNATIONAL_LOGIN == response.errorCode -> {
                Error(
                    response.errorCode,
                    null,
                    com.jalvera.common.feature.R.string.i0,
                    ErrorKind.INTERNATIONAL_LOGIN
                )
            }
            // Here the second argument is the nested error's code, not a message; e.g. errorCode
            // "14005" passes along error.code from the body.
            CLIENT_UNUSUAL_ACCESS_ERROR_CODES.contains(response.errorCode) -> {
                Error(
                    response.errorCode,
                    response.error?.code,
                    ErrorKind.UNUSUAL_ACCESS
                )
            }
            else -> {
                // errorDetail wins only when it has non-blank text; e.g. an errorDetail of "  "
                // falls back to errorMessage.
                val errorMessage = if (response.errorDetail.isNullOrBlank()) {
                    response.errorMessage
                } else {
                    response.errorDetail
                }
                Error(response.errorCode, errorMessage, ErrorKind.HTTP)
            }
        }
        // Each branch, the null case included, is logged before the exception is built.
        FirabaseUtil.logNewApiError(error)
        return ResultException(error)
    }

    companion object {

        /**
         * These sets are public vars, so other code may replace them at runtime; lookups use
         * whatever set is current.
         */
        var CLIENT_ERROR_CODES: HashSet<String> =
            hashSetOf("2002", "4", "100", "107")

        private const val CODE_INTERNATIONAL_LOGIN = "14003"
        var CLIENT_UNUSUAL_ACCESS_ERROR_CODES: HashSet<String> =
            hashSetOf("14002", "14005", "14006")
    }
}
