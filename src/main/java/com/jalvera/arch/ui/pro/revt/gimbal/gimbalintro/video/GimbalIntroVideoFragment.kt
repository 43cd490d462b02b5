/*
 * Screen that lists gimbal intro videos. When the binding is ready, it wires up the view model and
 * lifecycle owner, links the view model to the activity-scoped tour view model, records the
 * current tour screen, and then loads videos. Fetched training entries become cover models whose
 * click opens the video URL in the in-app browser. A failure hides the progress bar and shows the
 * error message, when there is one, in a dialog.
 */
package com.jalvera.arch.ui.pro.revt.gimbal.gimbalintro.video

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.jalvera.R
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel
import com.jalvera.arch.ui.pro.revt.view.video.VideoPlayerUIModel
import com.jalvera.arch.util.ui.customview.dialog.AlertUtil
import com.jalvera.databinding.FragmentGimbalIntroVideoBinding
import com.jalvera.ui.supplementary.InAppBrowserActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GimbalIntroVideoFragment :
    Hilt_GimbalIntroVideoFragment<FragmentGimbalIntroVideoBinding, GimbalIntroVideoViewModel>() {

    override fun getViewModelClass(): Class<GimbalIntroVideoViewModel> = GimbalIntroVideoViewModel::class.java

    private val tourViewModel: TourViewModel by activityViewModels()

    companion object {
        // A null argument is stored as false, so the flag is always present in the arguments.
        fun newInstance(extras: Boolean?): GimbalIntroVideoFragment {
            val gimbalIntroVideoFragment = GimbalIntroVideoFragment()
            val bundle = Bundle()
            bundle.putBoolean("extra_is_only_show", extras ?: false)
            gimbalIntroVideoFragment.arguments = bundle
            return gimbalIntroVideoFragment
        }
    }

    override fun getLayoutId(): Int = R.layout.J8

    override fun onBindingReady() {
        super.onBindingReady()

        // The view model field comes from the base class and is cast to this screen's type before
        // it is bound to the layout.
        binding?.get()?.viewModel = viewModel as GimbalIntroVideoViewModel
        binding?.get()?.lifecycleOwner = viewLifecycleOwner

        (viewModel as GimbalIntroVideoViewModel).activityViewModel = tourViewModel

        // Marks this screen as current in the shared tour state, which the whole activity sees.
        tourViewModel.setCurrentScreenType(TourViewModel.TourCreateScreenType.GIMBALINTROVIDEO)

        loadVideos()
    }

    fun loadVideos() {
        // The progress bar stays visible until either callback arrives
        binding.get()?.progressBar?.visibility = View.VISIBLE
        // The callbacks can run after the fragment is detached or its view destroyed, so each one
        // returns early in that case rather than touching the binding or requireContext().
        viewModel.fetchVideos({ videos ->
            if (!isAdded || view == null) return@fetchVideos
            // Null title, thumbnail or URL fields become empty strings. An entry without a URL
            // still opens the browser with an empty address.
            val videoList = videos.map { model ->
                val caption = model.title.orEmpty()
                val coverUrl = model.videoThumbnailUrl.orEmpty()
                VideoPlayerUIModel(caption, coverUrl) {
                    openUrl(model.videoUrl.orEmpty())
                }
            }
            binding.get()?.progressBar?.visibility = View.GONE
            // Each successful load sets a new adapter, replacing any previous list.
            binding.get().recyclerView.adapter = GimbalIntroListAdapter(videoList)
        }, { errorMessage ->
            if (!isAdded || view == null) return@fetchVideos
            binding.get()?.progressBar?.visibility = View.GONE
            // A null message only hides the progress bar and shows no dialog.
            errorMessage?.let {
                AlertUtil.createInfoDialog(requireContext(), it).show()
            }
        })
    }

    fun openUrl(videoUrl: String) {
        requireActivity().startActivity(
            InAppBrowserActivity.createBaseIntent(
                requireContext(),
                videoUrl
            )
        )
    }
}
