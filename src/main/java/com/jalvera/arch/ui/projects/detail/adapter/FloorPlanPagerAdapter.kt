/*
 * Pages through floor plan details in a ViewPager, inflating one data-bound page per
 * EstateProjectDetail. Taps on a page are reported with that plan's classified id and title
 * through FloorPlanPagerInterface. setDetails replaces the list, and because getItemPosition
 * always returns POSITION_NONE, every existing page is destroyed and rebuilt. The companion
 * exposes a data binding attribute that formats a floor plan price into a string resource.
 */
package com.jalvera.arch.ui.projects.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.PagerAdapter
import com.jalvera.R
import com.jalvera.arch.ui.projects.detail.data.EstateProjectDetail
import com.jalvera.arch.util.extension.JalveraDecimalFormat
import com.jalvera.databinding.ItemFloorPlansBinding

@StabilityInferred(parameters = 0)
class FloorPlanPagerAdapter(private val floorPlanPagerInterface: FloorPlanPagerInterface) :
    PagerAdapter() {

    companion object {
        @JvmStatic
        @BindingAdapter("estateProjectFloorPlanPrice")
        fun bindEstateProjectFloorPlanPrice(textView: TextView, price: Double?) {
            // A null price is formatted as 0. Commas in the formatter's output become dots, so if
            // the formatter produced "1,250,000" the text would be "1.250.000".
            val priceStr =
                JalveraDecimalFormat.Companion.getInstance().format(price ?: 0).replace(",", ".")
            textView.text =
                textView.resources.getString(R.string.floor_plan_price, priceStr)
        }
    }

    interface FloorPlanPagerInterface {
        fun onFloorPlanSelected(classifiedId: Long, title: String?)
    }

    private var details: List<EstateProjectDetail>? = null

    fun setDetails(details: List<EstateProjectDetail>?) {
        this.details = details
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return details?.size ?: 0
    }

    /**
     * The key object for each page is its root view, since instantiateItem returns that view.
     */
    override fun isViewFromObject(view: View, item: Any): Boolean {
        return view == item
    }

    // Forces all pages to be recreated on notifyDataSetChanged
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemFloorPlansBinding.inflate(LayoutInflater.from(container.context), container, false)

        // The list is never empty here in practice, because getCount returns 0 for an empty list
        // and no page is instantiated.
        if (!details.isNullOrEmpty()) {
            binding.projectDetail = details!![position]
        }

        val rootView = binding.root

        // The detail is looked up when the tap happens, not when the page is inflated. A detail
        // with a null classifiedId makes the tap do nothing.
        binding.root.setOnClickListener {
            details?.get(position)?.let {
                it.classifiedId?.let { clsfId ->
                    floorPlanPagerInterface.onFloorPlanSelected(
                        clsfId.toLong(),
                        it.title
                    )
                }
            }
        }
        // The adapter must add the page to the container itself; the returned view is what
        // isViewFromObject compares against.
        container.addView(rootView)
        return rootView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The object is the root view that instantiateItem returned, so the cast matches it.
        container.removeView(`object` as View)
    }


}
