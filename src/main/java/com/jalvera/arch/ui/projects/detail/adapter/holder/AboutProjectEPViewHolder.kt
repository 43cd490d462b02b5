/*
 * Binds an estate project's "about" section into one list row. It fills its texts, wires the
 * campaign and brochure buttons, and sets up a collapsible details text and a media pager. Every
 * user action reports funnel events and starts screens through the adapter's optional listener.
 * The expanded flag is shared by updateExpandButton, which sets the initial capped state after
 * layout, and toggleExpanded, which flips between that cap and full height. The inner pager
 * adapter creates one fragment per media and sends its gallery, tour, video and panorama clicks
 * back through the same listener.
 */
package com.jalvera.arch.ui.projects.detail.adapter.holder

import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.jalvera.R
import com.jalvera.api.Utilities
import com.jalvera.arch.model.estateproject.edr.request.EstateDetailEdrFunnelAction
import com.jalvera.arch.model.estateproject.edr.request.EstateDetailEdrFunnelPages
import com.jalvera.arch.ui.projects.detail.adapter.EstateProjectDetailAdapter
import com.jalvera.arch.ui.projects.detail.data.EstateProjectSection
import com.jalvera.arch.ui.vr.ClassifiedPanoramaPhotoActivity
import com.jalvera.arch.util.device.ResourceUtilities
import com.jalvera.arch.util.extension.JalveraDecimalFormat
import com.jalvera.arch.util.extension.setBoldSpan
import com.jalvera.arch.util.extension.setColorSpan
import com.jalvera.databinding.ItemAboutProjectBinding
import com.jalvera.model.search.classified.detail.entity.ClassifiedDetailMedia
import com.jalvera.ui.browsing.ImageSliderActivity
import com.jalvera.ui.browsing.fragment.ImageDetailFragment
import com.jalvera.ui.browsing.videoplayer.VideoPlayerActivity

/**
 * The listener may be null; then the buttons do nothing and the media pager is never built.
 */
class AboutProjectEPViewHolder(
    private val binding: ItemAboutProjectBinding,
    private val section: EstateProjectSection,
    private val listener: EstateProjectDetailAdapter.EstateProjectDetailAdapterListener?
) : EstateProjectDetailAdapter.EstateProjectDetailViewHolder<Boolean>(binding.root) {

    /**
     * Computed once when the holder is created, not on each bind; null when the section has no
     * media list, otherwise each project media wrapped as a ClassifiedDetailMedia.
     */
    private val medias =
        section.imagesVideosThreeD?.map { estateProjectMedia -> ClassifiedDetailMedia(estateProjectMedia) }
    private val context = binding.root.context

    override fun bind(position: Int) {
        binding.item = section.aboutProject
        binding.title = section.title

        // Deferred with post so the text has been laid out and lineCount is real; measured before
        // layout it would report no lines and the expand control would be hidden.
        binding.tvDetails.post {
            updateExpandButton()
        }

        binding.tvShowDetails.setOnClickListener {
            toggleExpanded()
        }

        binding.btnCampaign.setOnClickListener {
            // Only when the promotion and its URL are present; otherwise a click sends no events
            // at all.
            section.aboutProject?.promotion?.campaignWebViewUrl?.let {
                // Two funnel events in order: the click on the detail page, then the campaign page
                // counted as viewed, before the URL is handed to trackEvent.
                listener?.sendEstateDetailEdr(
                    EstateDetailEdrFunnelPages.ProjectDetail,
                    EstateDetailEdrFunnelAction.CampaignClicked
                )

                listener?.sendEstateDetailEdr(
                    EstateDetailEdrFunnelPages.Campaign,
                    EstateDetailEdrFunnelAction.Viewed
                )

                listener?.trackEvent(
                    it,
                    context.getString(R.string.G4)
                )
            }
        }
        // This button sits in the brochure group, which is hidden below when the section has no
        // brochure.
        binding.btnDownloadBrochure.setOnClickListener {
            listener?.sendEstateDetailEdr(
                EstateDetailEdrFunnelPages.ProjectDetail,
                EstateDetailEdrFunnelAction.DownloadBrochureClicked
            )

            listener?.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(section.aboutProject?.brochure)
                )
            )
        }

        // Shows the counter for the first item, formatting R.string.uj with 1 and the total; for 5
        // medias the arguments are (1, 5).
        if (!medias.isNullOrEmpty())
            binding.tvSlider.run {
                visibility = View.VISIBLE
                text = context.getString(R.string.uj, 1, medias.size)
            }
        else binding.tvSlider.visibility = View.GONE

        binding.groupBrochure.visibility =
            if (null == section.aboutProject?.brochure) hiddenVisibility else View.VISIBLE
        // A finish date equal to R.string.L is shown alone; any other value gets a space and
        // R.string.K appended.
        if (context.getString(R.string.L) == section.aboutProject?.finishDate) {
            binding.tvFinishDate.text = section.aboutProject?.finishDate
        } else {
            binding.tvFinishDate.text = StringBuilder()
                .append(section.aboutProject?.finishDate)
                .append(" ")
                .append(context.getString(R.string.K))
        }

        // Everything after this needs the listener's fragment manager, so without a listener the
        // pager keeps no adapter.
        if (null == listener) return

        binding.viewPager.run {
            // The pager is only built when a listener exists; a missing media list gives an empty
            // pager.
            adapter = ImagePagerAdapter(listener.getFragmentManager(), medias.orEmpty())
            addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Pager positions start at 0, so selecting the second page formats the counter
                // with (2, total).
                override fun onPageSelected(position: Int) {
                    binding.tvSlider.run {
                        visibility = View.VISIBLE
                        text =
                            context.getString(R.string.uj, position + 1, medias?.size)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}

            })
        }
    }

    /**
     * Starts collapsed, matching the capped height updateExpandButton applies once the text is
     * long enough.
     */
    private var expanded = false

    /**
     * In dp; each use converts it to pixels for the current screen density.
     */
    private val maxHeight = 200F

    private fun updateExpandButton() {
        val height = ResourceUtilities.dpToPx(context, maxHeight)
        // Compares the full text height with the cap in pixels. At a density where 200dp is 400px,
        // 25 lines of 18px give 450px, so the text is capped and the toggle shown. Shorter text
        // keeps its layout height and both toggle views are hidden.
        if (binding.tvDetails.lineCount * binding.tvDetails.lineHeight > height) {
            val params = binding.tvDetails.layoutParams
            params.height = height
            binding.tvDetails.layoutParams = params
            binding.tvShowDetails.text = context.getString(R.string.rC)
            binding.ivShowDetails.visibility = View.VISIBLE
            binding.tvShowDetails.visibility = View.VISIBLE
        } else {
            binding.tvShowDetails.visibility = View.GONE
            binding.ivShowDetails.visibility = View.GONE
        }
    }

    /**
     * Expanded text is capped again and the label and icon return. Collapsed text goes to wrap
     * content with label qC and no icon. The flag flips last, so it describes the state just
     * applied.
     */
    private fun toggleExpanded() {
        if (expanded) {
            val params = binding.tvDetails.layoutParams
            params.height = ResourceUtilities.dpToPx(context, maxHeight)
            binding.tvDetails.layoutParams = params
            binding.tvShowDetails.text = context.getString(R.string.rC)
            binding.ivShowDetails.visibility = View.VISIBLE
        } else {
            val params = binding.tvDetails.layoutParams
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.tvDetails.layoutParams = params
            binding.tvShowDetails.text = context.getString(R.string.qC)
            binding.ivShowDetails.visibility = View.GONE

        }
        expanded = !expanded
    }

    /**
     * Inner so its fragments can reach the holder's listener; this medias is the non-null list
     * passed in and shadows the holder's nullable one.
     */
    inner class ImagePagerAdapter(fm : FragmentManager, val medias: List<ClassifiedDetailMedia>) :
        FragmentStatePagerAdapter(fm) {

        override fun getCount(): Int {
            return medias.size
        }

        /**
         * Builds the fragment for the media at this position and attaches a click listener before
         * the pager receives it.
         */
        override fun getItem(position: Int): Fragment {
            return ImageDetailFragment.newInstanceForMedia(
                medias[position],
                false,
                false,
                true,
                true
            ).apply {
                listener = object : ImageDetailFragment.Listener {
                    // Reports a gallery click, then opens the slider at the clicked media's index
                    // in this list with a copy of the whole list. indexOf gives -1 when the media
                    // is null or not in the list.
                    override fun onImageClicked(classifiedId: String?, media: ClassifiedDetailMedia?, isHasInAppData: Boolean) {
                        this@AboutProjectEPViewHolder.listener?.sendEstateDetailEdr(
                            EstateDetailEdrFunnelPages.ProjectDetail,
                            EstateDetailEdrFunnelAction.GalleryClicked
                        )

                        this@AboutProjectEPViewHolder.listener?.let { projectListener ->
                            val intent = ImageSliderActivity.createEstateProjectIntent(
                                requireContext(),
                                medias.indexOf(media),
                                true,
                                false,
                                null,
                                java.util.ArrayList(medias),
                                true
                            )
                            projectListener.startActivity(intent)
                        }
                    }

                    override fun onVirtualTourClicked(classifiedId: String?, virtualTourUrl: String?) {
                        // A null or empty tour URL is ignored, with no event and no activity.
                        if (!TextUtils.isEmpty(virtualTourUrl)) {
                            this@AboutProjectEPViewHolder.listener?.sendEstateDetailEdr(
                                EstateDetailEdrFunnelPages.ProjectDetail,
                                EstateDetailEdrFunnelAction.ThreeDTourClicked
                            )

                            val intent = Intent(Intent.ACTION_VIEW)
                                .setData(Uri.parse(virtualTourUrl))
                            this@AboutProjectEPViewHolder.listener?.startActivity(intent)
                        }
                    }

                    override fun onVideoClicked(
                        classifiedId: String?,
                        videoUrl: String?,
                        isHasInAppData: Boolean?,
                        score: Long?
                    ) {
                        // Empty text or text that is not a web URL shows a toast instead of
                        // playing. Here context is the fragment's nullable context, so the message
                        // falls back to a literal when it is null.
                        if (TextUtils.isEmpty(videoUrl) || !Patterns.WEB_URL.matcher(videoUrl).matches()) {
                            Toast.makeText(context, context?.getString(R.string.XK) ?: "error", Toast.LENGTH_SHORT).show()
                        } else {
                            this@AboutProjectEPViewHolder.listener?.sendEstateDetailEdr(
                                EstateDetailEdrFunnelPages.ProjectDetail,
                                EstateDetailEdrFunnelAction.VideoClicked
                            )

                            this@AboutProjectEPViewHolder.listener?.let { projectListener ->
                                val intent = VideoPlayerActivity.createIntentWithTrack(
                                    context,
                                    videoUrl,
                                    isHasInAppData,
                                    score,
                                    Utilities.generateUuid()
                                )
                                projectListener.startActivity(intent)
                            }
                        }
                    }

                    // Walkaround clicks have no effect in this section.
                    override fun onWalkaroundClicked(classifiedId: String?, url: String?) {

                    }

                    override fun onPanoramaClicked(classifiedId: String?, panoramaUrl: String?) {
                        // The emptiness check above is what lets the URL be force-unwrapped here.
                        if (!TextUtils.isEmpty(panoramaUrl)) {
                            this@AboutProjectEPViewHolder.listener?.let { projectListener ->
                                val context = requireContext()
                                ClassifiedPanoramaPhotoActivity.newIntent(context, panoramaUrl!!)
                                    .also {
                                        projectListener.startActivity(it)
                                    }
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Visibility used for the brochure group when there is no brochure.
         */
        private const val hiddenVisibility = View.GONE

        /**
         * Data-binding entry for the estateProjectDetailPrice attribute. A null price is formatted
         * as 0, and commas in the result become dots, so "1,250,000" is shown as "1.250.000". Any
         * exception while formatting yields "0".
         */
        @BindingAdapter("estateProjectDetailPrice")
        @JvmStatic
        fun bindEstateProjectDetailPrice(textView: TextView, price: Double?) {
            val estePrice =
                try {
                    JalveraDecimalFormat.Companion.getInstance().run {
                        format(price ?: 0).replace(",", ".")
                    }
                } catch (ex: Exception) {
                    "0"
                }

            // The formatted price goes into R.string.Ee, and that text is placed inside
            // R.string.Ls.
            val fromPrice = textView.resources.getString(R.string.Ee, estePrice)

            SpannableString(textView.resources.getString(R.string.Ls, fromPrice)).run {

                // Only the inner fromPrice part of the full text is made bold and colored with
                // R.color.Q.
                setBoldSpan(fromPrice)
                setColorSpan(fromPrice, ContextCompat.getColor(textView.context, R.color.Q))
                textView.text = this
            }
        }
    }


}
