/*
 * Shows the secure trade service agreement. newInstance stores the trade and track ids in the
 * fragment's arguments. onBindingReady hands them to the view model, records a Viewed funnel event
 * and requests the form. The agreement HTML is rendered into serviceText whenever the view model
 * publishes it.
 */
package com.jalvera.arch.ui.account.securetradeserviceform

import android.os.Bundle
import android.text.Html
import com.jalvera.R
import com.jalvera.databinding.FragmentPghsFormBinding
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelTriggerFormRequest.MyParisCurrentAction
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SecureTradeServiceFormFragment : Hilt_SecureTradeServiceFormFragment<FragmentPghsFormBinding, SecureTradeServiceFormViewModel>() {

    private val trackId: String? by lazy { requireArguments().getString(EXTRA_TRACK_ID) }
    /**
     * Bundle.getLong returns 0 when the key is missing, which the view model then treats as no
     * trade id.
     */
    private val secureTradeId: Long by lazy { requireArguments().getLong(EXTRA_SECURE_TRADE_ID) }

    override fun getLayoutId(): Int = R.layout.fragment_pghs_form
    override fun getViewModelClass(): Class<SecureTradeServiceFormViewModel> = SecureTradeServiceFormViewModel::class.java

    override fun onBindingReady() {
        super.onBindingReady()
        lifecycle.addObserver(viewModel)
        // This must come before trackParisFunnelTrigger, because the funnel request reads
        // viewModel.trackId when it is built.
        viewModel.trackId = trackId
        viewModel.trackParisFunnelTrigger(MyParisCurrentAction.Viewed, secureTradeId)
        // The reply arrives asynchronously through agreementLiveData, which is observed in
        // onActivityCreated.
        viewModel.loadPghsForm(secureTradeId)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is not touched afterwards.
        viewModel.agreementLiveData.observe(viewLifecycleOwner) { binding.get().setAgreementText(it) }
    }

    companion object {
        const val EXTRA_SECURE_TRADE_ID = "EXTRA_SECURE_TRADE_ID"
        const val EXTRA_TRACK_ID = "EXTRA_TRACK_ID"

        fun newInstance(secureTradeId: Long, trackId: String): SecureTradeServiceFormFragment {
            val args = Bundle()
            args.putLong(EXTRA_SECURE_TRADE_ID, secureTradeId)
            args.putString(EXTRA_TRACK_ID, trackId)
            val fragment = SecureTradeServiceFormFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Html.fromHtml turns the agreement markup into styled text. The safe call skips the update
     * when the binding has no serviceText view.
     */
    private fun FragmentPghsFormBinding.setAgreementText(agreementText: String) {
        serviceText?.setText(Html.fromHtml(agreementText))
    }
}
