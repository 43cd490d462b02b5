/*
 * Shows the bank offer form and wires its binding to `BankOfferFormViewModel`, passing it the
 * classified id from the fragment arguments. The phone-style fields get a mask that the view model
 * switches on once data arrives, with extra cursor handling around the empty mask template. The
 * `iban` field is reformatted as a number while typing. When the view model reports a true send
 * result, the fragment tells its host activity through `BankOfferListener`.
 */
package com.jalvera.arch.ui.classified.bankoffer.bankofferform

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View

import com.jalvera.R
import com.jalvera.arch.ui.classified.bankoffer.BankOfferListener
import com.jalvera.arch.util.SpannableUtils
import com.jalvera.arch.util.extension.JalveraDecimalFormat
import com.jalvera.databinding.FragmentBankOfferFormBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BankOfferFormFragment : Hilt_BankOfferFormFragment<FragmentBankOfferFormBinding,
        BankOfferFormViewModel>() {

    /**
     * This is set in `onAttach` only when the host implements the interface; otherwise it stays
     * null and a successful send is silently ignored.
     */
    private var listener: BankOfferListener? = null
    /**
     * The argument is read once, on first use; it is null when the fragment was not built through
     * `newInstance`.
     */
    private val classifiedIdLazy = lazy { arguments?.getString("classifiedId") }
    private val classifiedId: String? get() = classifiedIdLazy.value

    override fun getViewModelClass() = BankOfferFormViewModel::class.java

    override fun getLayoutId() = R.layout.Z6

    override fun onCreate(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onBindingReady() {
        super.onBindingReady()
        binding.get().viewModel = viewModel
        binding.get().lifecycleOwner = viewLifecycleOwner
        // Only `true` leads anywhere; a false result, which the view model also posts on errors,
        // leaves the form as it is.
        viewModel.sendResultData.observe(viewLifecycleOwner) {
            if (it) {
                listener?.showSuccess()
            }
        }
        // The view model has no other source for the id, so `submitOffer` needs this to be set
        // first.
        viewModel.classifiedIdField.set(classifiedId)
        with(binding.get()) {
            ibClose.setOnClickListener { requireActivity().finish() }
            ibHide.setOnClickListener { warning.visibility = View.GONE }
            firstName.setShouldMask(false)
            phoneNumber.setShouldMask(false)
            firstName.inputType = InputType.TYPE_CLASS_PHONE
            phoneNumber.inputType = InputType.TYPE_CLASS_PHONE

            // When the field loses focus while it holds only the empty mask template, the mask is
            // turned off and the text cleared so the field reads as empty. When it gains focus
            // with the template, the cursor goes to index 5, just after the 5-character "+90 (".
            firstName.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus.not() && "+90 (    )          " == firstName.text?.toString()) {
                    firstName.setShouldMask(false)
                    firstName.text?.clear()
                }
                if (hasFocus && "+90 (    )          " == (firstName.text?.toString().orEmpty())) {
                    firstName.setSelection(5)
                }
                // For an empty field the cursor move is posted 200 ms later instead of made at
                // once; `Handler()` with no argument posts to the current thread's looper, which
                // here is the main thread.
                if (hasFocus && firstName.text.toString().isEmpty())

                    Handler().postDelayed({ firstName.setSelection(5) }, 200)
            }
            phoneNumber.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus.not() && "+90 (    )          " == phoneNumber.text?.toString()) {
                    phoneNumber.setShouldMask(false)
                    phoneNumber.text?.clear()
                }
                if (hasFocus && ("+90 (    )          " == phoneNumber.text?.toString()))
                    phoneNumber.setSelection(5)

                if (hasFocus && phoneNumber.text.toString().isEmpty())
                    Handler().postDelayed({ phoneNumber.setSelection(5) }, 200)
            }
            firstName.setMaskCursorVisible(true)
            phoneNumber.setMaskCursorVisible(true)
            // From the second character onward, the text is stripped of '.' and ',', parsed as a
            // number, formatted, given '.' in place of ',', and the cursor is put at the end. The
            // watcher removes itself before `setText` and re-adds itself afterward, so its own
            // edit does not trigger it again.
            iban.addTextChangedListener(object : TextWatcher {
                @Synchronized
                override fun afterTextChanged(s: Editable) {
                    if (iban.text.toString().isNotEmpty() && iban.text.toString().length > 1) {
                        iban.removeTextChangedListener(this)
                        val originalString = iban.text.toString().replace(".", "")
                            .replace(",", "")
                        val formatter = JalveraDecimalFormat.create()
                        val longval = originalString.toDouble()
                        val formattedString = formatter.format(longval)
                        iban.text!!.clear()
                        iban.setText(formattedString.toString().replace(",", "."))
                        iban.setSelection(iban.text.toString().length)
                        iban.addTextChangedListener(this)
                    }
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            })
            // Tapping a link in this text, like the rules text below, opens a fixed page in an
            // in-app web view through the navigator, titled from string `Z2`.
            SpannableUtils.setClickableLinks(getString(R.string.R1), tvDetailedInfoTerms, onLinkClick = { tag, text ->
                getNavigator().openWebView(
                    context,
                    "https://www.listings.example/sozlesmeler/kisisel-verilerin-korunmasi-ve-islenmesi-hakkinda-bilgilendirme-58",
                    true, getString(com.jalvera.common.feature.R.string.Z2), true, false
                )
            }, underLined = false, color = R.color.S)
            SpannableUtils.setClickableLinks(getString(R.string.T1), tvDetailedInfoRules, onLinkClick = { tag, text ->
                getNavigator().openWebView(
                    context,
                    "https://www.listings.example/sozlesmeler/bankadan-emlak-teklif-verme-kurallari-84",
                    true, getString(com.jalvera.common.feature.R.string.Z2), true, false
                )
            }, underLined = false, color = R.color.S)
        }
    }

    /**
     * The observers are tied to `viewLifecycleOwner`, so they are removed when the view is
     * destroyed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeViewModel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BankOfferListener) {
            listener = context
        }
    }

    /**
     * `firstMaskState`, which the view model raises when its `phoneNumber` field gets content,
     * masks the `firstName` view; `secondMaskState`, raised by its `iban` field, masks the
     * `phoneNumber` view.
     */
    private fun observeViewModel() {
        viewModel.firstMaskState.observe(viewLifecycleOwner) { shouldMask ->
            binding.get().firstName.setShouldMask(shouldMask)
        }
        viewModel.secondMaskState.observe(viewLifecycleOwner) { shouldMask ->
            binding.get().phoneNumber.setShouldMask(shouldMask)
        }

    }

    companion object {
        /**
         * The key must match the one `classifiedIdLazy` reads.
         */
        fun newInstance(classifiedId: String): BankOfferFormFragment {
            val fragment = BankOfferFormFragment()
            val bundle = Bundle()
            bundle.putString("classifiedId", classifiedId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
