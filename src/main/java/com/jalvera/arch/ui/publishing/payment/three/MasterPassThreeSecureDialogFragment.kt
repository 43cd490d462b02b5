/*
 * Runs a MasterPass 3-D Secure check for a payment inside a full-screen dialog. The service drives
 * the check in the dialog's web view and reports back through a listener. Each of the four
 * listener outcomes is passed to the parent fragment's shared view model, and then the dialog
 * closes itself. The dialog must be created through newInstance and shown as a child of a
 * MasterPassFragment.
 */
package com.jalvera.arch.ui.publishing.payment.three

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cardtek.masterpass.MasterPassServices
import cardtek.masterpass.interfaces.ValidateTransaction3DListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.response.ServiceResult
import cardtek.masterpass.results.ValidateTransaction3DResult

import com.jalvera.R
import com.jalvera.arch.ui.publishing.payment.MasterPassFragment
import com.jalvera.arch.ui.publishing.payment.MasterPassViewModel
import com.jalvera.databinding.MasterPassPaymentTreeSecureDialogBinding
import com.jalvera.model.publishing.masterpass.entity.VerifyData
import com.jalvera.model.publishing.masterpass.entity.VerifyType

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MasterPassThreeSecureDialogFragment : Hilt_MasterPassThreeSecureDialogFragment() {

    /**
     * Reads the value stored by newInstance under the same key, and only on first use; without
     * that argument the !! throws.
     */
    private val verifyType: VerifyType by lazy { arguments?.getParcelable<VerifyType>("VerifyType")!! }
    /**
     * Callbacks are handed to the main thread here because they touch the view model and dismiss
     * the dialog; onDestroy cancels this scope.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    lateinit var binding: MasterPassPaymentTreeSecureDialogBinding
    lateinit var viewModel: MasterPassViewModel
    /**
     * Must be assigned before onViewCreated, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var masterPassService: MasterPassServices

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        // Shares the parent's view model so results reach the payment screen; any other parent
        // type throws ClassCastException.
        viewModel = (parentFragment as MasterPassFragment).viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MasterPassPaymentTreeSecureDialogBinding.bind(inflater.inflate(R.layout.lf, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Whatever the outcome (error, success or a user check), the result is posted first and
        // the dialog is dismissed after.
        masterPassService.validateTransaction3D(binding.webView, object : ValidateTransaction3DListener {
            override fun onInternalError(error: InternalError) {
                scope.launch {
                    viewModel.postPurchaseError(error.errorDesc, error.errorCode, true)
                    dismiss()
                }
            }

            override fun onServiceError(error: ServiceError) {
                scope.launch {
                    viewModel.postPurchaseError(error.responseDesc, error.responseCode, true)
                    dismiss()
                }
            }

            override fun onSuccess(result: ValidateTransaction3DResult) {
                scope.launch {
                    viewModel.finalizePayment(true, result.token)
                    dismiss()
                }
            }

            override fun onVerifyUser(result: ServiceResult) {
                scope.launch {
                    // The result goes out paired with the verify type this dialog was opened with.
                    viewModel.verifyData.postValue(VerifyData(result, verifyType))
                    dismiss()
                }
            }
        })
    }

    override fun onDestroy() {
        // Drops any callback work that is still pending, so dismiss is not called after the
        // fragment is destroyed.
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        fun newInstance(
            verifyType: VerifyType
        ) = MasterPassThreeSecureDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable("VerifyType", verifyType)
            }
        }
    }
}
