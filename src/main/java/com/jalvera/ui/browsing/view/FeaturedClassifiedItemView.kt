/*
 * Builds one featured-classified card in code from a summary object passed at construction. The
 * view is never rebound. Init inflates the layout, fills image, title and location, and chooses
 * the price text. It then applies the store badge, project tag and rating before attaching the
 * inflated root. Rating runs last because it can overwrite the location text set earlier.
 */
package com.jalvera.ui.browsing.view

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.jalvera.R
import com.jalvera.arch.util.device.OsUtilities
import com.jalvera.arch.util.extension.getColorOrZero
import com.jalvera.arch.util.extension.setGone
import com.jalvera.arch.util.image.DefaultThumbRequest
import com.jalvera.arch.util.image.ImageLoader
import com.jalvera.base.UiUtilities
import com.jalvera.databinding.BrowsingCategorySearchResultItemBinding
import com.jalvera.model.classifieds.entity.ClassifiedRecommended
import com.jalvera.model.classifieds.entity.ClassifiedSummaryObject
import com.jalvera.ui.browsing.FeaturedCategoryType
import com.jalvera.ui.classifiedmng.Utilities
import com.squareup.picasso.Picasso

@StabilityInferred(parameters = 1)
@SuppressLint("ViewConstructor")
class FeaturedClassifiedItemView(
    context: Context,
    type: FeaturedCategoryType,
    classifiedSummaryObject: ClassifiedSummaryObject,
    formattedPrice: String,
    useDefaultImage: Boolean,
    galleryFlag: Boolean?
) : FrameLayout(context, null, 0, 0) {

    init {
        // The layout is inflated without attaching so it can be filled first; addView at the end
        // of init attaches it.
        val binding = BrowsingCategorySearchResultItemBinding.inflate(LayoutInflater.from(context), this, false)
        if (useDefaultImage) {
            binding.image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.K1))
        } else {
            val request = DefaultThumbRequest.Builder(getLargeThumbnailUrl(classifiedSummaryObject)).build()
            ImageLoader.load(binding.image, request)
        }

        binding.title.text = classifiedSummaryObject.title

        binding.location.text = classifiedSummaryObject.location
        UiUtilities.setDrawableStart(binding.location, R.drawable.Z6, 0, R.dimen.z)

        val categoryBreadcrumb = classifiedSummaryObject.categoryBreadcrumb
        // These branches are checked in order, so an adoption flag wins over every category rule.
        // For example, breadcrumb ids ["3", "10", "252839"] show string O2, and a first id of "9"
        // hides the price entirely.
        if (Utilities.hasAdoptionFlag(classifiedSummaryObject)) {
            binding.price.text = context.getString(R.string.fA)
        } else if (!categoryBreadcrumb.isNullOrEmpty() && categoryBreadcrumb[0].id == "9") {
            binding.price.setGone()
        } else if (categoryBreadcrumb.isNullOrEmpty()) {
            binding.price.text = formattedPrice
        } else {
            when (categoryBreadcrumb.getOrNull(2)?.id) {
                "252839" -> binding.price.text = context.getString(R.string.O2)
                else     -> binding.price.text = formattedPrice
            }
        }

        // The badge is bound only when a store exists. Without one, the badge keeps the visibility
        // set in the layout.
        classifiedSummaryObject.store?.let { bindPremiumBadge(classifiedSummaryObject, binding, galleryFlag) }

        bindProjectBadge(classifiedSummaryObject, binding)

        bindRating(type, classifiedSummaryObject, binding.location)

        isClickable = true
        // The int FOCUSABLE constant for focusable exists only from API 26, hence the version
        // check.
        if (OsUtilities.isOreoOrAbove()) {
            focusable = FOCUSABLE
        }
        addView(binding.root)
    }

    /**
     * RECOMMENDED requires the item to be a ClassifiedRecommended, or the cast throws. It writes
     * into the location TextView: it replaces the location text, clears the pin drawable set in
     * init, and hides the view when the rating string is "0". Other types leave it untouched.
     */
    fun bindRating(type: FeaturedCategoryType, item: ClassifiedSummaryObject, rating: TextView) = when (type) {
        FeaturedCategoryType.RECOMMENDED ->  {
            (item as ClassifiedRecommended).normalizedRating.toString().let {
                if (it != "0") {
                    rating.text = context.getString(R.string.Ar, it)
                    rating.setTextColor(getColorOrZero(context, R.color.A1))
                    rating.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    rating.visibility = VISIBLE
                } else {
                    rating.visibility = INVISIBLE
                }
            }
        }
        else -> Unit
    }

    fun bindPremiumBadge(item: ClassifiedSummaryObject, binding: BrowsingCategorySearchResultItemBinding, galleryFlag: Boolean?) {
        val store = item.store
        // The product type is compared case-insensitively, so "premium" also qualifies.
        if (store != null && store.productType?.equals("Premium", true) == true) {
            store.badgeUrl?.let { url -> Picasso.get().load(Uri.parse(url)).into(binding.storeBadge) }
            // The badge image is still requested even when it ends up hidden. Only an explicit
            // false galleryFlag hides it; null counts as showing.
            if (item.vehiclePremiumGalleryBadge == true && galleryFlag == false) {
                binding.storeBadge.visibility = INVISIBLE
            } else {
                binding.storeBadge.visibility = VISIBLE
            }
        } else {
            binding.storeBadge.visibility = INVISIBLE
        }
    }

    /**
     * The tag is visible only when the classified is a project and also has a price range;
     * otherwise it is GONE, taking no space.
     */
    fun bindProjectBadge(item: ClassifiedSummaryObject, binding: BrowsingCategorySearchResultItemBinding) {
        //Show Project tag if applicable
        binding.projectTag.visibility =
            if (item.isProjectClassified() &&
                item.priceRange != null
            ) VISIBLE
            else GONE
    }

    fun getLargeThumbnailUrl(item: ClassifiedSummaryObject) = item.imageUrlLargeThumbnail

}
