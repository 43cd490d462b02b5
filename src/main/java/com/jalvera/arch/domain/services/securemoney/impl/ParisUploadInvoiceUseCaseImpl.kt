package com.jalvera.arch.domain.services.securemoney.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.securemoney.ParisUploadInvoiceUseCase
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

internal class ParisUploadInvoiceUseCaseImpl(
    private val servicesDataSource: ServicesDataSource
) : ParisUploadInvoiceUseCase {

    override fun uploadParisInvoice(transactionId: Long, fileToUpload: File, callback: ParisUploadInvoiceUseCase.CallBack) {
        // The body is null when no fileToUpload is given; the media type string is a fixed literal, so it
        // parses.
        val requestFile = fileToUpload?.asRequestBody("multipart/form-data".toMediaTypeOrNull())

        val multiPartBodyBuilder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)

        // Only a non-null fileToUpload adds the form part named "fileToUpload", using the fileToUpload's own name as the
        // filename.
        if (fileToUpload != null && requestFile != null) {
            multiPartBodyBuilder.addFormDataPart(
                name = "fileToUpload",
                filename = fileToUpload.name,
                body = requestFile
            )
        }

        val multipartBody = multiPartBodyBuilder.build()
        // Only the first part of the built form is sent, which is the "fileToUpload" part added above.
        servicesDataSource.uploadAvatar(transactionId, multipartBody.parts.first(), object : BaseCallback<Boolean?>{
            // A null Boolean in the reply is treated as an unexpected response, not as false.
            override fun onSuccess(data: Boolean?) {
                data?.let {
                    callback.onParisInvoiceUploaded(it)
                } ?: callback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
            }

            // Upload errors reach the caller unchanged.
            override fun onError(error: Error) {
                callback.onError(error)
            }
        })
    }
}
