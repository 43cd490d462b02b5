/*
 * Builds the pager card for one similar classified, showing a numbered marker whose drawable
 * reflects the item's selected flag. When the card is bound as selectable, the checkbox toggles
 * the item's selected field directly. Before it allows a new check, it asks the caller whether the
 * selection limit is reached, and it reports each accepted toggle through the listener. The marker
 * is redrawn after every accepted toggle, so it stays in step with the checkbox.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.buyer.similar.pageritems

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat

import com.jalvera.R
import com.jalvera.api.Utilities
import com.jalvera.databinding.ItemSimilarMapClassifiedBinding
import com.jalvera.databinding.SimilarMarkerBinding
import com.jalvera.model.report.persuasions.base.entity.SimilarClassified

@StabilityInferred(parameters = 0)
class SimilarClassifiedsMapCardView(val container: ViewGroup) {
    private val binding: ItemSimilarMapClassifiedBinding =
        ItemSimilarMapClassifiedBinding.inflate(LayoutInflater.from(container.context), container, false)

    private fun onCheckClicked(
        similarClassified: SimilarClassified,
        checkMaxSelectedCountExceeded: () -> Boolean,
        checkListener: (SimilarClassified, Int) -> Unit,
        index: Int,
    ) {
        // Only a new check is blocked at the limit, and unchecking always goes through; the
        // checkbox is reset because the click has already toggled it visually.
        if (!similarClassified.selected && checkMaxSelectedCountExceeded()) {
            binding.checkBox.isChecked = false
            Toast.makeText(
                container.context.applicationContext,
                R.string.bn_map_list_disable_alert_toast
                ,
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        // The model object is mutated in place, so the adapter's array holds the new value and a
        // rebound card shows it.
        val selected = !similarClassified.selected
        similarClassified.selected = selected
        checkListener(similarClassified, index)
        binding.mapIcon.setImageBitmap(createMarkerBitmap(index, selected))
    }

    fun bind(
        selectable: Boolean,
        index: Int,
        similarClassified: SimilarClassified,
        checkMaxSelectedCountExceeded: () -> Boolean,
        checkListener: (SimilarClassified, Int) -> Unit
    ): View {
        binding.similarClassified = similarClassified
        val bitmap = createMarkerBitmap(index, similarClassified.selected)
        binding.mapIcon.setImageBitmap(bitmap)
        // When the card is not selectable, the checkbox keeps its layout visibility and gets no
        // click listener.
        if (selectable) {
            binding.checkBox.visibility = View.VISIBLE
            binding.checkBox.isChecked = similarClassified.selected
            binding.checkBox.setOnClickListener {
                onCheckClicked(similarClassified, checkMaxSelectedCountExceeded, checkListener, index)
            }
        }
        return binding.root
    }

    /**
     * Selected and unselected markers differ only in their background drawable; the label is the
     * 1-based index, so index 2 shows 3.
     */
    fun createMarkerBitmap(index: Int, selected: Boolean): Bitmap {
        val markerType = if (selected)
            R.drawable.ic_similar_marker_selected
        else
            R.drawable.ic_similar_marker_unselected

        val similarMarkerBinding = SimilarMarkerBinding.inflate(LayoutInflater.from(container.context))
        similarMarkerBinding.icon.background = ContextCompat.getDrawable(container.context, markerType)
        similarMarkerBinding.label.textSize = 18f
        similarMarkerBinding.label.text = (index + 1).toString()
        return Utilities.createBitmapFromView(similarMarkerBinding.root)
    }
}
