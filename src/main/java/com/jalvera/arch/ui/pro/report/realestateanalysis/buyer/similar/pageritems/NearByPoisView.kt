/*
 * Builds one pager page that lists nearby POIs, inflating a row per POI into a container layout
 * and drawing a numbered marker bitmap as each row's icon. The container binding is created once
 * per instance, so each call to createPoiView appends its rows to the same container.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.buyer.similar.pageritems

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat

import com.jalvera.R
import com.jalvera.api.Utilities
import com.jalvera.databinding.ItemNearbyPoiBinding
import com.jalvera.databinding.ItemNearbyPoiContainerBinding
import com.jalvera.databinding.NearbyMarkerBinding
import com.jalvera.model.report.persuasions.buyer.entity.NearByPoi

@StabilityInferred(parameters = 0)
class NearByPoisView(val container: ViewGroup) {
    private val binding: ItemNearbyPoiContainerBinding =
        ItemNearbyPoiContainerBinding.inflate(LayoutInflater.from(container.context), container, false)

    fun createPoiView(poiList: List<NearByPoi>): View {
        for (index in poiList.indices) {
            val nearByPoiBinding = ItemNearbyPoiBinding.inflate(LayoutInflater.from(container.context))
            nearByPoiBinding.poi = poiList[index]
            val bitmap = createMarkerBitmap(index)
            nearByPoiBinding.icon.setImageBitmap(bitmap)
            // Hides only the last row, and only when there are exactly three POIs; size 3 hides
            // index 2, while sizes 2 or 4 hide nothing.
            nearByPoiBinding.hidden = poiList.size == 3 && index == poiList.size - 1

            binding.container.addView(nearByPoiBinding.root)
        }
        return binding.root
    }

    /**
     * Renders an off-screen marker layout to a bitmap, labelled with the 1-based position, so
     * index 0 shows 1.
     */
    private fun createMarkerBitmap(index: Int): Bitmap {
        val nearPOIMarkerBinding = NearbyMarkerBinding.inflate(LayoutInflater.from(container.context))
        nearPOIMarkerBinding.image.background = ContextCompat.getDrawable(container.context, R.drawable.ic_nearby_poi_marker)
        nearPOIMarkerBinding.text.textSize = 14f
        nearPOIMarkerBinding.text.text = (index + 1).toString()
        return Utilities.createBitmapFromView(nearPOIMarkerBinding.root)
    }
}
