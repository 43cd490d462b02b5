/*
 * Drives the showing form from the arguments packed by newInstance: the client, the showing and
 * the open type. onBindingReady binds the fragment, view model, open type and initial item into
 * the layout. onActivityCreated observes two results, the loaded showing detail and the save, and
 * asks the view model to initialize on first creation only. Click handlers edit the date and note,
 * and the companion's binding adapters style the layout by mode and feedback.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.showingsform

import android.app.Activity
import android.app.DatePickerDialog
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.jalvera.R
import com.jalvera.arch.data.DataState
import com.jalvera.arch.ui.corporate.realestateassistant.customer.FormOpenType
import com.jalvera.arch.util.extension.removeEditTextBackground
import com.jalvera.databinding.FragmentCustomerShowingFormBinding
import com.jalvera.model.realestateoffice.response.ClientsItem
import com.jalvera.model.realestateoffice.response.ShowingItem
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.util.Calendar

/**
 * The form of one showing of a customer: its date and note are entered here and saved; a saved
 * showing closes the form with RESULT_OK.
 */
@AndroidEntryPoint
class CustomerShowingFormFragment :
    Hilt_CustomerShowingFormFragment<FragmentCustomerShowingFormBinding, CustomerShowingFormViewModel>(),
    CustomerShowingFormView {

    companion object {
        /**
         * Argument keys written by newInstance and read back in this fragment.
         */
        private const val BUNDLE_CLIENT = "bundle_real_estate_client"
        private const val BUNDLE_SHOWING = "bundle_showing_item"
        private const val BUNDLE_OPEN_TYPE = "bundle_form_open_type"

        /**
         * The showing may be null, and the open type goes in as its int so openType can read it
         * back.
         */
        fun newInstance(client: ClientsItem?, showingItem: ShowingItem?, openType: FormOpenType) =
            CustomerShowingFormFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(BUNDLE_CLIENT, client)
                    putParcelable(BUNDLE_SHOWING, showingItem)
                    putInt(BUNDLE_OPEN_TYPE, openType.type)
                }
            }

        /** Outside view mode the cards are drawn flat, as plain parts of the form. */
        @BindingAdapter("cardReset")
        @JvmStatic
        fun applyCardReset(cardView: CardView, reset: Boolean) {
            if (reset) {
                cardView.cardElevation = 0f
                cardView.radius = 0f
            }
        }

        /** In view mode the note reads as plain text, without the input's background. */
        @BindingAdapter("noteBackground")
        @JvmStatic
        fun applyNoteBackground(editText: EditText, viewMode: Boolean) {
            if (viewMode) {
                editText.removeEditTextBackground()
            }
        }

        /** The showing's feedback colours the text: positive green, negative red, else grey. */
        @BindingAdapter("feedbackStyle")
        @JvmStatic
        fun applyFeedbackStyle(textView: TextView, item: ShowingItem?) {
            val color = when (item?.feedback) {
                "POSITIVE" -> android.R.color.holo_green_dark
                "NEGATIVE" -> android.R.color.holo_red_dark
                else -> android.R.color.darker_gray
            }
            textView.setTextColor(ContextCompat.getColor(textView.context, color))
        }
    }

    /**
     * Read once, on first use; with no arguments, a null type is passed to fromType.
     */
    private val openType by lazy { FormOpenType.Companion.fromType(arguments?.getInt(BUNDLE_OPEN_TYPE)) }

    override fun getLayoutId() = R.layout.fragment_customer_showing_form

    override fun getViewModelClass() = CustomerShowingFormViewModel::class.java

    override fun onBindingReady() {
        super.onBindingReady()
        // The showing from the arguments is shown at once; a loaded detail replaces it later.
        val showingItem = arguments?.getParcelable<ShowingItem>(BUNDLE_SHOWING)
        binding.get().apply {
            setView(this@CustomerShowingFormFragment)
            setViewModel(this@CustomerShowingFormFragment.viewModel)
            setOpenType(this@CustomerShowingFormFragment.openType)
            setItem(showingItem)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Every load result updates the layout state; only success and error do more.
        viewModel.showingDetailResult.observe(viewLifecycleOwner) { resource ->
            binding.get().setState(resource?.state)
            if (resource?.state == DataState.SUCCESS) {
                // The loaded showing replaces the bound item, and the date field is filled from
                // the view model's showingDate.
                binding.get().setItem(resource?.data)
                showDate()
            } else if (resource?.state == DataState.ERROR) {
                handleError(resource?.error)
            }
        }
        viewModel.saveResult.observe(viewLifecycleOwner) { resource ->
            when (resource?.state) {
                // While saving, the form shows its loading state; success closes the host activity
                // with RESULT_OK, and error restores the form and reports the error.
                DataState.FETCHING -> showLoading()
                DataState.SUCCESS -> {
                    hideLoading()
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                }
                DataState.ERROR -> {
                    hideLoading()
                    handleError(resource?.error)
                }
                else -> Unit
            }
        }
        // Runs on first creation only; after recreation the retained view model is not initialized
        // again.
        if (savedInstanceState == null) {
            viewModel.initialize(
                arguments?.getParcelable(BUNDLE_CLIENT),
                arguments?.getParcelable(BUNDLE_SHOWING),
                "",
                openType
            )
        }
    }

    private fun showDate() {
        // Formats with the default locale's date style; a null showingDate clears the field.
        binding.get().fourthInput.setText(viewModel.showingDate?.let { DateFormat.getDateInstance().format(it) })
    }

    /**
     * Shows the id of the showing's classified; the classifieds search response carries no list to
     * choose another one from.
     */
    override fun onFirstInputClick() {
        if (viewModel.classifiedId != -1L) {
            binding.get().firstInput.setText("#${viewModel.classifiedId}")
        }
    }

    override fun onFourthInputClick() {
        // View mode is read-only, so no date picker opens.
        if (openType == FormOpenType.VIEW) return
        // The picker opens at the stored date, or at today when none is set.
        val calendar = Calendar.getInstance().apply { viewModel.showingDate?.let { time = it } }
        DatePickerDialog(
            requireContext(),
            { _, year, month, day ->
                calendar.set(year, month, day)
                // The picker's month is zero-based like Calendar's, so it is set as given; the
                // starting calendar's time of day is kept.
                viewModel.showingDate = calendar.time
                showDate()
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    override fun onSubmitClick() {
        if (openType == FormOpenType.VIEW) return
        // The note is copied from the input into the view model just before saving, so saveShowing
        // sees the latest text.
        viewModel.noteField.set(binding.get().fifthInput.text?.toString())
        viewModel.saveShowing()
    }

    /**
     * Loading, done and error are all expressed through the binding's state.
     */
    override fun showLoading() {
        binding.get().setState(DataState.FETCHING)
    }

    override fun hideLoading() {
        binding.get().setState(DataState.SUCCESS)
    }

    override fun showError() {
        binding.get().setState(DataState.ERROR)
    }
}
