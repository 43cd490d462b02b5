/*
 * Shows the cargo agreement text for one shipment. newInstance stores the track id and order
 * number as arguments. Once the binding is ready, the fragment registers the view model as a
 * lifecycle observer, hands it the track id, reports a Viewed action and asks for the agreement
 * content. The HTML that arrives through the view model's LiveData is rendered into agreementText.
 */
package com.jalvera.arch.ui.account.cargoagreement

import android.os.Bundle
import android.text.Html
import androidx.lifecycle.Observer
import com.jalvera.R
import com.jalvera.databinding.FragmentCargoAggrementBinding
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelTriggerFormRequest
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CargoAgreementFragment :
    Hilt_CargoAgreementFragment<FragmentCargoAggrementBinding, CargoAgreementViewModel>() {

    private val trackId by lazy { extractTrackId(this) }
    private val orderNo by lazy { extractOrderNo(this) }

    override fun getViewModelClass(): Class<CargoAgreementViewModel> {
        return CargoAgreementViewModel::class.java
    }

    override fun onBindingReady() {
        super.onBindingReady()

        lifecycle.addObserver(viewModel)
        // Must come before trackCurrentAction, since the tracking request reads the stored track
        // id.
        viewModel.setTrackId(trackId)
        viewModel.trackCurrentAction(MyParisFunnelTriggerFormRequest.MyParisCurrentAction.Viewed, orderNo)
        viewModel.loadKvkkInfo()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_cargo_aggrement
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Tied to the view lifecycle so the observer goes away with the view; LiveData keeps its
        // last value, so content that loaded before this point is still delivered once observation
        // starts.
        viewModel.getHtmlContent().observe(getViewLifecycleOwner(), Observer { content -> showContent(content) })
    }

    private fun showContent(htmlContent: String) {
        // Html.fromHtml turns the markup into styled text, so tags show as formatting rather than
        // literally.
        binding.get().agreementText.setText(Html.fromHtml(htmlContent))
    }

    companion object {
        private const val EXTRA_TRACK_ID = "EXTRA_TRACK_ID"
        private const val EXTRA_ORDER_NO = "EXTRA_ORDER_NO"

        fun newInstance(trackId: String, orderNo: Long): CargoAgreementFragment {
            val fragment = CargoAgreementFragment()
            val args = Bundle()
            args.putString(EXTRA_TRACK_ID, trackId)
            args.putLong(EXTRA_ORDER_NO, orderNo)
            fragment.setArguments(args)
            return fragment
        }

        private fun extractTrackId(fragment: CargoAgreementFragment): String? {
            return fragment.requireArguments().getString(EXTRA_TRACK_ID)
        }

        /**
         * getLong yields 0 when the argument is absent, which the view model treats as no order.
         */
        private fun extractOrderNo(fragment: CargoAgreementFragment): Long {
            return fragment.requireArguments().getLong(EXTRA_ORDER_NO)
        }
    }
}
