/*
 * Shows an informational dialog whose content comes from an AddressInfoDialogType passed in the
 * arguments. The primary and secondary buttons both call the single confirmListener with the
 * clicked button view and then dismiss, so the listener tells the two apart by that view. The
 * close button only dismisses.
 */
package com.jalvera.ui.publishing.fragment.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.jalvera.R
import com.jalvera.databinding.DialogAddressInformingBinding

/**
 * A simple [DialogFragment] subclass.
 */
class AddressInfoDialog : DialogFragment() {

    /**
     * Read once, on first access. The cast fails if the arguments lack the type, which newInstance
     * prevents.
     */
    val type: AddressInfoDialogType by lazy {
        arguments?.getSerializable(TAG_TYPE) as AddressInfoDialogType
    }

    lateinit var binding: DialogAddressInformingBinding

    var confirmListener: View.OnClickListener? = null

    override fun dismiss() {
        super.dismiss()
        // Dropping the listener after dismissing keeps the closed dialog from holding the caller's
        // callback.
        confirmListener = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so binding is already initialized here.
        binding.setType(type)
        binding.primaryButton.setOnClickListener {
            confirmListener?.onClick(binding.primaryButton)
            dismiss()
        }
        binding.secondaryButton.setOnClickListener {
            confirmListener?.onClick(binding.secondaryButton)
            dismiss()
        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AddressInfoDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogAddressInformingBinding.inflate(inflater)
        return binding.root
    }

    companion object {
        const val TAG_TYPE = "type"

        /**
         * Callers go through this factory (the framework uses the constructor) so the type always arrives
         * in the arguments; it defaults to INFO.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(type: AddressInfoDialogType = AddressInfoDialogType.INFO): AddressInfoDialog {
            val bundle = Bundle()
            bundle.putSerializable(TAG_TYPE, type)
            return AddressInfoDialog().apply { arguments = bundle }
        }
    }
}
