/*
 * Shows a bottom sheet dialog whose only behavior is dismissing itself when its icon is tapped.
 * onCreateView inflates the layout and keeps the binding, and onViewCreated then attaches the
 * click listener through that binding. It takes no arguments.
 */
package com.jalvera.arch.ui.publishing.verification.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalvera.R
import com.jalvera.databinding.FragmentSsnVerificationSuccessBottomSheetBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class VerificationSuccessBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSsnVerificationSuccessBottomSheetBinding

    companion object {

        @JvmStatic
        fun newInstance() = VerificationSuccessBottomSheetFragment()
    }

    /**
     * Inflates without attaching to the container and then binds the view. The dialog attaches the
     * returned root itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentSsnVerificationSuccessBottomSheetBinding
        .bind(
            inflater.inflate(
                R.layout.Ka,
                container,
                false
            )
        )
        .also { binding = it }
        .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupClickListeners()
    }

    private fun onDismissClick() = dismiss()

    /**
     * Public, but it must only be called after onCreateView, because it uses binding.
     */
    fun setupClickListeners() {
        binding.iconImageView.setOnClickListener { onDismissClick() }
    }
}
