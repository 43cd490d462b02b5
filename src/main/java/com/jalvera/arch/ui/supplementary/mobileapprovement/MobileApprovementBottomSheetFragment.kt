/*
 * Bottom-sheet fragment that shows the phone number passed to newInstance as its title, and
 * dismisses itself when its icon is tapped. The number travels in the arguments bundle and is read
 * lazily once the view is bound.
 */
package com.jalvera.arch.ui.supplementary.mobileapprovement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jalvera.R
import com.jalvera.databinding.FragmentMobileApprovementBottomSheetBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MobileApprovementBottomSheetFragment : Hilt_MobileApprovementBottomSheetFragment() {

    /**
     * requireArguments throws if no arguments were set, so the fragment must be created through
     * newInstance.
     */
    private val phoneNumber: String? by lazy {
        requireArguments().getString(EXTRA_PHONE_NUMBER)
    }

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMobileApprovementBottomSheetBinding

    companion object {

        private const val EXTRA_PHONE_NUMBER = "extra_phone_number"

        @JvmStatic
        fun newInstance(phoneNumber: String): MobileApprovementBottomSheetFragment {
            return MobileApprovementBottomSheetFragment().apply {
                arguments = Bundle().apply { putString(EXTRA_PHONE_NUMBER, phoneNumber) }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is inflated without attaching it to the container; the fragment attaches the
        // returned root itself.
        binding = FragmentMobileApprovementBottomSheetBinding.bind(inflater.inflate(R.layout.T8, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    /**
     * Called from onViewCreated, which runs after onCreateView has set binding.
     */
    private fun bindViews() = with(binding) {
        title.text = phoneNumber
        icon.setOnClickListener {
            dismiss()
        }
    }
}
