/*
 * Drives the validation screen from the uiState flow of EidsValidationViewModel. The start route
 * and classified id are taken once from the activity-level EidsViewModel. Texts are requested only
 * on first creation, and the flow is collected while the view is started. render applies both the
 * loaded texts and the result of creating a transaction. A successful transaction that has a URL
 * replaces this fragment with EidsWebViewFragment on the back stack, and an error goes to
 * handleError. Each result is cleared after it is handled.
 */
package com.jalvera.arch.ui.publishing.eids.validation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jalvera.arch.data.DataState
import com.jalvera.arch.ui.publishing.eids.EidsViewModel
import com.jalvera.arch.ui.publishing.eids.webview.EidsWebViewFragment
import com.jalvera.databinding.FragmentEidsValidationBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The first e-government screen: shows the validation texts and, on the button, creates the
 * transaction and opens its page in a web view.
 */
@AndroidEntryPoint
class EidsValidationFragment : Hilt_EidsValidationFragment() {

    private val activityViewModel by activityViewModels<EidsViewModel>()
    val viewModel: EidsValidationViewModel by viewModels()
    lateinit var binding: FragmentEidsValidationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEidsValidationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once when the view is created, so later changes to the activity state do not reach
        // the click handler.
        val startState = activityViewModel.uiState.value
        binding.primaryButton.setOnClickListener {
            viewModel.createTransaction(startState.startRoute, startState.classifiedId, null)
        }
        // Texts are requested only on first creation, not when the view is restored from saved
        // state.
        if (savedInstanceState == null) {
            viewModel.loadTextInfo(startState.classifiedId, startState.startRoute, null)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and starts again when it returns,
            // and the current state is rendered again at that point.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { render(it) }
            }
        }
    }

    private fun render(state: EidsValidationUiState) {
        // Loading and error text states leave the title, message and button as they are.
        state.textInfo?.takeIf { it.state == DataState.SUCCESS }?.data?.let { info ->
            binding.titleView.text = info.titleText
            binding.messageView.text = info.contentText?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
            binding.primaryButton.text = info.buttonText
        }
        val transaction = state.createTransactionState
        if (transaction?.state == DataState.SUCCESS) {
            val fullUrl = transaction.data?.fullUrl
            // Cleared before navigating, so the same success is not handled again on a later
            // emission or a new collection.
            viewModel.clearCreateTransaction()
            if (fullUrl != null) {
                // Uses this fragment's own container id, so the web view takes its place and back
                // returns here. A missing callback URL is passed as an empty string.
                parentFragmentManager.beginTransaction()
                    .replace(id, EidsWebViewFragment.newInstance(fullUrl, transaction.data?.callBackUrl.orEmpty()))
                    .addToBackStack(null)
                    .commit()
            }
        } else if (transaction?.state == DataState.ERROR) {
            // Cleared before the error is shown, so it is shown once.
            viewModel.clearCreateTransaction()
            handleError(transaction.error)
        }
    }

    companion object {
        fun newInstance(): EidsValidationFragment = EidsValidationFragment()
    }
}
