/*
 * Builds one ViewPager page per announcement from a list that setAnnouncements replaces, and
 * getCount reports that list's size. instantiateItem inflates the page layout and shows or hides
 * its body and header parts based on the announcement's fields. It also sets a click handler that
 * hands the redirect URL and id to the listener, and starts an asynchronous image load into the
 * action layout's background. The page's root view is both added to the container and returned as
 * the page key. That is why isViewFromObject compares by identity and destroyItem removes that
 * same view.
 */
package com.jalvera.arch.ui.account.announcement

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.jalvera.R
import com.jalvera.databinding.ItemMyAccountAccouncementBinding
import com.jalvera.model.dashboard.entity.Announcement
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import java.util.Locale

class AnnouncementsAdapter constructor(private val clickListener: AnnouncementItemClickListener) : PagerAdapter() {
    private var announcements: MutableList<Announcement> = ArrayList()
    fun setAnnouncements(list: List<Announcement>) {
        announcements.clear()
        // The adapter keeps the caller's list instance itself rather than a copy, so getCount and
        // instantiateItem read whatever that list holds.
        announcements = list as MutableList<Announcement>
        notifyDataSetChanged()
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        (container as ViewPager).removeView((obj as RelativeLayout))
    }

    override fun getCount(): Int {
        return announcements.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemMyAccountAccouncementBinding.inflate(LayoutInflater.from(container.context), container, false)
        val announcement = announcements[position]
        // The body is shown only when newAnnouncement is true; both false and null hide the body
        // card and its text.
        if (announcement.newAnnouncement != null) {
            if (announcement.newAnnouncement) {
                binding.bodyCard.setVisibility(View.VISIBLE)
                binding.bodyText.setVisibility(View.VISIBLE)
            } else {
                binding.bodyCard.setVisibility(View.GONE)
                binding.bodyText.setVisibility(View.GONE)
            }
        } else {
            binding.bodyCard.setVisibility(View.GONE)
            binding.bodyText.setVisibility(View.GONE)
        }
        // Locale.ROOT makes the lowercased label the same on every device locale; a null or empty
        // label hides the whole header card instead.
        if (announcement.label != null && !announcement.label.equals("", ignoreCase = true)) {
            binding.headerText.setText(announcement.label.lowercase(Locale.ROOT))
        } else {
            binding.headerCard.setVisibility(View.GONE)
        }
        binding.actionText.setVisibility(View.GONE)
        binding.containerLayout.setOnClickListener(object : View.OnClickListener {

            override fun onClick(view: View?) {
                // A null and an empty redirect URL both become "", so the listener always receives
                // a non-null string along with the id as text.
                val url = if (announcement.imageRedirectUrl != null && announcement.imageRedirectUrl != "") announcement.imageRedirectUrl else ""
                clickListener.onAnnouncementSelected(url, announcement.id.toString())
            }
        })
        // The image goes into the action layout as a background drawable, which a Target allows
        // and a plain ImageView load would not; on failure the background is left unchanged.
        val imageTarget = object : Target {
            override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                binding.actionLayout.setBackground(BitmapDrawable(container.context.resources, bitmap))
            }

            override fun onBitmapFailed(e: Exception, drawable: Drawable?) {}
            override fun onPrepareLoad(drawable: Drawable?) {}
        }
        // The page's view holds the target so it stays reachable while the load is in progress.
        binding.actionLayout.tag = imageTarget
        // resizeDimen with centerCrop fills the announcement image box, while onlyScaleDown leaves
        // images already smaller than the box at their own size.
        Picasso.get().load(announcement.mobileImageUrl).resizeDimen(R.dimen.announcement_image_width, R.dimen.announcement_image_height).centerCrop().onlyScaleDown().into(imageTarget)
        // Raises the content layout above its siblings so the text draws over the image
        // background.
        binding.contentLayout.bringToFront()
        container.addView(binding.root)
        return binding.root
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    interface AnnouncementItemClickListener {
        fun onAnnouncementSelected(url: String?, id : String)
    }
}
