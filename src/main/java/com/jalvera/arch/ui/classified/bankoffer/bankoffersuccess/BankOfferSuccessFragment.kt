/*
 * Shows a success screen after a bank offer. It hides the activity's action bar, and it closes the
 * hosting activity when the layout's button is tapped or when onBackPressed() is called.
 */
package com.jalvera.arch.ui.classified.bankoffer.bankoffersuccess

import androidx.appcompat.app.AppCompatActivity
import com.jalvera.R
import com.jalvera.databinding.FragmentBankOfferSuccessBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BankOfferSuccessFragment : Hilt_BankOfferSuccessFragment<FragmentBankOfferSuccessBinding, BankOfferSuccessViewModel>() {

    companion object {
        fun newInstance(): BankOfferSuccessFragment = BankOfferSuccessFragment()
    }
    override fun getViewModelClass(): Class<BankOfferSuccessViewModel> = BankOfferSuccessViewModel::class.java

    override fun getLayoutId(): Int = R.layout.a7

    override fun setupViews() {
        super.setupViews()
        (activity as AppCompatActivity?)?.supportActionBar?.hide()
        binding.get().button.setOnClickListener { requireActivity().finish() }
    }

    fun onBackPressed() {
        // Because of the safe call, nothing happens when the fragment is not attached.
        activity?.finish()
    }
}
