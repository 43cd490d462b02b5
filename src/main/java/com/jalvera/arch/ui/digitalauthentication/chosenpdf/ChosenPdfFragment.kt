/*
 * Shows the PDF the user picked during digital authentication, with a title and description chosen
 * by verification type and the file's display name, and lets the user move to a progress screen or
 * the next step. The activity-scoped DigitalAuthenticationViewModel supplies the verification
 * type, the picked PDF's URI and the analytics request. ChosenPdfViewModel holds the texts bound
 * to the layout. When the binding is ready, the verification type is pushed into
 * ChosenPdfViewModel before bindResponse, because the text keys are resolved from that type. Each
 * onResume re-reads the file name, and each onViewCreated reports a Viewed event.
 */
package com.jalvera.arch.ui.digitalauthentication.chosenpdf

import android.database.Cursor
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.View
import androidx.fragment.app.activityViewModels
import com.jalvera.R
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationActivity
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationFragmentState
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationViewModel
import com.jalvera.arch.ui.digitalauthentication.checkprogress.CheckProgressFragment
import com.jalvera.arch.ui.digitalauthentication.utils.VerificationType
import com.jalvera.arch.util.extension.replaceFragment
import com.jalvera.databinding.ChosenPdfFragmentBinding
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationEdrAction
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationEdrPage
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class ChosenPdfFragment : Hilt_ChosenPdfFragment<ChosenPdfFragmentBinding, ChosenPdfViewModel>() {

    /**
     * Scoped to the host activity, so the verification type, PDF URI and analytics request set by
     * other steps of the flow are visible here.
     */
    private val digitalAuthViewModel: DigitalAuthenticationViewModel by activityViewModels()

    /**
     * Read lazily from the arguments written by newInstance under the same key; null when no
     * response was passed.
     */
    private val authResponse: DigitalAuthenticationResponse? by lazy {
        arguments?.getParcelable<DigitalAuthenticationResponse>("BUNDLE_DIGITAL_AUTH_RESPONSE")
    }

    override fun getViewModelClass(): Class<ChosenPdfViewModel> = ChosenPdfViewModel::class.java

    override fun onBindingReady() {
        super.onBindingReady()
        binding?.get()?.viewModel = viewModel

        // Must run before bindResponse below, because ChosenPdfViewModel picks its text keys from
        // the verification type, and with no type set both keys stay empty.
        configureVerificationType()

        viewModel?.let {
            lifecycle.addObserver(it)
            it.bindResponse(authResponse)
        }

        bindClickListeners()
    }

    private fun bindClickListeners() {
        val binding = binding?.get() ?: return
        binding.buttonCheckProgress.setOnClickListener {
            openCheckProgress()
        }
        binding.nextButton.setOnClickListener {
            navigateToNextState()
        }
        binding.buttonHelp.setOnClickListener {
            getNavigator()
                .showHelpText(context, getString(R.string.gd))
        }
    }

    private fun configureVerificationType() {
        // Only BILL and RESIDENCE are mapped; any other type leaves ChosenPdfViewModel's type
        // unset, so its texts resolve with empty keys.
        when (digitalAuthViewModel.getVerificationType()) {
            VerificationType.BILL -> getViewModel().setVerificationType("BILL")
            VerificationType.RESIDENCE -> getViewModel().setVerificationType("RESIDENCE")
            else -> {
            }
        }
    }

    fun openCheckProgress() {
        (activity as DigitalAuthenticationActivity).replaceFragment(
            CheckProgressFragment.newInstance(authResponse),
            R.id.If,
            CheckProgressFragment::class.java.name
        )
    }

    fun navigateToNextState() {
        // Does nothing when there is no response or when DigitalAuthenticationFragmentState yields
        // no fragment for it.
        val response = authResponse ?: return
        val nextFragment = DigitalAuthenticationFragmentState.Companion.createFragment(response) ?: return
        (activity as DigitalAuthenticationActivity).replaceFragment(
            nextFragment,
            R.id.If,
            nextFragment::class.java.name
        )
    }

    fun loadFileName() {
        val uri = digitalAuthViewModel.getPdfUri()
        val uriString = uri.toString()
        val fileRef = File(uriString)

        var extractedName: String? = null
        if (uriString.startsWith("content://")) {
            var cursor: Cursor? = null
            try {
                val resolver = (activity as DigitalAuthenticationActivity).contentResolver
                cursor = resolver.query(uri!!, null, null, null, null)
                // moveToFirst is false on an empty cursor, so no rows leaves the name null.
                if (cursor != null && cursor.moveToFirst()) {
                    extractedName =
                        cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                }
            } finally {
                // Closed in finally so the cursor is released even when the query or the read
                // throws.
                cursor?.close()
            }
        } else if (uriString.startsWith("file://")) {
            extractedName = fileRef.name
        }

        // Set even when null, which clears a name shown earlier.
        getViewModel()?.fileName?.set(extractedName)
    }

    /**
     * Reuses the shared EDR request as a Viewed event for the add-invoice-PDF page and clears the
     * error fields a previous event may have left before sending it.
     */
    fun markPageViewed() {
        digitalAuthViewModel?.apply {
            edrRequest.apply {
                page = DigitalAuthenticationEdrPage.AddInvoicePDFPage
                action = DigitalAuthenticationEdrAction.Viewed
                errorText = null
                failedPage = null
            }
            sendEdr()
        }
    }

    override fun getLayoutId(): Int = LAYOUT_RES

    override fun onResume() {
        super.onResume()
        (activity as DigitalAuthenticationActivity).applyDarkTheme()
        digitalAuthViewModel?.apply {
            messageVisibleField.set(true)
            messageField.set(true)
        }
        // Runs on every resume, so the shown name follows whatever URI the shared view model holds
        // at that time.
        loadFileName()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        markPageViewed()
    }

    companion object {
        val LAYOUT_RES = R.layout.C4

        /**
         * With the default null, a null parcelable is stored, and authResponse then reads as null.
         */
        fun newInstance(response: DigitalAuthenticationResponse? = null): ChosenPdfFragment {
            val fragment = ChosenPdfFragment()
            val bundle = Bundle()
            bundle.putParcelable("BUNDLE_DIGITAL_AUTH_RESPONSE", response)
            fragment.arguments = bundle
            return fragment
        }
    }
}
