package com.jalvera.arch.ui.vr

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.jalvera.R
import com.jalvera.databinding.FragmentClassifiedPanoramaPhotoBinding
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows a classified's panorama photo. The 360 degree viewer is not available, so the picture is
 * shown flat in the container.
 */
@AndroidEntryPoint
class ClassifiedPanoramaPhotoFragment :
    Hilt_ClassifiedPanoramaPhotoFragment<FragmentClassifiedPanoramaPhotoBinding, ClassifiedPanoramaPhotoViewModel>(),
    PanaromaView {

    override fun getLayoutId(): Int = R.layout.fragment_classified_panorama_photo

    override fun getViewModelClass(): Class<ClassifiedPanoramaPhotoViewModel> =
        ClassifiedPanoramaPhotoViewModel::class.java

    override fun onBindingReady() {
        super.onBindingReady()
        binding.get().setPanoramaView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null || viewModel.panoramaUrl.value == null) {
            viewModel.setUrl(arguments?.getString(ARG_URL))
        }
        viewModel.infoHintVisible.observe(viewLifecycleOwner) { binding.get().setPanoramaEnabled(it == true) }
        viewModel.panoramaUrl.observe(viewLifecycleOwner) { url -> showPanorama(url) }
    }

    private fun showPanorama(url: String?) {
        val container = binding?.get()?.container ?: return
        container.removeAllViews()
        if (url.isNullOrEmpty()) return
        val imageView = ImageView(requireContext()).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        container.addView(
            imageView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        Picasso.get().load(url).into(imageView)
    }

    override fun hideInfoHint() {
        viewModel.hideInfoHint()
    }

    override fun closeHost() {
        activity?.finish()
    }

    companion object {
        private const val ARG_URL = "ARG_URL"

        fun newInstance(url: String?) = ClassifiedPanoramaPhotoFragment().apply {
            arguments = Bundle().apply { putString(ARG_URL, url) }
        }
    }
}
