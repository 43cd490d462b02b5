/*
 * Shows the agreement text for one track id and order number. The arguments set by newInstance are
 * read lazily and passed to FrameAgreementViewModel once the binding is ready, which logs a funnel
 * event and starts the agreement fetch. The fetched HTML is rendered into the text view when the
 * view model's LiveData emits.
 */
package com.jalvera.arch.ui.account.frameagreement

import android.os.Bundle
import android.text.Html
import com.jalvera.R
import com.jalvera.databinding.FragmentFrameAgreementBinding
import com.jalvera.model.account.kvkk.response.KvkkInfoResponse
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelTriggerFormRequest
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FrameAgreementFragment : Hilt_FrameAgreementFragment<FragmentFrameAgreementBinding, FrameAgreementViewModel>() {

    companion object {
        fun newInstance(trackId: String, orderNo: Long) = FrameAgreementFragment().apply {
            arguments = Bundle().apply {
                putString("EXTRA_TRACK_ID", trackId)
                putLong("EXTRA_ORDER_NO", orderNo)
            }
        }
    }

    private val trackId: String? by lazy {
        requireArguments().getString("EXTRA_TRACK_ID")
    }

    /**
     * Defaults to 0 when the argument is absent.
     */
    private val orderNo: Long by lazy {
        requireArguments().getLong("EXTRA_ORDER_NO")
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_frame_agreement
    }

    override fun getViewModelClass(): Class<FrameAgreementViewModel> {
        return FrameAgreementViewModel::class.java
    }

    override fun onBindingReady() {
        super.onBindingReady()
        with(viewModel) {
            lifecycle.addObserver(this)
            // The track id must be set before the funnel request below, because that request reads
            // it when it is built.
            setTrackId(trackId)
            sendMyParisFunnelTriggerForm(MyParisFunnelTriggerFormRequest.MyParisCurrentAction.SeeFrameAgreementClicked, orderNo)
            fetchKvkkInfo()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with the view lifecycle owner stops delivery once the fragment's view is
        // destroyed.
        viewModel.kvkkInfoLiveData.observe(viewLifecycleOwner) { showAgreementText(it) }
    }

    private fun showAgreementText(kvkkInfoResponse: KvkkInfoResponse) {
        // Html.fromHtml turns the HTML markup of the content into styled text.
        binding.get().textView.text = Html.fromHtml(kvkkInfoResponse.content)
    }
}
