/*
 * Binds the general-layout section: it shows the title and loads the first media item's normal
 * image. A tap on the image view opens a dialog with that item's large image.
 */
package com.jalvera.arch.ui.projects.detail.adapter.holder

import android.view.View
import com.jalvera.arch.ui.projects.detail.GeneralLayoutDialogFragment
import com.jalvera.arch.ui.projects.detail.adapter.EstateProjectDetailAdapter
import com.jalvera.arch.ui.projects.detail.data.EstateProjectSection
import com.jalvera.arch.ui.projects.detail.data.ImagesVideosThreeD
import com.jalvera.arch.util.image.ImageLoader
import com.jalvera.databinding.ItemEstateProjectGeneralLayoutContainerBinding

class GeneralLayoutEPViewHolder(private val binding: ItemEstateProjectGeneralLayoutContainerBinding,
                                private val section: EstateProjectSection,
                                private val listener: EstateProjectDetailAdapter.EstateProjectDetailAdapterListener?)
    : EstateProjectDetailAdapter.EstateProjectDetailViewHolder<Any>(binding.root) {

    override fun bind(position: Int) {
        binding.textView.text = section.title
        val imagesVideosThreeD = section.imagesVideosThreeD
        // With a null or empty media list, only the title is set, and no image is loaded and no
        // click handler is attached.
        if (imagesVideosThreeD.isNullOrEmpty()) return

        // Only the first entry is used, and any further items are ignored.
        val imagesVideosThreeDItem = imagesVideosThreeD[0]
        ImageLoader.loadUrl(binding.secondImage, imagesVideosThreeDItem.normal)
        binding.firstImage.setOnClickListener { onImageClicked(imagesVideosThreeDItem, it) }
    }

    /**
     * The dialog opens only when the item has a large image and the listener supplies a fragment
     * manager. Otherwise the tap does nothing.
     */
    private fun onImageClicked(img: ImagesVideosThreeD, account: View?) {
        img.large?.let {
            listener?.getFragmentManager()?.let { fragmentManager ->
                GeneralLayoutDialogFragment.newInstance(it).show(fragmentManager, "GeneralLayoutDialogFragment")
            }
        }
    }


}
