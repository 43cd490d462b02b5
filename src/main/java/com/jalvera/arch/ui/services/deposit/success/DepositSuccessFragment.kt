/*
 * Shows the deposit payment success details and reports funnel events for them. newInstance stores
 * the response and ids as arguments, which the id properties read on first use. onCreate sends a
 * page-view event. onViewCreated then loads the response, fills the text views, wires the button
 * and registers a cancel event for the host's back press. The button returns RESULT_OK with the
 * track and classified ids and finishes the activity. The fragment must sit in
 * DepositSuccessActivity, because onViewCreated casts its activity to that type.
 */
package com.jalvera.arch.ui.services.deposit.success

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.R
import com.jalvera.arch.ui.BaseActivity
import com.jalvera.databinding.FragmentDepositSuccessBinding
import com.jalvera.model.deposit.paymentsuccess.response.DepositPaymentSuccessResponse
import com.jalvera.model.edr.funnel.classified.request.DepositFunnelRequest
import dagger.hilt.android.AndroidEntryPoint
import kotlin.Lazy

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class DepositSuccessFragment : Hilt_DepositSuccessFragment<FragmentDepositSuccessBinding, DepositSuccessViewModel>() {
    var response: DepositPaymentSuccessResponse? = null
        private set
    /**
     * Each lazy reads its argument once, on first access, and keeps that value for the fragment's
     * lifetime.
     */
    private val trackIdLazy: Lazy<String?> = lazy { trackIdArg }
    private val trackId: String?
        get() = trackIdLazy.value
    private val paymentIdLazy: Lazy<String?> = lazy { paymentIdArg }
    private val paymentId: String?
        get() = paymentIdLazy.value
    private val classifiedIdLazy: Lazy<Long> = lazy { classifiedIdArg }
    private val classifiedId: Long
        get() = classifiedIdLazy.value

    override fun getViewModelClass(): Class<DepositSuccessViewModel> {
        return DepositSuccessViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_deposit_success
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sendFunnelEvent("PaymentSuccessPageView")
    }

    /**
     * Each event carries the same track, payment and classified ids and page, and only the action
     * differs. trackId!! throws if the track id argument is missing, and toLong throws
     * NumberFormatException for a payment id that is not numeric.
     */
    private fun sendFunnelEvent(action: String) {
        viewModel.sendFunnelRequest(
            DepositFunnelRequest().apply {
                uniqTrackId = trackId!!
                this.paymentId = this@DepositSuccessFragment.paymentId!!.toLong()
                this.action = action
                this.classifiedId = this@DepositSuccessFragment.classifiedId
                page = "PaymentSuccessPage"
            },
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        if (activity != null) {
            binding.get().button.setOnClickListener {
                goToMySafetyDeposits(it)
            }
        }
        // Must run before populateUi, which reads response to fill every text view.
        preloadResponse()
        populateUi()
        (activity as DepositSuccessActivity).setOnBackPressedListener {
            onCancelClicked()
        }
    }

    private fun goToMySafetyDeposits(view: View) {
        trackEvent("\u0130adeli Kapora", "Click", "\u0130adeli Kaporalar\u0131m Ekran\u0131na Git")
        sendFunnelEvent("GoToMySafetyDepositsPageClicked")
        // The result carries the track and classified ids but not the payment id.
        val intent =
            Intent().apply {
                putExtra("bundle_deposit_track_id", trackId)
                putExtra("bundle_deposit_classified_id", classifiedId)
            }
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

    private fun onCancelClicked() {
        sendFunnelEvent("CancelClick")
    }

    private fun preloadResponse() {
        response =
            arguments?.getParcelable(
                "bundle_deposit_payment_success_response",
            ) as DepositPaymentSuccessResponse?
    }

    private fun populateUi() {
        binding.get().secondTextView.text =
            Html.fromHtml(
                response?.subTitle.orEmpty(),
            )
        // The first text view is hidden for a null or empty subText; otherwise it shows the
        // subText parsed as HTML.
        if (response?.subText.isNullOrEmpty()) {
            binding.get().firstTextView.visibility = View.GONE
        } else {
            binding.get().firstTextView.text =
                Html.fromHtml(response?.subText)
        }

        // Html.fromHtml is given an empty string when the response or its text is absent.
        binding.get().thirdTextView.text = Html.fromHtml(response?.text.orEmpty())
        // The button text becomes null when no response was passed.
        binding.get().button.text = response?.buttonText
    }

    /**
     * These getters read the arguments on each call, and requireArguments throws if newInstance
     * did not set them.
     */
    private val trackIdArg: String?
        get() = requireArguments().getString("bundle_deposit_track_id")
    private val classifiedIdArg: Long
        get() = requireArguments().getLong("bundle_deposit_classified_id")
    private val paymentIdArg: String?
        get() = requireArguments().getString("bundle_deposit_payment_id")

    companion object {
        fun newInstance(
            response: DepositPaymentSuccessResponse?,
            trackId: String,
            paymentId: String,
            classifiedId: Long,
        ): DepositSuccessFragment {
            val depositSuccessFragment = DepositSuccessFragment()

            val bundle =
                Bundle().apply {
                    // A null response is stored as null here, so preloadResponse reads back null.
                    putParcelable("bundle_deposit_payment_success_response", response)
                    putString("bundle_deposit_track_id", trackId)
                    putString("bundle_deposit_payment_id", paymentId)
                    putLong("bundle_deposit_classified_id", classifiedId)
                }
            depositSuccessFragment.arguments = bundle
            return depositSuccessFragment
        }
    }
}
