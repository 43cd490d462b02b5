/*
 * Hosts the camera step of the digital authentication flow and wires its views to
 * DigitalAuthCameraViewModel. An optional title from newInstance is copied into the view model's
 * titleHtml once the binding is ready. The close icon behaves like a back press. The two buttons
 * only toggle between the detail layout and the live preview through showDetail.
 */
package com.jalvera.arch.ui.digitalauthentication.camera

import android.os.Bundle
import com.jalvera.R
import com.jalvera.databinding.FragmentDigitalAuthCameraBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DigitalAuthCameraFragment :
    Hilt_DigitalAuthCameraFragment<FragmentDigitalAuthCameraBinding, DigitalAuthCameraViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_digital_auth_camera

    override fun getViewModelClass(): Class<DigitalAuthCameraViewModel> =
        DigitalAuthCameraViewModel::class.java

    override fun onBindingReady() {
        super.onBindingReady()
        binding?.get()?.apply {
            setViewModel(this@DigitalAuthCameraFragment.viewModel)
            // getString gives null when the title was omitted or put as null, so the view model
            // then keeps its default empty title.
            arguments?.getString(BUNDLE_TITLE)?.let { this@DigitalAuthCameraFragment.viewModel?.titleHtml()?.set(it) }
            closeImageView.setOnClickListener { requireActivity().onBackPressed() }
            // The first button confirms the shot, the second one goes back to the preview.
            firstButton.setOnClickListener { this@DigitalAuthCameraFragment.viewModel?.showDetail(true) }
            secondButton.setOnClickListener { this@DigitalAuthCameraFragment.viewModel?.showDetail(false) }
        }
    }

    companion object {
        private const val BUNDLE_TITLE = "BUNDLE_TITLE"

        /**
         * The title defaults to null, and a null value is still put into the bundle under the key.
         */
        fun newInstance(title: String? = null) = DigitalAuthCameraFragment().apply {
            arguments = Bundle().apply { putString(BUNDLE_TITLE, title) }
        }
    }
}
