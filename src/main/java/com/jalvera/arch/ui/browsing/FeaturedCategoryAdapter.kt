/*
 * Shows classified objects as RecyclerView rows, handing each submitted list to ListAdapter, which
 * diffs it against the previous one with ClassifiedDiffCallBack and rebinds only the rows that
 * changed. The featured category type chosen at construction fixes one layout for every row. Each
 * ViewHolder looks up its child views once and then fills the title, location, thumbnail, price
 * label, rating and store badge from one classified per bind. A row click reports the item at the
 * holder's current position to the listener.
 */
package com.jalvera.arch.ui.browsing

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.api.CurrencyType
import com.jalvera.arch.util.extension.FormatUtils
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.arch.util.extension.setGone
import com.jalvera.arch.util.extension.setVisible
import com.jalvera.arch.util.image.DefaultThumbRequest
import com.jalvera.arch.util.image.ImageLoader
import com.jalvera.base.UiUtilities
import com.jalvera.model.classifieds.entity.ClassifiedRecommended
import com.jalvera.model.classifieds.entity.ClassifiedSummaryObject
import com.jalvera.model.classifieds.response.ClassifiedObject
import com.jalvera.ui.browsing.FeaturedCategoryType
import com.jalvera.ui.classifiedmng.Utilities
import com.squareup.picasso.Picasso

/**
 * The listener receives the clicked item; only an explicit false for vehiclePremiumGalleryEnabled
 * hides the gallery badge, and null counts as enabled.
 */
class FeaturedCategoryAdapter(
    private val featuredCategoryType: FeaturedCategoryType,
    private val listener: (ClassifiedObject) -> Unit,
    val vehiclePremiumGalleryEnabled: Boolean?
) : ListAdapter<ClassifiedObject, FeaturedCategoryAdapter.ViewHolder>(ClassifiedDiffCallBack) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // viewType is ignored, so the grid or list layout is picked once per adapter by type and
        // is the same for every row.
        val view = when (featuredCategoryType) {
            FeaturedCategoryType.RECOMMENDED -> parent.inflateView(R.layout.layout_fc_result_grid_item)
            else -> parent.inflateView(R.layout.layout_fc_result_list_item)
        }
        return ViewHolder(view!!, listener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Inner so the click handler can call the adapter's getItem.
     */
    inner class ViewHolder(private val view: View, listener: (ClassifiedObject) -> Unit) :
        RecyclerView.ViewHolder(view) {
        private val titleView = view.findViewById<TextView>(R.id.featuredCategoryItemText1)
        private val thumbnailView = view.findViewById<ImageView>(R.id.featuredCategoryItemImage)
        /**
         * locationView and ratingView are nullable, and every use of them goes through a null
         * check or a safe call.
         */
        private val locationView: TextView? = view.findViewById(R.id.tvLocation)
        private val priceView = view.findViewById<TextView>(R.id.featuredCategoryItemText3)
        private val ratingView: TextView? = view.findViewById(R.id.fluffy_rating_text)
        private val badgeView = view.findViewById<ImageView>(R.id.ivClassifiedThumbnailFlag)

        init {
            // The listener is set once per holder and reads the position only at click time, so a
            // recycled holder reports the item it now shows; NO_POSITION, which comes while the
            // holder is being removed, is skipped.
            itemView.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    listener(getItem(position))
                }
            }
        }

        fun bind(classifiedObject: ClassifiedObject) {
            titleView.text = classifiedObject.title
            if (locationView != null) {
                locationView.text = classifiedObject.location
            }
            UiUtilities.setDrawableStart(locationView, R.drawable.fluffy_ic_button_location, 0, R.dimen.location_drawable_padding)


            val request = DefaultThumbRequest.Builder(getLargeThumbnailUrl(classifiedObject)).build()

            ImageLoader.load(thumbnailView, request)

            // Shown first because a recycled row may have been hidden by the breadcrumb branch for
            // an earlier item.
            priceView.setVisible()
            // The first matching branch wins, so an adoption item whose first breadcrumb id is "9"
            // still shows the adoption label.
            when {
                Utilities.hasAdoptionFlag(classifiedObject) -> {
                    priceView.text = itemView.context.getString(R.string.adoption_label)
                }
                // Compares the first breadcrumb entry's id with the literal and hides the price
                // entirely.
                classifiedObject.categoryBreadcrumb != null
                        && classifiedObject.categoryBreadcrumb!!.isNotEmpty()
                        && classifiedObject.categoryBreadcrumb!![0].id == "9" -> {
                    priceView.setGone()
                }
                // getOrNull(2) returns null for a breadcrumb with fewer than three entries, so a
                // two-entry breadcrumb falls through to the formatted price.
                classifiedObject.categoryBreadcrumb != null
                        && classifiedObject.categoryBreadcrumb!!.isNotEmpty()
                        && classifiedObject.categoryBreadcrumb!!.getOrNull(2)?.id == "252839" -> {
                    priceView.text = itemView.context.getString(R.string.category_specific_price)
                }
                else -> {
                    // The price goes in both as text and as a value, with the currency looked up
                    // from the item's currency code.
                    priceView.text = FormatUtils.formatPrice(
                        "${classifiedObject.price}",
                        itemView.context,
                        classifiedObject.price,
                        CurrencyType.resolve(classifiedObject.currency)!!.currency
                    )
                }
            }

            // Only ClassifiedRecommended items carry a rating, and zero or negative counts as
            // none; a rating of 4.5 is passed to the format string as "4.5".
            if (classifiedObject is ClassifiedRecommended && (classifiedObject.normalizedRating != null) && classifiedObject.normalizedRating!! > 0) {
                ratingView?.setVisible()
                ratingView?.text = itemView.context.getString(
                    R.string.rating_format,
                    "${classifiedObject.normalizedRating}"
                )
            } else {
                // Rows are recycled, so the rating view hidden here is made visible again above
                // when the next item has a rating.
                ratingView?.setGone()
            }

            badgeView?.apply {
                // equals returns false when the store or its productType is null, and any casing
                // of "premium" matches.
                val isPremium = "Premium".equals(
                    classifiedObject.store?.productType,
                    ignoreCase = true
                )
                if (isPremium) {
                    // The badge image is loaded only when the store has a badge URL.
                    classifiedObject.store?.badgeUrl?.let {
                        Picasso.get()
                            .load(Uri.parse(it))
                            .into(this)
                    }

                    // Hidden only when the item has the gallery badge and the flag is explicitly
                    // false; INVISIBLE keeps the badge's space in the layout.
                    if (classifiedObject.vehiclePremiumGalleryBadge == true && vehiclePremiumGalleryEnabled == false) {
                        this.visibility = View.INVISIBLE
                        return@apply
                    }
                    this.visibility = View.VISIBLE
                } else {
                    this.visibility = View.INVISIBLE
                }
            }
        }

        /**
         * Takes the ClassifiedSummaryObject type, which is how the bound ClassifiedObject is
         * passed in.
         */
        fun getLargeThumbnailUrl(model: ClassifiedSummaryObject): String? {
            return model.imageUrlLargeThumbnail
        }
    }
}
