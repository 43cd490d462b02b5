/*
 * Custom LinearLayout that renders one titled group of tutorial and settings entries. setData
 * resolves the header text, then inflates one text row per item into the container, with a
 * separator between consecutive rows. Each row's click is wired to onItemClick with that item's
 * id. setData only appends views, so a second call adds a second set of rows after the first.
 */
package com.jalvera.arch.ui.pro.revt.view.tutorialsandsettings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.jalvera.R
import com.jalvera.arch.ui.pro.revt.tour.tutorialsandsettings.adapter.TourTutorialsAndSettingsUIModel
import com.jalvera.arch.util.extension.resolveText
import com.jalvera.databinding.ActivityServicesItemSeparatorBinding
import com.jalvera.databinding.ViewTourTutorialsAndSettingsContainerItemBinding
import com.jalvera.databinding.ViewTourTutorialsAndSettingsTextItemBinding

class TourTutorialsAndSettingsItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * Read at click time, so it may be assigned before or after setData. While it is null, row
     * clicks do nothing.
     */
    var onItemClick: ((String) -> Unit)? = null

    private var binding: ViewTourTutorialsAndSettingsContainerItemBinding

    init {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.hm, this, true)
    }

    fun setData(data: TourTutorialsAndSettingsUIModel) = with(binding) {
        titleView.text = data.header.resolveText(context)
        val layoutInflater = LayoutInflater.from(context)
        data.items.forEachIndexed { index, tourTutorialsAndSettingsItemUIModel ->
            // Separator between consecutive items
            if (index > 0 && data.items.size > index) {
                // The local binding shadows the container binding only inside this block. Example:
                // three items produce row, separator, row, separator, row, so there are two
                // separators and none at either end.
                val binding = ActivityServicesItemSeparatorBinding.inflate(layoutInflater, containerLayout, false)
                binding.separatorVisible = true
                containerLayout.addView(binding.root)
            }

            ViewTourTutorialsAndSettingsTextItemBinding.inflate(layoutInflater, containerLayout, false).apply {
                this.textView.text = tourTutorialsAndSettingsItemUIModel.title.resolveText(context)
                // The lambda captures this row's item, so each row reports its own id.
                this.textView.setOnClickListener {
                    onItemClick?.invoke(tourTutorialsAndSettingsItemUIModel.id)
                }
                containerLayout.addView(this.root)
            }
        }
    }
}
