/*
 * Bottom sheet that shows one message passed through newInstance and closes when its close icon is
 * tapped.
 */
package com.jalvera.arch.ui.bottomsheet.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalvera.R
import com.jalvera.databinding.BottomSheetSuccessBinding

class SuccessWithMessageBottomSheetDialog : BottomSheetDialogFragment() {

    lateinit var binding: BottomSheetSuccessBinding
    private val message by lazy {
        // requireArguments throws if the fragment has no arguments, which newInstance always sets.
        requireArguments().getString(EXTRA_MESSAGE)
    }

    companion object {
        private const val EXTRA_MESSAGE = "EXTRA_MESSAGE"

        @JvmStatic
        fun newInstance(message: String): SuccessWithMessageBottomSheetDialog {
            val fragment = SuccessWithMessageBottomSheetDialog()
            val args = Bundle()
            args.putString(EXTRA_MESSAGE, message)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetSuccessBinding.bindDefault(inflater.inflate(R.layout.u2, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindContent()
    }

    private fun bindContent() {
        // Sets the data-binding variable and applies it immediately instead of on the next
        // scheduled binding pass.
        binding.message = message
        binding.executePendingBindings()
        // Tapping the close icon is the only dismissal this class wires up itself.
        binding.closeIcon.setOnClickListener {
            dismiss()
        }
    }
}
