/*
 * Backs a secure-money transaction detail screen. Each action method calls one use case with a
 * callback. On success, and for the approve, return, cancel, confirm and extend actions also on
 * failure, it reloads the detail through loadTransactionDetail. That method turns a
 * ParisTransactionDetailResponse into UI state: it clears the footer and action flags, lets
 * applyDetailButtons fill button texts and popup strings, toggles each menu entry by key, and
 * builds a fresh SecureMoneyDetailAdapter wired with the three event handlers. Fields such as
 * transactionId, toastMessage and the popup texts carry state between calls, so funnel requests
 * and the post-extension toast depend on an earlier call having set them.
 */
package com.jalvera.arch.ui.account.securemoneydetail

import android.app.Application
import android.os.Environment
import android.util.Base64
import android.widget.Toast
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.services.securemoney.ParisApproveReturnUseCase
import com.jalvera.arch.domain.services.securemoney.ParisApproveUseCase
import com.jalvera.arch.domain.services.securemoney.ParisCancelUseCase
import com.jalvera.arch.domain.services.securemoney.ParisConfirmSaleUseCase
import com.jalvera.arch.domain.services.securemoney.ParisDeleteInvoiceUseCase
import com.jalvera.arch.domain.services.securemoney.ParisDownloadInvoiceUseCase
import com.jalvera.arch.domain.services.securemoney.ParisExtendCargoDurationUseCase
import com.jalvera.arch.domain.services.securemoney.ParisFunnelFormUseCase
import com.jalvera.arch.domain.services.securemoney.ParisFunnelTriggerFormUseCase
import com.jalvera.arch.domain.services.securemoney.ParisTransactionDetailUseCase
import com.jalvera.arch.domain.services.securemoney.ParisUploadInvoiceUseCase
import com.jalvera.arch.domain.user.IsCorporateUseCase
import com.jalvera.arch.ui.view.cargoitem.CargoItemEventHandler
import com.jalvera.arch.ui.view.securemoneybuttonwithfooter.SecureMoneyButtonWithFooterEventHandler
import com.jalvera.arch.ui.view.securemoneyclasssifiedsummary.SecureMoneyClasssifiedSummaryEventHandler
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelFormRequest
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelTriggerFormRequest
import com.jalvera.model.edr.funnel.paris.response.MyParisFunnelFormResponse
import com.jalvera.model.paris.response.ParisApproveResponse
import com.jalvera.model.paris.response.ParisCancelResponse
import com.jalvera.model.paris.response.ParisConfirmSaleResponse
import com.jalvera.model.paris.response.ParisDetailButtons
import com.jalvera.model.paris.response.ParisDownloadInvoiceResponse
import com.jalvera.model.paris.response.ParisTransactionDetailResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * Hilt injects the application and every use case. The class also implements IsCorporateUseCase
 * itself by forwarding to the injected corporateUseCase, so anything holding the view model can
 * ask isCorporate directly.
 */
@HiltViewModel
class SecureMoneyDetailViewModel @Inject constructor(
  application: Application,
  private val transactionDetailUseCase: ParisTransactionDetailUseCase,
  private val approveUseCase: ParisApproveUseCase,
  private val cancelUseCase: ParisCancelUseCase,
  private val confirmSaleUseCase: ParisConfirmSaleUseCase,
  private val approveReturnUseCase: ParisApproveReturnUseCase,
  private val downloadInvoiceUseCase: ParisDownloadInvoiceUseCase,
  private val uploadInvoiceUseCase: ParisUploadInvoiceUseCase,
  private val deleteInvoiceUseCase: ParisDeleteInvoiceUseCase,
  private val funnelTriggerFormUseCase: ParisFunnelTriggerFormUseCase,
  private val funnelFormUseCase: ParisFunnelFormUseCase,
  private val corporateUseCase: IsCorporateUseCase,
  private val extendCargoDurationUseCase: ParisExtendCargoDurationUseCase
) : AndroidViewModel(application), LifecycleObserver, IsCorporateUseCase {

  private val call: String = SecureMoneyDetailViewModel::class.java.name

  /**
   * Keys matched against the response's menuItems in loadTransactionDetail. Each key drives one
   * pair of visible and enabled fields below.
   */
  private val pghsMenuKey: String = "PGHS"
  private val mssMenuKey: String = "MSS"
  private val cancelSaleMenuKey: String = "CANCEL_SALE"
  private val productSaleMenuKey: String = "PRODUCT_SALE"
  private val returnMenuKey: String = "RETURN"
  private val downloadInvoiceMenuKey: String = "DOWNLOAD_INVOICE"
  private val deleteInvoiceMenuKey: String = "DELETE_INVOICE"
  private val uploadInvoiceMenuKey: String = "UPLOAD_INVOICE"

  /**
   * Read in loadTransactionDetail as the courier name given to the adapter, with an empty string
   * when null. It is applied only when the response has sections.
   */
  var footerText: String? = null
  /**
   * Passed unchanged to adapter.setExpanded on every successful load.
   */
  var sellerFlag: Boolean? = null
  /**
   * Overwritten from the response on each successful load.
   */
  var feedbackId: Long? = null

  /**
   * Only read here, in sendFunnelTriggerRequest, so its value has to be assigned from outside this
   * class.
   */
  var requestId: String? = null
  /**
   * Assigned only when a detail load succeeds. sendFunnelTriggerRequest reads this field for both
   * the transaction id and the order number, so both are null until a load has completed.
   */
  var transactionId: Long? = null
  /**
   * Lower-cased extension of the last invoice written by saveDecodedFile. It is set just before
   * downloadedFile is posted, so observers of the file can read it.
   */
  var downloadedFileType: String? = null
  /**
   * Type of the last button handled by a branch that sets it. loadTransactionDetail does not reset
   * it, so it keeps its old value when a new response has no such button.
   */
  var primaryButtonType: String? = null

  /**
   * Read each time loadTransactionDetail builds an adapter, so assigning them later only reaches
   * the screen on the next load.
   */
  var buttonFooterEventHandler: SecureMoneyButtonWithFooterEventHandler? = null
  var summaryEventHandler: SecureMoneyClasssifiedSummaryEventHandler? = null
  var cargoItemEventHandler: CargoItemEventHandler? = null

  /**
   * Replaced with a brand-new adapter on every successful load rather than updated in place.
   */
  var detailAdapter: ObservableField<SecureMoneyDetailAdapter> = ObservableField()

  /**
   * Data-binding flags. The footer, group, action and cargo flags are cleared at load and then set
   * by applyDetailButtons. orderTextVisible follows whether orderText is non-empty.
   */
  var orderTextVisible: ObservableField<Boolean> = ObservableField(false)
  var buttonGroupVisible: ObservableField<Boolean> = ObservableField(false)
  var cargoButtonVisible: ObservableField<Boolean> = ObservableField(false)
  var actionVisible: ObservableField<Boolean> = ObservableField(false)

  var sellerCancelVisible: ObservableField<Boolean> = ObservableField(false)
  var footerButtonVisible: ObservableField<Boolean> = ObservableField(false)
  /**
   * Each menu flag mirrors whether its key is in menuItems on the latest successful load.
   */
  var mssMenuVisible: ObservableField<Boolean> = ObservableField(false)
  var pghsMenuVisible: ObservableField<Boolean> = ObservableField(false)
  var cancelSaleMenuVisible: ObservableField<Boolean> = ObservableField(false)
  var productSaleMenuVisible: ObservableField<Boolean> = ObservableField(false)
  var returnMenuVisible: ObservableField<Boolean> = ObservableField(false)
  var downloadInvoiceVisible: ObservableField<Boolean> = ObservableField(false)
  var deleteInvoiceVisible: ObservableField<Boolean> = ObservableField(false)
  var uploadInvoiceVisible: ObservableField<Boolean> = ObservableField(false)


  /**
   * LiveData twins of the menu visibility flags. They are written with setValue, which LiveData
   * allows only on the main thread, and after each load every one equals its matching visible
   * flag.
   */
  var mssMenuEnabled: MutableLiveData<Boolean> = MutableLiveData()
  var pghsMenuEnabled: MutableLiveData<Boolean> = MutableLiveData()
  var cancelSaleMenuEnabled: MutableLiveData<Boolean> = MutableLiveData()
  var productSaleMenuEnabled: MutableLiveData<Boolean> = MutableLiveData()
  var returnMenuEnabled: MutableLiveData<Boolean> = MutableLiveData()
  var downloadInvoiceEnabled: MutableLiveData<Boolean> = MutableLiveData()
  var deleteInvoiceEnabled: MutableLiveData<Boolean> = MutableLiveData()
  var uploadInvoiceEnabled: MutableLiveData<Boolean> = MutableLiveData()
  /**
   * Posted by saveDecodedFile with the file it just wrote.
   */
  var downloadedFile: MutableLiveData<File> = MutableLiveData()
  var uploadSuccess: MutableLiveData<Boolean> = MutableLiveData()
  var deleteSuccess: MutableLiveData<Boolean> = MutableLiveData()
  /**
   * Carries the error title from use case failures, or the fixed code string from the upload size
   * check.
   */
  var errorMessage: MutableLiveData<String> = MutableLiveData()
  /**
   * Raised and lowered around upload and delete only. Download and the action methods do not touch
   * it.
   */
  var loading: MutableLiveData<Boolean> = MutableLiveData(false)
  var agreementText: MutableLiveData<String> = MutableLiveData()

  var agreementErrorText: ObservableField<String> = ObservableField()
  var primaryButtonText: ObservableField<String> = ObservableField()
  var cancelButtonText: ObservableField<String> = ObservableField()
  var extendCargoText: ObservableField<String> = ObservableField()
  /**
   * Starts true and is only ever set to true here, by the action callbacks. Any false value comes
   * from outside this class.
   */
  var actionCompleted: ObservableField<Boolean> = ObservableField(true)

  /**
   * Copied from the CANCEL_SALE button's popupDialog. Each is null when that button has no dialog.
   */
  var cancelPopupTitle: String? = null
  var cancelPopupText: String? = null
  var cancelPopupButtonText: String? = null

  /**
   * Taken from myParisActionDetail on each load, and null when that detail is absent.
   */
  var sellerCancelPopupText: String? = null

  /**
   * Set by extendCargoDuration before its reload. The next successful load shows it as a long
   * Toast and then clears it, so it appears once.
   */
  var toastMessage: String? = null

  /**
   * Copied from the EXTEND_CARGO_DURATION button's popupDialog.
   */
  var extendPopupTitle: String? = null
  var extendPopupText: String? = null
  var extendPopupButtonText: String? = null

  /**
   * Set true in loadTransactionDetail when userType equals SELLER.
   */
  var sellerVisible: ObservableField<Boolean> = ObservableField(false)

  /**
   * Sends the funnel form through funnelFormUseCase. Both callbacks only wrap the outcome in
   * DataResource and change no view model state.
   */
  private fun sendFunnelFormRequest(request: MyParisFunnelFormRequest) {
    funnelFormUseCase.getParisFunnelForm(request, object : ParisFunnelFormUseCase.CallBack {
      override fun onParisFunnelFormLoaded(myParisFunnelFormResponse: MyParisFunnelFormResponse) {
        DataResource.success(myParisFunnelFormResponse)
      }

      override fun onError(error: Error?) {
        DataResource.forError(null, error)
      }

    })
  }

  /**
   * Does nothing when file is null. The size is in whole megabytes by integer division: 10,485,759
   * bytes gives 9 and uploads, while 10,485,760 bytes gives 10 and posts the fixed code string to
   * errorMessage.
   */
  fun uploadInvoiceFile(file: File?, transactionId: Long) {
    file?.let {
      // Files of 10 MB or more are rejected before uploading
      val file_size = file.length() / 1024 / 1024
      if (file_size < 10) {
        // loading goes true only after the size check passes.
        loading.postValue(true)
        uploadInvoiceUseCase.uploadParisInvoice(transactionId, file,
          object : ParisUploadInvoiceUseCase.CallBack {
            override fun onParisInvoiceUploaded(uploadSuccess: Boolean) {
              this@SecureMoneyDetailViewModel.uploadSuccess.postValue(uploadSuccess)
              loading.postValue(false)
              // On success the detail is reloaded so menus and buttons are rebuilt from fresh
              // data. The error path posts the title and does not reload.
              loadTransactionDetail(transactionId)
            }

            override fun onError(error: Error?) {
              DataResource.forError(null, error)
              loading.postValue(false)
              errorMessage.postValue(error?.title)
            }
          })
      } else {
        loading.postValue(false)
        errorMessage.postValue("752003")
      }
    }
  }

  /**
   * Walks the buttons in order, and later buttons overwrite shared fields. With APPROVE_AND_CARGO
   * then CANCEL_SALE the footer ends visible, while the reverse order leaves it hidden. An empty
   * list changes nothing, which leaves the cleared state from loadTransactionDetail.
   */
  fun applyDetailButtons(parisDetailButtons: List<ParisDetailButtons>) {
    for (parisButton in parisDetailButtons) {
      // Any single button is enough to show the group.
      buttonGroupVisible.set(true)


      // Cancel fills only the cancel text, the popup strings and the footer. It leaves
      // primaryButtonText and primaryButtonType as they were.
      if (parisButton.type == SecureMoneyButtonTypeConstant.CANCEL_SALE.value) {
        cancelButtonText.set(parisButton.text)
        cancelPopupTitle = parisButton.popupDialog?.title
        cancelPopupText = parisButton.popupDialog?.text
        cancelPopupButtonText = parisButton.popupDialog?.primaryButtonText
        footerButtonVisible.set(true)

      } else if (parisButton.type == SecureMoneyButtonTypeConstant.EXTEND_CARGO_DURATION.value) {
        // Extend hides the cargo button and the primary action, then shows the footer with its own
        // popup strings.
        cargoButtonVisible.set(false)
        actionVisible.set(false)
        extendCargoText.set(parisButton.text)
        extendPopupTitle = parisButton.popupDialog?.title
        extendPopupText = parisButton.popupDialog?.text
        extendPopupButtonText = parisButton.popupDialog?.primaryButtonText
        footerButtonVisible.set(true)
      } else if (parisButton.type == SecureMoneyButtonTypeConstant.APPROVE_AND_CARGO.value) {
        // The only branch that shows the cargo button.
        footerButtonVisible.set(false)
        cargoButtonVisible.set(true)
        actionVisible.set(true)
        primaryButtonText.set(parisButton.text)
        primaryButtonType = parisButton.type
      } else if (parisButton.type == SecureMoneyButtonTypeConstant.APPROVE_RETURNED_CARGO.value) {
        // The returned-cargo, buyer-approve and review branches differ only in the type they
        // store. Each one hides the footer and cargo button and shows the primary action.
        footerButtonVisible.set(false)
        cargoButtonVisible.set(false)
        actionVisible.set(true)
        primaryButtonText.set(parisButton.text)
        primaryButtonType = parisButton.type
      } else if (parisButton.type == SecureMoneyButtonTypeConstant.BUYER_APPROVE_CARGO.value) {
        footerButtonVisible.set(false)
        cargoButtonVisible.set(false)
        actionVisible.set(true)
        primaryButtonText.set(parisButton.text)
        primaryButtonType = parisButton.type
      } else if (parisButton.type == SecureMoneyButtonTypeConstant.REVIEW_PRODUCT.value) {
        footerButtonVisible.set(false)
        cargoButtonVisible.set(false)
        actionVisible.set(true)
        primaryButtonText.set(parisButton.text)
        primaryButtonType = parisButton.type
      } else {
        // Any other type sets the primary text and type but leaves actionVisible and
        // cargoButtonVisible as they were.
        footerButtonVisible.set(false)
        primaryButtonType = parisButton.type
        primaryButtonText.set(parisButton.text)
      }
    }
  }

  /**
   * Fetches the detail and rebuilds the screen state in the success callback. On error only
   * errorMessage is posted, and the state from the previous load stays.
   */
  fun loadTransactionDetail(transactionId: Long) {
    transactionDetailUseCase.getParisTransactionDetail(transactionId,
      object : ParisTransactionDetailUseCase.CallBack {
        override fun onParisTransactionDetailLoaded(parisTransactionDetailResponse: ParisTransactionDetailResponse) {
          DataResource.success(parisTransactionDetailResponse)
          // The only place the transactionId field is assigned.
          this@SecureMoneyDetailViewModel.transactionId = transactionId
          // Uses setValue, unlike the postValue calls elsewhere, so this callback has to run on
          // the main thread.
          agreementText.value = parisTransactionDetailResponse?.agreementText
          agreementErrorText.set(parisTransactionDetailResponse?.agreementErrorText)

          feedbackId = parisTransactionDetailResponse?.feedbackId
          sellerCancelPopupText = parisTransactionDetailResponse?.myParisActionDetail?.sellerCancelPopupText
          // The footer, button group and primary action are cleared before the buttons are
          // applied, so buttons from an earlier load do not stay visible when the new response no
          // longer contains them.
          footerButtonVisible.set(false)
          buttonGroupVisible.set(false)
          actionVisible.set(false)
          cargoButtonVisible.set(false)
          primaryButtonText.set(null)
          parisTransactionDetailResponse?.buttons?.let { applyDetailButtons(it) }
          // An empty orderText hides the order text just as a null one does.
          if (parisTransactionDetailResponse?.orderText != null &&
            parisTransactionDetailResponse.orderText!!.isNotEmpty()) {
            orderTextVisible.set(true)
          } else {
            orderTextVisible.set(false)
          }
          // A null menuItems and a list without the key both hide and disable that entry.
          if (parisTransactionDetailResponse?.menuItems?.contains(mssMenuKey) == true) {
            mssMenuVisible.set(true)
            mssMenuEnabled.value = true
          } else {
            mssMenuVisible.set(false)
            mssMenuEnabled.value = false
          }
          if (parisTransactionDetailResponse?.menuItems?.contains(pghsMenuKey) == true) {
            pghsMenuVisible.set(true)
            pghsMenuEnabled.value = true
          } else {
            pghsMenuVisible.set(false)
            pghsMenuEnabled.value = false
          }
          if (parisTransactionDetailResponse?.menuItems?.contains(cancelSaleMenuKey) == true) {
            cancelSaleMenuVisible.set(true)
            cancelSaleMenuEnabled.value = true
          } else {
            cancelSaleMenuVisible.set(false)
            cancelSaleMenuEnabled.value = false
          }
          if (parisTransactionDetailResponse?.menuItems?.contains(productSaleMenuKey) == true) {
            productSaleMenuVisible.set(true)
            productSaleMenuEnabled.value = true
          } else {
            productSaleMenuVisible.set(false)
            productSaleMenuEnabled.value = false
          }
          if (parisTransactionDetailResponse?.menuItems?.contains(returnMenuKey) == true) {
            returnMenuVisible.set(true)
            returnMenuEnabled.value = true
          } else {
            returnMenuVisible.set(false)
            returnMenuEnabled.value = false
          }
          if (parisTransactionDetailResponse?.menuItems?.contains(downloadInvoiceMenuKey) == true) {
            downloadInvoiceVisible.set(true)
            downloadInvoiceEnabled.value = true
          } else {
            downloadInvoiceVisible.set(false)
            downloadInvoiceEnabled.value = false
          }

          if (parisTransactionDetailResponse?.userType == "SELLER") {
            sellerVisible.set(true)

          }

          if (parisTransactionDetailResponse?.menuItems?.contains(deleteInvoiceMenuKey) == true) {
            deleteInvoiceVisible.set(true)
            deleteInvoiceEnabled.value = true
          } else {
            deleteInvoiceVisible.set(false)
            deleteInvoiceEnabled.value = false
          }
          if (parisTransactionDetailResponse?.menuItems?.contains(uploadInvoiceMenuKey) == true) {
            uploadInvoiceVisible.set(true)
            uploadInvoiceEnabled.value = true
          } else {
            uploadInvoiceVisible.set(false)
            uploadInvoiceEnabled.value = false
          }
          // Sections and the courier name are set only when sections is non-null. The handlers are
          // attached either way.
          var adapter = SecureMoneyDetailAdapter()
          adapter.setSummaryText(parisTransactionDetailResponse?.orderText)
          adapter.setTransactionId(transactionId)
          adapter.setExpanded(sellerFlag)
          parisTransactionDetailResponse?.sections?.let {
            adapter.replaceSections(it)
            adapter.setCourierName(footerText ?: "")
          }

          adapter.setFooterHandler(buttonFooterEventHandler)
          adapter.setCargoHandler(cargoItemEventHandler)
          adapter.setSummaryHandler(summaryEventHandler)

          detailAdapter.set(adapter)

          // Shows and clears the toast stored by extendCargoDuration, so it appears once, after
          // the reload that extension triggers.
          toastMessage?.let {
            Toast.makeText(getApplication(), it,
              Toast.LENGTH_LONG).show()
            toastMessage = null
          }
        }

        // A failed load posts the error title and leaves the current adapter and flags in place.
        override fun onError(error: Error?) {
          DataResource.forError(null, error)
          errorMessage.postValue(error?.title)
        }
      })
  }

  /**
   * isSale picks the sale or purchase detail page, and message is sent as warningInfo. The id and
   * order number both come from the transactionId field, not from this call.
   */
  fun sendFunnelTriggerRequest(
    action: MyParisFunnelTriggerFormRequest.MyParisCurrentAction,
    isSale: Boolean, transactionId: Long, message: String? = null) {
    sendFunnelFormRequest(MyParisFunnelFormRequest(
      if (isSale) MyParisFunnelTriggerFormRequest.MyParisCurrentPage.SaleActionDetailPage
      else MyParisFunnelTriggerFormRequest.MyParisCurrentPage.PurchaseActionDetailPage,
      action,
      requestId,
      this@SecureMoneyDetailViewModel.transactionId,
      orderNo = this@SecureMoneyDetailViewModel.transactionId,
      warningInfo = message
    ))
  }

  /**
   * loading is raised before the request and lowered in both callbacks. Only success reloads, and
   * that reload recomputes deleteInvoiceVisible from menuItems.
   */
  fun deleteInvoice(transactionId: Long) {
    loading.postValue(true)
    deleteInvoiceUseCase.deleteParisInvoice(transactionId, object : ParisDeleteInvoiceUseCase.CallBack {
      override fun onParisInvoiceDeleted(deleteSuccess: Boolean) {
        this@SecureMoneyDetailViewModel.deleteSuccess.postValue(deleteSuccess)
        deleteInvoiceVisible.set(true)
        loading.postValue(false)
        loadTransactionDetail(transactionId)
      }

      override fun onError(error: Error?) {
        DataResource.forError(null, error)
        loading.postValue(false)
        errorMessage.postValue(error?.title)
      }

    })
  }

  /**
   * The file name is the transaction id plus the current time at minute resolution, for example
   * 42-dd-MM-yyyy-HH-mm with the fields filled in. Two downloads in the same minute get the same
   * name, and FileOutputStream replaces the earlier file.
   */
  fun downloadInvoice(transactionId: Long) {
    downloadInvoiceUseCase.downloadParisInvoice(transactionId,
      object : ParisDownloadInvoiceUseCase.CallBack {
        override fun onParisInvoiceDownloaded(parisDownloadInvoiceResponse: ParisDownloadInvoiceResponse) {
          val currentDate = Calendar.getInstance().time
          // No locale is passed, so digits and formatting follow the device's default locale.
          val dateFormat = SimpleDateFormat("dd-MM-yyyy-HH-mm")
          val currentDateAndTime = dateFormat.format(currentDate)

          saveDecodedFile(
            parisDownloadInvoiceResponse.invoiceContent,
            Environment.getExternalStoragePublicDirectory(
              Environment.DIRECTORY_DOWNLOADS).toString(),
            transactionId.toString() + "-" + currentDateAndTime,
            parisDownloadInvoiceResponse.fileType?.lowercase(Locale.ROOT))
          downloadInvoiceVisible.set(true)
        }

        override fun onError(error: Error?) {
          DataResource.forError(null, error)
          errorMessage.postValue(error?.title)
        }
      })
  }

  /**
   * Reloads and sets actionCompleted on both success and error, so the screen leaves its pending
   * state either way. The error is not posted to errorMessage.
   */
  fun approveSale(transactionId: Long) {
    approveUseCase.postParisApprove(transactionId, object : ParisApproveUseCase.CallBack {
      override fun onParisApproveLoaded(parisApproveResponse: ParisApproveResponse) {
        DataResource.success(parisApproveResponse)
        loadTransactionDetail(transactionId)
        actionCompleted.set(true)
      }

      override fun onError(error: Error?) {
        DataResource.forError(null, error)
        loadTransactionDetail(transactionId)
        actionCompleted.set(true)
      }
    })
  }

  /**
   * Same pattern as approveSale: a reload and a completion flag on both paths.
   */
  fun approveReturn(transactionId: Long) {
    approveReturnUseCase.postParisApproveReturn(transactionId, object : ParisApproveReturnUseCase.CallBack {
      override fun onParisApproveReturnLoaded(parisTransactionDetailResponse: ParisTransactionDetailResponse) {
        DataResource.success(parisTransactionDetailResponse)
        loadTransactionDetail(transactionId)
        actionCompleted.set(true)
      }

      override fun onError(error: Error?) {
        DataResource.forError(null, error)
        loadTransactionDetail(transactionId)
        actionCompleted.set(true)
      }
    })
  }

  /**
   * Same pattern as approveSale, for the cancel request.
   */
  fun cancelSale(transactionId: Long) {
    cancelUseCase.postParisCancel(transactionId, object : ParisCancelUseCase.CallBack {
      override fun onParisCancelLoaded(parisCancelResponse: ParisCancelResponse) {
        DataResource.success(parisCancelResponse)
        loadTransactionDetail(transactionId)
        actionCompleted.set(true)
      }

      override fun onError(error: Error?) {
        DataResource.forError(null, error)
        loadTransactionDetail(transactionId)
        actionCompleted.set(true)
      }

    })
  }

  /**
   * Unlike the other actions, sets actionCompleted before starting the reload rather than after.
   */
  fun confirmSale(transactionId: Long, saleId: Long) {
    confirmSaleUseCase.postParisConfirmSale(transactionId, saleId, object : ParisConfirmSaleUseCase.CallBack {
      override fun onParisConfirmSaleLoaded(parisConfirmSaleResponse: ParisConfirmSaleResponse) {
        DataResource.success(parisConfirmSaleResponse)
        actionCompleted.set(true)

        loadTransactionDetail(transactionId)
      }

      override fun onError(error: Error?) {
        DataResource.forError(null, error)
        actionCompleted.set(true)

        loadTransactionDetail(transactionId)
      }
    })
  }

  /**
   * On success the response's toastMessage is stored before the reload, so the reload's success
   * callback can show it.
   */
  fun extendCargoDuration(transactionId: Long) {
    extendCargoDurationUseCase.extendParisCargoDuration(transactionId,
      object : ParisExtendCargoDurationUseCase.CallBack {
        override fun onParisCargoDurationExtended(parisTransactionDetailResponse: ParisTransactionDetailResponse) {
          DataResource.success(parisTransactionDetailResponse)
          toastMessage = parisTransactionDetailResponse.toastMessage
          loadTransactionDetail(transactionId)
          actionCompleted.set(true)
        }

        override fun onError(error: Error?) {
          DataResource.forError(null, error)
          loadTransactionDetail(transactionId)
          actionCompleted.set(true)
        }

      })
  }

  // Decodes the Base64 content and writes it to filePath/fileName.fileType
  fun saveDecodedFile(fileString: String?, filePath: String, fileName: String?,
    fileType: String?) {
    // Nothing is written when fileType is null.
    fileType?.let {
      var file = File(filePath)
      var fos: FileOutputStream? = null
      var bos: BufferedOutputStream? = null
      try {
        // The result of mkdirs is not checked. If it fails, FileOutputStream throws and the catch
        // below logs the exception.
        if (!file.exists()) {
          file.mkdirs()
        }
        file = File(filePath, "$fileName.$fileType")
        fos = FileOutputStream(file)
        bos = BufferedOutputStream(fos)
        // Base64.decode throws IllegalArgumentException on malformed input. It is caught below,
        // and nothing is posted.
        bos.write(Base64.decode(fileString, Base64.DEFAULT))
        bos.flush()
        // The type and file are published only after the full write and flush have succeeded.
        downloadedFileType = fileType
        downloadedFile.postValue(file)
      } catch (e: Exception) {
        e.printStackTrace()
      } finally {
        // The two streams are closed in separate tries so a failure on one still closes the other.
        // Closing bos also closes fos, and closing fos again has no effect.
        try {
          bos?.close()
        } catch (e: IOException) {
          e.printStackTrace()
        }
        try {
          fos?.close()
        } catch (e: IOException) {
          e.printStackTrace()
        }
      }
    }
  }

  /**
   * Delegates to the injected use case, which satisfies the IsCorporateUseCase interface this
   * class implements.
   */
  override fun isCorporate(): Boolean {
    return corporateUseCase.isCorporate()
  }
  companion object
}
