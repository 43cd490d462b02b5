/*
 * Retrofit converter factory that unwraps a SahiResponse envelope around response bodies. Request
 * bodies go straight to Moshi. For responses, the requested type is wrapped as SahiResponse<type>
 * and Moshi parses the envelope. The converter then returns only the response field, or throws
 * SahiException when the body is empty, cannot be parsed or is marked unsuccessful.
 */
package com.jalvera.common.data.remote.converter

import com.jalvera.common.data.remote.ApiErrorCodes
import com.jalvera.common.data.remote.error.SahiException
import com.jalvera.common.data.remote.response.SahiResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import javax.inject.Singleton
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Singleton
class SahiResponseConverterFactory(private val moshiConverterFactory: MoshiConverterFactory) :
    Converter.Factory() {
    /**
     * Requests are not wrapped, so bodies are serialized exactly as Moshi would write them.
     */
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        return moshiConverterFactory.requestBodyConverter(
            type,
            parameterAnnotations,
            methodAnnotations,
            retrofit
        )
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // Wraps the requested type as SahiResponse<type> so the envelope is parsed first
        val wrappedType = object : ParameterizedType {
            override fun getActualTypeArguments(): Array<Type> {
                return arrayOf(type)
            }

            override fun getOwnerType(): Type? {
                return null
            }

            override fun getRawType(): Type {
                return SahiResponse::class.java
            }
        }
        val converter =
            moshiConverterFactory.responseBodyConverter(wrappedType, annotations, retrofit)
        return object : Converter<ResponseBody, Any> {
            override fun convert(value: ResponseBody): Any {
                // A Content-Length of zero fails before Moshi reads the body. An unknown length
                // (-1) still goes on to parsing.
                if (value.contentLength() == 0L) {
                    throw SahiException.NetworkException.NoContentException
                } else {
                    val result =
                        kotlin.runCatching { converter?.convert(value) as? SahiResponse<*> }
                    // Any parse error is reported as NOT_FOUND with no error payload. A result
                    // that is not a SahiResponse becomes null and falls through to the success
                    // check.
                    val sahiResponse = result.getOrElse {
                        throw SahiException.ApiException(
                            errorCode = ApiErrorCodes.NOT_FOUND,
                            error = null
                        )
                    }
                    // A null envelope and a success value of false or null both throw, carrying
                    // whatever errorCode and error the server sent.
                    if (sahiResponse?.success != true) {
                        throw SahiException.ApiException(
                            errorCode = sahiResponse?.errorCode,
                            error = sahiResponse?.error
                        )
                    } else {
                        // A successful envelope with a null response returns a plain Any() rather
                        // than null.
                        return sahiResponse.response ?: Any()
                    }
                }
            }
        }
    }
}
