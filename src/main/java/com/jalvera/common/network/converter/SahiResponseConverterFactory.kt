/*
 * Wraps a JSON converter factory so that each Retrofit response is parsed as a SahiResponse
 * envelope and only its payload is returned. Empty bodies, parse failures and unsuccessful
 * envelopes become SahiException types, while request bodies pass straight through unchanged.
 */
package com.jalvera.common.network.converter

import com.jalvera.common.network.SahiException
import com.jalvera.common.network.response.SahiResponse
import javax.inject.Singleton
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

@Singleton
class SahiResponseConverterFactory(
    private val jsonConverterFactory: Converter.Factory
) : Converter.Factory() {

    override fun requestBodyConverter(
        type: java.lang.reflect.Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        return jsonConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
    }

    override fun responseBodyConverter(
        type: java.lang.reflect.Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // Gelen <T>'yi SahiResponse<T> type'ına wrap ediyoruz
        val wrappedType = object : java.lang.reflect.ParameterizedType {
            override fun getActualTypeArguments(): Array<out java.lang.reflect.Type> = arrayOf(type)
            override fun getRawType(): java.lang.reflect.Type = SahiResponse::class.java
            override fun getOwnerType(): java.lang.reflect.Type? = null
        }
        
        // If the JSON factory cannot handle the wrapped type, this is null, so convert yields a
        // null envelope and ends in the unsuccessful branch, throwing ApiException with a null
        // code.
        val converter = jsonConverterFactory.responseBodyConverter(wrappedType, annotations, retrofit)
        
        return object : Converter<ResponseBody, Any?> {
            override fun convert(value: ResponseBody): Any? {
                // Only a length of exactly zero is rejected here, while -1 (unknown length) still
                // goes on to parsing.
                if (value.contentLength() == 0L) {
                    throw SahiException.NetworkException.NoContentException
                }
                
                val response = runCatching { converter?.convert(value) as? SahiResponse<*> }
                
                // Any exception thrown while parsing is replaced by an ApiException with code "0"
                // and no error body.
                response.onFailure {
                    throw SahiException.ApiException(errorCode = "0", error = null)
                }
                
                val sahiResponse = response.getOrNull()
                
                // The payload is returned only when success is exactly true. A false or null
                // success, or a null envelope, throws with the envelope's code and error where
                // present.
                return if (sahiResponse?.success == true) {
                    sahiResponse.response
                } else {
                    throw SahiException.ApiException(errorCode = sahiResponse?.errorCode, error = sahiResponse?.error)
                }
            }
        }
    }
}
