/*
 * A dialog fragment showing a contact's name with up to two tappable phone rows that open the
 * dialer. createArguments builds the bundle, leaving out null numbers. onCreateDialog inflates and
 * binds the layout into an AlertDialog, and onCreateView then fills the bound views from the
 * arguments. That order matters because the binding is only set in onCreateDialog.
 */
package com.jalvera.arch.ui.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.jalvera.R
import com.jalvera.arch.util.IntentFactory
import com.jalvera.arch.util.extension.setVisible
import com.jalvera.databinding.DialogPhoneBinding

class CustomerCallDialog : DialogFragment() {

    /**
     * Assigned in onCreateDialog, which the fragment runs before onCreateView reads it.
     */
    private lateinit var binding: DialogPhoneBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layoutInflater = LayoutInflater.from(activity)
        val view = layoutInflater.inflate(R.layout.h6, null)
        binding = DialogPhoneBinding.bind(view)

        val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        return builder.setView(binding.root).create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val bundle = arguments

        if (bundle != null) {
            val phone = bundle.getString(BUNDLE_PHONE)
            if (phone != null && phone.isNotEmpty()) {
                // Dashes become spaces only for display; the dial intent gets the original string,
                // so 555-0100 shows as 555 0100 but is dialed as 555-0100.
                binding.secondValueView.text = phone.replace("-", " ")
                binding.firstRow.setOnClickListener {
                    startActivity(IntentFactory.createDialIntent(phone))
                }
                // Rows stay in their layout state unless a non-empty number is present, so a null
                // or empty number hides nothing and shows nothing new.
                binding.firstRow.setVisible()
            }

            val mobilePhone = bundle.getString(BUNDLE_MOBILE_PHONE)
            if (mobilePhone != null && mobilePhone.isNotEmpty()) {
                binding.thirdValueView.text = mobilePhone.replace("-", " ")
                binding.secondRow.setOnClickListener {
                    startActivity(IntentFactory.createDialIntent(mobilePhone))
                }
                binding.secondRow.setVisible()
            }

            // The name fills the first value view, the main phone the second and the mobile number
            // the third.
            binding.firstValueView.text = bundle.getString(BUNDLE_NAME)
            binding.actionButton.setOnClickListener(View.OnClickListener { view: View ->
                val isShowing: Boolean? = dialog?.isShowing
                // Dismisses only when the dialog reports it is showing.
                if (isShowing!!) {
                    dialog?.dismiss()
                }
            })
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    companion object {
        private const val BUNDLE_PHONE = "bundle_phone"
        private const val BUNDLE_MOBILE_PHONE = "bundle_mobile_phone"
        const val BUNDLE_NAME = "bundle_name"

        /**
         * Only the name is always stored. A null phone or mobile number gets no key, so
         * onCreateView reads null and skips that row.
         */
        fun createArguments(phone: String?, mobilePhone: String?, name: String): Bundle {
            val baseBundle = Bundle()
            phone?.let { baseBundle.putString(BUNDLE_PHONE, phone) }
            mobilePhone?.let { baseBundle.putString(BUNDLE_MOBILE_PHONE, mobilePhone) }
            baseBundle.putString(BUNDLE_NAME, name)
            return baseBundle
        }
    }
}
