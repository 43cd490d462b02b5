/*
 * Shows the deposit amount form for a classified and sends the entered amount on to payment. Its
 * arguments are handed to the view model, which saves a basket and answers with page sections.
 * bindDepositInfo fills the screen from those sections and wires the button. The button checks the
 * amount against the DEPOSIT_PRICE limits, then asks the view model to update the basket price. A
 * successful update opens the payment screen with request code 103. An OK result from that screen
 * is passed to the host activity, which then finishes.
 */
package com.jalvera.arch.ui.services.deposit.amountcontact

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jalvera.R
import com.jalvera.arch.data.DataState
import com.jalvera.arch.ui.BaseActivity
import com.jalvera.arch.util.SpannableUtils
import com.jalvera.arch.util.device.LocaleUtil
import com.jalvera.arch.util.image.DefaultThumbRequest
import com.jalvera.arch.util.image.ImageLoader
import com.jalvera.databinding.FragmentDepositAmountBinding
import com.jalvera.model.deposit.depositbasket.response.DepositInfo
import com.jalvera.model.edr.funnel.classified.request.DepositFunnelRequest
import com.jalvera.ui.payment.PaymentActivity
import com.jalvera.ui.supplementary.InAppBrowserActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DepositAmountFragment :
    Hilt_DepositAmountFragment<FragmentDepositAmountBinding, DepositAmountViewModel>() {

    /**
     * Lazy reads defer requireArguments until first use, so newInstance must have attached the
     * bundle by then or the read throws.
     */
    private val classifiedIdArgument = lazy { readClassifiedId(this) }
    private val trackIdArgument = lazy { readTrackId(this) }
    private val itemIdArgument = lazy { readItemId(this) }
    private val previousTitleArgument = lazy { readPreviousTitle(this) }

    val trackId: String?
        get() = trackIdArgument.value

    private val classifiedId: String?
        get() = classifiedIdArgument.value

    val itemId: String?
        get() = itemIdArgument.value

    val previousTitle: String?
        get() = previousTitleArgument.value

    /**
     * Both stay 0 until a DEPOSIT_PRICE section arrives, so before that only an entered 0 passes
     * the range check.
     */
    private var minDepositPrice: Double = 0.toDouble()
    private var maxDepositPrice: Double = 0.toDouble()

    override fun getLayoutId(): Int = R.layout.X7

    override fun getViewModelClass(): Class<DepositAmountViewModel> = DepositAmountViewModel::class.java

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Loading is shown first because the assignments below start the basket save.
        binding.get().setIsLoading(true)
        // Each assignment calls saveBasket in the view model, which runs only once both values are
        // non-empty. On a fresh view model only the second assignment sends the request.
        viewModel.classifiedId = classifiedId!!
        viewModel.trackId = itemId!!
        // Cleared until a BUTTON section supplies the label.
        binding.get().button.text = ""
        // Only SUCCESS is handled here; fetching and error leave the loading state as it is.
        viewModel.saveResult.observe(viewLifecycleOwner) { depositInfoInfoResource ->
            if (depositInfoInfoResource?.state == DataState.SUCCESS) {
                bindDepositInfo(depositInfoInfoResource.data)
            }
        }
        // The update result either opens payment or reports the error.
        viewModel.updateResult.observe(viewLifecycleOwner) { depositPaymentResponseResource ->
            if (depositPaymentResponseResource?.state == DataState.SUCCESS) {
                startActivityForResult(
                    PaymentActivity.newIntent(
                        requireContext(),
                        depositPaymentResponseResource.data, trackId, classifiedId?.toLong()
                    ), 103
                )
            } else if (depositPaymentResponseResource?.state == DataState.ERROR) {
                showError(depositPaymentResponseResource.error.message)
            }
            // Runs for every emitted state, including the fetching state set when the update
            // starts.
            binding.get().setIsLoading(false)
        }
        (activity as DepositAmountContactActivity).setOnBackPressedListener { sendFunnelEvent("CancelClick") }
        sendFunnelEvent("SafetyDepositPricePageView")
    }

    private fun loadThumbnail(url: String?, image: ImageView) {
        ImageLoader.load(image, DefaultThumbRequest.Builder(url).build())
    }

    /**
     * Clears loading, then applies each section by its type. The button listener is set even when
     * the section list is null.
     */
    private fun bindDepositInfo(info: DepositInfo?) {
        binding.get().setIsLoading(false)
        if (info != null) {
            setToolbarTitle(info.pageTitle)
            val sections = info.sections
            if (sections != null) {
                for (section in sections) {
                    // Unlisted types fall through with no effect. A later section of the same type
                    // overwrites an earlier one.
                    when (section.sectionType) {
                        "RULES" -> SpannableUtils.setClickableText(
                            section.kvvkText, binding.get().thirdText,
                            { url, _ -> startActivity(InAppBrowserActivity.createBaseIntent(context, url)) },
                            false, R.color.T1
                        )

                        "DEPOSIT_PRICE" -> {
                            // These limits are what the button listener checks the entered amount
                            // against.
                            minDepositPrice = section.minDepositPrice
                            maxDepositPrice = section.maxDepositPrice
                            binding.get().firstText.text = section.title
                            // The error message is kept hidden here and only shown when validation
                            // fails.
                            binding.get().secondText.text = section.errorMessage
                        }

                        "CLASSIFIED" -> {
                            // These views are looked up by id in the fragment's view rather than
                            // through the binding.
                            requireView().findViewById<TextView>(R.id.me)
                                .text = section.title
                            requireView().findViewById<TextView>(R.id.ue)
                                .text = section.classifiedTitle
                            val imageUrl = section.imageURLString
                            loadThumbnail(imageUrl, requireView().findViewById(R.id.qe))
                        }

                        "BUTTON" -> binding.get().button.text =
                            section.depositAmountButton?.get(0)?.buttonTitle?.run {
                                // Only the first button entry is used, uppercased with the app's
                                // locale.
                                uppercase(
                                    LocaleUtil.getLocale(requireContext())
                                )
                            }
                    }
                }
            }
            // Rejects empty input or a value outside the range. For example, with min 100 and max
            // 5000, input "50" fails because 50 < 100, while "250" passes.
            binding.get().button.setOnClickListener {
                if (TextUtils.isEmpty(binding.get().amountInput.text.toString())
                    || Integer.parseInt(binding.get().amountInput.text.toString()) < minDepositPrice || Integer.parseInt(
                        binding.get().amountInput.text.toString()
                    ) > maxDepositPrice
                ) {

                    // Reveals the section's error message and also reports it through showError.
                    binding.get().secondText.visibility = View.VISIBLE
                    showError(binding.get().secondText.text.toString())

                } else {
                    // Both funnel events are sent before the update request.
                    sendFunnelEvent("SafetyDepositPriceEntered")
                    sendFunnelEvent("GoToPaymentPage")
                    binding.get().setIsLoading(true)
                    binding.get().secondText.visibility = View.GONE
                    // The price update is sent only when the basket has an item id. The amount is
                    // passed as the raw input text.
                    info.basketItemId?.let { basketItemId ->
                        viewModel.updateDepositPrice(
                            basketItemId,
                            binding.get().amountInput.text.toString()
                        )
                    }

                }

            }
        }
    }

    /**
     * A null title is ignored; otherwise it is uppercased with the app locale and set on the host
     * BaseActivity.
     */
    private fun setToolbarTitle(title: String?) {
        title?.let {
            (activity as BaseActivity).setToolbarTitle(it.uppercase(LocaleUtil.getLocale(requireContext())))
        }
    }

    /**
     * The safe cast makes this a no-op when the host is not a BaseActivity.
     */
    private fun showError(message: String?) {
        (activity as? BaseActivity)?.trackError("\u0130adeli Kapora", "Form Error", message)
    }

    /**
     * Each event carries this page name, the action, the track id and the classified id. The
     * classified id is parsed from its string argument with toLong.
     */
    private fun sendFunnelEvent(action: String) {
        val depositFunnelRequest = DepositFunnelRequest()
        depositFunnelRequest.page = "SafetyDepositPricePage"
        depositFunnelRequest.action = action
        depositFunnelRequest.uniqTrackId = trackId
        depositFunnelRequest.classifiedId = classifiedId!!.toLong()
        viewModel.sendFunnelRequest(depositFunnelRequest)
    }

    // Passes the payment result back to the calling activity
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request 103 is handled. The track id and classified id are copied
        // from the payment result, with the classified id defaulting to 0.
        if (resultCode == Activity.RESULT_OK && requestCode == 103) {
            val intent = Intent()
            intent.putExtra(
                "bundle_deposit_track_id", data!!
                    .getStringExtra("bundle_deposit_track_id")
            )
            intent.putExtra(
                "bundle_deposit_classified_id", data
                    .getLongExtra("bundle_deposit_classified_id", 0L)
            )
            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
        }
    }

    override fun onDestroy() {
        // Restores the title this screen replaced when it set its own.
        setToolbarTitle(previousTitle)
        super.onDestroy()
    }

    companion object {

        /**
         * The classified id is stored as a String; sendFunnelEvent converts it back with toLong.
         */
        @JvmStatic
        fun newInstance(
            classifiedId: Long,
            itemId: String,
            previousTitle: String,
            trackId: String
        ): DepositAmountFragment {
            val fragment = DepositAmountFragment()
            val bundle = Bundle()
            bundle.putString("DEPOSIT_CLASSIFIED_ID", classifiedId.toString())
            bundle.putString("DEPOSIT_ITEM_ID", itemId)
            bundle.putString("DEPOSIT_PREVIOUS_TITLE", previousTitle)
            bundle.putString("DEPOSIT_TRACK_ID", trackId)
            fragment.arguments = bundle
            return fragment
        }

        private fun readClassifiedId(f: DepositAmountFragment) = f.requireArguments().let { args ->
            args.getString("DEPOSIT_CLASSIFIED_ID")
        }

        private fun readTrackId(f: DepositAmountFragment) = f.requireArguments().let { args ->
            args.getString("DEPOSIT_TRACK_ID")
        }

        private fun readItemId(f: DepositAmountFragment) = f.requireArguments().let { args ->
            args.getString("DEPOSIT_ITEM_ID")
        }

        private fun readPreviousTitle(f: DepositAmountFragment) = f.requireArguments().let { args ->
            args.getString("DEPOSIT_PREVIOUS_TITLE")
        }
    }
}
