/*
 * Parses a failed ApiResponse with Gson and checks what ApiResponseConverter.buildResultException
 * makes of it. The result must be an error of kind AUTHENTICATION, and GenericErrorHandlerFactory
 * must give it the app's own string resource as its message. Robolectric supplies the application
 * context for that lookup.
 */
package com.jalvera.arch.api.converter

import com.google.gson.Gson
import com.jalvera.R
import com.jalvera.arch.api.ErrorKind
import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.api.response.ApiResponse
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Converter

@RunWith(RobolectricTestRunner::class)
class ApiResponseConverterTest {

    @Test
    fun anAuthenticationCodeBuildsAnAuthenticationErrorShowingTheAppMessage() {
        val response = Gson().fromJson("{\"success\":false,\"errorCode\":\"4\"}", ApiResponse::class.java)
        // The delegate converter only ever returns null; the test goes straight to
        // buildResultException with the already parsed response.
        val error = ApiResponseConverter(Converter<ResponseBody, Any?> { null }).buildResultException(response).error

        val context = RuntimeEnvironment.getApplication()
        assertEquals(ErrorKind.AUTHENTICATION, error.kind)
        assertEquals(context.getString(R.string.HF), GenericErrorHandlerFactory.getErrorMessage(context, error))
    }
}
