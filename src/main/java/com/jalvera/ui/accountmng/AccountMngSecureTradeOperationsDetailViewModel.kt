/*
 * Drives a screen for secure-trade invoices: it deletes, downloads and uploads invoices and loads
 * trade detail by status through injected use cases, each answering through a callback. Results
 * reach the UI only through the LiveData fields, always via postValue, so callbacks may arrive on
 * any thread. A download flows from its use case into saveInvoiceFile, which decodes the Base64
 * content into the public Downloads folder and then publishes the file and its type.
 */
package com.jalvera.ui.accountmng

import android.app.Application
import android.os.Environment
import android.util.Base64
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.services.GetSecureTradeDetailUseCase
import com.jalvera.arch.domain.services.getdeleteinvoice.GetDeleteInvoiceUseCase
import com.jalvera.arch.domain.services.getmoney.GetDownloadInvoiceUseCase
import com.jalvera.arch.domain.services.getuploadinvoice.GetUploadInvoiceUseCase
import com.jalvera.model.paris.response.ParisApproveResponse
import com.jalvera.model.securetrade.response.GetDownloadInvoiceResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject

@HiltViewModel
class AccountMngSecureTradeOperationsDetailViewModel @Inject constructor(
    application: Application,
    val downloadInvoiceUseCase: GetDownloadInvoiceUseCase,
    val uploadInvoiceUseCase: GetUploadInvoiceUseCase,
    val deleteInvoiceUseCase: GetDeleteInvoiceUseCase,
    private val secureTradeDetailUseCase: GetSecureTradeDetailUseCase
) : AndroidViewModel(application) {
    /**
     * Extension of the most recently saved invoice, set by saveInvoiceFile just before
     * downloadedFile is posted, so observers of downloadedFile can read it.
     */
    var fileType: String? = null
    val downloadedFile = MutableLiveData<File>()
    val uploadSuccess = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    /**
     * Starts false; delete and upload set it true before their request and false in both of their
     * callbacks.
     */
    val loading = MutableLiveData(false)
    val deleteSuccess = MutableLiveData<Boolean>()
    val secureTradeDetail = MutableLiveData<ParisApproveResponse>()

    fun deleteInvoice(invoiceId: Long) {
        loading.postValue(true)
        deleteInvoiceUseCase.getDeleteInvoice(invoiceId,
            object : GetDeleteInvoiceUseCase.CallBack {
                override fun onInvoiceDeleted(b: Boolean) {
                    deleteSuccess.postValue(true)
                    loading.postValue(false)
                }

                // error?.title posts null when the use case hands back no Error object.
                override fun onError(error: Error?) {
                    DataResource.forError(null, error)
                    loading.postValue(false)
                    errorMessage.postValue(error?.title)
                }
            })
    }

    /**
     * A null id sends no request. The saved name is the id plus the current
     * day-month-year-hour-minute, so downloading the same invoice twice within one minute reuses
     * the name and the second write replaces the first file.
     */
    fun downloadInvoice(invoiceId: Long?) {
        if (invoiceId != null) {
            downloadInvoiceUseCase.postGetDownloadInvoice(invoiceId, object : GetDownloadInvoiceUseCase.CallBack {
                override fun onDownloadInvoiceLoaded(getDownloadInvoiceResponse: GetDownloadInvoiceResponse) {
                    val currentTimeStamp = Calendar.getInstance().time
                    val dateFormat = SimpleDateFormat("dd-MM-yyyy-HH-mm")
                    val strCurrentTimeStamp = dateFormat.format(currentTimeStamp)
                    val inVoiceContent: String? = getDownloadInvoiceResponse.invoiceContent
                    val paths = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS
                    )
                        .toString()
                    val fileName = "$invoiceId-$strCurrentTimeStamp"
                    saveInvoiceFile(inVoiceContent, paths, fileName, getDownloadInvoiceResponse.fileType)
                }

                // Failures only go to DataResource.forError; no LiveData changes here, so neither
                // loading nor errorMessage is touched by a download.
                override fun onError(error: Error?) {
                    DataResource.forError(null, error)
                }
            })
        }
    }
   /**
    * Maps the checklist step to a status name; for example 4 requests SUCCESSFUL_SALE, while 1 or
    * any value outside 2 to 5 leaves amountStatus null and no request is sent.
    */
   fun loadSecureTradeDetail(checkList: Int) {
        val amountStatus: String? = when (checkList) {
            2 -> "WAITING_FOR_CARGO_INFO"
            3 -> "WAITING_FOR_BUYER_CONFIRMATION"
            4 -> "SUCCESSFUL_SALE"
            5 -> "REFUNDED_SALE"
            else -> null
        }
       amountStatus?.let {secureTradeDetailUseCase.getSecureTradeDetail(it,
           object : GetSecureTradeDetailUseCase.CallBack {
               override fun onSecureTradeDetailLoaded(mySecureTradeClassifiedDetail: ParisApproveResponse) {
                   secureTradeDetail.postValue(mySecureTradeClassifiedDetail)
               }

               override fun onError(error: Error?) {
                   DataResource.forError(
                       null,
                       error)
               }
           })

        }
    }
    /**
     * Does nothing when fileType is null. Otherwise it creates the folder if missing, writes the
     * decoded bytes to fileName.fileType, and in finally closes both streams, sets fileType and
     * posts the file even when the write threw; such an exception still propagates after finally.
     */
    fun saveInvoiceFile(
        base64Content: String?,
        filePath: String,
        fileName: String?,
        fileType: String?
    ) {
        if (fileType != null) {
            val dir = File(filePath)
            var output: BufferedOutputStream? = null
            var fileOutputStream: FileOutputStream? = null
            // Starts as the folder so the value posted from finally is never null, even when an
            // exception comes before it is reassigned.
            var file = dir
            try {
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                file = File(filePath, "$fileName.$fileType")
                fileOutputStream = FileOutputStream(file)
                output = BufferedOutputStream(fileOutputStream)
                val fileAsBytes = Base64.decode(base64Content, Base64.DEFAULT)
                output.write(fileAsBytes)
            } finally {
                try {
                    // Closing the buffered stream first flushes its bytes into fileOutputStream;
                    // each close has its own try so one failing still lets the other run.
                    output?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                try {
                    fileOutputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                this.fileType = fileType
                downloadedFile.postValue(file)
            }
        }
    }

    fun uploadInvoice(selectedFile: File?, invoiceId: Long) {
        if (selectedFile != null) {
            // only files smaller than 10 MB are uploaded
            if ((selectedFile.length() / 1024 / 1024) < 10) {
                loading.postValue(true)
                uploadInvoiceUseCase.postUploadDownloadInvoice(invoiceId, selectedFile,
                    object : GetUploadInvoiceUseCase.CallBack {

                        override fun onUploadInvoiceResult(uploadInvoiceResult: Boolean) {
                            uploadSuccess.postValue(true)
                            loading.postValue(false)
                        }

                        override fun onError(error: Error?) {
                            DataResource.forError(null, error)
                            loading.postValue(false)
                            errorMessage.postValue(error?.title)
                        }
                    })
            }
            else {
                // A rejected file posts this fixed code string as the message instead of an error
                // title.
                loading.postValue(false)
                errorMessage.postValue("752003")
            }
        }
    }
}
