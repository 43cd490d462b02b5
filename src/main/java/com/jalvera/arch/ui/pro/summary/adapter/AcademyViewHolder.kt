/*
 * Binds a report field into an academy card: it sets a fixed top padding, hides the shared
 * header's title and subtitle, copies the report's three texts into the item binding and loads the
 * report's image with Picasso. Tapping the title text forwards the field to the adapter's click
 * listener as a visitor-field click.
 */
package com.jalvera.arch.ui.pro.summary.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import com.jalvera.R
import com.jalvera.databinding.SummaryItemAcademyBinding
import com.jalvera.databinding.SummaryItemBaseBinding
import com.jalvera.model.report.widgets.response.ReportField
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

internal class AcademyViewHolder(
    private val bindingBase: SummaryItemBaseBinding,
    private val clickListener: SummaryAdapter.ItemClickListener
) :
    SummaryAdapter.SummaryItemBase<SummaryItemAcademyBinding>(bindingBase, R.layout.Ej) {
    /**
     * Picasso keeps only a weak reference to a Target, so the anonymous Target is stored here to
     * keep it alive until the bitmap arrives; each bind replaces it.
     */
    private var imageTarget: Target? = null

    override fun bindData(data: ReportField) {
        itemView.apply {
            // Only the top padding changes, and setPadding takes pixels, so 24 is raw pixels
            // rather than dp.
            setPadding(
                paddingLeft,
                24,
                paddingRight,
                paddingBottom
            )
        }

        bindingBase.titleView.visibility = View.GONE
        bindingBase.subTitleView.visibility = View.GONE

        bindItem(data)

        binding.titleText.setOnClickListener {
            onClick(data)
        }
    }

    private fun onClick(field: ReportField) {
        clickListener.onVisitorFieldClick(field)
    }

    override fun bindItem(data: ReportField) {
        // A null report binds nothing, so the views keep whatever an earlier bind of this recycled
        // holder put there.
        data.report?.apply {
            binding.countText.text = topText
            binding.subtitleText.text = text
            binding.titleText.text = buttonText
            sacademyImage?.let {
                Picasso.get()
                    .load(it)
                    .placeholder(R.drawable.U5)
                    .error(R.drawable.K5)
                    .into(object : Target {
                        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                            binding.iconImage.setImageBitmap(bitmap)
                        }

                        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {}
                        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
                    }.also { imageTarget = it })
            }
        }
    }
}
