/*
 * Uploads a file for an invoice by turning it into a request body, wrapping that in a one-part
 * multipart form, and passing the extracted part to the services data source. A null file produces
 * a form with no parts, so the method stops before any request is made. Results come back through
 * the callback: errors are forwarded unchanged, a returned flag goes to onUploadInvoiceResult, and
 * a null flag becomes an unexpected-response error.
 */
package com.jalvera.arch.domain.services.getuploadinvoice.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.getuploadinvoice.GetUploadInvoiceUseCase
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class GetUploadInvoiceUseCaseImpl(
    private val servicesDataSource: ServicesDataSource
) : GetUploadInvoiceUseCase {

  override fun postUploadDownloadInvoice(invoiceId: Long, file: File?,
                                         callback: GetUploadInvoiceUseCase.CallBack) {

    // The request body is null when file is null, and that null is what leaves the form below
    // empty.
    val fileBody = file?.asRequestBody("multipart/form-data".toMediaTypeOrNull())

    val multipartBody = MultipartBody.Builder().setType(MultipartBody.FORM)
        .apply {
          // fileBody is non-null only when file is non-null, so the !! on file cannot fail at this
          // point.
          fileBody?.let { filePart ->
            addFormDataPart("file", file!!.name, filePart)
          }
        }.build()


    // With a null file the body has no parts, so an error is reported and no request is made.
    val filePart = multipartBody.parts.firstOrNull()
        ?: return callback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
    servicesDataSource.uploadDocument(invoiceId, filePart,
        object : BaseCallback<Boolean> {
          override fun onError(error: Error?) {
            callback.onError(error)
          }

          override fun onSuccess(isSuccess: Boolean?) {
            isSuccess?.let {
              callback.onUploadInvoiceResult(it)
            } ?: callback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
          }
        })
  }
}
