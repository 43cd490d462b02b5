/*
 * Fills the name fields from the view model it shares with the activity. On continue, with the
 * terms box checked, it asks its own view model to create the transaction with the start route and
 * the typed values. While the view is started it renders that view model's state: loading shows
 * the progress view, success pushes the web view fragment, and an error goes to handleError. The
 * cancel button ends the activity with RESULT_CANCELED.
 */
package com.jalvera.arch.ui.shopping.shoppingverification.verification

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jalvera.arch.data.DataState
import com.jalvera.arch.ui.shopping.shoppingverification.ShoppingVerificationViewModel
import com.jalvera.arch.ui.shopping.shoppingverification.webview.VerificationWebViewFragment
import com.jalvera.databinding.FragmentShoppingUserVerificationBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Asks the seller's name and surname and, once the terms are accepted, creates the verification
 * transaction and opens its page in a web view.
 */
@AndroidEntryPoint
class ShoppingUserVerificationFragment : Hilt_ShoppingUserVerificationFragment() {

    /**
     * Shared with the host activity and holds the start route and the names to prefill; viewModel
     * below is scoped to this fragment.
     */
    private val activityViewModel by activityViewModels<ShoppingVerificationViewModel>()
    val viewModel: ShoppingUserVerificationViewModel by viewModels()
    lateinit var binding: FragmentShoppingUserVerificationBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentShoppingUserVerificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val state = activityViewModel.state.value
        // Only on first creation. After recreation the fields restore what the user typed, which
        // prefilling would overwrite.
        if (savedInstanceState == null) {
            binding.firstInput.setText(state.firstName)
            binding.secondInput.setText(state.lastName)
        }
        binding.primaryButton.setOnClickListener { onContinueClicked() }
        binding.secondaryButton.setOnClickListener {
            requireActivity().setResult(Activity.RESULT_CANCELED)
            requireActivity().finish()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts with the latest state, so render can run
            // again for a state already seen.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { render(it) }
            }
        }
    }

    private fun onContinueClicked() {
        // With the box unchecked the tap does nothing and shows no message.
        if (!binding.checkBox.isChecked) return
        // Phone number and request code are fixed at null and 0. Empty name fields send empty
        // strings, and the code may be null.
        viewModel.createTransaction(
            route = activityViewModel.state.value.startRoute,
            verificationCode = binding.codeInput.text?.toString(),
            phoneNumber = null,
            userName = binding.firstInput.text?.toString().orEmpty(),
            userSurname = binding.secondInput.text?.toString().orEmpty(),
            requestCode = 0
        )
    }

    private fun render(state: ShoppingUserVerificationUiState) {
        val transaction = state.createTransactionState ?: return
        binding.progressView.visibility = if (transaction.state == DataState.LOADING) View.VISIBLE else View.GONE
        when (transaction.state) {
            DataState.SUCCESS -> {
                val result = transaction.data as? ShoppingUserVerificationUiState.CreateTransactionState
                // Cleared before acting, because a success still present when collection restarts
                // would navigate again. A null URL stops here with the result already cleared.
                viewModel.clearTransactionResult()
                val fullUrl = result?.fullUrl ?: return
                // id is this fragment's own container id, so the web view takes its place. The
                // back stack entry brings the form back when the user presses back.
                parentFragmentManager.beginTransaction()
                    .replace(id, VerificationWebViewFragment.newInstance(fullUrl, result.callBackUrl.orEmpty()))
                    .addToBackStack(null)
                    .commit()
            }
            DataState.ERROR -> {
                viewModel.clearTransactionResult()
                handleError(transaction.error)
            }
            else -> {}
        }
    }

    companion object {
        fun newInstance(): ShoppingUserVerificationFragment = ShoppingUserVerificationFragment()
    }
}
