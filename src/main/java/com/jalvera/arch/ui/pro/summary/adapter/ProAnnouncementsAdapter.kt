/*
 * Shows announcements in a RecyclerView. submitList swaps the whole backing list and redraws every
 * row. Each holder shows its extra content according to the announcement's new flag and its body
 * according to whether a title exists. It loads the mobile image with Picasso as a background and
 * forwards taps that have a link to the callback, together with the announcement id.
 */
package com.jalvera.arch.ui.pro.summary.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.databinding.ItemProAnnouncementBinding
import com.jalvera.model.report.store.productusage.response.Announcement
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

class ProAnnouncementsAdapter(private val callback: ProAnnouncementItemClickCallback) :
    RecyclerView.Adapter<ProAnnouncementsAdapter.ProAnnouncementsListItemHolder>() {

    /**
     * Overwritten by each onCreateViewHolder call, so it holds the context of the last parent
     * inflated into; it stays null until then.
     */
    var context: Context? = null
    private val items = ArrayList<Announcement>()

    override fun onBindViewHolder(holder: ProAnnouncementsListItemHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProAnnouncementsAdapter.ProAnnouncementsListItemHolder {
        context = parent.context
        val binding = parent.inflateView(R.layout.item_pro_announcement).let(ItemProAnnouncementBinding::bind)
        return ProAnnouncementsListItemHolder(
            binding,
            callback
        )
    }

    override fun getItemCount(): Int = items.size

    /**
     * Copies the given elements into items rather than keeping the list, so later changes to the
     * caller's list do not reach the adapter.
     */
    fun submitList(list: List<Announcement>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    class ProAnnouncementsListItemHolder(
        private val binding: ItemProAnnouncementBinding,
        private val callback: ProAnnouncementItemClickCallback
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Picasso keeps only a weak reference to a Target, so this strong reference keeps the
         * anonymous target alive until the bitmap arrives.
         */
        private var imageTarget: Target? = null


        fun bind(item: Announcement) {
            binding.announcement = item

            if (item.newAnnouncement) {
                binding.cardIcon.visibility = View.VISIBLE
                binding.descriptionText.visibility = View.VISIBLE
                binding.cardContent.visibility = View.VISIBLE
            } else {
                binding.cardIcon.visibility = View.GONE
                binding.descriptionText.visibility = View.GONE
                binding.cardContent.visibility = View.GONE
            }

            // This is a case-insensitive comparison with the empty string, so only an exactly
            // empty title hides the body.
            if (!item.title.equals("", true)) {
                binding.titleText.text = item.title
                binding.bodyLayout.visibility = View.VISIBLE
            } else {
                binding.bodyLayout.visibility = View.GONE
            }

            // The image is only ever shrunk, never enlarged, to the announcement dimensions and is
            // cropped to fill them. It is set as the view's background; a failed load or the
            // prepare step leaves the view unchanged.
            Picasso.get().load(item.mobileImageUrl)
                .resizeDimen(R.dimen.announcement_image_width, R.dimen.announcement_image_height)
                .onlyScaleDown()
                .centerCrop()
                .into(object : Target {
                    override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                        binding.iconImage.background = BitmapDrawable(binding.iconImage.context.getResources(), bitmap)

                    }

                    override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) {
                    }

                    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {

                    }
                }.also { imageTarget = it })

            // Taps on announcements without a link do nothing.
            itemView.setOnClickListener {
                item.link?.let {
                    callback.onAnnouncementClick(it, item.id)
                }
            }
        }
    }

    interface ProAnnouncementItemClickCallback {
        fun onAnnouncementClick(url: String, instanceId: Int)
    }
}
