/*
 * Shows the landing screen, records in the Florence preferences that it was shown, and closes the
 * host activity when the start button or second image is tapped. The boolean argument chooses
 * which of two preference keys is written, so the edit and create flows are tracked separately.
 */
package com.jalvera.arch.ui.publishing.florence

import android.os.Bundle
import android.view.View
import androidx.core.content.edit
import androidx.core.os.bundleOf
import com.jalvera.R
import com.jalvera.arch.manager.SharedPreferencesProvider
import com.jalvera.databinding.FragmentFlorenceLandingBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FlorenceLandingFragment :
    Hilt_FlorenceLandingFragment<FragmentFlorenceLandingBinding, FlorenceLandingViewModel>() {

    /**
     * requireArguments throws if the fragment was created without arguments, and newInstance
     * always sets them.
     */
    private val fromEditClassified by lazy { requireArguments().getBoolean(IntentKeys.FROM_EDIT_CLASSIFIED, false) }

    override fun getViewModelClass() = FlorenceLandingViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_florence_landing

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.get().startButton.setOnClickListener { finishHost() }
        binding.get().secondImage.setOnClickListener { finishHost() }

        // For example, fromEditClassified = true writes FLORENCE_LANDING_ON_EDIT_SHOWN; false
        // writes FLORENCE_LANDING_ON_CREATE_SHOWN.
        val key = when {
            fromEditClassified -> "FLORENCE_LANDING_ON_EDIT_SHOWN"
            else -> "FLORENCE_LANDING_ON_CREATE_SHOWN"
        }

        // Runs on every view creation, including after a configuration change, and only ever sets
        // the key to true.
        SharedPreferencesProvider
            .getFlorencePreferences(requireContext())
            .edit {
                putBoolean(key, true)
            }
    }

    /**
     * Finishes the whole host activity rather than popping this fragment.
     */
    fun finishHost() {
        requireActivity().finish()
    }

    companion object {
        fun newInstance(fromEditClassified: Boolean): FlorenceLandingFragment {
            return FlorenceLandingFragment().apply {
                arguments = bundleOf(
                    IntentKeys.FROM_EDIT_CLASSIFIED to fromEditClassified
                )
            }
        }

        private object IntentKeys {
            const val FROM_EDIT_CLASSIFIED = "fromEditClassified"
        }
    }
}
